// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.core.annotation;

import java.util.Optional;

public class AnnotationClassValue {
    private final Class<?> type;

    public AnnotationClassValue(Class<?> type) {
        this.type = type;
    }

    /**
     * Made where the class could not be loaded, so its type is absent.
     */
    public AnnotationClassValue(String name) {
        this.type = null;
    }

    public Optional<Class<?>> getType() {
        return Optional.ofNullable(type);
    }
}
