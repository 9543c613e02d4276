/*
 * Compares map values only by the set of their entry keys, each turned into a ValueKey. Entry
 * values are never read, so two maps with the same keys but different values are equal. A null map
 * equals a map without entries.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Value;

import java.util.HashSet;
import java.util.Set;

public class MapValueKey extends ValueKey<MapValue> {
    public MapValueKey(final MapValue value) {
        super(value);
    }

    @Override
    protected boolean equals(final MapValue v1, final MapValue v2) {
        if (isEmpty(v1)) {
            return isEmpty(v2);
        }
        if (isEmpty(v2)) {
            return isEmpty(v1);
        }
        return createKeySet(v1).equals(createKeySet(v2));
    }

    private boolean isEmpty(final MapValue v) {
        return v == null || v.getEntries().isEmpty();
    }

    @Override
    protected int hashCode(final MapValue v) {
        final int prime = 31;
        int result = 1;
        // A null map and an empty map both give an empty set here, so both hash to 31 * 1 + 0 =
        // 31, in line with equals.
        result = prime * result + createKeySet(v).hashCode();
        return result;
    }

    /**
     * A null entry key becomes a NullValueKey, and a key of a type ValueKey.create does not handle
     * throws IllegalArgumentException.
     */
    private Set<ValueKey<Value>> createKeySet(final MapValue value) {
        Set<ValueKey<Value>> keySet = new HashSet<ValueKey<Value>>();
        if (value != null) {
            for (MapEntryValue entry : value.getEntries()) {
                keySet.add(ValueKey.create(entry.getKey()));
            }
        }
        return keySet;
    }
}
