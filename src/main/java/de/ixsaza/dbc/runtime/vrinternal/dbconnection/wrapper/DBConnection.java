package de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper;

import de.ixsaza.dbc.runtime.DbcRuntime;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Wrapper for all connections to the database.
 */
public class DBConnection implements ISignOffObserver {
	private final Connection connection;
	/**
	 * Open statements keyed by action ID; looked up for reuse, flushed by commit and closed by
	 * closeAllStatements.
	 */
	private final Map allOpenStatements;
	private final boolean defaultValues;
	/**
	 * Starts true, so sign-offs are ignored until closeAllStatements has run once and set it to
	 * false.
	 */
	private boolean ignoreSignOff = true;
	
	/**
	 * Constructor
	 * @param aConnection The connection to wrap around.
	 * @param defaultValues whether default values should be used for null values.
	 */
	public DBConnection(Connection aConnection, boolean defaultValues) {
		allOpenStatements = (Map) new HashMap();
		connection = aConnection;
		this.defaultValues = defaultValues;
	}
	
	/**
	 * Closes the connection, if still open.
	 * @throws SQLException
	 */
	public void close() throws SQLException {
		// A second call, or a call after the driver closed the connection, does nothing;
		// statements are closed first while the connection can still serve them.
		if (!connection.isClosed()) {
			closeAllStatements();
			connection.close();
		}
	}

	/**
	 * Will be called by a DBStatement if it will be closed.
	 * 
	 * @param aId Id of the statement
	 */
	@Override
	public void signOff(Object aId) {
		// While closeAllStatements iterates, a closing statement that signs off must not remove
		// map entries, or the HashMap iterator would fail.
		if (ignoreSignOff)
			return;
		if (allOpenStatements.containsKey(aId)) {
			DBStatement dbstatement = (DBStatement) allOpenStatements.get(aId);
			try {
				// On a closed connection the statement is not closed again, but its entry is still
				// removed.
				if (!connection.isClosed())
					dbstatement.close();
			} catch (SQLException e) {
				// The exception escapes unchecked and the entry stays in the map.
				throw new RuntimeException(e);
			}
			allOpenStatements.remove(aId);
		}
	}

	/**
	 * Close all currently open Statements for the database.
	 * 
	 * @throws SQLException
	 */
	protected void closeAllStatements() throws SQLException {
		// Closing the statements below triggers sign-offs; they stay suppressed until the map has
		// been cleared.
		ignoreSignOff = true;
		Collection stmtCol = allOpenStatements.values();
		Iterator stmtIt = stmtCol.iterator();
		// Every statement gets a close attempt; only the first failure is rethrown, later ones are
		// only logged.
		SQLException firstSqlEx = null;
		while (stmtIt.hasNext()) {
			DBStatement dbStmt = (DBStatement) stmtIt.next();
			if (!connection.isClosed()) {
				try {
					dbStmt.close();
				} catch (SQLException ex) {
					DbcRuntime.LOG.error(
							"Exception while closing connection.", ex);
					if (firstSqlEx == null) {
						firstSqlEx = ex;
					}
				}
			}
		}
		// The map is emptied even when some closes failed or the connection was already closed.
		allOpenStatements.clear();
		ignoreSignOff = false;
		if (firstSqlEx != null)
			throw firstSqlEx;
	}

	/**
	 * Create a new PreparedStatement from a SQL String or get the necessary
	 * PreparedStatement from the pool of already created PreparedStatements.
	 * 
	 * @param aSqlString
	 *            the SQL String for which a PreparedStatement must be created.
	 * @param actionID
	 *            the ID of the action for which the PreparedStatement will be
	 *            used. This means the String that identifies this Statement
	 * @param originalSqlStatement
	 *            the original SQL Statement
	 * 
	 * @return (also a new) matching PreparedStatement to <code>aSqlString</code>.
	 * @throws SQLException
	 */
	public DBPreparedStatement prepareStatement(String aSqlString,
			String actionID, String originalSqlStatement) throws SQLException {
		// -1 means no batching, so commit never executes a batch for this statement.
		return prepareStatement(aSqlString, actionID, originalSqlStatement, -1);
	}

	/**
	 * Create a new PreparedStatement from a SQL String or get the necessary
	 * PreparedStatement from the pool of already created PreparedStatements.
	 * 
	 * @param aSqlString
	 *            the SQL String for which a PreparedStatement must be created.
	 * @param actionID
	 *            the ID of the action for which the PreparedStatement will be
	 *            used. This means the String that identifies this Statement
	 * @param originalSqlStatement
	 *            the original SQL Statement
	 * @param batchSize
	 *            the initial batch size
	 * 
	 * @return (also a new) matching PreparedStatement to <code>aSqlString</code>.
	 * @throws SQLException
	 */
	public DBPreparedStatement prepareStatement(String aSqlString,
			String actionID, String originalSqlStatement, int batchSize)
			throws SQLException {
		// The action ID is the cache key; a reused statement keeps the SQL, original statement and
		// batch size it was first prepared with, and the arguments given here are then ignored.
		DBPreparedStatement dbPrepStatement = (DBPreparedStatement) allOpenStatements
				.get(actionID);
		if (dbPrepStatement == null || dbPrepStatement.isClosed()) {
			DbcRuntime.LOG.debug("Preparing statement: " + aSqlString);
			PreparedStatement preparedStatement = connection
					.prepareStatement(aSqlString);
			// A null from the driver is reported as an SQLException naming the action ID.
			if (preparedStatement == null)
				throw new SQLException(Messages.getMessage(
						"DBConnection.createPreparedStatementError", actionID));
			dbPrepStatement = new DBPreparedStatement(preparedStatement,
					actionID, this, originalSqlStatement, batchSize);
		}
		// Replaces any closed statement registered under the same action ID.
		allOpenStatements.put(actionID, dbPrepStatement);
		return dbPrepStatement;
	}

	/**
	 * Create a new PreparedStatement from a SQL String
	 * 
	 * @param aSqlString
	 *            the SQL String for which a PreparedStatement must be created.
	 * @param actionID
	 *            the ID of the action for which the PreparedStatement will be
	 *            used. This means the String that identifies this Statement
	 * 
	 * @return PreparedStatement
	 * @throws SQLException
	 */
	public DBPreparedStatement prepareStatementNoCache(String aSqlString,
			String actionID) throws SQLException {
		DbcRuntime.LOG.debug("Preparing statement: " + aSqlString);
		PreparedStatement preparedStatement = connection
				.prepareStatement(aSqlString);
		if (preparedStatement == null)
			throw new SQLException(Messages.getMessage(
					"DBConnection.createPreparedStatementError", actionID));
		// Not registered in the cache, so commit does not flush it and closeAllStatements does not
		// close it; it is created without batching and without an original SQL statement.
		return new DBPreparedStatement(preparedStatement, actionID, this, null);
	}

	/**
	 * Create a new CallableStatement from a SQL String or get the necessary
	 * CallableStatement from the pool of already created CallableStatements.
	 * 
	 * @param sqlString
	 *            the SQL String for which a CallableStatement must be created.
	 * @param actionID
	 *            the ID of the action for which the CallableStatement will be
	 *            used. This means the String that identifies this Statement
	 * 
	 * @return (also a new) matching CallableStatement to <code>aSqlString</code>.
	 * @throws SQLException
	 */
	public DBCallableStatement prepareCall(String sqlString, String actionID)
			throws SQLException {
		DBCallableStatement dbCallableStatement = (DBCallableStatement) allOpenStatements
				.get(actionID);
		if (dbCallableStatement == null || dbCallableStatement.isClosed()) {
			CallableStatement callableStatement = connection
					.prepareCall(sqlString);
			if (callableStatement == null)
				throw new SQLException(Messages.getMessage(
						"DBConnection.createCallableStatementError", actionID));
			dbCallableStatement = new DBCallableStatement(callableStatement,
					actionID, this);
		}
		// Shares the cache with prepared statements, keyed by action ID.
		allOpenStatements.put(actionID, dbCallableStatement);
		return dbCallableStatement;
	}

	/**
	 * Commit any data manipulations done so far.
	 * 
	 * @throws SQLException
	 */
	public final void commit() throws SQLException {
		Collection statements = allOpenStatements.values();
		Iterator it = statements.iterator();
		while (it.hasNext()) {
			DBStatement dbStmt = (DBStatement) it.next();
			if (dbStmt instanceof DBPreparedStatement) {
				DBPreparedStatement prep = (DBPreparedStatement) dbStmt;
				// Batch statements with collected rows are executed before the commit so those
				// rows belong to it; the count goes back to 0 so the next commit does not execute
				// them again.
				if (prep.getBatchSize() != -1 && prep.getBatchCount() != 0) {
					prep.executeBatch();
					prep.setBatchCount(0);
				}
			}
		}
		connection.commit();
	}

	/**
	 * Undo all changes manipulations done so far.
	 * 
	 * @throws SQLException
	 */
	public final void rollback() throws SQLException {
		Collection statements = allOpenStatements.values();
		Iterator it = statements.iterator();
		while (it.hasNext()) {
			DBStatement dbStmt = (DBStatement) it.next();
			if (dbStmt instanceof DBPreparedStatement) {
				DBPreparedStatement prep = (DBPreparedStatement) dbStmt;
				// Counts are dropped so the next commit does not execute a batch for rows
				// collected before the rollback.
				prep.setBatchCount(0);
			}
		}
		connection.rollback();
	}
	
	/**
	 * Retrieves the current auto-commit mode for this Connection object.
	 * @see java.sql.Connection#getAutoCommit()
	 * @return The current state of this Connection object's auto-commit mode.
	 * @throws SQLException
	 */
	public boolean getAutoCommit() throws SQLException {
		return connection.getAutoCommit();
	}

	/**
	 * Tests to see if the connection is closed. 
	 * 
	 * @return true if the connection is closed; false if it's still open
	 * @throws SQLException if a database access error occurs
	 */
	public boolean isClosed() throws SQLException {
		return connection.isClosed();
	}
	
	/**
	 * Retrieves a DatabaseMetaData object that contains metadata about the database to which this Connection object represents a connection.
	 *  
	 * @return a DatabaseMetaData object for this Connection object
	 * @throws SQLException if a database access error occurs
	 */
	public DatabaseMetaData getMetaData() throws SQLException {
		return connection.getMetaData();
	}
	
	/**
	 * Nothing to do for this wrapper.
	 */
	@Override
	public void signalChangingTransaction() {
	}

	/**
	 * Attempts to change the transaction isolation level for this Connection
	 * object to the one given. The constants defined in the interface
	 * Connection are the possible transaction isolation levels.
	 *  
	 * @param level - one of the following Connection constants:
	 * 		TRANSACTION_READ_UNCOMMITTED, TRANSACTION_READ_COMMITTED,
	 * 		TRANSACTION_REPEATABLE_READ, or TRANSACTION_SERIALIZABLE.
	 * 		(Note that TRANSACTION_NONE cannot be used because it specifies
	 * 		that transactions are not supported.)
	 * @throws SQLException
	 * @see java.sql.Connection#setTransactionIsolation(int)
	 */
	public void setTransactionIsolation(int level) throws SQLException {
		connection.setTransactionIsolation(level);
	}

	/**
	 * Checks whether the default values should be used for insert null values.
	 * @return true if the default values should be used.
	 */
	public boolean isDefaultValues() {
		return defaultValues;
	}

	/**
	 * Checks whether <code>connection</code> is the same connection as connection
	 * stored in this DBConnection.
	 *  
	 * @param sqlConnection the connection to check
	 * @return true if both connections are the same
	 */
	public boolean isConnectionFor(Connection sqlConnection) {
		// Relies on the driver connection's equals; without an override this is identity.
		return connection.equals(sqlConnection);
	}
}
