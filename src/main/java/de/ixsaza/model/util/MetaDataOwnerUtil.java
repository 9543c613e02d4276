/*
 * Searches an owner's meta data entries by key one at a time, and also offers a map view of them.
 * Each lookup compares the entry key with the argument using equals and stops at the first match,
 * so when keys repeat the earliest entry wins.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MetaDataOwnerUtil {
	
	private MetaDataOwnerUtil() {}
	
	public static boolean containsKey(MetaDataOwner owner, String key) {
		List<MetaDataEntry> entries = owner.getMetaDataEntries();
		for (MetaDataEntry entry : entries) {
			if (entry.getKey().equals(key)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Gets the value if a Key exists.
	 */
	public static String getValue(MetaDataOwner owner, String key) {
		List<MetaDataEntry> entries = owner.getMetaDataEntries();
		for (MetaDataEntry entry : entries) {
			if (entry.getKey().equals(key)) {
				// Null is returned both when no entry has the key and when the matching entry
				// holds a null value.
				return entry.getValue();
			}
		}
		return null;
	}
	
    public static MetaDataEntry findEntry (MetaDataOwner owner, String key) {
        List<MetaDataEntry> entries = owner.getMetaDataEntries();
        for (MetaDataEntry anEntry : entries) {
            if (anEntry.getKey().equals(key)) {
                return anEntry;
            }
        }
        return null;
    }
    
    /**
     * Converts meta data into an unmodifiable String-to-String map
     * of each entry's key to its value.
     *
     * @param target
     * @return
     */
	public static Map<String,String> toMap(MetaDataOwner target) {
		Map<String,String> data = new HashMap<String, String>();
		for (MetaDataEntry entry : target.getMetaDataEntries()) {
			// Here a later entry with a repeated key overwrites an earlier one, unlike the
			// lookups, which return the first match.
			data.put(entry.getKey(), entry.getValue());
		}
		
		return Collections.unmodifiableMap(data);
	}
}
