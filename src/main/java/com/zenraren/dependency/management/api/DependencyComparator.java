/*
 * Single comparator that orders dependencies by type descending, then scope, then name; it accepts
 * Object so it can sort lists of any dependency subtype, and non-dependencies fail with
 * ClassCastException.
 */
package com.zenraren.dependency.management.api;

import java.util.Comparator;

public enum DependencyComparator implements Comparator<Object> {

	DEFAULT(Comparator.comparing(IDependency::getType).reversed()
			.thenComparing(Comparator.comparing(IDependency::getScope)).thenComparing(IDependency::getName));

	private final Comparator comparator;

	@SuppressWarnings("unchecked")
	DependencyComparator(Comparator<IDependency> comparator) {
		this.comparator = comparator;
	}

	@Override
	public int compare(Object d1, Object d2) {
		return comparator.compare(d1, d2);
	}

}
