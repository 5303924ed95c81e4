// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Holds when each listed type loaded and the context has its bean; an empty list holds.
 */
public final class MatchesPresenceOfBeansCondition implements Condition {
    private final AnnotationClassValue[] beans;

    public MatchesPresenceOfBeansCondition(AnnotationClassValue[] beans) {
        this.beans = beans;
    }

    @Override
    public boolean matches(ConditionContext context) {
        return Arrays.stream(beans).allMatch(value -> value.getType().filter(context.getBeanContext()::containsBean).isPresent());
    }
}
