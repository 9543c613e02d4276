/*
 * Keeps binding configuration names unique within a rule model, then applies a string check set up
 * for context names.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.ContextValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class BindingConfigurationValidator extends ContextValidator {

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// Any container other than a RuleModel skips the duplicate check.
		if (container instanceof RuleModel) {
			final RuleModel model = (RuleModel) container;
			final Collection<NamedElement> scope = new HashSet<NamedElement>();
			@SuppressWarnings("rawtypes")
			EList bindingConfigurations = model.getBindingConfigurations();
			scope.addAll(bindingConfigurations);
			addExternalScope(externalScope, scope);
			IStatus checkDuplicates = checkDuplicates(element, newName, scope);
			if (!(checkDuplicates.isOK()))
				return checkDuplicates;
		}
		// Unlike most validators here, this passes null for the reserved words and
		// SPECIAL_CONTEXT_CHARS in the last argument, with white space ignored.
		return validateString(newName, true, null, ModelConventions.SPECIAL_CONTEXT_CHARS);
	}

}
