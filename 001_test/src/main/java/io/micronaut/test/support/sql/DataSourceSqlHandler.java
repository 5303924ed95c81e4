/*
 * Executes one SQL string on a new connection from a DataSource, closing statement and connection
 * when done.
 */
package io.micronaut.test.support.sql;

import io.micronaut.core.annotation.Internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * Runs SQL on a connection of a {@link DataSource}.
 */
@Internal
public class DataSourceSqlHandler implements SqlHandler<DataSource> {

    @Override
    public void handle(DataSource dataSource, String sql) {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute(sql);
        } catch (SQLException e) {
            // The unchecked wrapper keeps SQLException out of handle's signature; the SQLException
            // stays available as the cause.
            throw new SqlAnnotationHandlingException(e);
        }
    }
}
