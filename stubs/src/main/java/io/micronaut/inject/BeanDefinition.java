// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;

public interface BeanDefinition<T> {

    Class<T> getBeanType();

    /**
     * @return the order among beans of one type: the lowest wins
     */
    default int getOrder() {
        return 0;
    }

    /**
     * @return whether one bean is made per context, rather than one each time it is asked for
     */
    boolean isSingleton();

    Condition[] getPreConditions();

    /**
     * @return the conditions checked against the definitions whose pre-conditions held
     */
    Condition[] getPostConditions();

    ReplacesDefinition getReplacesDefinition();

    Object instantiate(BeanResolutionContext resolutionContext, BeanContext context);
}
