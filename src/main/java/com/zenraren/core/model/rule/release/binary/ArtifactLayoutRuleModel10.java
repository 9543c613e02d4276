/*
 * Path set for layout version "1.0", made by ArtifactLayoutRuleModelFactory: the dependency
 * descriptor is META-INF/ixsaza/artifact.xml, one file, META-INF/ixsaza/meta.properties, serves as
 * both meta and execution properties, and the artifact properties path is null.
 */
package com.zenraren.core.model.rule.release.binary;

import com.zenraren.core.common.annotations.BackwardsCompatibilitySupport;

@BackwardsCompatibilitySupport(version = "<=6.7.0", description = "Required to support 'old' visual rules jars")
public class ArtifactLayoutRuleModel10 extends AbstractArtifactLayoutRuleModel {

	private static final String ARTIFACT_DESCRIPTOR_NAME = "artifact.xml";

	private static final String META_PROPERTIES = "meta.properties";

	/**
	 * Computed after the superclass initializers have set vrMetaFolderName, so the result is
	 * META-INF/ixsaza/artifact.xml rather than a path missing its prefix.
	 */
	private final String artifactDescriptorPath = pathOfVRMetaResource(ARTIFACT_DESCRIPTOR_NAME);

	private final String metaPropertiesPath = pathOfVRMetaResource(META_PROPERTIES);

	@Override
	public String pathOfMetaProperties() {
		return metaPropertiesPath;
	}

	@Override
	public String pathOfArtifactProperties() {
		return null;
	}

	@Override
	public String pathOfExecutionProperties() {
		return pathOfMetaProperties();
	}

	@Override
	public String getDependencyDescriptorResolvedFileName() {
		return ARTIFACT_DESCRIPTOR_NAME;
	}

	@Override
	public String pathOfDependencyDescriptorResolved() {
		return artifactDescriptorPath;
	}

}
