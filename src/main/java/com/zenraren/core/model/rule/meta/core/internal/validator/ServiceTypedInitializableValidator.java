/*
 * Supplies all service call parameters of the owning service as the scope for parameter names; the
 * container must be a Service or the cast fails.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Service;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ServiceTypedInitializableValidator extends AbstractTypedInitializableValidator {

	/** {@inheritDoc} */
	@Override
	protected Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		Service s = (Service) container;
		return s.getAllServiceCallParameters();
	}
}
