/*
 * Checks a name against every element of the same runtime class in the enclosing rule model, plus
 * the external scope. It then applies the string check with white space ignored.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.util.ModelNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ActionServiceTypeValidator extends AbstractNameValidator {

	/** {@inheritDoc} */
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection scope) {
		// When the container or element is null, or no rule model encloses the container, only the
		// string check runs.
		if (container != null && element != null) {
			RuleModel model = ModelNavigator.findContainingRuleModel(container);
			List<NamedElement> all = new ArrayList<NamedElement>();
			if (model != null) {
				EList<NamedElement> elementsByClass = model.getOwnedElementsByClass(NamedElement.class);
				// isInstance keeps elements of the element's concrete class and its subclasses, so
				// other NamedElement kinds may share the name.
				elementsByClass.stream().filter(element.getClass()::isInstance).forEach(all::add);
				addExternalScope(scope, all);
				IStatus checkDuplicates = checkDuplicates(element, newName, all);
				if (!(checkDuplicates.isOK()))
					return checkDuplicates;
			}
		}
		return validateString(newName, true, ModelConventions.RESERVED_WORDS, null);
	}
}
