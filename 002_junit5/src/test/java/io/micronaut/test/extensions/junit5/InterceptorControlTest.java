/*
 * Uses an interceptor declared inside this class to show that an interceptor controls the test
 * body: it can skip the body or swallow its exception. Without the interceptor, both tests would
 * fail.
 */
package io.micronaut.test.extensions.junit5;

import io.micronaut.context.ApplicationContext;
import io.micronaut.test.context.TestMethodInterceptor;
import io.micronaut.test.context.TestMethodInvocationContext;
import jakarta.inject.Inject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

@ExtendWith(MicronautJunit5Extension.class)
class InterceptorControlTest {

    @Inject
    ApplicationContext applicationContext;

    @BeforeEach
    void onlyThisClassesBeansAreActive() {
        // The interceptor nested here is active because this class is the running test class;
        // another class's interceptor is not.
        assertTrue(applicationContext.containsBean(ControllingInterceptor.class));
        assertFalse(applicationContext.containsBean(InterceptorPhasesTest.RecordingInterceptor.class));
    }

    @Test
    void skipped() {
        // Passes only because the interceptor never lets this body run.
        fail("the interceptor did not skip the test");
    }

    @Test
    void throwing() {
        // The interceptor catches this exception, so the test counts as passed.
        throw new IllegalStateException("caught by the interceptor");
    }

    /**
     * Skips the test {@code skipped} and catches what the test {@code throwing} throws.
     */
    static class ControllingInterceptor implements TestMethodInterceptor<Object> {
        @Override
        public Object interceptTest(TestMethodInvocationContext<Object> context) throws Throwable {
            // Picks the behaviour by the test method's name.
            if (context.getTestContext().getTestMethod().getName().equals("skipped")) {
                // Returning without calling proceed skips the rest of the chain and the test body.
                return null;
            }
            try {
                return context.proceed();
            } catch (IllegalStateException e) {
                return null;
            }
        }
    }
}
