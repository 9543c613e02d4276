/*
 * Picks whichever parameter list of the action type holds the element, so exec and init parameters
 * are checked separately.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ActionType;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EObject;

public class ActionTypeTypedInitializableValidator extends AbstractTypedInitializableValidator {

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	protected Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		ActionType at = (ActionType) container;

		// Exec parameters are tried first. An element in neither list gets an empty scope, so only
		// external names can clash.
		if (at.getExecParameters().contains(el))
			return at.getExecParameters();

		else if (at.getInitParameters().contains(el))
			return at.getInitParameters();

		return Collections.EMPTY_SET;
	}
}
