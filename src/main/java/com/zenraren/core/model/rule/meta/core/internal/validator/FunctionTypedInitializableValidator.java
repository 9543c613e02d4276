package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.AbstractFunction;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * Function parameters need only be unique and non-empty; the reserved type name and identifier
 * checks of the superclass are replaced.
 */
public class FunctionTypedInitializableValidator extends AbstractTypedInitializableValidator {

	/** {@inheritDoc} */
	@Override
	protected Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement el) {
		AbstractFunction f = (AbstractFunction) container;
		return f.getParameters();
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// The parameter list is returned from the function itself and is copied before it is
		// passed on to addExternalScope, so the function's own list is left untouched.
		Collection< ? extends NamedElement> scope = new ArrayList<NamedElement>(getScopeForTyped(container, element));

		addExternalScope(externalScope, scope);
		IStatus checkDuplicates = checkDuplicates(element, newName, scope);
		if (!(checkDuplicates.isOK())) {
			return checkDuplicates;
		}

		// newName must not be null, or this throws; the duplicate check runs before the empty
		// check.
		if (newName.length() == 0) {
			return createErrorStatus(MyMessages.modelConventions_invalidElementName, 13);
		}

		return Status.OK_STATUS;
	}
}
