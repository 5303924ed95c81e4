/*
 * Shows a test class supplying properties of its own application context and getting beans
 * injected. As a TestPropertyProvider it sets a server URL and provider.property. The nested
 * Factory adds factory.property from what the provider set. The test then reads both properties
 * and the server's port from the injected beans.
 */
package io.micronaut.test.extensions.junit5;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.test.support.TestPropertyProvider;
import io.micronaut.test.support.TestPropertyProviderFactory;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(MicronautJunit5Extension.class)
class PropertiesAndInjectionTest implements TestPropertyProvider {

    @Inject
    ApplicationContext applicationContext;

    @Inject
    EmbeddedServer embeddedServer;

    @Override
    public Map<String, String> getProperties() {
        // The URL property gives a server that launches nothing, so port 8089 is reported even if
        // nothing listens there.
        return Map.of("micronaut.test.server.url", "http://localhost:8089", "provider.property", "provided");
    }

    @Test
    void testInstanceGetsBeansAndProperties() {
        assertEquals(Optional.of("provided"), applicationContext.getProperty("provider.property", String.class));
        // The factory's value joins provider.property with the test class's simple name: provided
        // plus in PropertiesAndInjectionTest.
        assertEquals(Optional.of("provided in PropertiesAndInjectionTest"), applicationContext.getProperty("factory.property", String.class));
        assertEquals(8089, embeddedServer.getPort());
    }

    /**
     * A property provider factory service: it sees the properties so far and the test class.
     */
    public static class Factory implements TestPropertyProviderFactory {
        @Override
        public TestPropertyProvider create(Map<String, Object> properties, Class<?> testClass) {
            // TestClassRun adds the provider's properties before it calls factories, so
            // provider.property is visible here; a test class without it would get null in front
            // of its name.
            return () -> Map.of("factory.property", properties.get("provider.property") + " in " + testClass.getSimpleName());
        }
    }
}
