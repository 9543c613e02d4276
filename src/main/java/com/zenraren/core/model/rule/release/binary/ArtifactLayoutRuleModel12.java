/*
 * Path set that ArtifactLayoutRuleModelFactory uses for both "1.2" and "12", the latest version.
 * It keeps the descriptor name and path inherited from ArtifactLayoutRuleModel11 but replaces the
 * properties: meta and execution properties both point to META-INF/ixsaza/execution.properties,
 * and artifact properties point to META-INF/ixsaza/artifact.properties.
 */
package com.zenraren.core.model.rule.release.binary;

import com.zenraren.core.common.annotations.BackwardsCompatibilitySupport;

/**
 * Version 1.2 uses the execution.properties and artifact.properties which were not present in version 1.1.
 */
@BackwardsCompatibilitySupport(version = "<=6.7.0", description = "Required to support 'old' visual rules jars")
public class ArtifactLayoutRuleModel12 extends ArtifactLayoutRuleModel11 {

	private static final String ARTIFACT_PROPERTIES = "artifact.properties";

	private static final String EXECUTION_PROPERTIES = "execution.properties";

	private static final String DEPENDENCY_DESCRIPTOR_NAME = ".dependencies";

	private static final String COMPATIBILITY_DEPENDENCY_DESCRIPTOR_NAME = "model_hub_compatibility.dependencies";

	private final String executionPropertiesPath = pathOfVRMetaResource(EXECUTION_PROPERTIES);

	private final String artifactPropertiesPath = pathOfVRMetaResource(ARTIFACT_PROPERTIES);

	/**
	 * Resolves to META-INF/ixsaza/.dependencies.
	 */
	private final String dependencyDescriptorPath = pathOfVRMetaResource(DEPENDENCY_DESCRIPTOR_NAME);

	@Override
	public String pathOfMetaProperties() {
		// Overrides the inherited meta.properties path, so asking a 1.2 layout for its meta
		// properties yields execution.properties.
		return executionPropertiesPath;
	}

	@Override
	public String pathOfExecutionProperties() {
		return executionPropertiesPath;
	}

	@Override
	public String pathOfArtifactProperties() {
		return artifactPropertiesPath;
	}

	public String pathOfDependencyDescriptor() {
		return dependencyDescriptorPath;
	}

	/**
	 * Returns the name as it stands, with no META-INF/ixsaza prefix, unlike every other path in
	 * this layout.
	 */
	public String pathOfCompatibilityDependencyDescriptor() {
		return COMPATIBILITY_DEPENDENCY_DESCRIPTOR_NAME;
	}
}
