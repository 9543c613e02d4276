package de.ixsaza.runtime.vrinternal;

import java.util.Objects;

/**
 * User Data Container Interface. Access to user defined objects. This is the
 * <b>client part</b> of the interface.
 * <p>
 * This interface is supported by the classes that allow a client to associate
 * some extra data with a rule model instance, request and request data. The key
 * for this extra information is typically public or protected static field.
 * <p>
 * The client is responsible to ensure that a key is available for the user
 * object.
 * </p>
 * <p>
 * Note: for each key only ONE user object can be stored.
 * </p>
 */
public interface IUserObjectHandler {

	/**
	 * Stores a user object.
	 * 
	 * @param key
	 *            the key for the object.
	 * @param userObject
	 *            the object to store.
	 * @return the former object for the key.
	 */
	Object putUserObject(Object key, Object userObject);

	/**
	 * Gets a user object.
	 * 
	 * @param key
	 *            the key for the object.
	 * @return the object found or null.
	 */
	Object getUserObject(Object key);

	/**
	 * Gets an user object as string, like
	 * {@link #getUserObject(Object)} + {@link Object#toString()}.
	 * 
	 * @param key the key for the object.
	 * @return an user object string representation or null.
	 */
	default String getUserObjectAsString(Object key) {
		// Null for a missing key stays null instead of becoming the text "null".
		Object o = this.getUserObject(key);
		return Objects.toString(o, null);
	}
	
	
}
