package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.creator.template.ITemplateDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * TemplateQuery is a utility class that processes all available
 * {@link TemplateDynamicDefinition} (query) and {@link TemplateExclusionConstraint}
 * utilities then defined by the {@link IVelocityConfiguration} to produce a list of
 * {@link VelocityJob velocity jobs} that should be processed in order to generate
 * files upon EObjects (model).
 * 
 * 
 */
public final class TemplateQuery {

	private TemplateQuery() {
	}

	/**
	 * Retrieves a list of all {@link VelocityJob} instances to be performed on
	 * the given model element and its children.
	 * 
	 * @param model top-element to process
	 * @param templates query definitions to use during search
	 * @param exclusions objects to be excluded
	 * @return list of jobs to process
	 */
	public static List<VelocityJob> queryTemplates(EObject model,
			List<TemplateDynamicDefinition> templates,
			List<TemplateExclusionConstraint> exclusions,
			List<TemplateDynamicExtensionConstraint> dynamicExtensions) {

		// A fresh list is built on each call, so the given inputs are never modified.
		List<VelocityJob> list = new ArrayList<VelocityJob>();
		/* Do not use the given list: */
		ExclusionTupel excludeResult = isExcluded(model, exclusions);
		// The root gets its own jobs only if not excluded, but its children are searched whenever
		// no matching constraint stops the descent, even if the root itself is excluded.
		if (!excludeResult.isExcluded()) {
			doFind(templates, list, model);
		}
		if (!excludeResult.isExcludeChilds()) {
			List<EObject> filtered = filter(model, exclusions);
			// Jobs for descendants follow the root's jobs in depth-first containment order.
			for (EObject o : filtered) {
				doFind(templates, list, o);
			}
		}

		/* extensions are only added, if the origin is not excluded */
		if (!excludeResult.isExcluded()) {
			// Extension jobs come last in the list, after the root's and all descendants' jobs.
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
				// Compares against the runtime class name of the root only; descendants never get
				// extension jobs.
				if (name.equals(constraint.getModelElement())) {
					/* add extension */
					EObject eo = constraint.getExtension().getExtensionElement(model);
					// A null extension element adds no job for that constraint.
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
	 * Walks containment depth-first; an excluded object can still have its children collected
	 * unless its constraint also sets excludeChilds.
	 */
	private static void doFilter(EObject current, List<EObject> result,
			List<TemplateExclusionConstraint> exclusions) {
		Iterator<EObject> it = current.eContents().iterator();
		while (it.hasNext()) {
			EObject o = it.next();
			ExclusionTupel excludeResult = isExcluded(o, exclusions);
			if (!excludeResult.isExcluded()) {
				result.add(o);
			}
			if (!excludeResult.isExcludeChilds()) {
				doFilter(o, result, exclusions);
			}
		}
	}

	private static ExclusionTupel isExcluded(EObject eo,
			List<TemplateExclusionConstraint> exclusions) {
		// A null exclusion list means nothing is excluded and every child is searched.
		if (exclusions != null) {
			boolean excluded = false;
			boolean excludeChilds = false;
			// All constraints are checked, so any matching constraint with excludeChilds stops the
			// descent, even if another matching one allows it.
			for (TemplateExclusionConstraint templateExclusion : exclusions) {
				if (templateExclusion.isExcluded(eo)) {
					excluded = true;
					if (templateExclusion.isExcludeChilds()) {
						excludeChilds = true;
					}
				}
			}
			return new ExclusionTupel(excluded, excludeChilds);
		} else {
			return ExclusionTupel.EMPTY;
		}
	}

	private static void doFind(List<TemplateDynamicDefinition> templates,
			List<VelocityJob> list, EObject o) {
		List<TemplateDynamicDefinition> defintions = findDefinitions(templates, o);
		// One object may yield several jobs, one for each accepting definition, in definition
		// order.
		for (ITemplateDefinition definition : defintions) {
			list.add(new VelocityJob(o, definition.getRootTemplate()));
		}
	}

	/**
	 * Finds all matching TemplateDefinitions, and returns them as a list to
	 * process.
	 * 
	 * @param modelElement to process and contains to wich template definition
	 *          applies.
	 * @return List of matching template definitions
	 */
	public static List<TemplateDynamicDefinition> findDefinitions(
			List<TemplateDynamicDefinition> templates, EObject modelElement) {
		List<TemplateDynamicDefinition> result = new ArrayList<TemplateDynamicDefinition>();
		String modelClassName = modelElement.getClass().getName();
		// The definitions list must not be null here; a null list throws a NullPointerException.
		for (TemplateDynamicDefinition definition : templates) {
			String modelClass = definition.getModelClass();
			if (modelClassName.equals(modelClass)) {
				if (definition.accept(modelElement)) {
					result.add(definition);
				}
			}
		}

		return result;
	}

	private static class ExclusionTupel {
		private final boolean excluded;
		private final boolean excludeChilds;

		public static final ExclusionTupel EMPTY = new ExclusionTupel(false, false);

		public ExclusionTupel(boolean excluded, boolean excludeChilds) {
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
