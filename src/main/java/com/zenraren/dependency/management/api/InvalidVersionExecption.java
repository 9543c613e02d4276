/*
 * Reports an unparseable version string as an HTTP 400 problem under a fixed translation key. The
 * rejected input appears in both the detail text and the "invalidVersion" parameter.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;

/**
 * Exception class for invalid version numbers.
 *
 */
public class InvalidVersionExecption extends ProblemException {
	private static final long serialVersionUID = 1L;

	public InvalidVersionExecption(final String invalidVersion) {
		// A null input is concatenated into the detail as the text "null".
		super(ProblemDetailsValue.builder()
				.status(400)
				.title("Invalid Version String")
				.detail("The given version string is invalid: " + invalidVersion)
				.translationKey("dependency.management.invalid.version")
				.parameter("invalidVersion", invalidVersion)
				.build());
	}
}
