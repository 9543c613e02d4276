package com.zenraren.cli.command.shared;

import com.zenraren.dependency.management.api.StreamNameUtil;
import com.beust.jcommander.IValueValidator;
import com.beust.jcommander.ParameterException;

/**
 * Validator to check if command line parameters have a valid syntax for a Stream
 */
public class StreamValidator implements IValueValidator<String> {

	@Override
	public void validate(final String name, final String value) {
		// Only the stream name syntax is checked here; whether the stream exists is not checked.
		if (!StreamNameUtil.isValidStreamName(value)) {
			throw new ParameterException(String.format("Option \"%s\": \"%s\" is not a valid stream name.", name, value));
		}
	}

}
