/*
 * Calls a stored procedure or function: it builds a JDBC call string from the technical
 * parameters, binds the IN values, registers the OUT values, executes, and copies the OUT values
 * back into the named variables. The prepared call and its two mapping lists are cached in the
 * session, so later runs with the same settings skip building them again. For a function with
 * parameters "IN:A,OUT:B", the SQL is "{? = call name(?,?)}", the return value is at index 1, A at
 * 2 and B at 3.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBCallableStatement;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.mapping.ORMapper;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.dbc.runtime.vrinternal.util.MappingUtils;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Action for data base procedure or function call.
 */
public class DBCall extends AbstractDBReadAction {

	/** the technical parameter for call type */
	public static final String TYPE = "CallType";
	/** the technical parameter for call type value procedure */
	public static final String TYPE_PROCEDURE = "DBCALL_TYPE_STORED_PROCEDURE";
	/** the technical parameter for call type value function */
	public static final String TYPE_FUNCTION = "DBCALL_TYPE_STORED_FUNCTION";
	/** the technical parameter for call procedure or function name */
	public static final String NAME = "Name";
	/** the technical parameter for call parameters */
	public static final String PARAMETERS = "CallParameters";
	/** the technical parameter for return value of function, not used for procedures */
	public static final String RETURN = "TargetDataElement";

	/**
	 * One mapper serves every run of this action, for both IN and OUT mappings.
	 */
	private final ORMapper mapper = new ORMapper();

	@Override
	public void execute(IContextAwareRequestData container, Map execParameterMap) throws Exception {
		// get and validate parameter

		String type = (String) execParameterMap.get(TYPE);
		// A missing CallType, or any value other than the function constant, is handled as a
		// procedure.
		boolean function = TYPE_FUNCTION.equals(type);

		// The name is checked before the connection name, and each error message is only built
		// when its check fails.
		String name = validateStringParameter(execParameterMap.get(NAME),
				() -> Messages.getMessage("Action.procedure.nosql"));
		String connectionName = validateStringParameter(execParameterMap.get("DatabaseConnection"),
				() -> Messages.getMessage("Action.procedure.noconnectionname", name));

		String parametersString = (String) execParameterMap.get(PARAMETERS);
		// A null parameter string gives an empty array, and entries without a ':' are dropped.
		DBCallParameter[] params = DBCallParameter.fromPortableString(parametersString);

		String returnVariable = (String) execParameterMap.get(RETURN);

		// create statement

		int columnOffset = getColumnOffset(function);
		String sqlStatement = createSQLStatement(function, name, params);
		DBConnectivityContext ctx = new DBConnectivityContext(sqlStatement);

		ISession session = container.getRequest().getSession();
		// Passing true creates the session's connection manager if it does not exist yet.
		DBConnectionManager dbconman = getConnectionManagerInstance(container, true);
		DBConnection connection = dbconman.getConnection(connectionName, container);

		// Statements are cached per session under rule model name, connection, parameters, return
		// target plus SQL, so repeated calls reuse one prepared statement and its mappings.
		String key = container.getRuleModel().getName() + '/' + connectionName + '/' + parametersString + '/'
				+ returnVariable + '/' + sqlStatement;

		List inMappings;
		List outMappings;
		DBCallableStatement dbCallableStatement = (DBCallableStatement) session.getUserObject(key);
		// Mappings are only rebuilt when no statement is cached or the cached one has been closed.
		if (isStatementClosed(dbCallableStatement)) {
			inMappings = new ArrayList();
			outMappings = new ArrayList();
			if (function) {
				// first parameter is the return value
				outMappings.add(createMapping(1, returnVariable));
			}
			// Parameter indexes start after the return slot, so they never clash with index 1 of a
			// function.
			addParameters(params, columnOffset, inMappings, outMappings);

			// The cache key is the statement's id, so each cached call gets its own statement.
			dbCallableStatement = connection.prepareCall(sqlStatement, key);
			// Fetch size only changes when CustomFetchSizeMode is Boolean true.
			adaptFetchMode(dbCallableStatement, execParameterMap);
			dbCallableStatement.addAllValueTO(inMappings);
			dbCallableStatement.addAllMappingTO(outMappings);

			// The next run with the same key reuses this statement and its stored mappings.
			session.putUserObject(key, dbCallableStatement);

		} else {
			// On a cache hit the mappings stored on the statement are used, so the parameter
			// string is not parsed into new mappings again.
			inMappings = dbCallableStatement.getAllValueTO();
			outMappings = dbCallableStatement.getAllMappingTO();
		}

		// map
		if (inMappings != null) {
			for (Object mapping : inMappings) {
				MappingTO inMapping = (MappingTO) mapping;
				// The value that doMapping returns is discarded here, so binding relies on
				// doMapping updating inMapping itself.
				mapper.doMapping(inMapping, inMapping.getFullMappedName(), container, ctx);
				MappingUtils.setValueInStatement(dbCallableStatement, inMapping, ctx);
			}
		}

		if (outMappings != null) {
			for (Object mapping : outMappings) {
				MappingTO outMapping = (MappingTO) mapping;
				// For OUT mappings the returned object replaces the list entry for registration,
				// while the read-back loop below still uses the list entries.
				outMapping = mapper.doMapping(outMapping, outMapping.getFullMappedName(), container, ctx);
				MappingUtils.registerValueInStatement(dbCallableStatement, outMapping, ctx);
			}
		}

		dbCallableStatement.execute();

		// map back result

		if (outMappings != null) {
			for (Object mapping : outMappings) {
				MappingTO outMapping = (MappingTO) mapping;
				// Each value is read at the index it was registered under, so an INOUT variable
				// receives the value the call returns.
				Object outObject = dbCallableStatement.getObject(outMapping.getColumnIndex());
				MappingUtils.setValueInObject(outMapping, outObject, ctx);
			}
		}
	}

	/**
	 * Index is the parameter position plus the offset, so with offset 1 the third parameter binds
	 * to index 3. An INOUT parameter lands in both lists with the same index.
	 */
	private void addParameters(DBCallParameter[] params, int columnOffset, List<MappingTO> inMappings,
			List<MappingTO> outMappings) {
		for (int i = 0; i < params.length; i++) {
			if (params[i].isInParameter()) {
				inMappings.add(createMapping(i + columnOffset, params[i].getVariable()));
			}
			// INOUT parameters are both set and registered
			if (params[i].isOutParameter()) {
				outMappings.add(createMapping(i + columnOffset, params[i].getVariable()));
			}
		}
	}

	private boolean isStatementClosed(DBCallableStatement dbCallableStatement) throws SQLException {
		return dbCallableStatement == null || dbCallableStatement.isClosed();
	}

	/**
	 * For a function, the leading "? =" takes index 1, so parameters start at 2; for a procedure
	 * they start at 1.
	 */
	private int getColumnOffset(boolean function) {
		// JDBC offset ...
		if (function) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Null and blank values both raise DbCallRuntimeException with the supplied message.
	 */
	private String validateStringParameter(Object parameter, Supplier<String> message) {
		if (parameter == null) {
			throw new DbCallRuntimeException(message.get());
		}
		String tmpParameter = (String) parameter;
		if (tmpParameter.trim().length() == 0) {
			throw new DbCallRuntimeException(message.get());
		}
		return tmpParameter;
	}

	/**
	 * Original and mapped names are the same variable name, and the mapper resolves them at run
	 * time.
	 */
	private MappingTO createMapping(int columnIndex, String name) {
		MappingTO mapping = new MappingTO();
		mapping.setColumnIndex(columnIndex);
		mapping.setFullOriginalName(name);
		mapping.setFullMappedName(name);
		return mapping;
	}

	/**
	 * Builds "call p(?,?)" for a procedure, or "{? = call f()}" for a function with no parameters.
	 */
	private static String createSQLStatement(boolean function, String name, DBCallParameter[] params) {
		StringBuilder sb = new StringBuilder(100);
		if (function) {
			sb.append("{? = ");
		}
		sb.append("call ");
		sb.append(name);
		sb.append("(");
		if (params.length > 0) {
			for (int i = 0; i < params.length; i++) {
				sb.append("?,");
			}
			// Drops the trailing comma; with no parameters this step is skipped, which leaves
			// "()".
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append(")");
		if (function) {
			sb.append("}");
		}
		return sb.toString();
	}

	private static class DbCallRuntimeException extends RuntimeException {
		public DbCallRuntimeException(String message) {
			super(message);
		}
	}

}
