/*
 * Commits either one named connection or every connection of the session's manager, as chosen by
 * the base class from the action's parameters.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;

import java.sql.SQLException;

/**
 * commit action
 */
public class DBCommit extends AbstractDBTransactionAction {

	/** {@inheritDoc} */
	@Override
	protected void doActionOnAllConnections(DBConnectionManager dbconman) throws SQLException {
		// Applies commit to all connections the manager holds.
		dbconman.doCommitOnAllConnections();
	}

	/** {@inheritDoc} */
	@Override
	protected void doActionOnConnection(DBConnection connection) throws SQLException {
		// Commits only the connection the base class resolved by name.
		connection.commit();
	}

}
