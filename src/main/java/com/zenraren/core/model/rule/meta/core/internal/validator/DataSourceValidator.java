/*
 * Keeps data source names unique within an interface context and the external scope. It then
 * applies the string check with RESERVED_WORDS and with white space not ignored.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class DataSourceValidator extends AbstractNameValidator {
	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// Containers that are not an InterfaceContext, null included, skip the duplicate check.
		if (container instanceof InterfaceContext) {
			Collection<NamedElement> scope = new HashSet<NamedElement>();
			final InterfaceContext ctx = (InterfaceContext) container;
			@SuppressWarnings("rawtypes")
			EList dataSources = ctx.getDataSources();
			// The data sources are copied into a new set, so the context's list is not changed
			// when external names are added.
			scope.addAll(dataSources);
			addExternalScope(externalScope, scope);
			IStatus checkDuplicates = checkDuplicates(element, newName, scope);
			if (!(checkDuplicates.isOK()))
				return checkDuplicates;
		}
		return validateString(newName, false, ModelConventions.RESERVED_WORDS, null);
	}

}
