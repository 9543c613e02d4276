/*
 * Reads one enum-typed setting from a string map: the raw text found for the configured option
 * names is trimmed, upper-cased and matched against the enum constants. The default is returned
 * only when no text is found, and text that matches no constant raises an IllegalArgumentException
 * listing the valid values.
 */
package de.ixsaza.runtime.vrinternal.util;

import java.util.Map;

public class EnumOption<E extends Enum<E>> {

    private Class<E> enumClass;
    private E defaultValue;
    private String[] optionNames;

    public EnumOption(Class<E> enumClass, String[] optionNames, E defaultValue) {
	super();
	this.enumClass = enumClass;
	this.optionNames = optionNames;
	this.defaultValue = defaultValue;
    }

    public E getValue(Map<String, String> options) {

	E value = null;
	String strVal = StringOption.lookupValue(optionNames, options);
	if (strVal != null) {
	    // Upper-casing lets " red " match a constant RED; the untrimmed original is kept for the
	    // error message.
	    String strValUc = strVal.trim().toUpperCase();
	    try {
		value = Enum.valueOf(enumClass, strValUc);
	    } catch (IllegalArgumentException e) {
		// handleInvalidValue always throws, so an unmatched value never falls back to the default.
		handleInvalidValue(strVal);
	    }
	}
	else {
	    value = defaultValue;
	}
	return value;
    }

    private void handleInvalidValue(String invalidValue) {
	StringBuilder msg = new StringBuilder();
	msg.append("Invalid value \"");
	msg.append(invalidValue);
	msg.append("\". Valid values are: ");
	// Constants are listed lower-cased, e.g. constants RED and GREEN give: Valid values are:
	// "red", "green".
	E[] constants = enumClass.getEnumConstants();
	for (int i = 0; i < constants.length; i++) {
	    if (i > 0) {
		msg.append(", ");
	    }
	    msg.append("\"");
	    msg.append(constants[i].toString().toLowerCase());
	    msg.append("\"");
	}
	throw new IllegalArgumentException(msg.toString());
    }
}
