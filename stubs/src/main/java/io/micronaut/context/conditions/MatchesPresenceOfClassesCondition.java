// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.conditions;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Holds when each listed class could be loaded; an empty list holds.
 */
public final class MatchesPresenceOfClassesCondition implements Condition {
    private final AnnotationClassValue[] classes;

    public MatchesPresenceOfClassesCondition(AnnotationClassValue[] classes) {
        this.classes = classes;
    }

    @Override
    public boolean matches(ConditionContext context) {
        return Arrays.stream(classes).allMatch(value -> value.getType().isPresent());
    }
}
