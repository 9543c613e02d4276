package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MapFunctions {

	private MapFunctions () {

	}

	/**
	 * Gets the set of all keys in the given map
	 */
	public static Set keys(final Map map) {
		// Returns a new insertion-ordered set, and an empty one for a null map, so callers can
		// modify the result without touching the map.
		return map != null ? new LinkedHashSet(map.keySet()) : new LinkedHashSet();
	}

	/**
	 * Gets all values for the given map
	 */
	public static Collection values(final Map map) {
		// Returns a new list, and an empty one for a null map.
		return map != null ? new ArrayList(map.values()) : new ArrayList();
	}

	/**
	 * Gets the size of the given map
	 */
	public static int size(final Map map) {
		return map != null ? map.size() : 0;
	}

	/**
	 * Copies the given map
	 */
	public static Map copy(final Map map) {
		return (Map) VRUtil.clone(map);
	}

	/**
	 * Determines if the given map is empty.
	 */
	public static boolean isEmpty(final Map map) {
		// A null map is reported as empty.
		if (map != null && map.size() > 0) {
			return false;
		}
		return true;
	}

}
