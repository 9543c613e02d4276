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

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Action for executing a SQL update statement, including the mapping of
 * in-parameters, optionally in batch mode.
 * <br>
 * The DBPreparedStatement is kept in the session per rule model, connection
 * and SQL statement.
 */
public class DBUpdate extends AbstractDBAction {

    public static final int DEFAULT_BATCH_SIZE = 10;
    public static final String BATCH_MODE = "BatchMode";
    public static final String BATCH_SIZE = "BatchSize";
    private final SqlParser parser;
    private final ORMapper mapper;

    /**
     * Creates the SQL parser and the ORMapper used for the handling of the mappings.
     */
    public DBUpdate() {
        this.parser = new SqlParser();
        this.mapper = new ORMapper();
    }

    /**
     * Executes the update action which includes: get SQL statement and mapping of
     * in-parameters, replace questionmarks of SQL statement with in-mappings,
     * execute this PreparedStatement (read from rule context).
     *
     * @param container
     *          The container holding the request data
     * @param parameters
     *          Defines SQL statement, mappings etc. needed to (re)execute update
     */
    public void execute(final IContextAwareRequestData container, final Map parameters) throws Exception {
        final String sqlStatement = validateStringParameter(parameters.get("SqlStatement"), () -> Messages.getMessage("Action.update.nosql"));
        final DBConnectivityContext ctx = new DBConnectivityContext(sqlStatement);
        final String connectionName = validateStringParameter(parameters.get("DatabaseConnection"), () -> Messages.getMessage("Action.update.noconnectionname", ctx.toString()));

        final ISession session = container.getRequest().getSession();

        int batchSize = -1;
        // Concatenating with "" turns null into "null", which parses as false, so a missing
        // parameter means no batching.
        final boolean batchMode = Boolean.parseBoolean(parameters.get(BATCH_MODE) + "");
        if (batchMode) {
            final Object batchSizeParameter = parameters.get(BATCH_SIZE);
            // In batch mode a missing size falls back to DEFAULT_BATCH_SIZE. Without batch mode
            // batchSize stays -1.
            batchSize = validateBatchSizeParameter(batchSizeParameter != null ? batchSizeParameter + "" : null);
        }

        final DBConnectionManager dbconman = getConnectionManagerInstance(container, true);
        final DBConnection connection = dbconman.getConnection(connectionName, container);

        // Cache the prepared statement to avoid having to re-create the statement for each business action
        final String key = container.getRuleModel().getName() + '/' + connectionName + '/' + sqlStatement;
        DBPreparedStatement prestmt = (DBPreparedStatement) session.getUserObject(key);

        final List inMappings;
        // Check whether we need to create a new statement ...
        if(prestmt != null && sqlStatement.equals(prestmt.getSqlStatement())
                && (prestmt.getConnection()==null || !prestmt.getConnection().isClosed())) {
            inMappings = prestmt.getAllValueTO();
        }
        else {
            // The old statement is closed, but its session entry is replaced just below under the
            // same key.
            closeStatement(prestmt);
            final ParsedResultTO parsedResult = parser.parseSQL(sqlStatement, new RuntimeSqlParserStrategy(container));
            final String mappedSQL = parsedResult.getParsedSQL();
            // The original SQL text is passed twice: once as the statement's text and once as its
            // id.
            prestmt = connection.prepareStatement(mappedSQL, sqlStatement, sqlStatement, batchSize);
            inMappings = parsedResult.getAllMappingTO();
            prestmt.addAllValueTO(inMappings);
            session.putUserObject(key, prestmt);
        }

        //Set values of SQL statement
        if (inMappings != null) {
            for (final Object o : inMappings) {
                final MappingTO inMapping = (MappingTO) o;
                mapper.doMapping(inMapping, inMapping.getFullMappedName(), container, ctx);
                MappingUtils.setValueInStatement(prestmt, inMapping, ctx);
            }
        }

        if (batchMode) {
            prestmt.addBatch();
            // did we reach the threshold for batchSize ?
            if ((prestmt.getBatchCount() + 1) >= prestmt.getBatchSize()) {
                // The count is reset before the batch runs, so it is already zero if executeBatch
                // throws.
                prestmt.setBatchCount(0);
                prestmt.executeBatch();
            }
            else {
                // ok, we just add one to the batchcount
                prestmt.setBatchCount(1 + prestmt.getBatchCount());
            }
        }
        else {
            //Execute statement
            prestmt.executeUpdate();
        }
    }

    private void closeStatement(final DBPreparedStatement prestmt) {

        if (null != prestmt) {
            try {
                prestmt.close();
            }
            catch (SQLException e) {
                DbcRuntime.LOG.error("Error closing statement: " + prestmt.getSqlStatement(), e);
            }
        }
    }

    private String validateStringParameter(final Object parameter, final Supplier<String> validationErrorMessage) {
        String value = "";
        if (parameter != null) {
            value = StringUtils.unescapeQuotes((String) parameter);
        }
        if (value.equals("")) {
            throw new DbUpdateRuntimeException(validationErrorMessage.get());
        }
        return value;
    }

    /**
     * Null gives the default of 10. Non-numeric text throws NumberFormatException, and values
     * below 1 are rejected.
     */
    private int validateBatchSizeParameter(final String parameterValue) {
        int batchSize = DEFAULT_BATCH_SIZE;
        if (parameterValue != null) {
            batchSize = Integer.parseInt(parameterValue);
            if (batchSize < 1) {
                throw new DbUpdateRuntimeException("Invalid batch size: " + batchSize);
            }
        }
        return batchSize;
    }

    private static class DbUpdateRuntimeException extends RuntimeException {
        public DbUpdateRuntimeException(String message) {
            super(message);
        }
    }
}
