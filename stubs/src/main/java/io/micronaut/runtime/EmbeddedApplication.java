// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.runtime;

import io.micronaut.context.ApplicationContextLifeCycle;

public interface EmbeddedApplication<T> extends ApplicationContextLifeCycle<T> {

    ApplicationConfiguration getApplicationConfiguration();
}
