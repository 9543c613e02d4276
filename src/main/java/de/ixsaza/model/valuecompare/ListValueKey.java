/*
 * Compares list values by the set of their elements, each wrapped in a key built from the
 * element's stored index and a key for its value made by ValueKey.create. Because sets are
 * compared, the order of the element list does not matter, but the stored indexes do, and
 * identical index and value pairs count once. A null list and a list without elements are equal.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.Value;

import java.util.HashSet;
import java.util.Set;

public class ListValueKey extends ValueKey<ListValue> {

	/**
	 * Wraps one element so that two elements with the same index and equal value keys hash and
	 * compare alike; a null element acts as index 0 with no value key.
	 */
	private static final class ListElementKey {

		private final ListElement listElement;

		public ListElementKey(final ListElement listElement) {
			this.listElement = listElement;
		}

		public int getIndex() {
			return listElement == null ? 0 : listElement.getIndex();
		}

		public ValueKey<Value> getValueKey() {
			return listElement == null ? null : ValueKey.create(listElement.getValue());
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getIndex();
			// getValueKey builds a fresh key on each call, so equal values held by different
			// element objects give the same hash.
			result = prime * result + ((getValueKey() == null) ? 0 : getValueKey().hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			ListElementKey other = (ListElementKey) obj;
			if (getIndex() != other.getIndex()) {
				return false;
			}
			if (getValueKey() == null) {
				if (other.getValueKey() != null) {
					return false;
				}
			} else if (!getValueKey().equals(other.getValueKey())) {
				return false;
			}
			return true;
		}

	}

	public ListValueKey(final ListValue value) {
		super(value);
	}

	@Override
	protected boolean equals(final ListValue v1, final ListValue v2) {
		if (isEmpty(v1)) {
			return isEmpty(v2);
		}
		if (isEmpty(v2)) {
			return isEmpty(v1);
		}
		// Two elements at index 0 and 1 equal the same two elements listed in the other order,
		// since only the sets of keys are compared.
		Set<ListElementKey> elem1 = new HashSet<ListElementKey>();
		for (ListElement elem : v1.getElements()) {
			elem1.add(new ListElementKey(elem));
		}
		Set<ListElementKey> elem2 = new HashSet<ListElementKey>();
		for (ListElement elem : v2.getElements()) {
			elem2.add(new ListElementKey(elem));
		}
		return elem1.equals(elem2);
	}

	private boolean isEmpty(final ListValue v) {
		return v == null || v.getElements().isEmpty();
	}

	@Override
	protected int hashCode(final ListValue v) {
		final int prime = 31;
		Set<ListElementKey> elem2 = new HashSet<ListElementKey>();
		if (v != null) {
			for (ListElement elem : v.getElements()) {
				elem2.add(new ListElementKey(elem));
			}
		}
		// A null list yields an empty set with hash 0, so the result is 0, the same as for an
		// empty list, which equals it.
		return prime * elem2.hashCode();
	}
}
