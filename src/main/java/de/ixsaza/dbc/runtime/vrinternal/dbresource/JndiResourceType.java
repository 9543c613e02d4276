/*
 * Describes the JNDI resource type as a singleton and reads its two settings, the null-default
 * flag and the JNDI name, from an untyped configuration map.
 */
package de.ixsaza.dbc.runtime.vrinternal.dbresource;

import de.ixsaza.runtime.resource.IResourceType;

import java.util.Map;

public final class JndiResourceType implements IResourceType {
	public static final JndiResourceType INSTANCE = new JndiResourceType();
	public static final String NAME = "JNDI";
	public static final String KEY_USEDEFAULTVALUESFORNULL = "useDefaultValuesForNull";
	public static final String KEY_JNDINAME = "jndiName";

	private JndiResourceType() {
		super();
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Parses the same way as the JDBC variant: null when absent, a Boolean as is, otherwise
	 * Boolean.valueOf of the value's text.
	 */
	public static Boolean getUseDefaultValuesForNull(Map configuration) {
		Object object = configuration.get(KEY_USEDEFAULTVALUESFORNULL);
		
		if(object instanceof Boolean){
			return (Boolean)object;
			}else{
			return object != null ?Boolean.valueOf(object.toString()) : null;
		}
	}
	public static String getJndiName(Map configuration) {
		return (String) configuration.get(KEY_JNDINAME);
	}

	
}
