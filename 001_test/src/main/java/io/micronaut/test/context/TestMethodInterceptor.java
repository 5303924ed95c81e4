package io.micronaut.test.context;

/**
 * Interface for interceptors that support use within the various test lifecycle phases.
 *
 * @param <R> The return type
 */
public interface TestMethodInterceptor<R> {

    /**
     * Intercepts the "before each" phase of a test method.
     *
     * @param methodInvocationContext the method invocation context
     * @return retval
     * @throws Throwable Any test execution error from an inner method context or underlying implementation
     */
    default R interceptBeforeEach(TestMethodInvocationContext<R> methodInvocationContext) throws Throwable {
        // Default passes straight through to the next interceptor, so an implementation overrides
        // only the phases it cares about. Skipping proceed() stops the rest of the chain and the
        // phase body from running.
        return methodInvocationContext.proceed();
    }

    /**
     * Intercepts the test method itself.
     *
     * @param methodInvocationContext the method invocation context
     * @return retval
     * @throws Throwable Any test execution error from an inner method context or underlying implementation
     */
    default R interceptTest(TestMethodInvocationContext<R> methodInvocationContext) throws Throwable {
        // The value returned here becomes the test's result for outer interceptors; returning
        // without calling proceed() means the test method never runs.
        return methodInvocationContext.proceed();
    }

    /**
     * Intercepts the "after each" phase of a test method.
     *
     * @param methodInvocationContext the method invocation context
     * @return retval
     * @throws Throwable Any test execution error from an inner method context or underlying implementation
     */
    default R interceptAfterEach(TestMethodInvocationContext<R> methodInvocationContext) throws Throwable {
        // Same pass-through rule; exceptions from inner phases propagate unless caught here.
        return methodInvocationContext.proceed();
    }

}
