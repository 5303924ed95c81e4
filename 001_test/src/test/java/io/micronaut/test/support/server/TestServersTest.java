/*
 * Checks the two stand-alone servers as the application context supplies them for a property. With
 * micronaut.test.server.url the test expects a TestEmbeddedServer that reads everything from the
 * URL. With micronaut.test.server.executable it expects a TestExecutableEmbeddedServer, whose
 * start and stop are checked both for a program that listens and for one that exits first.
 */
package io.micronaut.test.support.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.Socket;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestServersTest {

    @Test
    void urlServerTakesItsAddressFromTheUrl() {
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.test.server.url", "https://example.test/api"))) {
            EmbeddedServer server = assertInstanceOf(TestEmbeddedServer.class, context.getBean(EmbeddedServer.class));
            assertEquals("https://example.test/api", server.getURL().toString());
            assertEquals("example.test", server.getHost());
            // The URL has no port, so the https default, 443, is expected.
            assertEquals(443, server.getPort());
            assertEquals("https", server.getScheme());
            // Running without start ever being called, since this server launches nothing.
            assertTrue(server.isRunning());
            assertEquals(context, server.getApplicationContext());
        }
    }

    @Test
    void executableServerRunsTheProgramOnItsPortUntilStopped() throws Exception {
        String script = new File("src/test/server.sh").getAbsolutePath();
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.test.server.executable", script))) {
            EmbeddedServer server = assertInstanceOf(TestExecutableEmbeddedServer.class, context.getBean(EmbeddedServer.class));
            // start returns only after the program accepts connections on the port.
            server.start();
            assertTrue(server.isRunning());
            // Connecting succeeds only if the script really listens on the reported host and port.
            new Socket(server.getHost(), server.getPort()).close();
            // The URL is always http on localhost with the chosen port.
            assertEquals("http://localhost:" + server.getPort(), server.getURL().toString());
            server.stop();
            // stop waits for the process to exit, so this holds right away.
            assertFalse(server.isRunning());
        }
    }

    @Test
    void executableServerOnTheConfiguredPortFailsWhenTheProgramExitsFirst() {
        // The false program exits at once with code 1; micronaut.server.port pins the port instead
        // of a free one.
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.test.server.executable", "false", "micronaut.server.port", "1"))) {
            EmbeddedServer server = context.getBean(EmbeddedServer.class);
            // The configured port is taken as it is, before anything runs.
            assertEquals(1, server.getPort());
            IllegalStateException e = assertThrows(IllegalStateException.class, server::start);
            // The early exit is reported with its exit code, not as a timeout.
            assertTrue(e.getMessage().contains("exited with code 1"), e.getMessage());
            // The failed start has already stopped the process.
            assertFalse(server.isRunning());
        }
    }
}
