/*
 * Launches an external program as the HTTP server of a test and waits until it takes connections.
 * The port comes from the HTTP server configuration, or else a free port is picked. start runs the
 * program, hands it the port and polls that port on localhost. stop ends the process tree and
 * waits for it to exit. The process field links the two: it is null until start, and isRunning
 * reads it.
 */
package io.micronaut.test.support.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.annotation.Internal;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.runtime.ApplicationConfiguration;
import io.micronaut.runtime.server.EmbeddedServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;

/**
 * The embedded server of the program named by {@code micronaut.test.server.executable}, run as a child
 * process that is told its port in the environment variable {@code MICRONAUT_SERVER_PORT}.
 */
@Internal
public class TestExecutableEmbeddedServer implements EmbeddedServer {
    /**
     * How long start keeps polling for the port before it gives up, in milliseconds.
     */
    private static final long STARTUP_MILLIS = 60_000;

    private final String executable;
    private final ApplicationContext applicationContext;
    private final int port;
    /**
     * Null until start runs; stop and isRunning treat null as no process.
     */
    private Process process;

    public TestExecutableEmbeddedServer(String executable, ApplicationContext applicationContext, HttpServerConfiguration httpServerConfiguration) {
        this.executable = executable;
        this.applicationContext = applicationContext;
        // A configured port wins; only without one is a free port looked up, so
        // micronaut.server.port=1 gives port 1.
        this.port = httpServerConfiguration.getPort().orElseGet(TestExecutableEmbeddedServer::freePort);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system choose an unused port; the socket is closed
        // again at once, so only the number is kept.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Launches the program and returns once it accepts connections on the port.
     *
     * @throws IllegalStateException when the program exits first or does not listen in time
     */
    @Override
    public EmbeddedServer start() {
        // inheritIO sends the child's output to the test's own console.
        ProcessBuilder builder = new ProcessBuilder(executable).inheritIO();
        builder.environment().put("MICRONAUT_SERVER_PORT", String.valueOf(port));
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot run " + executable, e);
        }
        // The deadline is fixed once, before polling, so the whole wait is bounded by
        // STARTUP_MILLIS, not each attempt.
        long deadline = System.currentTimeMillis() + STARTUP_MILLIS;
        while (true) {
            try (Socket ignored = new Socket("localhost", port)) {
                return this;
            } catch (IOException notYetListening) {
                // The exit check comes before the deadline check, so a program that has already
                // died is reported with its exit code, not as a timeout.
                if (!process.isAlive()) {
                    throw failure(executable + " exited with code " + process.exitValue() + " before it listened on port " + port, null);
                }
                if (System.currentTimeMillis() > deadline) {
                    throw failure(executable + " did not listen on port " + port + " within " + STARTUP_MILLIS + " ms", null);
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException clears, so
                // callers can still see the interrupt.
                Thread.currentThread().interrupt();
                throw failure("Interrupted while " + executable + " started", e);
            }
        }
    }

    /**
     * Stops any started process before the error is returned, so a failed start leaves no child
     * running; the caller throws the returned exception.
     */
    private IllegalStateException failure(String message, Exception cause) {
        stop();
        return new IllegalStateException(message, cause);
    }

    /**
     * Ends the process and its children.
     */
    @Override
    public EmbeddedServer stop() {
        if (process != null) {
            // Children are destroyed first, while the parent still lives and they can still be
            // found as its descendants.
            process.descendants().forEach(ProcessHandle::destroy);
            process.destroy();
            // Waits for the exit, so isRunning is false once stop returns.
            process.onExit().join();
        }
        return this;
    }

    @Override
    public boolean isRunning() {
        return process != null && process.isAlive();
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getHost() {
        return "localhost";
    }

    @Override
    public String getScheme() {
        return "http";
    }

    @Override
    public URL getURL() {
        try {
            return URI.create(getScheme() + "://" + getHost() + ":" + port).toURL();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    @Override
    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationContext.getBean(ApplicationConfiguration.class);
    }
}
