package io.micronaut.test.support;

import java.util.Map;

/**
 * A factory for {@link TestPropertyProvider} test-property providers.
 */
@FunctionalInterface
public interface TestPropertyProviderFactory {
    /**
     * Creates a new test property provider.
     *
     * @param properties the properties that may be provided
     * @param testClass  the test class that will be using the providers
     * @return the test property provider
     */
    TestPropertyProvider create(Map<String, Object> properties, Class<?> testClass);
}
