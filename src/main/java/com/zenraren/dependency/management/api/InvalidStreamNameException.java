/*
 * Builds an HTTP 400 problem for a bad stream name. Null or empty input gets the empty-name
 * variant. Any other input gets a suggested corrected name in both the detail text and the
 * parameters.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.types.IdentifierString;

import java.util.Locale;

/**
 * Exception class for invalid stream names.
 *
 */
public class InvalidStreamNameException extends ProblemException {
	private static final long serialVersionUID = 1L;

	public InvalidStreamNameException(final String invalidStreamName) {
		super(createProblemDetails(invalidStreamName));
	}

	private static ProblemDetailsValue createProblemDetails(final String invalidStreamName) {
		// This check runs first because createRecommended would throw on a null name.
		if (invalidStreamName == null || invalidStreamName.length() == 0) {
			return createProblemDetailsEmpty();
		}

		return ProblemDetailsValue.builder()
				.status(400)
				.title("Invalid stream name")
				.detail(String.format("Stream name '%s' is invalid, try '%s'", invalidStreamName, createRecommended(invalidStreamName)))
				.translationKey("dependency.management.invalid.stream-name")
				.parameter("invalidStream", invalidStreamName)
				.parameter("recommendedStreamName", createRecommended(invalidStreamName))
				.build();
	}

	private static ProblemDetailsValue createProblemDetailsEmpty() {
		return ProblemDetailsValue.builder()
				.status(400)
				.title("Invalid stream name")
				.detail("Stream name cannot be empty")
				.translationKey("dependency.management.invalid.stream-name.empty")
				.build();
	}

	/**
	 * A trailing ".x" in any case is cut off, so "release.X" becomes "release". Other names go
	 * through IdentifierString conversion. The input must not be null, which createProblemDetails
	 * guarantees.
	 */
	static String createRecommended(final String original) {
		if (original.toLowerCase(Locale.US).endsWith(".x")) {
			return original.substring(0, original.length() - ".x".length());
		}

		return IdentifierString.toIdentifierString(original);
	}
}
