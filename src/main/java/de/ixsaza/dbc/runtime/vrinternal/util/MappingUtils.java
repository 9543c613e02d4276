package de.ixsaza.dbc.runtime.vrinternal.util;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBPreparedStatement;
import de.ixsaza.dbc.runtime.vrinternal.mapping.MappingTO;
import de.ixsaza.dbc.runtime.vrinternal.mapping.ORMapper;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.runtime.IContextAwareRequestData;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Utility class to perform actions on MappingTO.
 */
public final class MappingUtils {
	// This DateFormat is to parse a full Date string
	// e.g. "Fri Jan 09 00:00:00 CET 2009"
	// which is returned for the type java.util.Date
	private static final DateFormat PARSER = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);

	private MappingUtils() {
	}

	/**
	 * this method assigns a value, which is typically received from a database query from a database table, into a VR
	 * element(DPE) Object.
	 * 
	 * @param aTo
	 *            Mapping transfer Object.
	 * @param value
	 *            Value to be assigned.
	 */
	public static void setValueInObject(MappingTO aTo, Object value, DBConnectivityContext ctx) {
		Object reference = aTo.getReferenceObject();
		Method write = aTo.getWriteMethod();

		try {
			if (write == null) {
				throw new RuntimeException(Messages.getMessage("MappingUtil.nullMethodWrite", new Object[] {
						aTo.getAttribute(), aTo.getType().getName(), ctx }));
			}
			write.invoke(reference, value);
		} catch (java.lang.IllegalArgumentException e) {
			// An IllegalArgumentException from invoke usually means the value does not match the
			// setter's parameter type, so that type name is added to the message.
			String targetTypeName = getSetterClassNameOrUnknown(write);
			throw new IllegalArgumentException(Messages.getMessage("MappingUtil.illegalArgDuringSet", new Object[] {
					aTo.getAttribute(), aTo.getType().getName(), ctx, value, targetTypeName }), e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(Messages.getMessage("MappingUtil.illegalAccessWrite", new Object[] {
					aTo.getAttribute(), aTo.getType().getName(), ctx }), e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	private static String getSetterClassNameOrUnknown(Method setter) {
		if (setter.getParameterTypes().length > 0) {
			Class targetType = setter.getParameterTypes()[0];
			return targetType.getName();
		}
		// Reached only for a setter with no parameters.
		return "<unkown>";
	}

	/**
	 * this method reads a value from a VR element(DPE) Object.
	 * 
	 * @param aTo
	 *            Mapping transfer Object.
	 * @return Value in Object.
	 * @throws IllegalArgumentException
	 *             if there is nothing mapped in the MappingTransferObject.
	 */
	public static Object getValueFromObject(MappingTO aTo, DBConnectivityContext ctx) {
		if (aTo != null) {
			Method read = aTo.getReadMethod();
			Object value = null;
			try {
				if (read == null) {
					throw new RuntimeException(Messages.getMessage("MappingUtil.nullMethodRead", new Object[] {
							aTo.getAttribute(), aTo.getType(), ctx }));
				}
				// A null argument array is how a no-argument getter is invoked through reflection.
				value = read.invoke(aTo.getReferenceObject(), (Object[]) null);

				return value;
			} catch (java.lang.IllegalArgumentException e) {
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(Messages.getMessage("MappingUtil.illegalAccessRead", new Object[] {
						aTo.getAttribute(), aTo.getType().getName(), ctx }), e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e);
			}
		} else {
			throw new IllegalArgumentException(Messages.getMessage("MappingUtil.mappingObjectIsNull",
					new String[] { ctx.toString() }));
		}
	}

	/**
	 * this method reads a value from an array.
	 * 
	 * @param aTo
	 *            Mapping transfer Object.
	 * @return Value in array at index value given in the MappingTransferObject.
	 * @throws IllegalArgumentException
	 *             if there is nothing mapped in the MappingTransferObject
	 */
	public static Object getValueFromArray(MappingTO aTo, DBConnectivityContext ctx) {
		if (aTo.isArray()) {
			Object reference = aTo.getReferenceObject();
			Object array = null;
			Object value = null;

			try {
				// Getting the array or collection referenced by the Object
				array = aTo.getReadMethod().invoke(reference, (Object[]) null);

			} catch (IllegalAccessException e) {
				throw new RuntimeException(Messages.getMessage("MappingUtil.illegalAccessRead", new Object[] {
						aTo.getAttribute(), aTo.getType().getName(), ctx }), e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e);
			}

			// An array is indexed directly and a Collection through its toArray order; any other
			// value leaves value null and ends in the exception below. An out-of-range index
			// throws ArrayIndexOutOfBoundsException from Array.get.
			if (array.getClass().isArray()) {
				value = Array.get(array, aTo.getArrayIndex());
			} else if (array instanceof Collection) {
				value = Array.get(((Collection) array).toArray(), aTo.getArrayIndex());
			}

			// A null element is reported as an error rather than returned, so callers can rely on
			// a non-null result.
			if (value == null) {
				throw new IllegalArgumentException(Messages.getMessage("MappingUtil.valueFromObjectIsNull",
						aTo.getFullOriginalName()));
			}

			return value;
		} else {
			throw new IllegalArgumentException(Messages.getMessage("MappingUtil.mappingObjectNotArray",
					aTo.getFullOriginalName(), ctx.toString()));
		}
	}

	/**
	 * this method assigns values in the result set to VR elements(DPE).
	 * 
	 * @param statement
	 *            statement from which the result set is obtained.
	 * @throws SQLException
	 *             if a wrong mapping occur.
	 */
	public static void setValueInVRElements(DBPreparedStatement statement, DBConnectivityContext ctx,
			boolean defaultValue) throws SQLException {
		ResultSet resultSet = statement.getOpenResultSet();
		ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
		int resultSetColumnCount = resultSetMetaData.getColumnCount();
		// Mapping objects are matched to columns by index; a MappingTO whose index is outside
		// 1..column count is never written, and several MappingTOs with the same index all receive
		// that column's value.
		for (int i = 1; i <= resultSetColumnCount; i++) {
			List allMappedObjects = statement.getAllMappingTO();
			if (allMappedObjects != null) {
				for (int j = 0; j < allMappedObjects.size(); j++) {
					MappingTO aTo = (MappingTO) allMappedObjects.get(j);
					int columnindex = aTo.getColumnIndex();
					if (columnindex == i) {
						Object value = getResultSetValue(resultSet, i, aTo.getAttribute(), resultSetMetaData
								.getColumnTypeName(columnindex), aTo.getReadMethod().getReturnType(), ctx, defaultValue);
						setValueInObject(aTo, value, ctx);
					}
				}
			}

		}
	}

	/**
	 * this method sets mapping between the result set values and DPE element(MappingTO). The column label is used as
	 * attribute name, falling back to the column name if the label is empty; if no element is found under that name,
	 * a cleared version of the name is tried.
	 * 
	 * @param container
	 *            User context
	 * @param statement
	 *            statement from where the result set is obtained.
	 * @throws SQLException
	 *             if column datasource parameter could not be obtained from result set meta data.
	 */
	public static void recoverMappingFromResultSet(DBPreparedStatement statement, String mappingElementName,
			IContextAwareRequestData container, DBConnectivityContext ctx) throws SQLException {

		ORMapper mapper = new ORMapper();
		ResultSet resultSet = statement.getOpenResultSet();
		ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
		int resultSetColumnCount = resultSetMetaData.getColumnCount();
		boolean mapToObject = true;
		// if only one column is found, check if the mappingElement is a VR primitive type and set mapToObject accordingly
		if (resultSetColumnCount == 1) {
			MappingTO aTo = new MappingTO();
			if (mapper.findObjectByName(mappingElementName.trim(), aTo, container) != null) {
				aTo = mapper.doMapping(aTo, mappingElementName.trim(), container, ctx);
				if (aTo.isVRPrimitiveType()) {
					mapToObject = false;
					aTo.setColumnIndex(1);
					statement.addMappingTO(aTo);
				}
			}
		}

		if (mapToObject) {
			// verify that for all columns the name of the reference element exist. i.e.:
			// SELECT MY_COLUMN_NAME FROM MY_TABLE. A reference element list.MY_COLUMN_NAME is expected
			// to be found.
			for (int i = 1; i <= resultSetColumnCount; i++) {
				MappingTO aTo = new MappingTO();
				String attributeName = resultSetMetaData.getColumnLabel(i);
				if (attributeName == null || attributeName.length() == 0) {
					attributeName = resultSetMetaData.getColumnName(i);
				}
				// The label as returned is tried first; any exception from that lookup triggers a
				// second try with the cleared name, and a failure there propagates to the caller.
				try {
					aTo = mapper.doMapping(aTo, mappingElementName.trim() + "." + attributeName, container, ctx);
				} catch (Exception e) {
					aTo = mapper.doMapping(aTo, mappingElementName.trim() + "." + clearName(attributeName, false),
							container, ctx);
				}
				// The column index stored here is what setValueInVRElements matches against, so it
				// must equal the 1-based position in the result set.
				aTo.setColumnIndex(i);
				statement.addMappingTO(aTo);
			}
		}
	}

	public static String clearName(String name, boolean allowDots) {
		char[] prefName = name.toCharArray();
		StringBuffer result = new StringBuffer();

		int length = 0;
		// check for first char...
		int pos;
		// The first loop runs only until one character is kept, so a leading digit, '-', '.' or
		// '$' is dropped; e.g. "1st-name" becomes "st_name" and "my col" becomes "my_col".
		for (pos = 0; length == 0 && pos < prefName.length; pos++) {
			// Replace whitespaces with underscore...
			if (Character.isWhitespace(prefName[pos])) {
				result.append("_");
				length++;
			}
			// First filter out $...
			else if (Character.isJavaIdentifierStart(prefName[pos]) && '$' != prefName[pos]) {
				result.append(prefName[pos]);
				length++;
			}
		}
		// and others...
		for (; pos < prefName.length; pos++) {
			// Replace whitespaces & minus with underscore...
			if (Character.isWhitespace(prefName[pos]) || '-' == prefName[pos]) {
				result.append("_");
				length++;
			}
			// Now filter out $ for other instances...
			else if (Character.isJavaIdentifierStart(prefName[pos]) && '$' != prefName[pos]
					|| Character.isDigit(prefName[pos])) {
				result.append(prefName[pos]);
				length++;
			} else if ('.' == prefName[pos] && allowDots) {
				result.append(prefName[pos]);
				length++;
			}
		}
		// An input with no identifier character at all, such as "123" or "", yields an empty
		// string; callers appending it after a '.' then look up a name ending in a dot.
		return result.toString();
	}

	private static Object getResultSetValue(ResultSet resultSet, int index, String columnName, String columnTypeName,
			Class type, DBConnectivityContext ctx, boolean defaultValue) {
		try {
			Object value;

			// Primitive and wrapper numeric types return null on SQL NULL unless defaultValue is
			// set, in which case the driver's zero or false is kept; BigDecimal, BigInteger and
			// String work the other way round, getting an explicit 0 or "" only when defaultValue
			// is set.
			if (type == Boolean.TYPE) {
				value = new Boolean(resultSet.getBoolean(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Byte.TYPE) {
				value = new Byte(resultSet.getByte(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Character.TYPE) {
				// Char targets always receive null, whatever the column holds.
				value = null; // the JDBC spec has no Character type;
			} else if (type == Double.TYPE) {
				value = new Double(resultSet.getDouble(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Float.TYPE) {
				value = new Float(resultSet.getFloat(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Integer.TYPE) {
				value = new Integer(resultSet.getInt(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Long.TYPE) {
				value = new Long(resultSet.getLong(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Short.TYPE) {
				value = new Short(resultSet.getShort(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == BigDecimal.class) {
				value = resultSet.getBigDecimal(index);
				if (resultSet.wasNull() && defaultValue) {
					value = new BigDecimal(0);
				}
			} else if (type == BigInteger.class) {
				BigDecimal bd = resultSet.getBigDecimal(index);
				if (bd != null) {
					value = bd.toBigInteger();
				} else {
					value = null;
				}
				// wasNull must be called after the getBigDecimal read above, since it reports on
				// the last column read.
				if (resultSet.wasNull() && defaultValue) {
					value = new BigDecimal(0).toBigInteger();
				}
			} else if (type == Boolean.class) {
				value = new Boolean(resultSet.getBoolean(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Byte.class) {
				value = new Byte(resultSet.getByte(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Character.class) {
				value = null; // the JDBC spec has no Character type;
			} else if (type == java.sql.Date.class) {
				value = resultSet.getDate(index);
			} else if (type == java.util.Date.class) {
				value = resultSet.getDate(index);
			} else if (type == Double.class) {
				value = new Double(resultSet.getDouble(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Float.class) {
				value = new Float(resultSet.getFloat(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Integer.class) {
				value = new Integer(resultSet.getInt(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Long.class) {
				value = new Long(resultSet.getLong(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == Short.class) {
				value = new Short(resultSet.getShort(index));
				if (resultSet.wasNull() && !defaultValue) {
					value = null;
				}
			} else if (type == String.class) {
				value = resultSet.getString(index);
				if (resultSet.wasNull() && defaultValue) {
					value = "";
				}
			} else if (type == Timestamp.class) {
				value = resultSet.getTimestamp(index);
			} else if (type == Time.class) {
				value = resultSet.getTime(index);
			} else if (type.isArray() && type.getComponentType() == Byte.TYPE) {
				value = resultSet.getBytes(index);
			} else {
				value = resultSet.getObject(index);
			}
			return value;
		} catch (java.sql.SQLException se) {
			throw new RuntimeException(Messages.getMessage("MappingUtil.readValue.invalidType", new Object[] {
					type.getName(), columnTypeName, columnName, ctx }), se);
		}
	}

	/**
	 * This method registers a value from a MappingTO into a CallableStatement.<br>
	 * 
	 * @param statement
	 *            CallableStatement into which the value must be registered.
	 * @param aTo
	 *            contains the value to be registered in a CallableStatement.
	 * @param ctx
	 *            DBConnectivityContext, only used as context information inside RuntimeExceptions...
	 * @see MappingTO
	 */
	public static void registerValueInStatement(CallableStatement statement, MappingTO aTo, DBConnectivityContext ctx)
			throws SQLException {
		if (aTo != null) {
			Object value = null;
			Class type = null;
			// avoid re getting value for plain value.
			if (aTo.getValue() != null) {
				value = aTo.getValue();
				type = aTo.getType();
			} else if (aTo.isArray()) {
				value = getValueFromArray(aTo, ctx);
				// For array elements the type is the element's runtime class, so
				// getValueFromArray's rejection of null elements keeps this from failing.
				type = value.getClass();
			} else {
				value = getValueFromObject(aTo, ctx);
				type = aTo.getReadMethod().getReturnType();
			}

			int index = aTo.getColumnIndex();

			// registering columns type according SQL i.e. said value is not NULL.
			if (type == Boolean.TYPE) {
				statement.registerOutParameter(index, Types.BOOLEAN);
			} else if (type == Byte.TYPE) {
				statement.registerOutParameter(index, Types.TINYINT);
			} else if (type == Double.TYPE) {
				statement.registerOutParameter(index, Types.DOUBLE);
			} else if (type == Float.TYPE) {
				statement.registerOutParameter(index, Types.FLOAT);
			} else if (type == Integer.TYPE) {
				statement.registerOutParameter(index, Types.INTEGER);
			} else if (type == Long.TYPE) {
				statement.registerOutParameter(index, Types.BIGINT);
			} else if (type == Short.TYPE) {
				// Primitive short and the Short wrapper are both registered as SMALLINT; the two
				// branches are separate, so changing one does not change the other.
				statement.registerOutParameter(index, Types.SMALLINT);
			} else if (type == BigDecimal.class) {
				statement.registerOutParameter(index, Types.NUMERIC);
			} else if (type == BigInteger.class) {
				statement.registerOutParameter(index, Types.BIGINT);
			} else if (type == Byte.class) {
				statement.registerOutParameter(index, Types.TINYINT);
			} else if (type == Boolean.class) {
				statement.registerOutParameter(index, Types.BOOLEAN);
			} else if (type == java.sql.Date.class) {
				statement.registerOutParameter(index, Types.DATE);
			} else if (type == java.util.Date.class) {
				statement.registerOutParameter(index, Types.DATE);
			} else if (type == Double.class) {
				statement.registerOutParameter(index, Types.DOUBLE);
			} else if (type == Float.class) {
				statement.registerOutParameter(index, Types.FLOAT);
			} else if (type == Integer.class) {
				statement.registerOutParameter(index, Types.INTEGER);
			} else if (type == Long.class) {
				statement.registerOutParameter(index, Types.BIGINT);
			} else if (type == Short.class) {
				statement.registerOutParameter(index, Types.SMALLINT);
			} else if (type == String.class) {
				statement.registerOutParameter(index, Types.VARCHAR);
			} else if (type == Timestamp.class) {
				statement.registerOutParameter(index, Types.TIMESTAMP);
			} else if (type == Time.class) {
				statement.registerOutParameter(index, Types.TIME);
			} else {
				// BLOB or CLOB are not supported.
				throw new java.lang.RuntimeException(Messages.getMessage("MappingUtil.cannotMapValue", new String[] {
						"<not required>", aTo.getFullOriginalName(), ctx.toString() }));
			}
		}
	}

	/**
	 * This method sets a value from a MappingTO into a PreparedStatement.<br>
	 * 
	 * @param prepstmt
	 *            PreparedStatement into which the value must be set.
	 * @param aTo
	 *            contains the value to be set in a PreparedStatement.
	 * @param ctx
	 *            DBConnectivityContext, only used as context information inside RuntimeExceptions...
	 * @see MappingTO
	 */
	public static void setValueInStatement(PreparedStatement prepstmt, MappingTO aTo, DBConnectivityContext ctx)
			throws SQLException {
		if (aTo != null) {
			Object value = null;
			Class type = null;
			// avoid re getting value for plain value.
			if (aTo.getValue() != null) {
				value = aTo.getValue();
				type = aTo.getType();
			} else if (aTo.isArray()) {
				value = getValueFromArray(aTo, ctx);
				type = value.getClass();
			} else {
				value = getValueFromObject(aTo, ctx);
				// The runtime class is preferred over the getter's declared type, so a getter
				// declared as java.util.Date that returns a java.sql.Date, or one returning
				// Object, is dispatched by what it actually returned.
				if (value != null) {
					type = value.getClass();
				} else {
					type = aTo.getReadMethod().getReturnType();
				}
			}

			int index = aTo.getColumnIndex();

			// The value is converted through its String form and parsed back per type, so the
			// branches below depend on toString producing text that the matching parse or valueOf
			// method accepts; a String value under an Integer type works only if it holds digits.
			String stringvalue = String.valueOf(value);

			if (type == Boolean.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.BOOLEAN);
				} else {
					prepstmt.setBoolean(index, Boolean.valueOf(stringvalue).booleanValue());
				}
			} else if (type == Byte.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.TINYINT);
				} else {
					prepstmt.setByte(index, Byte.parseByte(stringvalue));
				}
			} else if (type == Double.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.DOUBLE);
				} else {
					prepstmt.setDouble(index, Double.parseDouble(stringvalue));
				}
			} else if (type == Float.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.FLOAT);
				} else {
					prepstmt.setFloat(index, Float.parseFloat(stringvalue));
				}
			} else if (type == Integer.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.INTEGER);
				} else {
					prepstmt.setInt(index, Integer.parseInt(stringvalue));
				}
			} else if (type == Long.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.BIGINT);
				} else {
					prepstmt.setLong(index, Long.parseLong(stringvalue));
				}
			} else if (type == Short.TYPE) {
				if (value == null) {
					prepstmt.setNull(index, Types.BIT);
				} else {
					prepstmt.setShort(index, Short.parseShort(stringvalue));
				}
			} else if (type == BigDecimal.class || type == BigInteger.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.NUMERIC);
				} else {
					prepstmt.setBigDecimal(index, new BigDecimal(stringvalue));
				}
			} else if (type == Byte.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.TINYINT);
				} else {
					prepstmt.setByte(index, Byte.parseByte(stringvalue));
				}
			} else if (type == Boolean.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.BOOLEAN);
				} else {
					prepstmt.setBoolean(index, Boolean.valueOf(stringvalue).booleanValue());
				}
			} else if (type == java.sql.Date.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.DATE);
				} else {
					// java.sql.Date.valueOf only accepts "yyyy-mm-dd", e.g. the default
					// "2004-01-01"; other text throws IllegalArgumentException, which is not
					// caught here.
					prepstmt.setDate(index, java.sql.Date.valueOf(stringvalue));
				}
			} else if (type == java.util.Date.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.DATE);
				} else {
					try {
						// Each Date class prints differently: java.sql.Date as "yyyy-mm-dd", which
						// valueOf reads, and java.util.Date in the long form PARSER reads; any
						// other subclass, or text PARSER rejects, is bound as SQL NULL instead of
						// failing.
						if (value.getClass() == java.sql.Date.class) {
							prepstmt.setDate(index, java.sql.Date.valueOf(stringvalue));
						} else if (value.getClass() == java.util.Date.class) {
							prepstmt.setDate(index, new java.sql.Date(parseDate(stringvalue).getTime()));
						} else {
							prepstmt.setNull(index, Types.DATE);
						}
					} catch (ParseException pe) {
						prepstmt.setNull(index, Types.DATE);
					}
				}
			} else if (type == Double.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.DOUBLE);
				} else {
					prepstmt.setDouble(index, Double.parseDouble(stringvalue));
				}
			} else if (type == Float.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.FLOAT);
				} else {
					prepstmt.setFloat(index, Float.parseFloat(stringvalue));
				}
			} else if (type == Integer.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.INTEGER);
				} else {
					prepstmt.setInt(index, Integer.parseInt(stringvalue));
				}
			} else if (type == Long.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.BIGINT);
				} else {
					prepstmt.setLong(index, Long.parseLong(stringvalue));
				}
			} else if (type == Short.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.SMALLINT);
				} else {
					prepstmt.setShort(index, Short.parseShort(stringvalue));
				}
			} else if (type == String.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.VARCHAR);
				} else {
					prepstmt.setString(index, stringvalue);
				}
			} else if (type == Timestamp.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.TIMESTAMP);
				} else {
					prepstmt.setTimestamp(index, Timestamp.valueOf(stringvalue));
				}
			} else if (type == Time.class) {
				if (value == null) {
					prepstmt.setNull(index, Types.TIME);
				} else {
					prepstmt.setTime(index, Time.valueOf(stringvalue));
				}
			} else if (type.isArray() && type.getComponentType() == Byte.TYPE) {
				prepstmt.setBytes(index, (byte[]) value);
			} else {
				throw new java.lang.RuntimeException(Messages.getMessage("MappingUtil.cannotMapValue", new String[] {
						type.getName(), aTo.getFullOriginalName(), ctx.toString() }));
			}
		}
	}

	private static java.util.Date parseDate(String stringvalue) throws ParseException {
		// SimpleDateFormat keeps mutable state while parsing, so the shared instance is locked for
		// each call.
		synchronized (PARSER) {
			return PARSER.parse(stringvalue);
		}
	}

	/**
	 * Fills the <code>aTo</code> with a default value and the type for the given type name.
	 * 
	 * @param typeName
	 *            name of type of element being paramatrized
	 * @param aTo
	 *            MappingTO to put values in
	 */
	public static void fillDefaultValueForType(String typeName, MappingTO aTo) {
		if (typeName.equals("java.lang.Number")) {
			aTo.setValue("0");
			aTo.setType(Number.class);
		} else if (typeName.equals("boolean")) {
			aTo.setValue("false");
			aTo.setType(Boolean.TYPE);
		} else if (typeName.equals("byte")) {
			aTo.setValue("0");
			aTo.setType(Byte.TYPE);
		} else if (typeName.equals("char")) {
			// Char defaults are an empty string; setValueInStatement has no char branch, so these
			// types end in its cannotMapValue exception.
			aTo.setValue("");
			aTo.setType(Character.TYPE);
		} else if (typeName.equals("double")) {
			aTo.setValue("0.0");
			aTo.setType(Double.TYPE);
		} else if (typeName.equals("float")) {
			aTo.setValue("0.0");
			aTo.setType(Float.TYPE);
		} else if (typeName.equals("int")) {
			aTo.setValue("0");
			aTo.setType(Integer.TYPE);
		} else if (typeName.equals("long")) {
			aTo.setValue("0");
			aTo.setType(Long.TYPE);
		} else if (typeName.equals("short")) {
			aTo.setValue("0");
			aTo.setType(Short.TYPE);
		} else if (typeName.equals("java.lang.Boolean")) {
			aTo.setValue("false");
			aTo.setType(Boolean.class);
		} else if (typeName.equals("java.lang.Byte")) {
			aTo.setValue("0");
			aTo.setType(Byte.class);
		} else if (typeName.equals("java.lang.Character")) {
			aTo.setValue("");
			aTo.setType(Character.class);
		} else if (typeName.equals("java.lang.Double")) {
			aTo.setValue("0.0");
			aTo.setType(Double.class);
		} else if (typeName.equals("java.lang.Float")) {
			aTo.setValue("0.0");
			aTo.setType(Float.class);
		} else if (typeName.equals("java.lang.Integer")) {
			aTo.setValue("0");
			aTo.setType(Integer.class);
		} else if (typeName.equals("java.lang.Long")) {
			aTo.setValue("0");
			aTo.setType(Long.class);
		} else if (typeName.equals("java.lang.Short")) {
			// The Short default is "0", which Short.parseShort accepts if it reaches
			// setValueInStatement.
			aTo.setValue("0");
			aTo.setType(Short.class);
		} else if (typeName.equals("Date")) {
			aTo.setValue("2004-01-01");
			aTo.setType(java.sql.Date.class);
		} else if (typeName.equals("java.util.Date")) {
			aTo.setValue("2004-01-01");
			aTo.setType(java.util.Date.class);
		} else if (typeName.equals("java.sql.Time")) {
			aTo.setValue("00:00:00");
			aTo.setType(Time.class);
		} else if (typeName.equals("java.sql.Timestamp")) {
			aTo.setValue("2004-01-01 00:00:00");
			aTo.setType(Timestamp.class);
		} else if (typeName.equals("java.lang.String")) {
			aTo.setValue("");
			aTo.setType(String.class);
		} else if (typeName.equals("java.lang.Object")) {
			// Object is refused because no SQL type can be chosen for it.
			throw new RuntimeException(Messages.getMessage("MappingUtil.typeObjectCannotBeSet"));
		} else if (typeName.equals("java.math.BigDecimal")) {
			aTo.setValue("0");
			aTo.setType(BigDecimal.class);
		} else if (typeName.equals("java.math.BigInteger")) {
			aTo.setValue("0");
			aTo.setType(BigInteger.class);
		} else {
			throw new IllegalStateException("Cannot handle " + typeName);
		}

	}
}
