/*
 * Wraps a model value so it can serve as a key in hash-based sets and maps with content-based
 * equality. create chooses the subclass from the value's runtime type. equals and hashCode are
 * final here: after checking that both keys are of the same class, they delegate to the subclass's
 * two-argument equals and one-argument hashCode on the wrapped values.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Value;

public abstract class ValueKey<T extends Value> {

	private final T value;

	@SuppressWarnings({
      "unchecked", "rawtypes" })
	public static <T extends Value> ValueKey<T> create(final T value) {
		if (value == null) {
			return (ValueKey<T>) (ValueKey) new NullValueKey();
		} else if (value instanceof ExpressionValue) {
			return (ValueKey<T>) new ExpressionValueKey((ExpressionValue) value);
		} else if (value instanceof StructuredValue) {
			return (ValueKey<T>) new StructuredValueKey((StructuredValue) value);
		} else if (value instanceof ListValue) {
			return (ValueKey<T>) new ListValueKey((ListValue) value);
		} else if (value instanceof MapValue) {
			return (ValueKey<T>) new MapValueKey((MapValue) value);
		} else {
			throw new IllegalArgumentException("Unknown value type: " + value.getClass());
		}
	}

	protected ValueKey(final T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// Keys of different subclasses are never equal, so an empty list key and an empty map key
		// do not match.
		if (getClass() != other.getClass()) {
			return false;
		}
		@SuppressWarnings("unchecked")
		T v = ((ValueKey<T>) other).getValue();
		return equals(getValue(), v);
	}

	protected abstract boolean equals(T v1, T v2);

	@Override
	public final int hashCode() {
		final int prime = 31;
		// Mixing in the class hash keeps keys of different subclasses apart in the hash, as equals
		// does.
		int result = prime * getClass().hashCode() + hashCode(value);
		return result;
	}

	protected abstract int hashCode(T v);
}
