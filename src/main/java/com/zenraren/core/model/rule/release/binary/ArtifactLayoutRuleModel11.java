/*
 * Path set for layout version "1.1", which differs from "1.0" only in the dependency descriptor
 * name, ruleartifact.vr. Meta and execution properties both resolve to
 * META-INF/ixsaza/meta.properties, and there is no artifact properties path. Every path is
 * computed once during construction, after the superclass has set up the META-INF/ixsaza prefix.
 */
package com.zenraren.core.model.rule.release.binary;

import com.zenraren.core.common.annotations.BackwardsCompatibilitySupport;

@BackwardsCompatibilitySupport(version = "<=6.7.0", description = "Required to support 'old' visual rules jars")
public class ArtifactLayoutRuleModel11 extends AbstractArtifactLayoutRuleModel {

	private static final String RUNTIME_ARTIFACT_DESCRIPTOR_NAME = "ruleartifact.vr";

	private static final String META_PROPERTIES = "meta.properties";

	/**
	 * Resolves to META-INF/ixsaza/ruleartifact.vr.
	 */
	private final String artifactDescriptorPath = pathOfVRMetaResource(RUNTIME_ARTIFACT_DESCRIPTOR_NAME);

	private final String metaPropertiesPath = pathOfVRMetaResource(META_PROPERTIES);

	@Override
	public String pathOfMetaProperties() {
		return metaPropertiesPath;
	}

	@Override
	public String pathOfExecutionProperties() {
		return pathOfMetaProperties();
	}

	@Override
	public String pathOfArtifactProperties() {
		return null;
	}

	@Override
	public String getDependencyDescriptorResolvedFileName() {
		return RUNTIME_ARTIFACT_DESCRIPTOR_NAME;
	}

	@Override
	public String pathOfDependencyDescriptorResolved() {
		return artifactDescriptorPath;
	}
}
