/*
 * Builds, without throwing, an IllegalArgumentException saying a value of the named type cannot be
 * bound to a parameter of typeClass.
 */
package de.ixsaza.runtime.vrinternal.bind;

public class BindUtil {
	private BindUtil() {}
	
	public static RuntimeException buildIllegalArgumentException(String type, String parameterName, String value, Class<?> typeClass) {
		return new IllegalArgumentException("Failed to set value for '" + parameterName + "': " + type + " value '" + value +"' can not be mapped to parameter of type " + typeClass.getSimpleName());
	}
}
