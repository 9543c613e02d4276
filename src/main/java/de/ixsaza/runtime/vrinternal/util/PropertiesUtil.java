/*
 * Parses configuration text into maps, lists and sets. Key=value text goes through
 * PropertiesSplitter, and comma-separated text is split and trimmed. The Object overloads call
 * toString first and return null for null input.
 */
package de.ixsaza.runtime.vrinternal.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public final class PropertiesUtil {

    private PropertiesUtil() {
    }

    public static Map parseMap(Object object) {
	if (object != null) {
	    // Any object is accepted; its toString output is what gets parsed, so it must render in
	    // the key=value form.
	    return parseMap(object.toString());
	}
	else {
	    return null;
	}
    }

    public static Map parseMap(String keyValuePairs) {
	PropertiesSplitter splitter = new PropertiesSplitter();
	// The success flag from split is dropped: pairs without '=' are skipped, and an empty key is
	// still stored.
	splitter.split(keyValuePairs);
	return splitter.getMap();
    }

    public static List parseList(Object object) {
	if (object != null) {
	    return parseList(object.toString());
	}
	else {
	    return null;
	}
    }

    public static Collection parseCollection(Object object) {
	if (object != null) {
	    // The collection returned is the same List that parseList builds.
	    return parseList(object.toString());
	}
	else {
	    return null;
	}
    }

    public static Set parseSet(Object object) {
	if (object != null) {
	    // The set keeps first-seen order and drops duplicates, e.g. "a, b, a" gives [a, b].
	    return new LinkedHashSet<String>(parseList(object.toString()));
	}
	else {
	    return null;
	}
    }

    public static List parseList(String valueList) {
	if (StringUtils.isEmpty(valueList)) {
	    // Null or "" returns the shared immutable empty list, not a new ArrayList.
	    return Collections.EMPTY_LIST;
	}
	// Split keeps empty inner items but drops trailing ones: "a,,b" gives [a, , b] and "a,b,"
	// gives [a, b].
	String[] values = valueList.split(",");
	int length = values.length;
	List list = new ArrayList(length);
	for (int i = 0; i < length; i++) {
	    list.add(values[i].trim());
	}
	return list;
    }
}
