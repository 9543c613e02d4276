package de.ixsaza.model.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data structure like a HashMap. Key can have several values. In a basic HashMap, a key can only map to a single value.
 */
public class ListMap<KeyType, ValueType> {

    /**
     * LinkedHashMap keeps keys in first-insertion order, which allValues, keySet and findKeys then
     * follow.
     */
    private Map<KeyType, List<ValueType>> map;

    public ListMap() {
        map = new LinkedHashMap<>();
    }

    /**
     * Add binding and create new value list if necessary.
     *
     * @param key
     * @param value
     */
    public void add(KeyType key, ValueType value) {
        get(key, true).add(value);
    }

    /**
     * Retrieves the values stored for the specified key.
     *
     * @param key
     * @param createIfEmpty Creates an empty list for the given key, if no values exists
     * @return
     */
    public List<ValueType> get(KeyType key, boolean createIfEmpty) {
        List<ValueType> values = map.get(key);

        if (values == null) {
            if (createIfEmpty) {
                values = new ArrayList<ValueType>();
                map.put(key, values);
            } else {
                // The empty list is immutable. Callers that intend to add values must pass
                // createIfEmpty=true.
                values = Collections.emptyList();
            }
        }

        return values;
    }

    /**
     * Returns an unmodifiable pendant to get(key, false)
     *
     * @param key
     * @return
     */
    public List<ValueType> get(KeyType key) {
        List<ValueType> values = map.get(key);

        if (values != null) {
            // A read-only view of the live list, so later adds to this key show through it.
            return Collections.unmodifiableList(values);
        }

        return Collections.emptyList();
    }

    /*
     * Finds the keys for which the value map contains the given value.
     * Can be used as inverted get (works also, if a value has multiple keys).
     */
    public List<KeyType> findKeys(ValueType value) {
        List<KeyType> keys = new ArrayList<>();

        for (KeyType key : map.keySet()) {
            // Each key's list is searched linearly. Duplicates within one list still add the key
            // only once.
            if (map.get(key).contains(value)) {
                keys.add(key);
            }
        }

        return keys;
    }

    /**
     * Checks whether this map contains the given key
     *
     * @param key
     * @param strict Only checks for lists, that are not empty
     * @return
     */
    public boolean containsKey(KeyType key, boolean strict) {
        if (strict) {
            // Keys whose list exists but is empty count only in non-strict mode.
            return !get(key, false).isEmpty();
        }

        return map.containsKey(key);
    }

    /**
     * Returns an instantiated list containing each stored value
     *
     * @return List of all values
     */
    public List<ValueType> allValues() {
        List<ValueType> values = new ArrayList<>();

        for (KeyType key : map.keySet()) {
            values.addAll(get(key, false));
        }

        return values;
    }

    /**
     * Returns the set of keys that have at least one value
     *
     * @return
     */
    public Set<KeyType> keySet() {
        // Skips keys whose lists were created but are still empty.
        Set<KeyType> keys = new LinkedHashSet<>();

        for (KeyType key : map.keySet()) {
            if (containsKey(key, true)) {
                keys.add(key);
            }
        }

        return keys;
    }

    /**
     * Clears map of keys and values
     */
    public void clear() {
        map.clear();
    }

}
