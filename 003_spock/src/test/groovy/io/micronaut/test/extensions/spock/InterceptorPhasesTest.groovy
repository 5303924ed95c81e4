package io.micronaut.test.extensions.spock

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference
import io.micronaut.context.BeanContext
import io.micronaut.context.BeanResolutionContext
import io.micronaut.context.condition.Condition
import io.micronaut.inject.BeanDefinition
import io.micronaut.test.condition.$TestActiveCondition$Introspection
import io.micronaut.test.context.TestMethodInterceptor
import io.micronaut.test.context.TestMethodInvocationContext
import spock.lang.Specification

class InterceptorPhasesTest extends Specification {
    static final List<String> LOG = []

    def setup() {
        LOG << "setup"
    }

    def cleanup() {
        LOG << "cleanup"
        assert LOG == ["intercept beforeEach", "setup", "intercept test", "feature", "intercept afterEach", "cleanup"]
    }

    def "feature"() {
        expect:
        LOG << "feature"
    }

    static class RecordingInterceptor implements TestMethodInterceptor<Object> {
        @Override
        Object interceptBeforeEach(TestMethodInvocationContext<Object> context) {
            record("beforeEach", context)
        }

        @Override
        Object interceptTest(TestMethodInvocationContext<Object> context) {
            record("test", context)
        }

        @Override
        Object interceptAfterEach(TestMethodInvocationContext<Object> context) {
            record("afterEach", context)
        }

        private static Object record(String phase, TestMethodInvocationContext<Object> context) {
            assert context.testContext.testInstance instanceof InterceptorPhasesTest
            LOG << "intercept " + phase
            context.proceed()
        }
    }

    /**
     * The hand-written definition of the interceptor, present only while this spec runs.
     */
    static class RecordingInterceptorDefinition extends AbstractInitializableBeanDefinitionAndReference<RecordingInterceptor> {
        RecordingInterceptorDefinition() {
            super(RecordingInterceptor, null, null, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton")),
                [(Condition) new $TestActiveCondition$Introspection().instantiate()] as Condition[], new Condition[0], null)
        }

        @Override
        BeanDefinition<RecordingInterceptor> load() {
            this
        }

        @Override
        Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
            new RecordingInterceptor()
        }
    }
}
