// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.module.info;

import java.util.Set;

public abstract class AbstractMicronautModuleInfo {
    private final String id;
    private final String name;
    private final String description;
    private final String version;
    private final MavenCoordinates mavenCoordinates;
    private final AbstractMicronautModuleInfo parent;
    private final Set<String> tags;

    protected AbstractMicronautModuleInfo(String id, String name, String description, String version, MavenCoordinates mavenCoordinates, AbstractMicronautModuleInfo parent, Set<String> tags) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.version = version;
        this.mavenCoordinates = mavenCoordinates;
        this.parent = parent;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    public MavenCoordinates getMavenCoordinates() {
        return mavenCoordinates;
    }

    public AbstractMicronautModuleInfo getParent() {
        return parent;
    }

    public Set<String> getTags() {
        return tags;
    }
}
