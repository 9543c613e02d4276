/*
 * Keeps binding names unique among the bindings of their action type and the external scope. It
 * then applies the string check with white space ignored and RESERVED_WORDS.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ActionType;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ActionTypeBindingValidator extends AbstractNameValidator {

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {

		// For any other container, including null, the duplicate check is skipped and only the
		// string check decides.
		if (container instanceof ActionType) {

			Collection<NamedElement> scope = new HashSet<NamedElement>();

			ActionType t = (ActionType) container;
			@SuppressWarnings("rawtypes")
			EList actionTypeBindings = t.getActionTypeBindings();

			// The raw list is copied into the set, so names added later from the external scope do
			// not reach the action type.
			scope.addAll(actionTypeBindings);
			addExternalScope(externalScope, scope);

			IStatus checkDuplicates = checkDuplicates(element, newName, scope);
			if (!(checkDuplicates.isOK()))
				return checkDuplicates;

		}

		return validateString(newName, true, ModelConventions.RESERVED_WORDS, null);
	}
}
