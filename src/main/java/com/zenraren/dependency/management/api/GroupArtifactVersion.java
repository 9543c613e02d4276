package com.zenraren.dependency.management.api;

import lombok.Value;

/**
 * Group, artifact and version of an exclusion; each part may be the wildcard "*".
 */
@Value
public class GroupArtifactVersion implements IArtifactGav {
	String groupId;
	String artifactId;
	String version;

	/**
	 * Parses "group:artifact" (any version) or "group:artifact:version".
	 *
	 * @throws IllegalArgumentException for any other form
	 */
	public static GroupArtifactVersion gavCoord(String gav) {
		// split drops trailing empty parts, so "g:a:" counts as two parts and gets the wildcard
		// version. A null input throws NullPointerException.
		String[] parts = gav.split(":");
		if (parts.length == 2) {
			return new GroupArtifactVersion(parts[0], parts[1], Const.WILDCARD);
		} else if (parts.length == 3) {
			return new GroupArtifactVersion(parts[0], parts[1], parts[2]);
		}
		throw new IllegalArgumentException("Expected <group>:<artifact>[:<version>], but got: " + gav);
	}
}
