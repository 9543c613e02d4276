/*
 * Keeps string metadata for the statistics classes that extend it. The map is created on the first
 * put, so before that getMetaData(key) returns null and getMetaData() returns an empty map.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.statistics.IStatistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractStatistics implements IStatistics {
	protected Map metaDataMap;

	public String getMetaData(String key) {
		String result = null;
		if (metaDataMap != null) {
			result = (String) metaDataMap.get(key);
		}
		return result;
	}

	public void putMetaData(String key, String value) {
		if (metaDataMap == null) {
			metaDataMap = new HashMap();
		}
		metaDataMap.put(key, value);
	}

	public Map getMetaData() {
		if (metaDataMap == null) {
			return Collections.EMPTY_MAP;
		}
		// A read-only view, so later puts show through it.
		return Collections.unmodifiableMap(metaDataMap);
	}
}
