// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;

public class DefaultReplacesDefinition implements ReplacesDefinition {
    private final Class<?> replacedType;

    public DefaultReplacesDefinition(Class<?> beanType, Class<?> replacedType, Object qualifier, Class<?> factory) {
        this.replacedType = replacedType;
    }

    @Override
    public boolean replaces(BeanDefinition<?> definition) {
        return definition.getBeanType() == replacedType;
    }
}
