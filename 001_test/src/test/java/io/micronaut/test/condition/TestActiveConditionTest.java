/*
 * Starts three application contexts with different values of micronaut.test.active and checks that
 * Outer.ActiveBean is present only when the property names this test class.
 */
package io.micronaut.test.condition;

import io.micronaut.context.ApplicationContext;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestActiveConditionTest {

    @Test
    void beanDeclaredInTheTestClassExistsOnlyWhileThatClassIsActive() {
        // Walking declaring classes from ActiveBean gives Outer, then TestActiveConditionTest,
        // whose name matches, so the bean is present.
        try (ApplicationContext context = ApplicationContext.run(Map.of(TestActiveCondition.ACTIVE_TEST_CLASS, TestActiveConditionTest.class.getName()))) {
            assertTrue(context.containsBean(Outer.ActiveBean.class));
        }
        // java.lang.Object matches none of ActiveBean, Outer or TestActiveConditionTest.
        try (ApplicationContext context = ApplicationContext.run(Map.of(TestActiveCondition.ACTIVE_TEST_CLASS, Object.class.getName()))) {
            assertFalse(context.containsBean(Outer.ActiveBean.class));
        }
        // Without the property the condition compares against null, which no class name equals.
        try (ApplicationContext context = ApplicationContext.run(Map.of())) {
            assertFalse(context.containsBean(Outer.ActiveBean.class));
        }
    }

    /**
     * Outer sets the bean two levels deep, so the condition must walk past the first declaring
     * class to find the test class.
     */
    static class Outer {
        static class ActiveBean {
        }
    }
}
