/*
 * Defines the bean Outer.ActiveBean by hand as a singleton that carries a TestActiveCondition, so
 * the bean exists only while the property micronaut.test.active names a class that encloses it.
 */
package io.micronaut.test.condition;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.inject.BeanDefinition;

import java.util.Optional;

/**
 * The definition of a bean that is declared in a test and required to be in the active test.
 */
public class ActiveBeanDefinition extends AbstractInitializableBeanDefinitionAndReference<TestActiveConditionTest.Outer.ActiveBean> {

    public ActiveBeanDefinition() {
        // The condition array holds a TestActiveCondition made through
        // $TestActiveCondition$Introspection; the second, empty array adds no further conditions.
        super(TestActiveConditionTest.Outer.ActiveBean.class, null, null, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton")),
            new Condition[]{(Condition) new $TestActiveCondition$Introspection().instantiate()}, new Condition[0], null);
    }

    @Override
    public BeanDefinition<TestActiveConditionTest.Outer.ActiveBean> load() {
        // Definition and reference are one object, so loading hands back this instance.
        return this;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        // Calls the bean's no-argument constructor directly, with nothing to inject.
        return new TestActiveConditionTest.Outer.ActiveBean();
    }
}
