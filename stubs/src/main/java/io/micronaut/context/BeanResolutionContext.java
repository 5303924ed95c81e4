// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

public class BeanResolutionContext {

    /**
     * The stand-in keeps no resolution path, so a bean made by a factory needs no mark.
     */
    public void markDependentAsFactory() {
    }
}
