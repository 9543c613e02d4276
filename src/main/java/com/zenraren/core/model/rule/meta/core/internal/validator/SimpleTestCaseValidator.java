/*
 * Validates simple test case names by character rules alone: the three-argument form forwards with
 * a null container, and the four-argument form ignores container, element and scope, so no
 * duplicate check is ever made.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.ContextValidator;

import de.ixsaza.model.NamedElement;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class SimpleTestCaseValidator extends ContextValidator
{
	@Override
	public IStatus validateName(NamedElement element, String newName, Collection scope)
	{
		// A null container is harmless because the overload below never reads it.
		return validateName(null, element, newName, scope);
	}
	
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope)
	{
		return validateString(newName, true, null, ModelConventions.SPECIAL_CONTEXT_CHARS);
	}
}
