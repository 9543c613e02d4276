/*
 * Key for a missing value: it wraps null, so any two instances are equal and all share one hash.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.Value;

public class NullValueKey extends ValueKey<Value> {

    public NullValueKey() {
        super(null);
    }

    @Override
    protected boolean equals(final Value v1, final Value v2) {
        return v1 == v2;
    }

    @Override
    protected int hashCode(final Value v) {
        return 31;
    }
}
