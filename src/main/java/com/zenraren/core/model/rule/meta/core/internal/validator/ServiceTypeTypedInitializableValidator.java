/*
 * Supplies the parameters of the owning service type as the scope in which a parameter name must
 * be unique; the container must be a ServiceType or the cast fails.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ServiceType;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ServiceTypeTypedInitializableValidator extends AbstractTypedInitializableValidator {

	/** {@inheritDoc} */
	@Override
	protected Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		ServiceType st = (ServiceType) container;
		return st.getServiceTypeParameters();
	}
	
}
