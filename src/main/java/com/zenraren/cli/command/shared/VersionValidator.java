/*
 * Accepts a version option when LibraryValidator accepts it and it is either a stream version that
 * round-trips unchanged through StreamVersion or something SemanticVersion can parse. Unlike
 * AllStreamVersionValidator, it rejects stream references.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.core.common.types.LibraryValidator;
import com.zenraren.dependency.management.api.SemanticVersion;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.StreamVersion;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

/**
 * Validator to check if command line version parameters are in the correct version format.
 *
 */
public class VersionValidator implements IValueValidator<String> {

	/**
	 * Also used by the SemanticVersionValidator subclass for its own errors.
	 */
	protected static final String MESSAGE_FORMAT = "Option \"%s\": \"%s\" is not a valid version string.";

	@Override
	public void validate(final String name, final String version) {
		boolean isStreamReference = StreamReferenceVersion.isStreamReferenceVersionString(version);

		// Stream references and strings LibraryValidator refuses both reach the else branch and
		// are rejected.
		if (!isStreamReference && LibraryValidator.validateVersion(version)) {

			boolean isStreamVersion = StreamVersion.isValid(version);
			if (isStreamVersion) {
				// A string StreamVersion accepts but prints differently is not treated as a stream
				// version and must instead parse as semantic.
				if (!StreamVersion.valueOf(version).toString().equals(version)) {
					isStreamVersion = false;
				}
			}

			if (!isStreamVersion) {

				try {
					SemanticVersion.valueOf(version);
				} catch (final RuntimeException e) {
					throw new ParameterException(String.format(MESSAGE_FORMAT, name, version));
				}
			}
		} else {
			throw new ParameterException(String.format(MESSAGE_FORMAT, name, version));
		}
	}
}
