// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.http.server;

import java.util.Optional;

public class HttpServerConfiguration {
    private final Integer port;

    /**
     * @param port the port from {@code micronaut.server.port}, null when none is set
     */
    public HttpServerConfiguration(Integer port) {
        this.port = port;
    }

    public Optional<Integer> getPort() {
        return Optional.ofNullable(port);
    }
}
