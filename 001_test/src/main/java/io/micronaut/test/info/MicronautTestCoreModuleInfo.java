/*
 * Identifies the micronaut-test-core module to the module info mechanism by passing fixed
 * identifying values to its base class.
 */
package io.micronaut.test.info;

import io.micronaut.module.info.AbstractMicronautModuleInfo;
import io.micronaut.module.info.MavenCoordinates;

import java.util.Set;

/**
 * Micronaut Test Core module info.
 */
public class MicronautTestCoreModuleInfo extends AbstractMicronautModuleInfo {

    public MicronautTestCoreModuleInfo() {
        // The version string appears twice, here and in the Maven coordinates, so both must be
        // changed together.
        super("io.micronaut.test:micronaut-test-core", "micronaut-test-core", "Testing Framework Extensions for Micronaut", "5.2.0", new MavenCoordinates("io.micronaut.test", "micronaut-test-core", "5.2.0"), null, Set.of());
    }
}
