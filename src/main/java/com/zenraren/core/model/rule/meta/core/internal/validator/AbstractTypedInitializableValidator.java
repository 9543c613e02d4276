/*
 * Validates names of typed, initializable members such as parameters, and each subclass supplies
 * only the sibling collection through getScopeForTyped. The three-argument validateName finds the
 * nearest container that is not a group and passes it to the four-argument form. That form runs
 * three checks in order and stops at the first failure: a clash with a standard type name, a
 * duplicate within the scope, then the string check against RESERVED_WORDS.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;
import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public abstract class AbstractTypedInitializableValidator extends AbstractContextElementNameValidator {
	/** {@inheritDoc} */
	@Override
	public IStatus validateName(NamedElement element, String newName, Collection externalScope) {
		// Group elements between the member and its owner are skipped, so getScopeForTyped
		// receives the owner type it casts to.
		return validateName(ElementGroupUtil.skipGroups(element.eContainer()), element, newName, externalScope);
	}

	/**
	 * Returns the elements whose names must not be duplicated by the new name.
	 * 
	 * @param container
	 *            EObject
	 * @param element
	 *            NamedElement
	 * @return Collection
	 */
	@SuppressWarnings("rawtypes")
	protected abstract Collection< ? extends NamedElement> getScopeForTyped(EObject container, NamedElement element);

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// The comparison is in upper case, so if a standard type were named Integer, both integer
		// and INTEGER would fail with code 14; newName must be non-null here.
		if (getStandardTypeNames().contains(newName.toUpperCase()))
			return createErrorStatus(AbstractMessages.bind(MyMessages.modelConventions_reservedWord, newName), 14);

		// A fresh set lets external names be added without changing the model's own list.
		Collection<NamedElement> scope = new HashSet<NamedElement>();
		scope.addAll(getScopeForTyped(container, element));
		addExternalScope(externalScope, scope);

		IStatus checkDuplicates = checkDuplicates(element, newName, scope);
		if (!(checkDuplicates.isOK()))
			return checkDuplicates;

		return validateString(newName, false, ModelConventions.RESERVED_WORDS, null);
	}

	/**
	 * Builds a new list on every call by upper-casing each standard type's name.
	 */
	protected static List<String> getStandardTypeNames() {
		List<String> result = new ArrayList<String>();
		List<DataType> all = StandardTypes.getAll();
		for (DataType type : all) {
			result.add(type.getName().toUpperCase());
		}
		return result;
	}
}
