// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.runtime.server;

import io.micronaut.runtime.EmbeddedApplication;

import java.net.URL;

public interface EmbeddedServer extends EmbeddedApplication<EmbeddedServer> {

    int getPort();

    String getHost();

    String getScheme();

    URL getURL();
}
