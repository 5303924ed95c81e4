// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.module.info;

public record MavenCoordinates(String groupId, String artifactId, String version) {
}
