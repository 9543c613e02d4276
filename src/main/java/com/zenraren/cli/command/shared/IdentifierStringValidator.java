/*
 * Rejects option values that IdentifierString.isValid refuses. The error suggests the value as
 * converted by IdentifierString.toIdentifierString.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.core.common.types.IdentifierString;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

/**
 * Validator to check if command line parameters are in the correct identifier format.
 *
 */
public class IdentifierStringValidator implements IValueValidator<String> {

	protected static final String MESSAGE_FORMAT = "Option \"%s\": \"%s\" is not a valid identifier. Try \"%s\"";

	@Override
	public void validate(final String name, final String value) {
		if (!IdentifierString.isValid(value)) {
			// The suggested identifier is computed only on failure.
			throw new ParameterException(String.format(MESSAGE_FORMAT, name, value,
					IdentifierString.toIdentifierString(value)));
		}
	}
}
