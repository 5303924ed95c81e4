/*
 * Runs TestClassRun for this class itself and checks that constructing it starts the embedded
 * server and closing it stops the server.
 */
package io.micronaut.test.extensions;

import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.test.support.TestPropertyProvider;
import jakarta.inject.Inject;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestClassRunTest implements TestPropertyProvider {

    @Inject
    EmbeddedServer embeddedServer;

    @Override
    public Map<String, String> getProperties() {
        // Resolved against the working directory into an absolute path, so the child process is
        // found wherever it starts.
        return Map.of("micronaut.test.server.executable", new File("src/test/server.sh").getAbsolutePath());
    }

    @Test
    void runStartsTheEmbeddedServerAndClosingStopsIt() {
        TestClassRun run = new TestClassRun(TestClassRunTest.class, this);
        // Fills embeddedServer from the run's context; the assertions use that injected bean.
        run.inject(this);
        assertTrue(embeddedServer.isRunning());
        run.close();
        // Closing the context is what stops the server; no explicit stop is called.
        assertFalse(embeddedServer.isRunning());
    }
}
