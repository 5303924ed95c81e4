// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;

public final class MatchesMissingPropertyCondition implements Condition {
    private final String property;

    public MatchesMissingPropertyCondition(String property) {
        this.property = property;
    }

    @Override
    public boolean matches(ConditionContext context) {
        return context.getBeanContext().getProperty(property, String.class).isEmpty();
    }
}
