/*
 * Runs a parameterized SQL query for a rule action and keeps its prepared statement in the session
 * so later calls can reuse it. execute validates the required string parameters, gets a connection
 * from the connection manager and may set its isolation level. It then either reuses the cached
 * statement, first running its out-mappings through the mapper, or closes it and prepares a new
 * one from the parsed SQL. In-mappings are resolved from the container and bound before
 * executeQuery, and when the statement has no out-mappings the result set is mapped into the
 * target data element. The session entry under the context-adjusted action id is the shared state,
 * and closeStatement clears it before closing.
 */
package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.DbcRuntime;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBConnection;
import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBPreparedStatement;
import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.mapping.ORMapper;
import de.ixsaza.dbc.runtime.vrinternal.parser.ParsedResultTO;
import de.ixsaza.dbc.runtime.vrinternal.parser.RuntimeSqlParserStrategy;
import de.ixsaza.dbc.runtime.vrinternal.parser.SqlParser;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.dbc.runtime.vrinternal.util.DBConnectivityContext;
import de.ixsaza.dbc.runtime.vrinternal.util.MappingUtils;
import de.ixsaza.dbc.runtime.vrinternal.util.StringUtils;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.vrinternal.nextfunction.NextFunctionContextUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Action for executing a SQL query, including the mapping of in- and
 * out-parameters.
 * <br>
 * The DBPreparedStatement is kept in the session under the action id across
 * multiple invocations. This is done via the
 * {@link ISession#putUserObject(String, Object) ISession.putUserObject} method.
 */
public class DBQuery extends AbstractDBReadAction {

    /**
     * Keys read from the parameters map given to execute.
     */
    public static final String DB_CONNECTION = "DatabaseConnection";
    public static final String ACTION_ID = "DatasourceId";
    public static final String SQL_STATEMENT = "SqlStatement";
    public static final String MAPPING = "TargetDataElement";
    public static final String TRANSACTION_LEVEL = "TransactionLevel";
    /**
     * Accepted values of the TransactionLevel parameter; checkTransactionLevel turns them into the
     * matching JDBC constants.
     */
    public static final String TRANSACTION_SERIALIZABLE = "TRANSACTION_SERIALIZABLE";
    public static final String TRANSACTION_REPEATABLE_READ = "TRANSACTION_REPEATABLE_READ";
    public static final String TRANSACTION_READ_COMMITTED = "TRANSACTION_READ_COMMITTED";
    public static final String TRANSACTION_READ_UNCOMMITTED = "TRANSACTION_READ_UNCOMMITTED";
    private final SqlParser parser;
    /**
     * Resolves each MappingTO against the request container, for in-mappings as well as for
     * out-mappings of a reused statement.
     */
    private ORMapper mapper = null;

    /**
     * Creates the SQL parser and the ORMapper used for the handling of the mappings.
     */
    public DBQuery() {
        this.parser = new SqlParser();
        this.mapper = new ORMapper();
    }

    /**
     * Executes the query action which includes: get SQL statement and mapping
     * of in- and out-parameters, replace question marks of SQL statement with
     * in-mappings, execute this PreparedStatement (read/write values to/from
     * rule context).
     *
     * @param container
     *          The container holding the request data
     * @param parameters
     *          Defines SQL statement, mappings etc. needed to (re)execute query
     * @throws Exception If any error occurs.
     */
    public void execute(IContextAwareRequestData container, Map parameters)
            throws Exception {
        // The SQL is validated first because the context built from it is embedded in the error
        // messages of the later checks.
        final String sqlStatement = validateStringParameter(parameters.get(SQL_STATEMENT), () -> Messages.getMessage("Action.query.nosql"));
        final String transactionLevel = (String) parameters.get(TRANSACTION_LEVEL);

        final ISession session = container.getRequest().getSession();

        final DBConnectivityContext ctx = new DBConnectivityContext(sqlStatement);

        final String mappingElement = validateStringParameter(parameters.get(MAPPING), () -> Messages.getMessage("Action.query.nomappingelement", ctx.toString()));
        String actionId = validateStringParameter(parameters.get(ACTION_ID), () -> Messages.getMessage("Action.query.noactionid", ctx.toString()));
        final String connectionName = validateStringParameter(parameters.get(DB_CONNECTION), () -> Messages.getMessage("Action.query.noconnectionname", ctx.toString()));
        // The cache key is derived from the validated id and the container, so the raw id must
        // already be non-empty here.
        actionId = NextFunctionContextUtil.getNextFunctionContextKey(actionId, container);

        DBPreparedStatement prestmt = null;
        final DBConnectionManager dbconman = getConnectionManagerInstance(container, true);
        final DBConnection connection = dbconman.getConnection(connectionName, container);

        // An absent or unknown level yields -1, which is below every JDBC isolation constant, so
        // the connection keeps its current isolation.
        final int level = checkTransactionLevel(transactionLevel);
        if (level >= Connection.TRANSACTION_READ_UNCOMMITTED) {
            connection.setTransactionIsolation(level);
        }

        // Check if statement already exists...
        final DBCNextFunctionContext dataSource = (DBCNextFunctionContext) session.getUserObject(actionId);
        // A null entry means nothing is cached under this key, so prestmt stays null and a new
        // statement is prepared below.
        if (dataSource != null) {
            prestmt = dataSource.getStatement();
        }

        final List inMappings;
        // Reuse requires identical SQL text and a connection that is absent or still open; any
        // other SQL under the same key forces a fresh prepare.
        if (prestmt != null
                && sqlStatement.equals(prestmt.getSqlStatement())
                && (prestmt.getConnection() == null || !prestmt.getConnection().isClosed())) {

            // These are the in-mappings stored with addAllValueTO when the statement was first
            // prepared.
            inMappings = prestmt.getAllValueTO();

            final List outMappings = prestmt.getAllMappingTO();
            if (outMappings != null) {
                for (final Object o : outMappings) {
                    final MappingTO outMapping = (MappingTO) o;
                    mapper.doMapping(outMapping, outMapping.getFullMappedName(), container, ctx);
                }
            }
        }
        else {
            // Statement differs or its connection has been closed
            closeStatement(session, actionId, prestmt);

            // In all other cases create a new one...
            final ParsedResultTO parsedResult = parser.parseSQL(sqlStatement, new RuntimeSqlParserStrategy(container));
            final String mappedSql = parsedResult.getParsedSQL();
            // The key is passed along with the parsed SQL and the unparsed statement text.
            prestmt = connection.prepareStatement(mappedSql, actionId, sqlStatement);

            // Adaption of fetchMode if set
            adaptFetchMode(prestmt, parameters);

            inMappings = parsedResult.getAllMappingTO();
            prestmt.addAllValueTO(inMappings);
            // Wrapping the statement in the context object is what lets the lookup at the top of
            // execute find it on the next invocation.
            session.putUserObject(actionId, new DBCNextFunctionContext(prestmt));
        }

        //Set values of SQL statement
        if (inMappings != null) {
            for (final Object o : inMappings) {
                final MappingTO inMapping = (MappingTO) o;
                // The mapper resolves the value from the container first, then the resolved
                // mapping is bound to the statement, so the order matters.
                mapper.doMapping(inMapping, inMapping.getFullMappedName(), container, ctx);
                MappingUtils.setValueInStatement(prestmt, inMapping, ctx);
            }
        }

        //Execute statement and write back values into rule context
        prestmt.executeQuery();
        // Without explicit out-mappings the result is mapped from the result set into the target
        // data element instead.
        if (prestmt.getAllMappingTO() == null) {
            MappingUtils.recoverMappingFromResultSet(prestmt, mappingElement, container, ctx);
        }
    }


    /**
     * The session entry is cleared before close, so even when close fails the stale statement is
     * not found again; a SQLException is only logged.
     */
    private void closeStatement(final ISession session, final String actionId, final DBPreparedStatement prestmt) {
        if (null != prestmt) {
            try {
                session.putUserObject(actionId, null);
                prestmt.close();
            }
            catch (SQLException e) {
                DbcRuntime.LOG.error("Error closing statement: " + prestmt.getSqlStatement(), e);
            }
        }
    }


    /**
     * Matching is exact and case-sensitive: "TRANSACTION_READ_COMMITTED" gives
     * Connection.TRANSACTION_READ_COMMITTED, while null or "read_committed" gives -1.
     */
    private int checkTransactionLevel(final String level) {
        final int connectionLevel;
        if (TRANSACTION_READ_UNCOMMITTED.equals(level)) {
            connectionLevel = Connection.TRANSACTION_READ_UNCOMMITTED;
        }
        else if (TRANSACTION_READ_COMMITTED.equals(level)) {
            connectionLevel = Connection.TRANSACTION_READ_COMMITTED;
        }
        else if (TRANSACTION_REPEATABLE_READ.equals(level)) {
            connectionLevel = Connection.TRANSACTION_REPEATABLE_READ;
        }
        else if (TRANSACTION_SERIALIZABLE.equals(level)) {
            connectionLevel = Connection.TRANSACTION_SERIALIZABLE;
        }
        else {
            connectionLevel = -1;
        }
        return connectionLevel;
    }

    /**
     * Null, or a string that is empty after unescapeQuotes, throws with the supplied message; the
     * supplier is only called on that failure path.
     */
    private String validateStringParameter(final Object parameter, final Supplier<String> validationErrorMessage) {
        String value = "";
        if (parameter != null) {
            value = StringUtils.unescapeQuotes((String) parameter);
        }
        if (value.equals("")) {
            throw new DbQueryRuntimeException(validationErrorMessage.get());
        }
        return value;
    }

    /**
     * Unchecked, so a missing parameter aborts execute before any connection or statement is
     * touched.
     */
    private static class DbQueryRuntimeException extends RuntimeException {
        public DbQueryRuntimeException(String message) {
            super(message);
        }
    }
}
