package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper.DBStatement;

import java.sql.SQLException;
import java.util.Map;

/**
 * base class with required functions to be an action.
 */
public abstract class AbstractDBReadAction extends AbstractDBAction {

	/** the technical parameter for fetch mode */
	public static final String FETCH_MODE = "CustomFetchSizeMode";
	/** the technical parameter for fetch size */
	public static final String FETCH_SIZE = "CustomFetchSize";
	/** the default value for fetch size */
	public static final int DEFAULT_FETCH_SIZE = 10;
	
	/**
	 * adapt fetch size according to technical parameters
	 * 
	 * @param prestmt if null, we only return
	 * @param parameters if null, we only return
	 * @throws SQLException in case of an error
	 */
	protected void adaptFetchMode(final DBStatement prestmt, final Map parameters)
		throws SQLException{
		// With no statement or no parameters the driver's fetch size stays as it is.
		if(prestmt == null || parameters == null){
			return;
		}
		Boolean fetchMode = (Boolean) parameters.get(FETCH_MODE);
		// Boolean.TRUE.equals accepts a missing mode, and both are treated as off; a non-Boolean
		// value throws ClassCastException on the cast above.
		if (Boolean.TRUE.equals(fetchMode)) {
			Integer fetchSize = (Integer) parameters.get(FETCH_SIZE);
			// With custom fetching on but no size, DEFAULT_FETCH_SIZE of 10 rows is used.
			if (fetchSize == null) {
				prestmt.setFetchSize(DEFAULT_FETCH_SIZE);
			} else {
				prestmt.setFetchSize(fetchSize.intValue());
			}
		}
	}
}
