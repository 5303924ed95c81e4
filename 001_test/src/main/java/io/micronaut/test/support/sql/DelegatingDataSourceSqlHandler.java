package io.micronaut.test.support.sql;

import io.micronaut.core.annotation.Internal;
import io.micronaut.data.connection.jdbc.advice.DelegatingDataSource;

import javax.sql.DataSource;

/**
 * Runs SQL on the target of a {@link DelegatingDataSource}, and on any other data source as it is.
 */
@Internal
public class DelegatingDataSourceSqlHandler extends DataSourceSqlHandler {

    @Override
    public void handle(DataSource dataSource, String sql) {
        super.handle(dataSource instanceof DelegatingDataSource delegating ? delegating.getTargetDataSource() : dataSource, sql);
    }
}
