/*
 * JCommander value check that accepts a version string in any of three forms: a stream reference,
 * a valid stream version, or anything SemanticVersion can parse. Otherwise it fails with a
 * ParameterException naming the option and the value.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.dependency.management.api.SemanticVersion;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.StreamVersion;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

/**
 * Validator to check if command line version parameters are in the correct version format.
 *
 */
public class AllStreamVersionValidator implements IValueValidator<String> {

	protected static final String MESSAGE_FORMAT = "Option \"%s\": \"%s\" is not a valid version string.";

	@Override
	public void validate(final String name, final String value) throws ParameterException {
		boolean isStreamReference = StreamReferenceVersion.isStreamReferenceVersionString(value);

		// The checks short-circuit, so semantic parsing is tried only when neither stream form
		// matched.
		if (!isStreamReference && !StreamVersion.isValid(value)) {

			try {
				SemanticVersion.valueOf(value);
			} catch (final RuntimeException e) {
				// Any RuntimeException from parsing becomes the same generic message, and the
				// cause is not attached.
				throw new ParameterException(String.format(MESSAGE_FORMAT, name, value));
			}
		}
	}
}
