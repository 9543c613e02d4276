/*
 * Runs a single data definition statement, taken from the SqlStatement parameter, on a named
 * connection of the session's connection manager. The statement is prepared without caching,
 * executed once and closed at once, so nothing stays open between requests.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBPreparedStatement;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.dbc.runtime.vrinternal.util.StringUtils;
import de.ixsaza.runtime.IContextAwareRequestData;

import java.util.Map;

/**
 * data definition statement
 */
public class DBDataDefinition extends AbstractDBAction {

	/**
	 * empty constructor
	 */
	public DBDataDefinition() {
		super();
	}

	public void execute(final IContextAwareRequestData container, final Map parameters)
			throws Exception {
		DBConnectionManager dbconman = getConnectionManagerInstance(container, true);
		// Quote escapes in the stored statement text are resolved before the SQL is checked or
		// run.
		String sqlstatement = StringUtils.unescapeQuotes((String) parameters.get("SqlStatement"));
		String connectionName = (String) parameters.get("DatabaseConnection");
		// The context is built before the checks so the missing-connection message can include the
		// statement.
		DBConnectivityContext ctx = new DBConnectivityContext(sqlstatement);
		// sanity check

		if (sqlstatement == null || sqlstatement.equals("")) {
			// An empty statement string is rejected; unlike DBCall, a string of blanks passes this
			// check.
			throw new RuntimeException(Messages.getMessage("Action.ddl.nosql"));
		}
		if (connectionName == null || connectionName.equals("")) {
			throw new RuntimeException(Messages.getMessage("Action.ddl.noconnectionname", ctx
					.toString()));
		}

		DBConnection connection = dbconman.getConnection(connectionName, container);
		// Carriage returns become spaces in the SQL that runs, while the unchanged text is passed
		// as the second argument.
		DBPreparedStatement prestmt = connection
				.prepareStatementNoCache(sqlstatement.replace('\r', ' '), sqlstatement);

		prestmt.execute();
		// The statement is closed right after it runs, because it is not cached.
		prestmt.close();
		return;
	}

}
