/*
 * Adds Velocity settings on top of the standard generator configuration: engine properties plus
 * the raw lists of template definitions, exclusions and dynamic extensions. The loaders turn those
 * lists into runtime objects, instantiating the named classes through the class loader of the
 * configuration's runtime class. The constructor also registers two contributions, under the keys
 * tool and model.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.configuration.impl.StandardGeneratorConfiguration;
import de.ixsaza.generator.contribution.StandardContribution;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;
import de.ixsaza.generator.creator.template.ITemplateExclusion;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.util.GeneratorTool;
import de.ixsaza.java.language.util.UtilityFactory;

import java.io.File;
import java.util.List;
import java.util.Properties;

public class VelocityConfiguration extends StandardGeneratorConfiguration
		implements IVelocityConfiguration {

	private static final String KEY_TOOL = "tool";

	private static final String KEY_MODEL = "model";

	private Properties engineProperties;

	private List<ITemplateDefinition> templateDefinitions;

	private List<ITemplateExclusion> templateExclusions;

	private List<ITemplateDynamicExtension> templateDynamicExtensions;

	public VelocityConfiguration() {
		super();
		// Each instance adds a new GeneratorTool under tool and a model introspector under model
		// to the inherited contributions list.
		super.getContributions().add(
				new StandardContribution(KEY_TOOL, new GeneratorTool()));
		super.getContributions().add(
				new StandardContribution(KEY_MODEL, UtilityFactory.createModelIntrospector()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Properties getEngineProperties() {
		// Created on first access, so callers can add entries to the returned object directly.
		// Setting null makes the next call create a fresh empty set.
		if (engineProperties == null) {
			engineProperties = new Properties();
		}
		return engineProperties;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEngineProperties(Properties engineProperties) {
		this.engineProperties = engineProperties;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ITemplateDefinition> getTemplateDefinitions() {
		// Returns null until set; TemplateDefinitionLoader treats null and an empty list the same.
		return templateDefinitions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTemplateDefinitions(
			List<ITemplateDefinition> templateDefinition) {
		this.templateDefinitions = templateDefinition;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ITemplateExclusion> getTemplateExclusions() {
		return templateExclusions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTemplateExclusions(List<ITemplateExclusion> exclusions) {
		this.templateExclusions = exclusions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ITemplateDynamicExtension> getTemplateDynamicExtensions() {
		return templateDynamicExtensions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTemplateDynamicExtensions(
			List<ITemplateDynamicExtension> templateDynamicExtensions) {
		this.templateDynamicExtensions = templateDynamicExtensions;
	}

	/**
	 * Builds properties for Velocity's file resource loader, with the location stored as an
	 * absolute path; a relative location is resolved against the current working directory.
	 */
	public static Properties createDefaultFileResourceLoaderProperties(
			File templateLocation) {
		Properties props = new Properties();
		props.put("resource.loader", "file");
		props.put("file.resource.loader.path", templateLocation.getAbsolutePath());
		return props;
	}
}
