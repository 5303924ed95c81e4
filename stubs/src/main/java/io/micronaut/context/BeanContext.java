// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import java.util.Collection;

public interface BeanContext extends LifeCycle<BeanContext> {

    /**
     * @throws java.util.NoSuchElementException naming the type, when no bean has it
     */
    <T> T getBean(Class<T> beanType);

    /**
     * @return the beans of the type, lowest order first
     */
    <T> Collection<T> getBeansOfType(Class<T> beanType);

    boolean containsBean(Class<?> beanType);

    /**
     * Sets each field of the instance annotated {@code jakarta.inject.Inject} to the bean of its type.
     */
    <T> T inject(T instance);
}
