/*
 * Advances a result set that an earlier database action left open and copies its current row into
 * the runtime's data elements, one row per call to next. The context for a data source is kept as
 * a session user object under a key derived from the data source id and request. next looks that
 * context up again instead of using its own field, so only the context stored in the session is
 * ever advanced.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBPreparedStatement;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.dbc.runtime.vrinternal.util.MappingUtils;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.vrinternal.nextfunction.INextFunctionContext;
import de.ixsaza.runtime.vrinternal.nextfunction.NextFunctionContextUtil;

import java.sql.SQLException;

public class DBCNextFunctionContext implements INextFunctionContext {

	private DBPreparedStatement fStatement;

	public DBCNextFunctionContext(DBPreparedStatement statement) {
		fStatement = statement;
	}

	public boolean next(String dataSourceId, IContextAwareRequestData requestData) {
		ISession session = requestData.getRequest().getSession();
		String key = NextFunctionContextUtil.getNextFunctionContextKey(dataSourceId, requestData);
		// The manager is read straight from the session under "DBConMan" and is never created
		// here, because a next step only makes sense after a database action has run in this
		// session.
		DBConnectionManager connectionManager = (DBConnectionManager) session.getUserObject("DBConMan");
		if (null == connectionManager) {
			throw new RuntimeException(Messages.getMessage("NextFunction.noconnectionmanager", key));
		}
		DBPreparedStatement statement = null;
		// The statement comes from the context registered in the session under the computed key,
		// not from this instance's fStatement.
		DBCNextFunctionContext dataSource = (DBCNextFunctionContext) session.getUserObject(key);
		if (dataSource != null) {
			statement = dataSource.getStatement();
		}

		if (null == statement) {
			throw new RuntimeException(Messages.getMessage("NextFunction.noStatementForActionID", key));
		}
		try {
			// A statement with no open result set is an error, unlike a result set that has simply
			// run out of rows.
			if (null == statement.getOpenResultSet()) {
				throw new RuntimeException(Messages.getMessage("NextFunction.emptyResultSetForActionID", key));
			}

			// When the cursor moves past the last row, false is returned and no element is
			// changed.
			if (!statement.getOpenResultSet().next()) {
				return false;
			}

			// The raw JDBC connection is mapped back to its managed wrapper only to learn whether
			// null values should become defaults.
			DBConnection connection = connectionManager.getDBConnection(statement.getConnection());
			boolean defaultValues;
			if (null == connection) {
				// connection not managed by connection manager is expected
				// default do not create default values
				defaultValues = false;
			} else {
				defaultValues = connection.isDefaultValues();
			}

			MappingUtils.setValueInVRElements(statement, new DBConnectivityContext(statement.getSqlStatement()),
					defaultValues);
			return true;
		} catch (SQLException e) {
			// A SQLException from the cursor, the lookup or the mapping is rethrown as an
			// unchecked RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public DBPreparedStatement getStatement() {
		return fStatement;
	}
}
