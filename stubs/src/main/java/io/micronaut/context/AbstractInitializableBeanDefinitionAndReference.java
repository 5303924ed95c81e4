// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinitionReference;

import java.util.Map;

/**
 * Passes each constructor argument unchanged to the superclass, so one class serves as both
 * definition and reference.
 */
public abstract class AbstractInitializableBeanDefinitionAndReference<T> extends AbstractInitializableBeanDefinition<T> implements BeanDefinitionReference<T> {

    protected AbstractInitializableBeanDefinitionAndReference(Class<T> beanType, MethodOrFieldReference constructor, AnnotationMetadata annotationMetadata, Object methodInjection, Object fieldInjection, Object annotationInjection, Object executableMethods, Map<String, Argument<?>[]> typeArgumentsMap, PrecalculatedInfo precalculatedInfo, Condition[] preConditions, Condition[] postConditions, Throwable failure) {
        super(beanType, constructor, annotationMetadata, methodInjection, fieldInjection, annotationInjection, executableMethods, typeArgumentsMap, precalculatedInfo, preConditions, postConditions, failure);
    }
}
