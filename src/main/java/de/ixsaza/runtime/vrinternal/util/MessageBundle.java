package de.ixsaza.runtime.vrinternal.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class MessageBundle {

    private static final int BUFFER_INIT_SIZE = 100;

    /** The underlying resource bundle */
    private ResourceBundle resources = null;

    /**
     * Create a resource bundle.
     * 
     * @param bundleName absolute bundle name with package prefix (e.g.
     *                   "de.ixsaza.runtime.vrinternal.locale.messages"),
     *                   extension (e.g. "*.properties") must be missing
     * @return the message bundle
     */
    public static MessageBundle getBundle(String bundleName) {
	return new MessageBundle(bundleName, null);
    }

    /**
     * Create a resource bundle.
     * 
     * @param bundleName  Absolute bundle name with package prefix (e.g.
     *                    "de.ixsaza.runtime.vrinternal.locale.messages")
     *                    extension (e.g. "*.properties") must be missing
     * @param classLoader Search resources with this class loader
     * @return the message bundle
     */
    public static MessageBundle getBundle(String bundleName, ClassLoader classLoader) {
	return new MessageBundle(bundleName, classLoader);
    }

    /**
     * Create a resource bundle.
     * 
     * @param bundleName        relative bundle name without package prefix (e.g.
     *                          "messages"), extension (e.g. "*.properties") must be
     *                          missing
     * @param baseClass         The resource file is in the same package like this
     *                          class
     * @return the message bundle
     */
    public static MessageBundle getBundle(String bundleName, Class baseClass) {

	// Builds "package.bundleName" so the bundle is found next to baseClass.
	StringBuffer name = new StringBuffer(BUFFER_INIT_SIZE);
	// getPackage() can be null for some class loaders; the package prefix is then cut from the
	// class name, keeping its trailing dot, e.g. "a.b.C" gives "a.b.".
	if (baseClass.getPackage() == null) {
	    name.append(baseClass.getName().substring(0,
		    baseClass.getName().lastIndexOf('.') + 1));
	} else {
	    name.append(baseClass.getPackage().getName());
	    name.append('.');
	}
	name.append(bundleName);
	return new MessageBundle(name.toString(), baseClass.getClassLoader());
    }

    /**
     * Constructor.
     * 
     * @param bundleName  the name of the resource bundle used for resolving messages
     * @param classLoader the class loader to search resources with, may be null
     */
    private MessageBundle(String bundleName, ClassLoader classLoader) {
	try {
	    if (classLoader != null) {
		// Each lookup uses the default locale at construction time; later locale changes do not
		// affect this instance.
		resources = ResourceBundle.getBundle(bundleName, Locale.getDefault(), classLoader);
	    } else {
		resources = ResourceBundle.getBundle(bundleName, Locale.getDefault());
	    }
	} catch (MissingResourceException ex) {
	    System.err.println("*** Warning: " + ex.getLocalizedMessage());
	    ex.printStackTrace();
	    resources = ResourceBundle.getBundle(bundleName);
	} catch (Exception ex) {
	    System.err.println("*** Warning: " + ex.toString());
	    ex.printStackTrace();
	}
    }

    /**
     * Get localized message for a specific key.
     * 
     * @param key the message key (ID message)
     * @return the message as configured in the resource bundle for the specified
     *         key, if no resource bundle was defined then key is returned.
     */
    public String getString(String key) {
	// ResourceBundle.getString throws MissingResourceException for an unknown key instead of
	// returning null, so the key fallback only applies when no bundle was loaded.
	if (resources != null) {
	    String text = resources.getString(key);
	    if (text != null) {
		return text;
	    }
	}
	return key;
    }

    /**
     * Get localized message for a specific key.
     * 
     * @param key    the message key (ID message)
     * @param values the placeholder values for MessageFormat style messages
     * @return the message as configured in the resource bundle for the specified
     *         key, if no resource bundle was defined then key and values are
     *         returned.
     */
    public String getString(String key, Object[] values) {
	if (resources != null) {
	    String text = resources.getString(key);
	    if (text != null) {
		// MessageFormat treats single quotes as escapes, so a literal quote in bundle text must be
		// written as two quotes.
		return MessageFormat.format(text, values);
	    }
	}
	// Without a bundle, the result is the key plus the raw values, e.g. key "K" with values 1 and
	// "x" gives "K [1; x]"; a null values array throws here.
	StringBuffer strBuf = new StringBuffer();
	strBuf.append(key);
	strBuf.append(" [");
	for (int i = 0; i < values.length; i++) {
	    if (i > 0) {
		strBuf.append("; ");
	    }
	    strBuf.append(values[i]);
	}
	strBuf.append("]");
	return strBuf.toString();
    }

    /**
     * Get localized message for a specific key.
     * 
     * @param key   the message key (ID message)
     * @param value the placeholder value for MessageFormat style messages
     * @return the message as configured in the resource bundle for the specified
     *         key, if no resource bundle was defined then key and value are
     *         returned.
     */
    public String getString(String key, Object value) {
	// Wraps a single value, so an array passed as Object is treated as one placeholder value.
	return getString(key, new Object[] {value});
    }

    /**
     * Get localized message for a specific key.
     * 
     * @param key    the message key (ID message)
     * @param value1 the placeholder value for MessageFormat style messages
     * @param value2 the placeholder value for MessageFormat style messages
     * @return the message as configured in the resource bundle for the specified
     *         key, if no resource bundle was defined then key and values are
     *         returned.
     */
    public String getString(String key, Object value1, Object value2) {
	return getString(key, new Object[] {value1, value2});
    }

}
