/*
 * Turns a model tree into a list of Velocity jobs, with one job per matching template definition
 * per element. The root is checked against the exclusion constraints first. Its matching
 * definitions are then added, followed by those of its descendants, which are found by walking the
 * contents tree depth-first with the same exclusions. Last, dynamic extensions add jobs for
 * extension elements of the root. Exclusion results carry two flags: an excluded element gets no
 * jobs, and the childs flag stops descent below it.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.creator.template.ITemplateDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public final class TemplateQuery {

	private TemplateQuery() {
		super();
	}

	public static List<VelocityJob> queryTemplates(EObject model,
			List<TemplateDynamicDefinition> templates,
			List<TemplateExclusionConstraint> exclusions,
			List<TemplateDynamicExtensionConstraint> dynamicExtensions) {
		List<VelocityJob> list = new ArrayList<VelocityJob>();

		ExclusionTupel excludeResult = isExcluded(model, exclusions);

		// find on root
		if (!excludeResult.isExcluded()) {
			doFind(templates, list, model);
		}
		// Descendants are still visited when the root itself is excluded, unless an excluding
		// constraint also set excludeChilds.
		if (!excludeResult.isExcludeChilds()) {
			List<EObject> filtered = filter(model, exclusions);
			for (Iterator<EObject> iterator = filtered.iterator(); iterator
					.hasNext();) {
				EObject o = iterator.next();
				doFind(templates, list, o);
			}
		}

		// add extensions
		if (!excludeResult.isExcluded()) {
			// Extensions are looked up only on the root, never on descendants, and they come after
			// all definition jobs in the list.
			addExtensions(model, dynamicExtensions, list);
		}
		return list;
	}

	private static void addExtensions(EObject model,
			List<TemplateDynamicExtensionConstraint> dynamicExtensions,
			List<VelocityJob> list) {
		if (dynamicExtensions != null) {
			String name = model.getClass().getName();
			for (TemplateDynamicExtensionConstraint constraint : dynamicExtensions) {
				if (name.equals(constraint.getModelElement())) {
					EObject eo = constraint.getExtension().getExtensionElement(
							model);
					// A null element from the provider means the root has no extension, so no job
					// is added.
					if (eo != null) {
						VelocityJob newJob = new VelocityJob(eo,
								constraint.getRootTemplate());
						list.add(newJob);
					}
				}
			}
		}
	}

	private static List<EObject> filter(EObject model,
			List<TemplateExclusionConstraint> exclusions) {
		List<EObject> l = new ArrayList<EObject>();
		doFilter(model, l, exclusions);
		return l;
	}

	/**
	 * Pre-order walk: each child is added before its own descendants, in eContents order. An
	 * excluded child without excludeChilds gets no jobs, but its subtree is still searched.
	 */
	private static void doFilter(EObject current, List<EObject> result,
			List<TemplateExclusionConstraint> exclusions) {
		for (Iterator<EObject> iterator = current.eContents().iterator(); iterator
				.hasNext();) {
			EObject o = iterator.next();
			ExclusionTupel excludeResult = isExcluded(o, exclusions);

			// add object to result when not excluded
			if (!excludeResult.isExcluded()) {
				result.add(o);
			}

			// doFilter childs
			if (!excludeResult.isExcludeChilds()) {
				doFilter(o, result, exclusions);
			}
		}
	}

	private static ExclusionTupel isExcluded(EObject eo,
			List<TemplateExclusionConstraint> exclusions) {

		if (exclusions != null) {
			boolean excluded = false;
			boolean excludeChilds = false;
			// All constraints are checked rather than stopping at the first match. excludeChilds
			// is set only by a constraint that also excludes the element, so a childs flag on a
			// constraint whose condition returns false has no effect.
			for (TemplateExclusionConstraint templateExclusion : exclusions) {
				if (templateExclusion.isExcluded(eo)) {
					excluded = true;
					if (templateExclusion.isExcludeChilds()) {
						excludeChilds = true;
					}
				}
			}

			return new ExclusionTupel(excluded, excludeChilds);

		}
		return ExclusionTupel.EMPTY;
	}

	private static void doFind(List<TemplateDynamicDefinition> templates,
			List<VelocityJob> list, EObject o) {
		List<TemplateDynamicDefinition> defintions = findDefinitions(
				templates, o);
		for (ITemplateDefinition definition : defintions) {
			list.add(new VelocityJob(o, definition.getRootTemplate()));
		}
	}

	public static List<TemplateDynamicDefinition> findDefinitions(
			List<TemplateDynamicDefinition> templates, EObject modelElement) {
		List<TemplateDynamicDefinition> result = new ArrayList<TemplateDynamicDefinition>();

		// Definitions are matched by exact runtime class name against getModelClass, then by the
		// definition's condition. Several definitions can match one element, and each one yields
		// its own job.
		String modelClassName = modelElement.getClass().getName();
		for (TemplateDynamicDefinition definition : templates) {
			String modelClass = definition.getModelClass();
			if (modelClassName.equals(modelClass)
					&& definition.accept(modelElement)) {
				result.add(definition);
			}
		}
		return result;
	}

	private static class ExclusionTupel {
		private final boolean excluded;

		private final boolean excludeChilds;

		public static final ExclusionTupel EMPTY = new ExclusionTupel(false,
				false);

		public ExclusionTupel(boolean excluded, boolean excludeChilds) {
			super();
			this.excludeChilds = excludeChilds;
			this.excluded = excluded;
		}

		public boolean isExcluded() {
			return excluded;
		}

		public boolean isExcludeChilds() {
			return excludeChilds;
		}

	}

}
