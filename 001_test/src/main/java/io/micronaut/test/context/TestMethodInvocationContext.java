package io.micronaut.test.context;

/**
 * Represents a test method invocation context.
 *
 * @param <R> The return type
 */
public interface TestMethodInvocationContext<R> {

    /**
     * @return the test context
     */
    TestContext getTestContext();

    /**
     * Proceed to the next interceptor in the chain.
     *
     * @return the next result eventually resolving to the final result
     * @throws Throwable Any error reported internally from the test implementation or a test method invocation
     * context of an inner test phase
     */
    R proceed() throws Throwable;
}
