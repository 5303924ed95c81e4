package io.micronaut.test.extensions.junit5

import org.junit.jupiter.api.extension.Extension

/**
 * Extension is only a marker; without callback interfaces this adds no behavior.
 */
class MicronautJunit5Extension : Extension {
}
