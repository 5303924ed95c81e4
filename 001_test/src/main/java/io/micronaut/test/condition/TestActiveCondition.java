package io.micronaut.test.condition;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;

/**
 * Holds for a bean declared inside the test class that is running, as the property
 * {@code micronaut.test.active} names it; without that property it does not hold.
 */
public class TestActiveCondition implements Condition {

    public static final String ACTIVE_TEST_CLASS = "micronaut.test.active";

    @Override
    public boolean matches(ConditionContext context) {
        String testClass = context.getBeanContext().getProperty(ACTIVE_TEST_CLASS, String.class).orElse(null);
        for (Class<?> type = context.getComponent().getBeanType(); type != null; type = type.getDeclaringClass()) {
            if (type.getName().equals(testClass)) {
                return true;
            }
        }
        return false;
    }
}
