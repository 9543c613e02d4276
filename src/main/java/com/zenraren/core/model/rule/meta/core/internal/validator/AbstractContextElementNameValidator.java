/*
 * Narrows the inherited character check for context elements to a plain identifier test.
 */
package com.zenraren.core.model.rule.meta.core.internal.validator;

import com.zenraren.core.model.rule.meta.core.IdentifierUtil;
import com.zenraren.core.model.rule.meta.core.validator.AbstractNameValidator;

import org.eclipse.core.runtime.IStatus;

public abstract class AbstractContextElementNameValidator extends AbstractNameValidator {
	/** {@inheritDoc} */
	@Override
	protected IStatus validateCharacters(String newName, boolean ignoreWhiteSpace, char[] allowedChars) {
		// ignoreWhiteSpace and allowedChars have no effect here; the status depends on newName
		// alone.
		return IdentifierUtil.isIdentifier(newName);
	}
}
