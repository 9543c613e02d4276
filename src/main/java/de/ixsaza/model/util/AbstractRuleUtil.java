package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.rule.AbstractRule;

import org.eclipse.emf.ecore.EObject;

public class AbstractRuleUtil {

	/**
	 * Eagerly created, stateless singleton; the private constructor leaves getInstance as the only
	 * access.
	 */
	private final static AbstractRuleUtil instance = new AbstractRuleUtil();

	private AbstractRuleUtil() {
	}

	public static AbstractRuleUtil getInstance() {
		return instance;
	}

	/**
	 * Checks whether the given context is an external service provider context.
	 * 
	 * @param context
	 *            the context
	 * @return <code>true</code> if the given context is an external service
	 *         provider context, <code>false</code> otherwise
	 */
	public boolean isExternalService(final EObject context) {
		return context instanceof AbstractRule
				&& ((AbstractRule) context).isExternalService();
	}

	/**
	 * Checks whether the given element group belongs to an abstract rule
	 * that specifies an external service operation.
	 * 
	 * @param group
	 *            the element group
	 * @param parent
	 *            the parent of the element group
	 * @return <code>true</code> if the given element group belongs to an
	 *         abstract rule that specifies an external service operation,
	 *         <code>false</code> otherwise
	 */
	public boolean isExternalService(final AbstractElementGroup group,
			final Context parent) {
		// A null group throws here; only action and parameter groups can be external, so every
		// other type yields false whatever the parent is.
		final ElementGroupType type = group.getType();
		if (ElementGroupType.ACTION.equals(type)
				|| ElementGroupType.PARAMETER.equals(type)) {
			// Delegates to the single-argument check, which returns false for a null parent or any
			// parent that is not an AbstractRule.
			return isExternalService(parent);
		}
		return false;
	}

}
