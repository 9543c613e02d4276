/*
 * Supplies the technical init parameters of the owning action type binding as the scope in which a
 * parameter name must be unique.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ActionTypeBindingTechnicalInitParametersValidator extends AbstractTypedInitializableValidator {
	/** {@inheritDoc} */
	@Override
	protected Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		// The container must be an ActionTypeBinding, or the cast fails.
		ActionTypeBinding atb = (ActionTypeBinding) container;
		return atb.getTechnicalInitParameters();
	}
}
