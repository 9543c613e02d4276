package de.ixsaza.model;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

/**
 * A complete rule model. A rule model is always a rule package.
 */
public interface RuleModel extends RulePackage {
	/**
	 * @return the collection of languages used in this rule model
	 */
	EList<Language> getLanguages();

	/**
     * @return the collection of environment configurations used in this rule model
     */
    EList<RuleModelEnvironmentConfiguration> getRuleModelEnvironmentConfigurations();

	/**
     * @return the collection of binding configurations used in this rule model
     */
    EList<BindingConfiguration> getBindingConfigurations();

    /**
	 * @return All {@link Resource}s that are defined in this {@link RuleModel}.
	 */
	EList<Resource> getResources();

	/**
	 * @return All {@link ResourceType}s that are defined in this {@link RuleModel}.
	 */
	EList<ResourceType> getResourceTypes();

	/**
     * @return the collection of target environments configured for this rule model
     */
    EList<TargetEnvironment> getConfiguredTargetEnvironments();

    /**
     * The version of this rule model.
     */
    String getVersion();
    /**
     * Sets the version string of this rule model.
     */
    void setVersion(String value);
}
