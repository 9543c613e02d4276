/*
 * Matches model objects by their exact runtime class name and, when a condition is set, lets that
 * condition decide whether a matched object is excluded; the excludeChilds flag tells the tree
 * walk whether to skip the object's descendants too.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateExclusionCondition;

import org.eclipse.emf.ecore.EObject;

public class TemplateExclusionConstraint {

	private final String target;

	private final ITemplateExclusionCondition condition;

	private boolean excludeChilds;

	public TemplateExclusionConstraint(String target,
			ITemplateExclusionCondition condition) {
		if (target == null) {
			throw new IllegalArgumentException("Target may not be null");
		}

		this.target = target;
		this.condition = condition;
	}

	public String getTargetClassName() {
		return target;
	}

	public ITemplateExclusionCondition getCondition() {
		return condition;
	}

	public boolean isExcludeChilds() {
		return excludeChilds;
	}

	public void setExcludeChilds(boolean excludeChilds) {
		this.excludeChilds = excludeChilds;
	}

	public boolean isExcluded(EObject eo) {
		// Only an exact name match counts, so a subclass of the target class does not match.
		if (target.equals(eo.getClass().getName())) {
			if (condition != null) {
				return condition.isExcluded(eo);
			}
			return true;
		}
		return false;
	}
}
