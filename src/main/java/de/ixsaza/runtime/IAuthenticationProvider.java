package de.ixsaza.runtime;

import java.util.Map;

/**
 * Supplies authentication data as string key-value pairs for a caller-chosen context.
 */
public interface IAuthenticationProvider {

	/**
	 * @param context
	 *            is a user-defined context string.
	 * @return the map may contain several key-value pairs describing the
	 *         authentication.
	 */
	Map<String, String> getAuthentication(String context);

}
