package de.ixsaza.runtime.vrinternal.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PropertiesSplitter splits up a list of properties into
 * key value pairs. Properties are separated by ';' or line
 * breaks. Key's and values have to be separated by '=',
 * leading and trailing spaces of key's and values are stripped.
 * Example: (* = space)
 * <br>
 * p1 = v1 ; p2=v2;*p3 = v3 ;*p4 = v4
 *
 */
public class PropertiesSplitter {

    /**
     * Insertion ordered, so getMap iterates keys in input order; a repeated key keeps its first
     * position and its last value.
     */
    private Map map;

    /**
     * Must be called before size, get or getMap, otherwise map is null. Each call replaces the
     * previous result. Returns false if any part is malformed, but valid parts are still stored.
     */
    public boolean split(String properties) {
	boolean success = true;
	map = new LinkedHashMap();
	// split set of properties into lines
	String[] values = properties.split("[\\r\\n]+");
	for (int i = 0; i < values.length; i++) {
	    String line = values[i];
	    if (!splitLine(line)) {
		success = false;
	    }
	}
	return success;
    }

    private boolean splitLine(String line) {
	boolean success = true;
	// split line into properties
	String[] values = line.split(";");
	for (int i = 0; i < values.length; i++) {
	    String pair = values[i];
	    // does property contain = ?
	    if (pair.indexOf('=') >= 0) {
		// split key=value
		String[] keyValue = pair.split("=", 2);
		// get key and value
		String value = getValue(keyValue);
		String key = getKey(keyValue);
		// key may not be null, value may be ""
		if ((key == null) || (value == null)) {
		    success = false;
		}
		else {
		    map.put(key, value);
		    // an empty key is stored but reported as failure
		    if (key.equals("")) {
			success = false;
		    }
		}
	    }
	    else {
		// A part without '=' is not stored and marks failure, e.g. "p1" alone.
		success = false;
	    }
	}
	return success;
    }

    private String getKey(String[] keyValue) {
	if (keyValue.length >= 1) {
	    return keyValue[0].trim();
	}
	return null;
    }

    private String getValue(String[] keyValue) {
	if (keyValue.length == 2) {
	    return keyValue[1].trim();
	}
	// ignore missing value i.e. solely key
	return "";
    }

    public int size() {
	return map.size();
    }

    public String get(String key) {
	return (String) map.get(key);
    }

    public Map getMap() {
	return Collections.unmodifiableMap(map);
    }

}
