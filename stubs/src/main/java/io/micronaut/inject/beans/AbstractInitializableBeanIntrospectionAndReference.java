// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject.beans;

import io.micronaut.core.annotation.AnnotationMetadata;

public abstract class AbstractInitializableBeanIntrospectionAndReference {
    protected AbstractInitializableBeanIntrospectionAndReference(Class<?> beanType, AnnotationMetadata annotationMetadata, Object constructorAnnotationMetadata, Object constructorArguments, Object propertiesRefs, Object methodsRefs) {
    }

    public abstract Object instantiate();

    public abstract boolean isBuildable();

    public abstract boolean hasBuilder();
}
