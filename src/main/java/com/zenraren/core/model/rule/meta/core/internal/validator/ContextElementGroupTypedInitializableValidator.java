/*
 * Validates members placed inside an element group. It resolves the group to its owning context
 * and reuses that context's scope of parameters, variables, actions and constants.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.util.ModelNavigator;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ContextElementGroupTypedInitializableValidator extends ContextTypedInitializableValidator {

	/** {@inheritDoc} */
	@Override
	protected Collection<NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		ElementGroup ceg = (ElementGroup) container;
		return super.getScopeForTyped(getContext(ceg), el);
	}

	private EObject getContext(ElementGroup ceg) {
		EObject ctx = ElementGroupUtil.resolveRootContainer(ceg);
		// A VRClass root is used as it is; any other root is mapped to its containing
		// InterfaceContext.
		return ctx instanceof VRClass ? ctx : ModelNavigator.findContainingInterfaceContext(ctx);
	}
}
