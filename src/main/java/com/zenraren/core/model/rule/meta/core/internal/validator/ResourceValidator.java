/*
 * Validates resource names: each must be unique among the rule model's resources and the external
 * scope, non-empty, and free of leading or trailing white space.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ResourceValidator extends AbstractNameValidator {
	
	/** {@inheritDoc} */
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		
		// Any container that is not a RuleModel skips the duplicate check.
		if (container != null && container instanceof RuleModel) {
			
			RuleModel model = (RuleModel) container;
			
			List<NamedElement> all = new ArrayList<>();
			
			all.addAll(model.getResources());
			
			addExternalScope(externalScope, all);
			
			IStatus checkDuplicates = checkDuplicates(element, newName, all);
			
			if (!(checkDuplicates.isOK())) {
				return checkDuplicates;
			}
		}
		
		// A null or empty name fails with code 13.
		if (newName == null || 0 == newName.length()) {
			return createErrorStatus(MyMessages.modelConventions_invalidElementName, 13);
		}
		
		else if (newName.length() > newName.trim().length()) {
			// Trimming reveals outer white space: " a" has length 2 but trims to 1, so it fails
			// with code 15, while "a b" keeps length 3 and passes.
			return createErrorStatus(MyMessages.modelConventions_invalidElementNameWhiteSpace, 15);
		}
		
		else {
			return Status.OK_STATUS;
		}
	}
}
