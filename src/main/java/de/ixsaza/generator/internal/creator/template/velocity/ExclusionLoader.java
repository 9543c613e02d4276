/*
 * Converts the configuration's exclusion entries into TemplateExclusionConstraint objects, in
 * configuration order. Each entry's condition class is loaded by name through the class loader of
 * the configuration's runtime class, and the entry's excludeChilds flag is copied onto the
 * constraint.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateExclusionCondition;
import de.ixsaza.generator.creator.template.ITemplateExclusion;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.util.DynamicObjectLoader;

import java.util.ArrayList;
import java.util.List;

public final class ExclusionLoader {

	private ExclusionLoader() {
		super();
	}

	public static List<TemplateExclusionConstraint> processTemplateExclusions(
			IVelocityConfiguration configuration)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		List<ITemplateExclusion> list = configuration.getTemplateExclusions();
		// Returns null for a missing or empty list, which TemplateQuery.isExcluded treats as
		// nothing excluded.
		if (list == null || list.isEmpty()) {
			return null;
		}

		ClassLoader cl = configuration.getClass().getClassLoader();
		List<TemplateExclusionConstraint> exclusions = new ArrayList<TemplateExclusionConstraint>(
				list.size());
		for (ITemplateExclusion templateExclusion : list) {
			exclusions.add(create(templateExclusion, cl));
		}
		return exclusions;
	}

	public static TemplateExclusionConstraint create(
			ITemplateExclusion templateExclusion, ClassLoader cl)
			throws DynamicObjectLoader.DynamicObjectLoaderException {
		String modelName = templateExclusion.getModelClass();
		ITemplateExclusionCondition condition = null;
		String conditionText = templateExclusion.getCondition();
		// Without a condition class name the condition stays null, so the constraint excludes
		// every object of the named class outright.
		if (conditionText != null) {
			condition = DynamicObjectLoader.invokeObject(
					ITemplateExclusionCondition.class, conditionText, cl);
		}
		TemplateExclusionConstraint constraint = new TemplateExclusionConstraint(
				modelName, condition);
		// The flag has to be copied here, because the constructor leaves it false.
		constraint.setExcludeChilds(templateExclusion.isExcludeChilds());
		return constraint;

	}
}
