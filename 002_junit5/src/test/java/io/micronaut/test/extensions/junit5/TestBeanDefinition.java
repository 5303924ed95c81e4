/*
 * Defines test beans by hand as singletons that carry a TestActiveCondition, so each bean exists
 * only while its enclosing test class is the active one. Each subclass fixes one bean type, and
 * instantiate builds that type through its no-argument constructor.
 */
package io.micronaut.test.extensions.junit5;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.test.condition.$TestActiveCondition$Introspection;

import java.util.Optional;

/**
 * Hand-written definitions of the beans that tests declare, each present only while its test class runs.
 */
public abstract class TestBeanDefinition<T> extends AbstractInitializableBeanDefinitionAndReference<T> {

    TestBeanDefinition(Class<T> beanType) {
        // The condition array holds one TestActiveCondition made through
        // $TestActiveCondition$Introspection; no further conditions are added.
        super(beanType, null, null, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton")),
            new Condition[]{(Condition) new $TestActiveCondition$Introspection().instantiate()}, new Condition[0], null);
    }

    @Override
    public BeanDefinition<T> load() {
        // Definition and reference are one object, so loading hands back this instance.
        return this;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        try {
            // The bean type needs a no-argument constructor this class can reach; the two
            // interceptors are static nested classes in this package with implicit ones.
            return getBeanType().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, with the original exception as cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The public no-argument constructor fixes the bean type to the interceptor of
     * InterceptorPhasesTest.
     */
    public static class Recording extends TestBeanDefinition<InterceptorPhasesTest.RecordingInterceptor> {
        public Recording() {
            super(InterceptorPhasesTest.RecordingInterceptor.class);
        }
    }

    /**
     * Likewise for the interceptor of InterceptorControlTest.
     */
    public static class Controlling extends TestBeanDefinition<InterceptorControlTest.ControllingInterceptor> {
        public Controlling() {
            super(InterceptorControlTest.ControllingInterceptor.class);
        }
    }
}
