package com.zenraren.dependency.management.api;

import java.util.Objects;
import java.util.function.BiPredicate;

public interface IArtifactGav {
	String getGroupId();

	String getArtifactId();

	String getVersion();

	/**
	 * Only this side's fields may be the "*" wildcard; a "*" in the coordinate must match
	 * literally. A null group, name or version here throws unless it equals the coordinate's.
	 */
	default boolean matches(ICoordinate lib) {
		boolean groupMatches = Objects.equals(getGroupId(), lib.getGroup());
		boolean nameMatches = Objects.equals(getArtifactId(), lib.getName());
		boolean versionMatches = Objects.equals(getVersion(), lib.getVersion());
		return ((groupMatches || getGroupId().equals(Const.WILDCARD)) && (nameMatches || getArtifactId().equals(Const.WILDCARD))
				&& (versionMatches || getVersion().equals(Const.WILDCARD)));
	}

	/**
	 * Checks equality with optional wildcard support
	 *
	 * @param lib
	 *            The other gav to compare with. The return value will always be the same as {@link #matches(IArtifactGav)} called the
	 *            other way around.
	 * @param versionMatcher
	 *            Used to compare the version property of the two gav objects
	 * @return True if and only if artifact id and group id are equal and the version is equal according to the versionMatcher parameter
	 */
	default boolean matches(IArtifactGav lib, BiPredicate<String, String> versionMatcher) {
		boolean groupIdEqual = Objects.equals(getGroupId(), lib.getGroupId());
		boolean artifactIdEqual = Objects.equals(getArtifactId(), lib.getArtifactId());
		boolean versionEqual = versionMatcher.test(getVersion(), lib.getVersion());

		// Either side's "*" matches anything, so the result does not depend on which side is the
		// receiver.
		return (groupIdEqual || getGroupId().equals(Const.WILDCARD) || lib.getGroupId().equals(Const.WILDCARD))
				&& (artifactIdEqual || getArtifactId().equals(Const.WILDCARD) || lib.getArtifactId().equals(Const.WILDCARD))
				&& (versionEqual || getVersion().equals(Const.WILDCARD) || lib.getVersion().equals(Const.WILDCARD));
	}

	default boolean hasWildcardVersion() {
		return getVersion().equals(Const.WILDCARD);
	}

	/**
	 * Exact version equality, apart from the "*" wildcard on either side.
	 */
	default boolean matches(IArtifactGav lib) {
		return this.matches(lib, Objects::equals);
	}

	class Const {
		private Const() {
		}

		static final String WILDCARD = "*";
	}

}
