/*
 * Checks that a context built from properties offers a REST Assured RequestSpecification only when
 * a test server is configured. Given micronaut.test.server.url, requests go to that URL. Given
 * micronaut.test.server.executable with micronaut.server.port, the base URI is localhost on that
 * port. With no properties there is no such bean. The first test starts a JDK HttpServer that
 * answers with its request method, so the response text shows both where the request went and
 * which method it used.
 */
package io.micronaut.test.rest.assured;

import com.sun.net.httpserver.HttpServer;
import io.micronaut.context.ApplicationContext;
import io.restassured.specification.FilterableRequestSpecification;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class RequestSpecificationFactoryTest {

    @Test
    void requestSpecificationSendsToTheServerUrl() throws Exception {
        // Port 0 lets the operating system choose a free port, which is read back through
        // getAddress() to build the URL property.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/hello", exchange -> {
            byte[] body = ("hello " + exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.test.server.url", "http://localhost:" + server.getAddress().getPort()))) {
            // The request goes to the relative path /hello, so the text "hello GET" can only come
            // back if the specification's base URI is the local server.
            assertEquals("hello GET", context.getBean(RequestSpecification.class).get("/hello").then().statusCode(200).extract().asString());
        } finally {
            // The try-with-resources closes the context first, and then this stops the server with
            // no delay for open exchanges.
            server.stop(0);
        }
    }

    @Test
    void requestSpecificationOfTheExecutableServerIsAimedAtIt() {
        try (ApplicationContext context = ApplicationContext.run(Map.of("micronaut.test.server.executable", "server", "micronaut.server.port", "8123"))) {
            FilterableRequestSpecification specification = (FilterableRequestSpecification) context.getBean(RequestSpecification.class);
            // A FilterableRequestSpecification is needed here because RequestSpecification itself
            // does not expose the base URI.
            assertEquals("http://localhost:8123", specification.getBaseUri());
        }
    }

    @Test
    void noRequestSpecificationWithoutServer() {
        try (ApplicationContext context = ApplicationContext.run(Map.of())) {
            assertFalse(context.containsBean(RequestSpecification.class));
        }
    }
}
