// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Map;

public class DefaultAnnotationMetadata implements AnnotationMetadata {

    public DefaultAnnotationMetadata(Map declaredAnnotations, Map declaredStereotypes, Map allStereotypes, Map allAnnotations, Map annotationsByStereotype, boolean hasPropertyExpressions, boolean hasEvaluatedExpressions) {
    }
}
