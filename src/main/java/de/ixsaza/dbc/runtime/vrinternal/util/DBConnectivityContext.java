package de.ixsaza.dbc.runtime.vrinternal.util;

public class DBConnectivityContext {
	private String sqlStatement;
	
	public DBConnectivityContext(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}

	/**
	 * @return the sql statement we were working for
	 */
	public String toString() {
		// Returns the raw statement given at construction, which may be null.
		return sqlStatement;
	}
}
