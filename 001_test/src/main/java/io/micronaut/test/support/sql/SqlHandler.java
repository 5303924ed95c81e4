/*
 * Functional callback taking a target of type T and a SQL string, both marked non-null.
 */
package io.micronaut.test.support.sql;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.annotation.NonNull;

@FunctionalInterface
@Internal
public interface SqlHandler<T> {

    void handle(@NonNull T target, @NonNull String sql);
}
