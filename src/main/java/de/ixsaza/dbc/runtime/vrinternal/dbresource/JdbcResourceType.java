/*
 * Describes the JDBC resource type as a singleton and reads its settings from an untyped
 * configuration map through static accessors keyed by the constants below. String settings are
 * cast directly. The two flags accept either a Boolean or any object whose text is parsed.
 * User-defined properties accept either a Map or a value handed to PropertiesUtil.parseMap.
 */
package de.ixsaza.dbc.runtime.vrinternal.dbresource;

import de.ixsaza.runtime.resource.IResourceType;
import de.ixsaza.runtime.vrinternal.util.PropertiesUtil;

import java.util.Map;

public final class JdbcResourceType implements IResourceType {
	public static final JdbcResourceType INSTANCE = new JdbcResourceType();
	public static final String NAME = "JDBC";
	public static final String KEY_USEDEFAULTVALUESFORNULL = "useDefaultValuesForNull";
	public static final String KEY_USERNAME = "username";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_AUTOCOMMIT = "autocommit";
	public static final String KEY_DRIVERCLASSNAME = "driverClassName";
	public static final String KEY_CONNECTIONURL = "connectionUrl";
	public static final String KEY_USERDEFINEDPROPERTIES = "userdefinedProperties";

	private JdbcResourceType() {
		super();
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Returns null when the key is absent. A non-Boolean value goes through Boolean.valueOf of its
	 * toString, so "TRUE" gives true and any other text, such as "yes", gives false.
	 */
	public static Boolean getUseDefaultValuesForNull(Map configuration) {
		Object object = configuration.get(KEY_USEDEFAULTVALUESFORNULL);
		
		if(object instanceof Boolean){
			return (Boolean)object;
			}else{
			return object != null ?Boolean.valueOf(object.toString()) : null;
		}
	}
	/**
	 * A missing key yields null, and a non-String value under the key fails the cast with
	 * ClassCastException.
	 */
	public static String getUsername(Map configuration) {
		return (String) configuration.get(KEY_USERNAME);
	}

	public static String getPassword(Map configuration) {
		return (String) configuration.get(KEY_PASSWORD);
	}

	public static Boolean getAutocommit(Map configuration) {
		Object object = configuration.get(KEY_AUTOCOMMIT);
		
		if(object instanceof Boolean){
			return (Boolean)object;
			}else{
			return object != null ?Boolean.valueOf(object.toString()) : null;
		}
	}

	public static String getDriverClassName(Map configuration) {
		return (String) configuration.get(KEY_DRIVERCLASSNAME);
	}

	public static String getConnectionUrl(Map configuration) {
		return (String) configuration.get(KEY_CONNECTIONURL);
	}

	/**
	 * Any non-Map value is passed to PropertiesUtil.parseMap, including null when the key is
	 * missing.
	 */
	public static Map getUserdefinedProperties(Map configuration) {
		Object object = configuration.get(KEY_USERDEFINEDPROPERTIES);
		
		if(object instanceof Map){
			return (Map)object;
			}else{
			return PropertiesUtil.parseMap(object);
		}
	}

	
	
	


}
