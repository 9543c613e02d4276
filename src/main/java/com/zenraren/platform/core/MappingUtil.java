/*
 * Looks up a value in nested maps by following a key path.
 */
package com.zenraren.platform.core;

import java.util.Iterator;
import java.util.Map;

public class MappingUtil {
    private MappingUtil() {
        // util class
    }

    /**
     * An empty path returns the map itself and a missing key gives null. A non-map value ends the
     * walk early, so path [a,b] on {a:1} gives 1.
     */
    public static <K, V> Object pathValue(final Iterator<K> path, final Map<K, V> map) {
        if (path.hasNext()) {
            final Object value = map.get(path.next());
            if (value instanceof Map) {
                return pathValue(path, (Map<K, V>) value);
            } else {
                return value;
            }
        }
        return map;
    }
}
