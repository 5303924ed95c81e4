// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.inject.annotation;

import java.util.Map;

public final class AnnotationMetadataSupport {

    public static final Map<String, Object> ANNOTATION_DEFAULT_VALUES_PROVIDER = Map.of();

    private AnnotationMetadataSupport() {
    }
}
