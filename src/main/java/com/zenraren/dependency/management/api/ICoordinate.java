/*
 * Contract for a group/name/version coordinate. Every default method works from the three getters
 * alone to build a versionless key, a parsed version, path and bracketed identifier strings, a
 * snapshot check and a natural ordering.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Locale;

public interface ICoordinate extends Serializable, Comparable<ICoordinate> {
	String getGroup();

	String getName();

	String getVersion();

	@JsonIgnore
	default CoordinateVersionless withoutVersion() {
		return CoordinateVersionless.of(getGroup(), getName());
	}

	@JsonIgnore
	default IVersion parsedVersion() {
		return VersionSupport.valueOf(getVersion());
	}

	default String stringPath() {
		return getGroup() + "/" + getName() + "/" + getVersion();
	}

	default String toIdentifierString() {
		return String.format("[%s][%s][%s]", getGroup(), getName(), getVersion());
	}

	@JsonIgnore
	default boolean isSnapshotVersion() {
		// The check is case-insensitive through US-locale upper-casing, so "1.0-snapshot" counts.
		// It matches anywhere in the version, not only at the end.
		return getVersion().toUpperCase(Locale.US).contains("-SNAPSHOT");
	}

	/**
	 * Comparison with the order coordinates compare by group name version
	 */
	@Override
	default int compareTo(ICoordinate o) {
		// Group and name compare as plain strings. Versions only break ties, and they compare
		// through relaxed semantic parsing rather than string order.
		return Comparator.comparing(ICoordinate::getGroup)
				.thenComparing(ICoordinate::getName)
				.thenComparing(v -> SemanticVersion.relaxedValueOf(v.getVersion()))
				.compare(this, o);
	}

}
