// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;

import java.util.Map;
import java.util.Optional;

public abstract class AbstractInitializableBeanDefinition<T> implements BeanDefinition<T> {
    private final Class<T> beanType;
    private final MethodOrFieldReference constructor;
    private final PrecalculatedInfo precalculatedInfo;
    private final Condition[] preConditions;
    private final Condition[] postConditions;

    protected AbstractInitializableBeanDefinition(Class<T> beanType, MethodOrFieldReference constructor, AnnotationMetadata annotationMetadata, Object methodInjection, Object fieldInjection, Object annotationInjection, Object executableMethods, Map<String, Argument<?>[]> typeArgumentsMap, PrecalculatedInfo precalculatedInfo, Condition[] preConditions, Condition[] postConditions, Throwable failure) {
        this.beanType = beanType;
        this.constructor = constructor;
        this.precalculatedInfo = precalculatedInfo;
        this.preConditions = preConditions;
        this.postConditions = postConditions;
    }

    @Override
    public Class<T> getBeanType() {
        return beanType;
    }

    @Override
    public boolean isSingleton() {
        // Ignores the flags and takes singleton scope only from the scope name, whereas the
        // framework uses its precalculated singleton flag.
        return precalculatedInfo.scope.filter("jakarta.inject.Singleton"::equals).isPresent();
    }

    @Override
    public Condition[] getPreConditions() {
        return preConditions;
    }

    @Override
    public Condition[] getPostConditions() {
        return postConditions;
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    /**
     * @return the property, converted to the type of the constructor argument at the index
     */
    protected final Object getPropertyValueForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex, String propertyName, String cliProperty) {
        // Gives null for a missing property and ignores cliProperty, whereas the framework fails
        // when a required argument has no value.
        return ((ApplicationContext) context).getProperty(propertyName, argumentType(argIndex)).orElse(null);
    }

    protected final Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int argIndex, Object qualifier) {
        // Ignores the qualifier, which the framework uses to choose the bean.
        return context.getBean(argumentType(argIndex));
    }

    private Class<?> argumentType(int argIndex) {
        return ((MethodReference) constructor).arguments[argIndex].getType();
    }

    public abstract static class MethodOrFieldReference {
    }

    public static final class MethodReference extends MethodOrFieldReference {
        private final Argument<?>[] arguments;

        public MethodReference(Class<?> declaringType, String methodName, Argument<?>[] arguments, AnnotationMetadata annotationMetadata) {
            this.arguments = arguments;
        }
    }

    public static final class PrecalculatedInfo {
        private final Optional<String> scope;

        public PrecalculatedInfo(Optional<String> scope, boolean... flags) {
            this.scope = scope;
        }
    }
}
