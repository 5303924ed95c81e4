// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject;

/**
 * The service, found through {@link java.util.ServiceLoader}, that loads a bean definition.
 */
public interface BeanDefinitionReference<T> {

    BeanDefinition<T> load();
}
