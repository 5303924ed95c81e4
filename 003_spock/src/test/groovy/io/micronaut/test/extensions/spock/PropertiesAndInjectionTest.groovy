package io.micronaut.test.extensions.spock

import io.micronaut.context.ApplicationContext
import io.micronaut.runtime.server.EmbeddedServer
import io.micronaut.test.support.TestPropertyProvider
import jakarta.inject.Inject
import spock.lang.Specification

class PropertiesAndInjectionTest extends Specification implements TestPropertyProvider {

    @Inject
    ApplicationContext applicationContext

    @Inject
    EmbeddedServer embeddedServer

    @Override
    Map<String, String> getProperties() {
        ["micronaut.test.server.url": "http://localhost:8090", "provider.property": "provided"]
    }

    def "the spec gets beans and its properties"() {
        expect:
        applicationContext.getProperty("provider.property", String) == Optional.of("provided")
        embeddedServer.port == 8090
    }
}
