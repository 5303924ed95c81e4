/*
 * Runs SQL through the JDBC and R2DBC handlers against in-memory H2 databases, then counts rows
 * over plain JDBC. The JDBC test also shows that a DelegatingDataSource is unwrapped to its target
 * and that SQL errors arrive wrapped in SqlAnnotationHandlingException.
 */
package io.micronaut.test.support.sql;

import io.micronaut.context.ApplicationContext;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;
import io.r2dbc.spi.ConnectionFactories;
import io.r2dbc.spi.ConnectionFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.DataSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SqlHandlersTest {

    @Test
    void dataSourceHandlerRunsSqlOnPlainAndUnwrappedDelegatingDataSources() throws SQLException {
        JdbcDataSource dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the H2 database alive after its last connection closes, so the
        // table survives between handle calls and into count.
        dataSource.setURL("jdbc:h2:mem:jdbc;DB_CLOSE_DELAY=-1");
        // Its own getConnection always fails, so a successful insert through it proves the handler
        // used the target data source.
        DataSource delegating = new DelegatingDataSource(dataSource) {
            @Override
            public Connection getConnection() throws SQLException {
                throw new SQLException("the delegating data source was not unwrapped");
            }
        };
        try (ApplicationContext context = ApplicationContext.run(Map.of())) {
            // The test expects the bean registered as DataSourceSqlHandler to be its delegating
            // subclass.
            SqlHandler<DataSource> handler = assertInstanceOf(DelegatingDataSourceSqlHandler.class, context.getBean(DataSourceSqlHandler.class));
            handler.handle(dataSource, "CREATE TABLE book (title VARCHAR(50))");
            handler.handle(delegating, "INSERT INTO book VALUES ('Dune')");
            // The table was created through the plain data source and filled through the
            // delegating one; one row shows both reached the same database.
            assertEquals(1, count("jdbc:h2:mem:jdbc", "book"));

            // The table missing does not exist, so the driver's SQLException must come back
            // wrapped, with the SQLException as cause.
            SqlAnnotationHandlingException e = assertThrows(SqlAnnotationHandlingException.class, () -> handler.handle(dataSource, "INSERT INTO missing VALUES (1)"));
            assertInstanceOf(SQLException.class, e.getCause());
        }
    }

    @Test
    void connectionFactoryHandlerRunsSqlOnR2dbc() throws SQLException {
        // The R2DBC URL names the in-memory database r2dbc, which count reaches in the same JVM as
        // jdbc:h2:mem:r2dbc.
        ConnectionFactory connectionFactory = ConnectionFactories.get("r2dbc:h2:mem:///r2dbc?options=DB_CLOSE_DELAY=-1");
        try (ApplicationContext context = ApplicationContext.run(Map.of())) {
            SqlHandler<ConnectionFactory> handler = context.getBean(ConnectionFactoryHandler.class);
            handler.handle(connectionFactory, "CREATE TABLE author (name VARCHAR(50))");
            handler.handle(connectionFactory, "INSERT INTO author VALUES ('Le Guin')");
        }
        // Counted after the context is closed; the row is still there because of
        // DB_CLOSE_DELAY=-1.
        assertEquals(1, count("jdbc:h2:mem:r2dbc", "author"));
    }

    /**
     * Returns the first column of the single row of SELECT COUNT(*); the table name is put into
     * the query text as it is.
     */
    private static int count(String url, String table) throws SQLException {
        try (Connection connection = DriverManager.getConnection(url); ResultSet rows = connection.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
            rows.next();
            return rows.getInt(1);
        }
    }
}
