// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import java.util.Map;
import java.util.Optional;

public interface ApplicationContext extends BeanContext {

    /**
     * @return the property converted to the type (String, URL, Integer), empty when it is not set
     */
    <T> Optional<T> getProperty(String name, Class<T> requiredType);

    static ApplicationContext run(Map<String, Object> properties) {
        DefaultBeanContext context = new DefaultBeanContext(properties);
        context.start();
        return context;
    }
}
