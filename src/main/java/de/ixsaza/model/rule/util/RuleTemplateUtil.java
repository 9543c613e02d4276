package de.ixsaza.model.rule.util;

import de.ixsaza.model.rule.RuleTemplate;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;

public final class RuleTemplateUtil {
	/**
	 * Returns whether the object itself or one of its containers is a rule template.
	 */
	public static boolean isInTemplateRule(EObject me) {
		// Cast needs an InternalEObject; a null argument passes the cast and yields false.
		InternalEObject o = (InternalEObject) me;
		// Walks up the containment chain until a RuleTemplate or the root.
		while (o != null) {
			if (o instanceof RuleTemplate) {
				return true;
			}
			o = o.eInternalContainer();
		}
		return false;
	}
}
