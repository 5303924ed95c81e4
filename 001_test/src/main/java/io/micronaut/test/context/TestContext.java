package io.micronaut.test.context;

import io.micronaut.context.ApplicationContext;

import java.lang.reflect.Method;

/**
 * What a {@link TestMethodInterceptor} is told of the test that runs.
 */
public final class TestContext {
    private final ApplicationContext applicationContext;
    private final Class<?> testClass;
    private final Object testInstance;
    private final Method testMethod;

    public TestContext(ApplicationContext applicationContext, Class<?> testClass, Object testInstance, Method testMethod) {
        this.applicationContext = applicationContext;
        this.testClass = testClass;
        this.testInstance = testInstance;
        this.testMethod = testMethod;
    }

    /**
     * @return the application context that the test runs in
     */
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * @return the test class
     */
    public Class<?> getTestClass() {
        return testClass;
    }

    /**
     * @return the test instance
     */
    public Object getTestInstance() {
        return testInstance;
    }

    /**
     * @return the test method
     */
    public Method getTestMethod() {
        return testMethod;
    }
}
