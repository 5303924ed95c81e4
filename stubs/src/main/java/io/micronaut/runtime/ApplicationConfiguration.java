// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.runtime;

/**
 * The application's configuration; the stand-in's holds no setting.
 */
public class ApplicationConfiguration {
}
