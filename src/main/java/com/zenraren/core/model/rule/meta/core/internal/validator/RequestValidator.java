/*
 * Checks only that a request name does not duplicate a request of its execution configuration or a
 * name in the external scope. No string or character check is made, so an empty name passes when
 * nothing clashes.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.execution.ExecutionConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class RequestValidator extends AbstractNameValidator {
	
	/** {@inheritDoc} */
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		
		List<NamedElement> scope = new ArrayList<>();
		
		// Other containers leave the scope empty, so only external names are compared.
		if (container instanceof ExecutionConfiguration) {
			
			ExecutionConfiguration c = (ExecutionConfiguration) container;
			
			scope.addAll(c.getRequests());
		}
		
		addExternalScope(externalScope, scope);
		IStatus checkDuplicates = checkDuplicates(element, newName, scope);
		if (!(checkDuplicates.isOK())) {
			return checkDuplicates;
		}
		
		return Status.OK_STATUS;
	}
}
