// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * An argument's type; its name, annotation metadata and type parameters are only held by the callers.
 */
public final class Argument<T> {
    private final Class<T> type;

    private Argument(Class<T> type) {
        this.type = type;
    }

    public static <T> Argument<T> of(Class<T> type, String name) {
        return new Argument<>(type);
    }

    public static <T> Argument<T> of(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>[] typeParameters) {
        return new Argument<>(type);
    }

    public static <T> Argument<T> ofRawType(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>[] typeParameters) {
        return new Argument<>(type);
    }

    public static <T> Argument<T> ofTypeVariable(Class<T> type, String name) {
        return new Argument<>(type);
    }

    public Class<T> getType() {
        return type;
    }
}
