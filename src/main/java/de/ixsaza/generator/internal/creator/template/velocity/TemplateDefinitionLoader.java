/*
 * Wraps each configured template definition in a TemplateDynamicDefinition, loading its optional
 * condition class by name through the class loader of the configuration's runtime class.
 * TemplateQuery matches model elements against the wrapped list, which keeps configuration order.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.util.DynamicObjectLoader;

import java.util.ArrayList;
import java.util.List;

public final class TemplateDefinitionLoader {

	private TemplateDefinitionLoader() {
		super();
	}

	public static List<TemplateDynamicDefinition> processTemplateDefinitions(
			IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		List<ITemplateDefinition> list = configuration
				.getTemplateDefinitions();
		// Returns null, not an empty list, when no definitions are configured.
		if (list == null || list.isEmpty()) {
			return null;
		}
		ClassLoader cl = configuration.getClass().getClassLoader();
		List<TemplateDynamicDefinition> definitions = new ArrayList<TemplateDynamicDefinition>(
				list.size());
		for (ITemplateDefinition definition : list) {
			definitions.add(create(definition, cl));
		}
		return definitions;
	}

	private static TemplateDynamicDefinition create(
			ITemplateDefinition templateDefinition, ClassLoader cl)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		String condition = templateDefinition.getCondition();
		ITemplateDefinitionCondition templateDefinitionCondition = null;
		// A null condition name leaves the condition null, so the wrapper accepts every element of
		// its model class.
		if (condition != null) {
			templateDefinitionCondition = invokeClass(condition, cl);
		}
		TemplateDynamicDefinition definition = new TemplateDynamicDefinition(
				templateDefinition, templateDefinitionCondition);
		return definition;
	}

	private static ITemplateDefinitionCondition invokeClass(String clazzName,
			ClassLoader cl) throws DynamicObjectLoader.DynamicObjectLoaderException {

		// A load failure surfaces as DynamicObjectLoaderException and aborts building the whole
		// list.
		return DynamicObjectLoader.invokeObject(
				ITemplateDefinitionCondition.class, clazzName, cl);

	}
}
