package com.zenraren.dependency.management.api;

public interface IVersion extends Comparable<IVersion> {
	String getStream();

	String string();

	/**
	 * Gets the string representation that will be used for the default implementation of {@link #compareTo(IVersion)}
	 *
	 * @return either the same value as {@link #string()} or something different (if versions can not be compared by their string values)
	 */
	default String compareRepresentation() {
		return string();
	}

	@Override
	default int compareTo(IVersion o) {
		// Equal versions return 0 before the null check. A null argument sorts this version first.
		if (equals(o)) {
			return 0;
		}
		if (o == null) {
			return -1;
		}

		// Both sides are reparsed from compareRepresentation(). A SemanticVersion argument is used
		// as it is and skips this step.
		SemanticVersion a = SemanticVersion.relaxedValueOf(compareRepresentation());
		IVersion b = (o instanceof SemanticVersion) ? o : SemanticVersion.relaxedValueOf(o.compareRepresentation());
		return a.compareTo(b);
	}

}
