package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;

import java.sql.SQLException;

/**
 * This action can be used to rollback a prior DBUpdate on one or all
 * database connections.
 */
public class DBRollback extends AbstractDBTransactionAction {

    /**
     * Rolls back every connection held by the manager.
     */
    @Override
    protected void doActionOnAllConnections(final DBConnectionManager dbconman) throws SQLException {
        dbconman.doRollbackOnAllConnections();
    }

    /**
     * Rolls back only the given connection.
     */
    @Override
    protected void doActionOnConnection(final DBConnection connection) throws SQLException {
        connection.rollback();
    }
}
