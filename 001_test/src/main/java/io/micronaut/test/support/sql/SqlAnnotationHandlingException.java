/*
 * Wraps any checked exception as the cause of an unchecked runtime exception.
 */
package io.micronaut.test.support.sql;

public final class SqlAnnotationHandlingException extends RuntimeException {
    public SqlAnnotationHandlingException(final Exception cause) {
        super(cause);
    }
}
