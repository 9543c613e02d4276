package de.ixsaza.runtime.vrinternal.util;

/**
 * Utility class to get localized runtime messages.
 * <p>
 * Messages are configured in the resource bundle "messages.properties".
 * Messages use placeholders to embed parameters in a message. These placeholders
 * are represented in a message by an integer which consecutively counts the
 * message parameter starting with 0 and enclosed in braces. Place holders can
 * be in any order within a message. A parameter in simple form (a non array
 * object) is embedded by using one placeholder, multiple parameters must be put
 * into an array.
 * <p>
 * This class is thread safe.
 *
 */
public final class RuntimeMessages {

    /**
     * Fully qualified bundle name, so it resolves without a base class and with the default class
     * loader lookup.
     */
    private static final String DEFAULT_RUNTIME_BUNDLE =
	"de.ixsaza.runtime.vrinternal.locale.messages";

    /**
     * Hidden default constructor
     */
    private RuntimeMessages() {
	super();
    }

    /**
     * Message bundle to use to resolve messages.
     */
    private static final MessageBundle MESSAGE_BUNDLE =
	MessageBundle.getBundle(DEFAULT_RUNTIME_BUNDLE);

    // message names

    public static final String NOT_A_SERVICE_TYPE = "NotAServiceType";

    /**
     * Get localized message for a specific key.
     *
     * @param key the message key
     * @return the message with the key as defined in the resource bundle
     *         
     */
    public static String getString(String key) {
	// For an unknown key in a loaded bundle this throws MissingResourceException rather than
	// returning the key.
	return MESSAGE_BUNDLE.getString(key);
    }

    /**
     * Get localized message for a specific key.
     *
     * @param key the message key
     * @param values the values
     * @return the message with the key as
     *         the string representation of received values 
     *         as defined in the resource bundle
     */
    public static String getString(String key, Object[] values) {
	// Array elements fill placeholders {0}, {1} and so on in array order, whatever their position
	// in the text.
	return MESSAGE_BUNDLE.getString(key, values);
    }

    /**
     * Get localized message for a specific key.
     *
     * @param key the message key
     * @param value the value
     * @return the message with the key as
     *         the string representation of received value 
     *         as defined in the resource bundle
     */
    public static String getString(String key, Object value) {
	// An array passed here is one single parameter, not spread over placeholders; use the Object[]
	// overload for several values.
	return MESSAGE_BUNDLE.getString(key, value);
    }

    /**
     * Get localized message for a specific key.
     *
     * @param key The message key
     * @param value1 The value 1
     * @param value2 The value 2
     * @return The message with the key as the string representation of received 
     *         value 1 and value 2,
     *         as defined in the resource bundle
     */
    public static String getString(String key, Object value1, Object value2) {
	// value1 fills {0} and value2 fills {1}.
	return MESSAGE_BUNDLE.getString(key, value1, value2);
    }

}
