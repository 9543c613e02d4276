package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.runtime.IContextAwareRequestData;

import java.sql.SQLException;
import java.util.Map;

/**
 * base class for commit,rollback
 */
public abstract class AbstractDBTransactionAction extends AbstractDBAction {

	/**
	 * Execute this action on all connections.
	 * 
	 * Note: if the parameter is missing, Boolean true or the string "true", the action
	 * is executed on all connections; otherwise only on the named connection.
	 */
	public static final String DB_CONNECTION_ALL = "AllDatabaseConnections";

	/**
	 * Execute this action on all database connections.
	 * @param dbconman the database connection manager.
	 * @throws SQLException for issues concerning databases.
	 */
	protected abstract void doActionOnAllConnections(DBConnectionManager dbconman) throws SQLException;
	
	/**
	 * Execute this action on one database connection.
	 * @param connection the database connection.
	 * @throws SQLException in case of issues concerning databases. 
	 */
	protected abstract void doActionOnConnection(DBConnection connection) throws SQLException;
	
	/** {@inheritDoc} */
	public void execute(final IContextAwareRequestData container, final Map execParameterMap) throws Exception {
		// Passing false means a missing manager throws in getConnectionManagerInstance instead of
		// being created, because a transaction needs connections already opened.
		DBConnectionManager dbconman = getConnectionManagerInstance(container, false);
		Object allConnectionsObject = execParameterMap.get(DB_CONNECTION_ALL);
		String connectionName = (String) execParameterMap.get("DatabaseConnection");
		// sanity check inclusive legacy string parameters

		boolean isBooleanTrue = allConnectionsObject instanceof Boolean && (Boolean) allConnectionsObject;
		
		// A missing flag, Boolean.TRUE or the string "true" selects all connections; any other
		// value, such as Boolean.FALSE or "false", requires a connection name.
		if (null != allConnectionsObject && !isBooleanTrue && !"true".equals(allConnectionsObject)) {
			// A name made only of whitespace counts as missing.
			if (connectionName == null || connectionName.trim().length() == 0) {
				throw new RuntimeException(Messages.getMessage("Action.transaction.noconnectionname"));
			}
			
			DBConnection con = dbconman.getConnection(connectionName, container);
			doActionOnConnection(con);

		} else {
			// all connections
			doActionOnAllConnections(dbconman);
			
		}
	}

}
