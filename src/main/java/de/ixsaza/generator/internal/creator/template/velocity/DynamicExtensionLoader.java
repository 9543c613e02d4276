/*
 * Builds extension constraints from the configuration's dynamic extension entries. Each entry's
 * provider class is instantiated by name through the class loader of the configuration's runtime
 * class. Each result pairs the entry's model class name and root template with the loaded
 * provider, which TemplateQuery later calls on matching root elements.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateExtensionElementProvider;
import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.util.DynamicObjectLoader;

import java.util.ArrayList;
import java.util.List;

public final class DynamicExtensionLoader {

	private DynamicExtensionLoader() {
		super();
	}

	public static List<TemplateDynamicExtensionConstraint> processDynamicExtensions(
			IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		List<ITemplateDynamicExtension> list = configuration
				.getTemplateDynamicExtensions();
		// Returns null rather than an empty list when nothing is configured;
		// TemplateQuery.addExtensions treats null as no extensions.
		if (list == null || list.isEmpty()) {
			return null;
		}

		List<TemplateDynamicExtensionConstraint> result = new ArrayList<TemplateDynamicExtensionConstraint>();
		// A load failure on any entry propagates DynamicObjectLoaderException, and no partial list
		// is returned.
		for (ITemplateDynamicExtension templateDynamicExtension : list) {
			TemplateDynamicExtensionConstraint provider = create(
					templateDynamicExtension, configuration.getClass()
							.getClassLoader());
			result.add(provider);
		}
		return result;
	}

	public static TemplateDynamicExtensionConstraint create(
			ITemplateDynamicExtension templateDynamicExtension,
			ClassLoader classLoader) throws DynamicObjectLoader.DynamicObjectLoaderException {
		String className = templateDynamicExtension.getExtensionClassName();
		String modelClass = templateDynamicExtension.getModelClass();
		String rootTemplate = templateDynamicExtension.getRootTemplate();
		ITemplateExtensionElementProvider invokedObject = invokeClass(
				className, classLoader);
		TemplateDynamicExtensionConstraint constraint = new TemplateDynamicExtensionConstraint(
				modelClass, rootTemplate, invokedObject);
		return constraint;
	}

	private static ITemplateExtensionElementProvider invokeClass(
			String clazzName, ClassLoader cl)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		return DynamicObjectLoader.invokeObject(ITemplateExtensionElementProvider.class, clazzName, cl);
	}
}
