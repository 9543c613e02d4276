/*
 * Wraps a Velocity configuration made by ConfigurationFactory and forwards every getter and setter
 * to it unchanged, so an instance behaves exactly as that configuration does. The wrapped object
 * is created once in the constructor and never replaced, so all calls on one instance share its
 * template definitions, exclusions, dynamic extensions, contributions and engine properties.
 */
package de.ixsaza.generator.configuration;

import de.ixsaza.generator.ConfigurationFactory;
import de.ixsaza.generator.IGeneratorContribution;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;
import de.ixsaza.generator.creator.template.ITemplateExclusion;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;

import java.util.List;
import java.util.Properties;

/**
 * Simple Velocity configuration that delegates to a configuration created by {@link ConfigurationFactory}.
 */
public class BasicVelocityConfiguration implements IVelocityConfiguration {

	/** Internal configuration. */
	private IVelocityConfiguration velocityConfiguration;

	/**
	 * Constructor.
	 */
	public BasicVelocityConfiguration() {
		super();

		// A new configuration is built for each instance, so two wrappers never share state
		// through the factory.
		velocityConfiguration = ConfigurationFactory.createVelocityConfiguration();
	}

	/** {@inheritDoc} */
	@Override
	public List<ITemplateDefinition> getTemplateDefinitions() {
		return velocityConfiguration.getTemplateDefinitions();
	}

	/** {@inheritDoc} */
	@Override
	public void setTemplateDefinitions(final List<ITemplateDefinition> definitions) {
		velocityConfiguration.setTemplateDefinitions(definitions);
	}

	/** {@inheritDoc} */
	@Override
	public List<IGeneratorContribution> getContributions() {
		return velocityConfiguration.getContributions();
	}

	/** {@inheritDoc} */
	@Override
	public Properties getEngineProperties() {
		// The constructor sets no engine properties itself; callers who want the common logging
		// setup can pass ConfigurationFactory.createCommonPropertiesFragment to
		// setEngineProperties.
		return velocityConfiguration.getEngineProperties();
	}

	/** {@inheritDoc} */
	@Override
	public void setEngineProperties(final Properties engineProperties) {
		velocityConfiguration.setEngineProperties(engineProperties);
	}

	/** {@inheritDoc} */
	@Override
	public List<ITemplateExclusion> getTemplateExclusions() {
		return velocityConfiguration.getTemplateExclusions();
	}

	/** {@inheritDoc} */
	@Override
	public void setTemplateExclusions(final List<ITemplateExclusion> exclusions) {
		velocityConfiguration.setTemplateExclusions(exclusions);
	}

	/** {@inheritDoc} */
	@Override
	public List<ITemplateDynamicExtension> getTemplateDynamicExtensions() {
		return velocityConfiguration.getTemplateDynamicExtensions();
	}

	/** {@inheritDoc} */
	@Override
	public void setTemplateDynamicExtensions(final List<ITemplateDynamicExtension> extensions) {
		// Like the other setters, this changes the wrapped configuration, so later getters on this
		// instance see its result.
		velocityConfiguration.setTemplateDynamicExtensions(extensions);
	}

}
