/*
 * Forwards PreparedStatement calls to a driver statement while holding extra state for the code
 * that drives it: the SQL text as given, lists of parameter and result mappings, a batch size and
 * count, and the result set of the last executeQuery. Callers fill and read the mapping lists and
 * the batch count only through their own accessors, and of the JDBC methods only executeQuery
 * touches this state. Every setter forwards straight to the driver with the same index and value.
 */
package de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper;

import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wraps a prepared statement of a {@link DBConnection} with the SQL it was made from, the mappings
 * of its parameters and result columns, its batch state and the result set of its last query.
 */
public class DBPreparedStatement extends DBStatement implements PreparedStatement {
	/**
	 * Same object that is passed to DBStatement, kept with this type so PreparedStatement methods
	 * can be forwarded without casts.
	 */
	private final PreparedStatement preparedStatement;
	/**
	 * May be null, since DBCallableStatement passes null for it.
	 */
	private final String sqlStatement;
	/**
	 * Set to -1 when built through the four-argument constructor; nothing in this class compares
	 * it with batchCount.
	 */
	private final int batchSize;
	/**
	 * Starts at 0 and changes only through setBatchCount, so counting updates and resetting after
	 * a batch runs are left to the caller.
	 */
	private int batchCount;
	/** Mappings of result columns or out parameters; null until one is added. */
	private List mappingTOs;
	/** Mappings of the in parameters. */
	private List valueTOs;
	/**
	 * Null until executeQuery runs; after that it holds the latest query's result set, replacing
	 * the earlier one without closing it.
	 */
	private ResultSet openResultSet;

	/**
	 * @param batchSize the number of updates collected before a batch is executed, -1 for no batch
	 */
	public DBPreparedStatement(PreparedStatement preparedStatement, String actionId, DBConnection connection,
			String originalSqlStatement, int batchSize) {
		super(preparedStatement, actionId, connection);
		this.preparedStatement = preparedStatement;
		this.sqlStatement = originalSqlStatement;
		this.batchSize = batchSize;
	}

	public DBPreparedStatement(PreparedStatement preparedStatement, String actionId, DBConnection connection,
			String originalSqlStatement) {
		// Delegates with a batch size of -1, the no-batch value.
		this(preparedStatement, actionId, connection, originalSqlStatement, -1);
	}

	/**
	 * @return the SQL statement as given, before its parameters were mapped
	 */
	public String getSqlStatement() {
		return sqlStatement;
	}

	public ResultSet getOpenResultSet() {
		return openResultSet;
	}

	public void addMappingTO(MappingTO mapping) {
		// The list is created on the first add, so getAllMappingTO returns null instead of an
		// empty list when nothing has been added.
		if (mappingTOs == null) {
			mappingTOs = new ArrayList();
		}
		mappingTOs.add(mapping);
	}

	public List getAllMappingTO() {
		// Returns the live list, so callers see later additions and can change it directly.
		return mappingTOs;
	}

	public void addAllValueTO(List mappings) {
		// A null argument is ignored and leaves valueTOs null if it was null; elements are
		// appended in order, duplicates included.
		if (mappings != null) {
			if (valueTOs == null) {
				valueTOs = new ArrayList();
			}
			valueTOs.addAll(mappings);
		}
	}

	public List getAllValueTO() {
		// Also null until a non-null list has been added.
		return valueTOs;
	}

	public int getBatchSize() {
		return batchSize;
	}

	public int getBatchCount() {
		return batchCount;
	}

	public void setBatchCount(int batchCount) {
		this.batchCount = batchCount;
	}

	/**
	 * Keeps the result set open for the next function, see {@link #getOpenResultSet()}.
	 */
	@Override
	public ResultSet executeQuery() throws SQLException {
		// Stored before returning, so later code can fetch the same result set through
		// getOpenResultSet without running the query again.
		openResultSet = preparedStatement.executeQuery();
		return openResultSet;
	}

	@Override
	public int executeUpdate() throws SQLException {
		// Leaves openResultSet alone, so it keeps the result of the last query.
		return preparedStatement.executeUpdate();
	}

	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		preparedStatement.setNull(parameterIndex, sqlType);
	}

	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		preparedStatement.setBoolean(parameterIndex, x);
	}

	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException {
		preparedStatement.setByte(parameterIndex, x);
	}

	@Override
	public void setShort(int parameterIndex, short x) throws SQLException {
		preparedStatement.setShort(parameterIndex, x);
	}

	@Override
	public void setInt(int parameterIndex, int x) throws SQLException {
		preparedStatement.setInt(parameterIndex, x);
	}

	@Override
	public void setLong(int parameterIndex, long x) throws SQLException {
		preparedStatement.setLong(parameterIndex, x);
	}

	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException {
		preparedStatement.setFloat(parameterIndex, x);
	}

	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException {
		preparedStatement.setDouble(parameterIndex, x);
	}

	@Override
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
		preparedStatement.setBigDecimal(parameterIndex, x);
	}

	@Override
	public void setString(int parameterIndex, String x) throws SQLException {
		preparedStatement.setString(parameterIndex, x);
	}

	@Override
	public void setBytes(int parameterIndex, byte[] x) throws SQLException {
		preparedStatement.setBytes(parameterIndex, x);
	}

	@Override
	public void setDate(int parameterIndex, java.sql.Date x) throws SQLException {
		preparedStatement.setDate(parameterIndex, x);
	}

	@Override
	public void setTime(int parameterIndex, java.sql.Time x) throws SQLException {
		preparedStatement.setTime(parameterIndex, x);
	}

	@Override
	public void setTimestamp(int parameterIndex, java.sql.Timestamp x) throws SQLException {
		preparedStatement.setTimestamp(parameterIndex, x);
	}

	/**
	 * Setters with an int length are separate from the long-length overloads below, and both
	 * forward to the matching driver method.
	 */
	@Override
	public void setAsciiStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		preparedStatement.setAsciiStream(parameterIndex, x, length);
	}

	/**
	 * PreparedStatement still declares this deprecated method, so it is forwarded as is.
	 */
	@Deprecated
	@Override
	public void setUnicodeStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		preparedStatement.setUnicodeStream(parameterIndex, x, length);
	}

	@Override
	public void setBinaryStream(int parameterIndex, java.io.InputStream x, int length) throws SQLException {
		preparedStatement.setBinaryStream(parameterIndex, x, length);
	}

	@Override
	public void clearParameters() throws SQLException {
		// Clears only the driver's parameter values; the stored value mappings in valueTOs stay as
		// they are.
		preparedStatement.clearParameters();
	}

	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
		preparedStatement.setObject(parameterIndex, x, targetSqlType);
	}

	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		preparedStatement.setObject(parameterIndex, x);
	}

	@Override
	public boolean execute() throws SQLException {
		// Even when the statement produces a result set, execute does not record it in
		// openResultSet.
		return preparedStatement.execute();
	}

	@Override
	public void addBatch() throws SQLException {
		// Queues the current parameters in the driver only, and batchCount is not increased here.
		preparedStatement.addBatch();
	}

	@Override
	public void setCharacterStream(int parameterIndex, java.io.Reader reader, int length) throws SQLException {
		preparedStatement.setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setRef(int parameterIndex, Ref x) throws SQLException {
		preparedStatement.setRef(parameterIndex, x);
	}

	@Override
	public void setBlob(int parameterIndex, Blob x) throws SQLException {
		preparedStatement.setBlob(parameterIndex, x);
	}

	@Override
	public void setClob(int parameterIndex, Clob x) throws SQLException {
		preparedStatement.setClob(parameterIndex, x);
	}

	@Override
	public void setArray(int parameterIndex, Array x) throws SQLException {
		preparedStatement.setArray(parameterIndex, x);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		// Metadata of the result columns, which a driver may return as null when it is not
		// available.
		return preparedStatement.getMetaData();
	}

	@Override
	public void setDate(int parameterIndex, java.sql.Date x, Calendar cal) throws SQLException {
		preparedStatement.setDate(parameterIndex, x, cal);
	}

	@Override
	public void setTime(int parameterIndex, java.sql.Time x, Calendar cal) throws SQLException {
		preparedStatement.setTime(parameterIndex, x, cal);
	}

	@Override
	public void setTimestamp(int parameterIndex, java.sql.Timestamp x, Calendar cal) throws SQLException {
		preparedStatement.setTimestamp(parameterIndex, x, cal);
	}

	/**
	 * The typeName form is for user-defined and REF parameters, which need a SQL type name as well
	 * as the type code.
	 */
	@Override
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
		preparedStatement.setNull(parameterIndex, sqlType, typeName);
	}

	@Override
	public void setURL(int parameterIndex, java.net.URL x) throws SQLException {
		preparedStatement.setURL(parameterIndex, x);
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		return preparedStatement.getParameterMetaData();
	}

	@Override
	public void setRowId(int parameterIndex, RowId x) throws SQLException {
		preparedStatement.setRowId(parameterIndex, x);
	}

	@Override
	public void setNString(int parameterIndex, String value) throws SQLException {
		preparedStatement.setNString(parameterIndex, value);
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
		preparedStatement.setNCharacterStream(parameterIndex, value, length);
	}

	@Override
	public void setNClob(int parameterIndex, NClob value) throws SQLException {
		preparedStatement.setNClob(parameterIndex, value);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
		preparedStatement.setClob(parameterIndex, reader, length);
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
		preparedStatement.setBlob(parameterIndex, inputStream, length);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
		preparedStatement.setNClob(parameterIndex, reader, length);
	}

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
		preparedStatement.setSQLXML(parameterIndex, xmlObject);
	}

	/**
	 * As JDBC defines, scaleOrLength is the number of digits after the decimal point for DECIMAL
	 * and NUMERIC, or the length for stream and reader values.
	 */
	@Override
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
		preparedStatement.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
	}

	@Override
	public void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
		preparedStatement.setAsciiStream(parameterIndex, x, length);
	}

	@Override
	public void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws SQLException {
		preparedStatement.setBinaryStream(parameterIndex, x, length);
	}

	@Override
	public void setCharacterStream(int parameterIndex, java.io.Reader reader, long length) throws SQLException {
		preparedStatement.setCharacterStream(parameterIndex, reader, length);
	}

	/**
	 * No-length stream overloads let the driver read until the end of the stream.
	 */
	@Override
	public void setAsciiStream(int parameterIndex, java.io.InputStream x) throws SQLException {
		preparedStatement.setAsciiStream(parameterIndex, x);
	}

	@Override
	public void setBinaryStream(int parameterIndex, java.io.InputStream x) throws SQLException {
		preparedStatement.setBinaryStream(parameterIndex, x);
	}

	@Override
	public void setCharacterStream(int parameterIndex, java.io.Reader reader) throws SQLException {
		preparedStatement.setCharacterStream(parameterIndex, reader);
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
		preparedStatement.setNCharacterStream(parameterIndex, value);
	}

	@Override
	public void setClob(int parameterIndex, Reader reader) throws SQLException {
		preparedStatement.setClob(parameterIndex, reader);
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
		preparedStatement.setBlob(parameterIndex, inputStream);
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader) throws SQLException {
		preparedStatement.setNClob(parameterIndex, reader);
	}
}
