package de.ixsaza.runtime.vrinternal.util;

import java.util.Map;

/*
 * Help class to lookup value of a Map by a set of option names.
 *
 */
public class StringOption {
    
    private String[] optionNames;
    private String defaultValue;

    /**
     * The Constructor.
     * 
     * @param optionNames
     *            Option names to lookup for.
     * @param defaultValue
     *            Default for the case that no option name was found.
     */
    public StringOption(String[] optionNames, String defaultValue) {
       this.optionNames = optionNames;
       this.defaultValue = defaultValue;
    }
 
    /**
     * Lookup for a value within a map by option names.
     * 
     * @param optionNames
     *            Option names to lookup for.
     * @param options
     *            Map to lookup within.
     * @return Value by first matching option name.
     */
    public static String lookupValue(String[] optionNames, Map<String, String> options) {
        String value = null;
        // A null list of names or a null map is treated as no match, so getValue then falls back
        // to the default.
        if (optionNames == null || options == null) {
            return value;
        }
        
        for (int i = 0; i < optionNames.length; i++) {
            // containsKey is used so that the earliest listed name present wins, even when its
            // mapped value is null.
            if (options.containsKey(optionNames[i])) {
                value = options.get(optionNames[i]);
                return value;
            }            
        }
        
        return value;     
    }
    
    /**
     * Get value and if no option name was matched, return the default value.
     * 
     * @param options Options to lookup within.
     * @return Value, a option name was matched for or default value.
     */
    public String getValue(Map<String, String> options) {
        String value = lookupValue(optionNames, options);
        // A key that is present but maps to null also yields the default, the same as a missing
        // key.
        if (value == null) {
            value = defaultValue;
         }
        return value;        
    }
 }
