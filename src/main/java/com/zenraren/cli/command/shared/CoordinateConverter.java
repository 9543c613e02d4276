/*
 * Turns an option value of the form group:artifact:version into a Coordinate for JCommander, and
 * raises a ParameterException with a format hint otherwise.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.dependency.management.api.Coordinate;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.converters.BaseConverter;

/**
 * Converts command line string into coordinate object
 *
 */
public class CoordinateConverter extends BaseConverter<Coordinate> {

	public CoordinateConverter(String optionName) {
		super(optionName);
	}

	@Override
	public Coordinate convert(String value) {
		if (value == null) {
			// A null value is reported with the literal text "null" as the offending value.
			throw getException("null");
		}

		// String.split drops trailing empty parts, so "g:a:" gives two parts and "g:a:v:x" gives
		// four, and both are rejected. "g::v" gives three parts with an empty middle and passes.
		String[] split = value.split(":");

		if (split.length == 3) {
			return Coordinate.of(split[0], split[1], split[2]);
		} else {
			throw getException(value);
		}
	}

	private ParameterException getException(final String value) {
		return new ParameterException(getErrorString(value, "an coordinate of format <groupId>:<artifactId>:<version>"));
	}

	@Override
	protected String getErrorString(final String value, final String to) {
		// Prefixes the base JCommander message with "Option ".
		return "Option " + super.getErrorString(value, to);
	}
}
