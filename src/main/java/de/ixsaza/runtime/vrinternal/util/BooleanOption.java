package de.ixsaza.runtime.vrinternal.util;

import java.util.Map;

/*
 * Help class to lookup a boolean value of a Map by a set of option names.
 *
 */
public class BooleanOption {

    private String[] optionNames;
    private boolean defaultValue;

    /**
     * The Constructor.
     * 
     * @param optionNames
     *            Option names to lookup for.
     * @param defaultValue
     *            Default for the case that no option name was found.
     */
    public BooleanOption(String[] optionNames, boolean defaultValue) {
        this.optionNames = optionNames;
        this.defaultValue = defaultValue;
    }

    /**
     * Get value and if no option name was matched, return the default value.
     * 
     * @param options Options to lookup within.
     * @return true, if the matched value is "true" (ignoring case and blanks), else false; the default if no name matched.
     */
    public boolean getValue(Map<String, String> options) {
        // When several of the option names are present, StringOption.lookupValue decides which
        // value is used.
        String value = StringOption.lookupValue(optionNames, options);
        if (value == null) {
            return defaultValue;
        }
        // Blanks are trimmed and case is ignored, so " TRUE " gives true. A present value such as
        // "yes" or "1" gives false, not the default.
        return Boolean.parseBoolean(value.trim());
    }
}
