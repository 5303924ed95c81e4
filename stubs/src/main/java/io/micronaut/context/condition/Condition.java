// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context.condition;

@FunctionalInterface
public interface Condition {

    boolean matches(ConditionContext context);
}
