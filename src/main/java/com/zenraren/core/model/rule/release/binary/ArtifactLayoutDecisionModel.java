package com.zenraren.core.model.rule.release.binary;

/**
 * <p>
 * This {@link IArtifactLayout} is merely an aid for the extraction of manifest data and the resolved dependency descriptor
 * from a binary artifact.
 * <p>
 * Note: It doesn't contain a valid path to any of the model files, hence it can not be used to read an Artifact folder structure.
 *
 * @see #getDependencyDescriptorResolvedFileName()
 * @see #pathOfDependencyDescriptorResolved();
 */
public class ArtifactLayoutDecisionModel implements IArtifactLayout {

	private static final String META_INF = "META-INF";
	private static final String ARTIFACT_DESCRIPTOR_NAME = "ruleartifact.vr";

	private static final String ARTIFACT_PROPERTIES = "artifact.properties";

	/**
	 * Built in the field initializer; the path methods below use no instance state, so the call
	 * order is not an issue here.
	 */
	private final String metaFolderName = pathOfMetaResource("ixsaza");

	/**
	 * The same file name as layout 1.1 uses, so the resolved dependency descriptor can be read
	 * whatever the rule layout is.
	 */
	@Override
	public String getDependencyDescriptorResolvedFileName() {
		return ARTIFACT_DESCRIPTOR_NAME;
	}

	@Override
	public String pathOfDependencyDescriptorResolved() {
		return pathOfVRMetaResource(ARTIFACT_DESCRIPTOR_NAME);
	}

	/**
	 * This layout has no web service, meta or execution properties path; callers must handle null.
	 */
	@Override
	public String pathOfWebserviceFolder() {
		return null;
	}

	@Override
	public String pathOfMetaProperties() {
		return null;
	}

	/**
	 * Resolves to META-INF/ixsaza/artifact.properties, the only properties file this layout
	 * locates.
	 */
	@Override
	public String pathOfArtifactProperties() {
		return pathOfVRMetaResource(ARTIFACT_PROPERTIES);
	}

	@Override
	public String pathOfExecutionProperties() {
		return null;
	}

	@Override
	public String pathOfMetaResource(String path) {
		if (path == null || path.length() == 0) {
			return META_INF;
		}
		return META_INF + '/' + path;
	}

	@Override
	public String pathOfVRMetaResource(String path) {
		if (path == null || path.length() == 0) {
			return metaFolderName;
		}
		return metaFolderName + '/' + path;
	}

	/**
	 * Returns an empty string for any input, so model files cannot be located through this layout.
	 */
	@Override
	public String pathOfModelResource(String path) {
		return "";
	}
}
