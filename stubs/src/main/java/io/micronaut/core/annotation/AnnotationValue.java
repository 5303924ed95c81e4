// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.core.annotation;

import java.util.Map;

public class AnnotationValue {

    public AnnotationValue(String annotationName, Map<String, Object> values, Map<String, Object> defaultValues) {
    }
}
