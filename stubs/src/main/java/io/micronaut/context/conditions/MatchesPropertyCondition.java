// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.ConditionContext;

public final class MatchesPropertyCondition implements io.micronaut.context.condition.Condition {
    private final String property;
    private final String value;
    private final String defaultValue;

    public MatchesPropertyCondition(String property, String value, String defaultValue, Condition condition) {
        this.property = property;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * Only {@link Condition#CONTAINS} is used: the property is set and, when a value is given, contains it.
     */
    @Override
    public boolean matches(ConditionContext context) {
        String actual = context.getBeanContext().getProperty(property, String.class).orElse(defaultValue);
        return actual != null && (value == null || actual.contains(value));
    }

    public enum Condition {
        CONTAINS
    }
}
