package io.micronaut.test.rest.assured;

import io.micronaut.runtime.server.EmbeddedServer;
import io.restassured.RestAssured;
import io.restassured.specification.RequestSpecification;

/**
 * Makes the REST-assured request specifications whose requests go to the server under test.
 */
public class RequestSpecificationFactory {

    /**
     * @param embeddedServer the server of the application context
     * @return a request specification aimed at the server's URL
     */
    public RequestSpecification requestSpecification(EmbeddedServer embeddedServer) {
        return requestSpecificationWithURL(embeddedServer.getURL().toString());
    }

    /**
     * @param url the URL of the server under test, {@code micronaut.test.server.url}
     * @return a request specification aimed at the URL
     */
    public RequestSpecification requestSpecificationWithURL(String url) {
        return RestAssured.given().baseUri(url);
    }
}
