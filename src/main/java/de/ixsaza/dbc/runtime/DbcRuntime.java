package de.ixsaza.dbc.runtime;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to get access to the DBC API.
 */
public final class DbcRuntime {
	
	/**
	 * Private constructor, this class has only static members.
	 */
	private DbcRuntime() {
		super();
	}
	
	public static final Log LOG = LogFactory.getLog(DbcRuntime.class.getName());

	/**
	 * Registers a connection to be found when a users action is executed in
	 * the wrapped shell.
	 * 
	 * @param requestData
	 *            represents a user request
	 * @param dbResourceName
	 *            name of the DB connection used by the applications runtime engine
	 * @param connection
	 *            is the user connection to be used in the shell
	 * @param useDefaultValuesForNull
	 *            if this is true for each null value read from the DB create a
	 *            default value to avoid runtime exceptions from the VR-WEB
	 *            shell. If this is set to false, you always need to pay
	 *            attention to null values.
	 */
	@Deprecated
	public static void registerConnection(IRequestData requestData, String dbResourceName, final Connection connection,
			final boolean useDefaultValuesForNull) {
		// A request data without a request cannot reach a session, so it fails here instead of
		// with a NullPointerException further down.
		if(requestData.getRequest()==null){
			throw new IllegalArgumentException("The given requestData has no request set. Use IRequestData#setRequest.");
		}
		ISession session = requestData.getRequest().getSession();
		// The only difference from the session overload is how the session is reached.
		registerConnection(session, dbResourceName, connection, useDefaultValuesForNull);
	}
	
	/**
	 * Registers a connection to be found when a users action is executed in
	 * the wrapped shell.
	 * 
	 * @param session is the users runtime session.
	 * @param dbResourceName
	 *            name of the DB connection used by the applications runtime engine
	 * @param connection
	 *            is the user connection to be used in the shell
	 * @param useDefaultValuesForNull
	 *            if this is true for each null value read from the DB create a
	 *            default value to avoid runtime exceptions from the VR-WEB
	 *            shell. If this is set to false, you always need to pay
	 *            attention to null values.
	 */
	public static void registerConnection(ISession session, String dbResourceName, final Connection connection,
			final boolean useDefaultValuesForNull) {
		if(session==null){
			throw new IllegalArgumentException("The given session must not be null.");
		}
		// Passing true creates the session's connection manager when it is missing, so registering
		// works before any action has run.
		DBConnectionManager connectionManager = DBConnectionManager.getInstance(session, true);
		// The wrapper's close releases only the statements it created and never the caller's
		// connection, whose lifetime stays with the code that supplied it.
		final DBConnection dbConnection = new DBConnection(connection, useDefaultValuesForNull) {

			/**
			 * Closes only the statements; the user's connection itself stays open.
			 */
			@Override
			public void close() throws SQLException {
				this.closeAllStatements();
			}
			
		};
		// The connection is filed under dbResourceName, so actions that name this resource get the
		// caller's connection.
		connectionManager.addUserConnection(dbResourceName, dbConnection);
	}

}
