/*
 * Presents a server that already runs elsewhere, known only by its URL, as an EmbeddedServer.
 * Host, scheme and port are read from the URL on each call. Start and stop change nothing, so the
 * server reports itself running from construction on.
 */
package io.micronaut.test.support.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.annotation.Internal;
import io.micronaut.runtime.ApplicationConfiguration;
import io.micronaut.runtime.server.EmbeddedServer;

import java.net.URL;

/**
 * The embedded server of a server that already runs at {@code micronaut.test.server.url}: it launches nothing.
 */
@Internal
public class TestEmbeddedServer implements EmbeddedServer {
    private final URL url;
    private final ApplicationConfiguration applicationConfiguration;
    private final ApplicationContext applicationContext;

    public TestEmbeddedServer(URL url, ApplicationConfiguration applicationConfiguration, ApplicationContext applicationContext) {
        this.url = url;
        this.applicationConfiguration = applicationConfiguration;
        this.applicationContext = applicationContext;
    }

    @Override
    public int getPort() {
        return url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
    }

    @Override
    public String getHost() {
        return url.getHost();
    }

    @Override
    public String getScheme() {
        return url.getProtocol();
    }

    @Override
    public URL getURL() {
        return url;
    }

    @Override
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    @Override
    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }

    @Override
    public boolean isRunning() {
        // The server is not under this object's control, so it is taken to be running whether or
        // not start was called.
        return true;
    }

    @Override
    public EmbeddedServer start() {
        return this;
    }

    @Override
    public EmbeddedServer stop() {
        return this;
    }
}
