// Stand-in for the dependency-injection framework (see README): only what this project calls.
package io.micronaut.context;

import java.io.Closeable;

public interface LifeCycle<T> extends Closeable {

    boolean isRunning();

    T start();

    T stop();

    @Override
    default void close() {
        stop();
    }
}
