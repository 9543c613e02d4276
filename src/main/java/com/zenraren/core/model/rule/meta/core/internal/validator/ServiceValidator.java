/*
 * Keeps service names unique among the services of a data context and the external scope. It then
 * applies the string check with white space ignored and RESERVED_WORDS.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.DataContext;
import de.ixsaza.model.NamedElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class ServiceValidator extends AbstractNameValidator {
	
	/** {@inheritDoc} */
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		
		// Any container that is not a DataContext, null included, skips the duplicate check.
		if (container != null && container instanceof DataContext) {
			
			DataContext dc = (DataContext) container;
			
			List<NamedElement> all = new ArrayList<>();
			
			// Copying into a new list keeps the context's service list unchanged when external
			// names are added.
			all.addAll(dc.getServices());
			
			addExternalScope(externalScope, all);
			
			IStatus checkDuplicates = checkDuplicates(element, newName, all);
			
			if (!(checkDuplicates.isOK())) {
				return checkDuplicates;
			}
			
		}
		return validateString(newName, true, ModelConventions.RESERVED_WORDS, null);
		
	}
}
