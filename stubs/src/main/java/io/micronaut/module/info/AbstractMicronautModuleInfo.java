// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.module.info;

import java.util.Set;

/**
 * A module's description; the stand-in only takes it, as nothing here reads it.
 */
public abstract class AbstractMicronautModuleInfo {

    protected AbstractMicronautModuleInfo(String id, String name, String description, String version, MavenCoordinates mavenCoordinates, AbstractMicronautModuleInfo parent, Set<String> tags) {
    }
}
