/*
 * Logs each phase and each interception of it into one shared list, and checks the order at the
 * end of afterEach. The nested RecordingInterceptor is active only while this class runs. It logs
 * before it calls proceed, so each phase's interception entry comes just before the phase's own
 * entry.
 */
package io.micronaut.test.extensions.junit5;

import io.micronaut.test.context.TestContext;
import io.micronaut.test.context.TestMethodInterceptor;
import io.micronaut.test.context.TestMethodInvocationContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(MicronautJunit5Extension.class)
class InterceptorPhasesTest {
    /**
     * Static, so the interceptor bean and the test instance write to the same list.
     */
    static final List<String> LOG = new ArrayList<>();

    @BeforeEach
    void beforeEach() {
        LOG.add("beforeEach");
    }

    @Test
    void test() {
        LOG.add("test");
    }

    @AfterEach
    void afterEach() {
        LOG.add("afterEach");
        // Checked inside afterEach after its own entry is added, so all six entries are present:
        // for each phase, first its interception, then the phase itself.
        assertEquals(List.of("intercept beforeEach of test", "beforeEach", "intercept test of test", "test", "intercept afterEach of test", "afterEach"), LOG);
    }

    static class RecordingInterceptor implements TestMethodInterceptor<Object> {
        @Override
        public Object interceptBeforeEach(TestMethodInvocationContext<Object> context) throws Throwable {
            return record("beforeEach", context);
        }

        @Override
        public Object interceptTest(TestMethodInvocationContext<Object> context) throws Throwable {
            return record("test", context);
        }

        @Override
        public Object interceptAfterEach(TestMethodInvocationContext<Object> context) throws Throwable {
            return record("afterEach", context);
        }

        private Object record(String phase, TestMethodInvocationContext<Object> context) throws Throwable {
            TestContext testContext = context.getTestContext();
            // The test context carries the instance JUnit created for this test.
            assertEquals(InterceptorPhasesTest.class, testContext.getTestInstance().getClass());
            // For the only test method, test, this gives entries like intercept beforeEach of
            // test.
            LOG.add("intercept " + phase + " of " + testContext.getTestMethod().getName());
            // proceed runs the next interceptor or, at the end of the chain, the phase itself;
            // without it the phase would not run.
            return context.proceed();
        }
    }
}
