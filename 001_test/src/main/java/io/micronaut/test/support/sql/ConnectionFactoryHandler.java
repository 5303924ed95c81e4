package io.micronaut.test.support.sql;

import io.micronaut.core.annotation.Internal;
import io.r2dbc.spi.Connection;
import io.r2dbc.spi.ConnectionFactory;
import io.r2dbc.spi.Result;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Runs SQL on an R2DBC connection of a {@link ConnectionFactory}, waits until it is done and closes the connection.
 */
@Internal
public class ConnectionFactoryHandler implements SqlHandler<ConnectionFactory> {

    @Override
    public void handle(ConnectionFactory connectionFactory, String sql) {
        Mono.usingWhen(
            connectionFactory.create(),
            connection -> Flux.from(connection.createStatement(sql).execute()).flatMap(Result::getRowsUpdated).then(),
            Connection::close
        ).block();
    }
}
