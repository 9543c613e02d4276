package com.zenraren.cli.command.shared;

import com.zenraren.core.common.types.LibraryValidator;
import com.beust.jcommander.ParameterException;

/**
 * Validator to check if command line version parameters are in the correct semantic format.
 *
 */

public class SemanticVersionValidator extends VersionValidator {

	@Override
	public void validate(final String name, final String version) {
		// A version without any dot is rejected before the library check, so a plain number such
		// as "1" is not accepted here.
		if (version.indexOf('.') == -1) {
			throw new ParameterException(String.format(MESSAGE_FORMAT, name, version));
		}

		// Unlike the parent class, stream references and stream versions are not accepted; only
		// the library version format counts.
		if (!LibraryValidator.validateVersion(version)) {
			throw new ParameterException(String.format(MESSAGE_FORMAT, name, version));
		}
	}
}
