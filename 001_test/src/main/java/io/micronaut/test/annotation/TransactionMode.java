package io.micronaut.test.annotation;

/**
 * Transaction mode options.
 */
public enum TransactionMode {
    /**
     * Each test runs in its own transaction.
     */
    SEPARATE_TRANSACTIONS,

    /**
     * All tests share a single transaction.
     */
    SINGLE_TRANSACTION
}
