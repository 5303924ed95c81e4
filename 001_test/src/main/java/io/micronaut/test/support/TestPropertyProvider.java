package io.micronaut.test.support;

import java.util.Map;

/**
 * Gives the properties of the application context that is started for a test.
 */
@FunctionalInterface
public interface TestPropertyProvider {
    /**
     * @return the properties
     */
    Map<String, String> getProperties();
}
