/*
 * Accepts any non-empty group name, with no duplicate or character check, and uses neither the
 * container nor the scope.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ContextGroupValidator extends AbstractNameValidator {
	/** {@inheritDoc} */
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// A null or empty name fails with code 13, while a name made only of spaces passes.
		if (newName == null || 0 == newName.length())
			return createErrorStatus(MyMessages.modelConventions_invalidElementName, 13);
		else
			return Status.OK_STATUS;
	}
}
