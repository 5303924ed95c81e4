// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

public interface ApplicationContextProvider {

    ApplicationContext getApplicationContext();
}
