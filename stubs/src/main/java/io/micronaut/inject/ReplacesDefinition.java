// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject;

public interface ReplacesDefinition {

    boolean replaces(BeanDefinition<?> definition);
}
