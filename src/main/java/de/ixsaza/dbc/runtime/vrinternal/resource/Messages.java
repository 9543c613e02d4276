package de.ixsaza.dbc.runtime.vrinternal.resource;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class manages the text resources of the IxsaZa Persistence Support
 * 
 */
public final class Messages {

	/**
	 * The base name of the resource bundle, a fully qualified class name
	 */
	public static final String MESSAGE_BASE = "de.ixsaza.dbc.runtime.vrinternal.resource.Messages"; //$NON-NLS-1$

	/**
	 * Cannot set value in object
	 */
	public static final String MAPPING_UTILS_CANNOT_SET = "MappingUtil.illegalArgDuringSet"; //$NON-NLS-1$
	
	/**
	 * The resource bundle
	 */
	private static ResourceBundle bundle = null;

	/**
	 * Private constructor, this prevents the creation of objects
	 * of this class
	 */
	private Messages() {
	}

	/**
	 * Returns the message for the specified identifier, throws
	 * a MissingResourceException if no message with the specified
	 * identifier is known
	 * 
	 * @param aMessageID
	 *            The message identifier
	 * @return The message assigned to the identifier argument
	 */
	public static String getMessage(String aMessageID) {
		// Throws MissingResourceException when the key is unknown.
		return getResourceBundle().getString(aMessageID);
	}

	/**
	 * Returns the message for the specified identifier, using the argument
	 * to expand the message fields
	 * 
	 * @param aMessageID
	 *            The message identifier
	 * @param aParameter
	 *            The main argument
	 * @return The message assigned to the identifier argument
	 */
	public static String getMessage(String aMessageID, String aParameter) {
		// MessageFormat treats single quotes in the pattern as escapes, so literal quotes in the
		// bundle must be doubled.
		return MessageFormat.format(getMessage(aMessageID), aParameter);
	}

	/**
	 * Returns the message for the specified identifier, using the arguments
	 * to expand the message fields
	 * 
	 * @param aMessageID
	 *            The message identifier
	 * @param aParameter1
	 *            The first argument
	 * @param aParameter2
	 *            The second argument
	 * @return The message assigned to the identifier argument
	 */
	public static String getMessage(String aMessageID, String aParameter1, String aParameter2) {
		return MessageFormat.format(getMessage(aMessageID), aParameter1, aParameter2);
	}

	/**
	 * Returns the message for the specified identifier, using the argument
	 * array as values for the parameterized positions
	 * 
	 * @param aMessageID
	 *            The message identifier
	 * @param args
	 *            the argument array
	 * @return The message assigned to the identifier argument
	 */
	public static String getMessage(String aMessageID, Object[] args) {
		return MessageFormat.format(getMessage(aMessageID), args);
	}

	/**
	 * Returns the resource bundle, loaded lazily on first use
	 * 
	 * @return the ResourceBundle object to get the messages from
	 */
	private static ResourceBundle getResourceBundle() {
		// Lazy loading without synchronization; concurrent first calls may each load the bundle,
		// which is harmless since the result is the same.
		if (bundle == null) {
			bundle = ResourceBundle.getBundle(MESSAGE_BASE);
		}
		return bundle;
	}
}
