// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.condition;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.BeanDefinition;

public final class ConditionContext {
    private final ApplicationContext beanContext;
    private final BeanDefinition<?> component;

    public ConditionContext(ApplicationContext beanContext, BeanDefinition<?> component) {
        this.beanContext = beanContext;
        this.component = component;
    }

    public ApplicationContext getBeanContext() {
        return beanContext;
    }

    /**
     * @return the bean definition being evaluated
     */
    public BeanDefinition<?> getComponent() {
        return component;
    }
}
