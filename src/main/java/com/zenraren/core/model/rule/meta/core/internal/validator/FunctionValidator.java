/*
 * Validates function names by string rules alone: no duplicate check is made, and the container,
 * element and external scope are not used.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.IdentifierUtil;
import com.zenraren.core.model.rule.meta.core.ModelConventions;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import de.ixsaza.model.NamedElement;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public class FunctionValidator extends AbstractNameValidator {

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public IStatus validateName(EObject container, NamedElement element, String newName, Collection externalScope) {
		// White space is not ignored, and RESERVED_WORDS applies.
		return validateString(newName, false, ModelConventions.RESERVED_WORDS, null);
	}

	/** {@inheritDoc} */
	@Override
	protected IStatus validateCharacters(String newName, boolean ignoreWhiteSpace, char[] allowedChars) {
		// The character rules reduce to an identifier test; ignoreWhiteSpace and allowedChars have
		// no effect.
		return IdentifierUtil.isIdentifier(newName);
	}
}
