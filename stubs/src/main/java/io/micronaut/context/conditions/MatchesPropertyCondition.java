// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.ConditionContext;

public final class MatchesPropertyCondition implements io.micronaut.context.condition.Condition {
    private final String property;

    public MatchesPropertyCondition(String property, String value, String defaultValue, Condition condition) {
        this.property = property;
    }

    /**
     * Only {@link Condition#CONTAINS} with no value is used: the property is set.
     */
    @Override
    public boolean matches(ConditionContext context) {
        return context.getBeanContext().getProperty(property, String.class).isPresent();
    }

    public enum Condition {
        CONTAINS
    }
}
