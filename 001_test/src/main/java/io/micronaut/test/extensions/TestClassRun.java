package io.micronaut.test.extensions;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.test.condition.TestActiveCondition;
import io.micronaut.test.context.TestContext;
import io.micronaut.test.context.TestMethodInterceptor;
import io.micronaut.test.context.TestMethodInvocationContext;
import io.micronaut.test.support.TestPropertyProvider;
import io.micronaut.test.support.TestPropertyProviderFactory;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * The run of one test class inside its application context, as the JUnit 5 and Spock extensions share it.
 */
public final class TestClassRun {
    private final Class<?> testClass;
    private final ApplicationContext applicationContext;

    /**
     * Starts the application context of the test class, and its embedded server when it has one. Its
     * properties: {@code micronaut.test.active}, then those of the test instance when it is a
     * {@link TestPropertyProvider}, then those of each {@link TestPropertyProviderFactory} service.
     *
     * @param testClass    the test class
     * @param testInstance an instance of the test class
     */
    public TestClassRun(Class<?> testClass, Object testInstance) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(TestActiveCondition.ACTIVE_TEST_CLASS, testClass.getName());
        if (testInstance instanceof TestPropertyProvider provider) {
            properties.putAll(provider.getProperties());
        }
        for (TestPropertyProviderFactory factory : ServiceLoader.load(TestPropertyProviderFactory.class)) {
            properties.putAll(factory.create(properties, testClass).getProperties());
        }
        this.testClass = testClass;
        this.applicationContext = ApplicationContext.run(properties);
        if (applicationContext.containsBean(EmbeddedServer.class)) {
            applicationContext.getBean(EmbeddedServer.class).start();
        }
    }

    /**
     * Sets the test instance's injected fields from the application context.
     */
    public void inject(Object testInstance) {
        applicationContext.inject(testInstance);
    }

    public Object interceptBeforeEach(Object testInstance, Method testMethod, Body body) throws Throwable {
        return intercept(TestMethodInterceptor::interceptBeforeEach, testInstance, testMethod, body);
    }

    public Object interceptTest(Object testInstance, Method testMethod, Body body) throws Throwable {
        return intercept(TestMethodInterceptor::interceptTest, testInstance, testMethod, body);
    }

    public Object interceptAfterEach(Object testInstance, Method testMethod, Body body) throws Throwable {
        return intercept(TestMethodInterceptor::interceptAfterEach, testInstance, testMethod, body);
    }

    /**
     * Runs the phase through the context's {@link TestMethodInterceptor} beans in their order, the body last.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object intercept(Phase phase, Object testInstance, Method testMethod, Body body) throws Throwable {
        List<TestMethodInterceptor<Object>> interceptors = (List) List.copyOf(applicationContext.getBeansOfType(TestMethodInterceptor.class));
        return proceed(phase, interceptors, 0, new TestContext(applicationContext, testClass, testInstance, testMethod), body);
    }

    private Object proceed(Phase phase, List<TestMethodInterceptor<Object>> interceptors, int index, TestContext testContext, Body body) throws Throwable {
        if (index == interceptors.size()) {
            return body.proceed();
        }
        return phase.intercept(interceptors.get(index), new TestMethodInvocationContext<>() {
            @Override
            public TestContext getTestContext() {
                return testContext;
            }

            @Override
            public Object proceed() throws Throwable {
                return TestClassRun.this.proceed(phase, interceptors, index + 1, testContext, body);
            }
        });
    }

    /**
     * Closes the application context, which stops its embedded server.
     */
    public void close() {
        applicationContext.close();
    }

    /**
     * The test framework's own run of a phase.
     */
    @FunctionalInterface
    public interface Body {
        Object proceed() throws Throwable;
    }

    @FunctionalInterface
    private interface Phase {
        Object intercept(TestMethodInterceptor<Object> interceptor, TestMethodInvocationContext<Object> context) throws Throwable;
    }
}
