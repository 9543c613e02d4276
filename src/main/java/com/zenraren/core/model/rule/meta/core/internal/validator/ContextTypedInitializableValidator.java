/*
 * Builds the scope for context members as the union of parameters, variables, actions and
 * constants. A name must therefore be unique across all four kinds, not only within its own list.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.emf.ecore.EObject;

public class ContextTypedInitializableValidator extends AbstractTypedInitializableValidator {
	/** {@inheritDoc} */
	@Override
	protected Collection<NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		Collection<NamedElement> scope = new HashSet<NamedElement>();
		final InterfaceContext c = (InterfaceContext) container;
		scope.addAll(c.getParameters());
		scope.addAll(c.getVariables());
		scope.addAll(c.getActions());
		scope.addAll(c.getConstants());
		return scope;
	}
}
