package com.zenraren.core.model.rule.release.binary;

/**
 * This interface provides the paths of the items of an artifact which can be used to analyze the artifact.
 */
public interface IArtifactLayout {

	/**
	 * It is advised to use {@link #pathOfDependencyDescriptorResolved()} to discover the path of
	 * the artifact dependency descriptor.
	 *
	 * @return The file name for the artifact dependency descriptor, including its file type suffix
	 */
	String getDependencyDescriptorResolvedFileName();

	/**
	 * @return the path to the resolved dependencies list of the binary artifact
	 */
	String pathOfDependencyDescriptorResolved();

	/**
	 * @return The folder which contains webservice related resource for this artifact
	 */
	String pathOfWebserviceFolder();

	/**
	 * Null when the layout has no such file.
	 */
	String pathOfMetaProperties();

	String pathOfArtifactProperties();

	String pathOfExecutionProperties();

	/**
	 * A null or empty path returns the base folder itself; otherwise the path is appended after
	 * '/'.
	 */
	String pathOfMetaResource(String path);

	String pathOfVRMetaResource(String path);

	String pathOfModelResource(String path);

}
