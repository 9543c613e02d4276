package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateExclusionCondition;

import org.eclipse.emf.ecore.EObject;

/**
 * TemplateExclusion holds the name (className) of an EObject to exclude and an
 * optional {@link ITemplateExclusionCondition}. This is used in a
 * {@link VelocityCreator} process to exclude certain parts of the model based
 * on the className (class name of the EObjects) and if so if the condition
 * matches additional objects. If a target has no condition, then anything
 * matching the name is excluded. Conditions can be used for example if a
 * EObject has multiple child structures, whereas one child should be excluded
 * based on role.
 * 
 * 
 */
public class TemplateExclusionConstraint {

	/** The target className to exclude */
	private final String target;
	/** optional condition to apply */
	private final ITemplateExclusionCondition condition;

	/**
	 * Defaults to false, so children of a matched object are still searched unless set.
	 */
	private boolean excludeChilds;

	/**
	 * The condition may be null, which excludes every object whose class name matches.
	 */
	public TemplateExclusionConstraint(String target,
			ITemplateExclusionCondition condition) {
		if (target == null) {
			throw new IllegalArgumentException("Target may not be null");
		}
		this.target = target;
		this.condition = condition;
	}

	/**
	 * @return the target class name to exclude
	 */
	public String getTargetClassName() {
		return target;
	}

	/**
	 * @return the condition to apply on objects with the specified className, or
	 *         <code>null</code> if none is set.
	 */
	public ITemplateExclusionCondition getCondition() {
		return condition;
	}

	/**
	 * @return the excludeChilds
	 */
	public boolean isExcludeChilds() {
		return excludeChilds;
	}

	/**
	 * Specify if the childs of a matching object should not be searched.
	 * Defaults to <code>false</code>.
	 * 
	 * @param excludeChilds true if the search for matching children should stop
	 *          on matched objects.
	 */
	public void setExcludeChilds(boolean excludeChilds) {
		this.excludeChilds = excludeChilds;
	}

	/**
	 * The match uses the runtime implementation class name exactly, so subclasses or interface
	 * names never match.
	 */
	public boolean isExcluded(EObject eo) {
		if (target.equals(eo.getClass().getName())) {
			if (condition != null) {
				// With a condition, a name match alone is not enough; the condition decides.
				return condition.isExcluded(eo);
			}
			return true;
		}
		return false;
	}
}
