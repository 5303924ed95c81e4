// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.core.annotation;

public @interface Generated {

    String service() default "";
}
