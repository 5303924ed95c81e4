package io.micronaut.test.extensions.spock

/**
 * A Spock Test extension for the Micronaut Framework.
 *
 */
class MicronautSpockExtension {
}
