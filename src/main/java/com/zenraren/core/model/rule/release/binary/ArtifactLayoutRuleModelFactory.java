package com.zenraren.core.model.rule.release.binary;

/**
 * Maps layout version strings from a manifest to layout instances; a version's position in
 * ALL_LAYOUT_VERSIONS is its switch case below.
 */
public final class ArtifactLayoutRuleModelFactory {

	/**
	 * All supported layout versions; the last entry is the latest supported layout version.
	 */
	private static final String[] ALL_LAYOUT_VERSIONS = { "1.0", "1.1", "1.2", "12" };

	/** @return the value of the latest supported layout version */
	public static String getLatestLayoutVersion() {
		// Currently "12", which builds the same layout as "1.2".
		return ALL_LAYOUT_VERSIONS[ALL_LAYOUT_VERSIONS.length - 1];
	}

	/**
	 * These constants depend on the array order; inserting an entry shifts them and the switch
	 * cases.
	 */
	public static final String LAYOUT_VERSION_10 = ALL_LAYOUT_VERSIONS[0];

	public static final String LAYOUT_VERSION_11 = ALL_LAYOUT_VERSIONS[1];

	public static final String LAYOUT_VERSION_12 = ALL_LAYOUT_VERSIONS[2];

	public static final String LAYOUT_VERSION_12_LITERAL = ALL_LAYOUT_VERSIONS[3];

	private ArtifactLayoutRuleModelFactory() {
		// hide me please
	}

	/**
	 * Matching is exact and case sensitive; null is never supported.
	 */
	public static boolean isVersionSupported(String layoutVersion) {
		return findSupportedVersion(layoutVersion) >= 0;
	}

	/**
	 * Returns the array index, or -1 when the version is unknown or null.
	 */
	private static int findSupportedVersion(final String layoutVersion) {
		for (int i = 0; i < ALL_LAYOUT_VERSIONS.length; i++) {
			if (ALL_LAYOUT_VERSIONS[i].equals(layoutVersion)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param layoutVersion the layout version of the artifact
	 * @return a layout representation of the supplied <tt>layoutVersion</tt>
	 * @throws IllegalArgumentException if the provided <tt>layoutVersion</tt> is not supported
	 */
	public static IArtifactLayout createArtifactLayout(final String layoutVersion) {
		final int version = findSupportedVersion(layoutVersion);
		switch (version) {
			case 0:
				return new ArtifactLayoutRuleModel10();
			case 1:
				return new ArtifactLayoutRuleModel11();
			case 2:
				return new ArtifactLayoutRuleModel12();
			// "12" is another spelling of "1.2" and yields the same layout.
			case 3:
				return new ArtifactLayoutRuleModel12();
			// Reached for -1, meaning null or unknown versions.
			default:
				throw new IllegalArgumentException(
						"Can not construct a layout for version '" + layoutVersion + "' as this is undefined");
		}
	}

	/**
	 * @return The {@link IArtifactLayout} associated with the {@link #getLatestLayoutVersion() latest supported layout version}.
	 */
	public static IArtifactLayout createLatestArtifactLayout() {
		return createArtifactLayout(getLatestLayoutVersion());
	}

}
