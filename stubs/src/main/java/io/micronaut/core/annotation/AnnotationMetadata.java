// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.core.annotation;

/**
 * Annotation metadata is only held by the stand-in; nothing reads it.
 */
public interface AnnotationMetadata {
}
