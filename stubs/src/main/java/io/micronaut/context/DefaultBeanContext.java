// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.runtime.ApplicationConfiguration;
import jakarta.inject.Inject;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.stream.Stream;

/**
 * The one context: its properties, the beans it holds ready and the definitions it keeps on start.
 */
public class DefaultBeanContext implements ApplicationContext {
    private final Map<String, Object> properties;
    private final List<Object> readyBeans = new ArrayList<>();
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final Map<BeanDefinition<?>, Object> singletons = new HashMap<>();
    private boolean running;

    public DefaultBeanContext(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    @Override
    public BeanContext start() {
        readyBeans.addAll(List.of(this, new ApplicationConfiguration(), new HttpServerConfiguration(getProperty("micronaut.server.port", Integer.class).orElse(null))));
        for (BeanDefinitionReference<?> reference : ServiceLoader.load(BeanDefinitionReference.class)) {
            BeanDefinition<?> definition = reference.load();
            if (matches(definition, definition.getPreConditions())) {
                definitions.add(definition);
            }
        }
        definitions.removeAll(definitions.stream().filter(definition -> !matches(definition, definition.getPostConditions())).toList());
        definitions.removeAll(definitions.stream().filter(definition -> definitions.stream().anyMatch(kept -> kept.getReplacesDefinition() != null && kept.getReplacesDefinition().replaces(definition))).toList());
        running = true;
        return this;
    }

    private boolean matches(BeanDefinition<?> definition, Condition[] conditions) {
        ConditionContext conditionContext = new ConditionContext(this, definition);
        return Arrays.stream(conditions).allMatch(condition -> condition.matches(conditionContext));
    }

    /**
     * Stops each running bean that has a life cycle and forgets the beans.
     */
    @Override
    public BeanContext stop() {
        for (Object bean : singletons.values()) {
            if (bean instanceof LifeCycle<?> lifeCycle && lifeCycle.isRunning()) {
                lifeCycle.stop();
            }
        }
        singletons.clear();
        definitions.clear();
        readyBeans.clear();
        running = false;
        return this;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> getProperty(String name, Class<T> requiredType) {
        Object value = properties.get(name);
        if (value == null || requiredType.isInstance(value)) {
            return Optional.ofNullable((T) value);
        }
        String text = value.toString();
        if (requiredType == URL.class) {
            try {
                return Optional.of((T) new URL(text));
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("Property " + name + " is no URL: " + text, e);
            }
        }
        if (requiredType == Integer.class) {
            return Optional.of((T) Integer.valueOf(text));
        }
        return Optional.of(requiredType.cast(text));
    }

    /**
     * Returns the first matching bean by order and throws NoSuchElementException when none
     * matches. The framework throws NoSuchBeanException instead, and it fails when several beans
     * match with no primary.
     */
    @Override
    public <T> T getBean(Class<T> beanType) {
        return beansOfType(beanType).findFirst().orElseThrow(() -> new NoSuchElementException("No bean of type " + beanType.getName()));
    }

    /**
     * The resolution context and the qualifier are ignored.
     */
    public <T> T getBean(BeanResolutionContext resolutionContext, Class<T> beanType, Object qualifier) {
        return getBean(beanType);
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> beanType) {
        return beansOfType(beanType).toList();
    }

    @Override
    public boolean containsBean(Class<?> beanType) {
        return readyBeans.stream().anyMatch(beanType::isInstance) || definitionsOfType(beanType).findAny().isPresent();
    }

    private <T> Stream<T> beansOfType(Class<T> beanType) {
        return Stream.concat(readyBeans.stream().filter(beanType::isInstance), definitionsOfType(beanType).map(this::bean)).map(beanType::cast);
    }

    private Stream<BeanDefinition<?>> definitionsOfType(Class<?> beanType) {
        return definitions.stream().filter(definition -> beanType.isAssignableFrom(definition.getBeanType())).sorted(Comparator.comparingInt(BeanDefinition::getOrder));
    }

    private Object bean(BeanDefinition<?> definition) {
        Object bean = singletons.get(definition);
        if (bean == null) {
            bean = definition.instantiate(new BeanResolutionContext(), this);
            if (definition.isSingleton()) {
                singletons.put(definition, bean);
            }
        }
        return bean;
    }

    /**
     * Sets only fields declared on the instance's own class, not inherited fields or methods,
     * unlike the framework.
     */
    @Override
    public <T> T inject(T instance) {
        for (Field field : instance.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                try {
                    field.set(instance, getBean(field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
        return instance;
    }
}
