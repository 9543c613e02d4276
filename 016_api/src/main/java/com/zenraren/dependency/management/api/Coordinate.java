/*
 * Immutable group, name and version triple whose group and name must match a fixed character
 * pattern. The of factory validates every field and is also Jackson's creator, so JSON input
 * passes the same checks, while of(ICoordinate) reuses an existing instance or validates a copy.
 * parseIdentifierString reads the bracketed text form back through the same factory, and intern
 * passes the value to a class-wide interner.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.interner.Interner;
import com.zenraren.core.common.interner.Interners;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.MessageFormat;
import java.util.Optional;
import java.util.regex.Pattern;

import lombok.AccessLevel;

@lombok.Value
@lombok.Wither
@lombok.NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
@lombok.AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Coordinate implements ICoordinate {

	private static final long serialVersionUID = 1L;
	/**
	 * \w covers ASCII letters, digits and underscore, so "org.acme-lib_2" matches while "a b" or
	 * "a/b" do not; matches() requires the whole string to fit.
	 */
	private static final Pattern VALIDATION_PATTERN = Pattern.compile("[-.\\w]+");
    private static final Interner<Coordinate> interned = Interners.strongInterner();

	private final String group;

	private final String name;

	private final String version;

	public static void checkCoordinateGroup(String group) {
		Check.notEmpty(group, "group");
		if (!VALIDATION_PATTERN.matcher(group).matches()) {
			throw InvalidGroupNameException.forInvalidField("group", group);
		}
	}

	/**
	 * Same check as for the group, and a bad name also raises InvalidGroupNameException, with
	 * "name" as the field in its message.
	 */
	public static void checkCoordinateName(String name) {
		Check.notEmpty(name, "name");
		if (!VALIDATION_PATTERN.matcher(name).matches()) {
			throw InvalidGroupNameException.forInvalidField("name", name);
		}
	}

	@JsonCreator
	public static Coordinate of(@JsonProperty("group") String group, @JsonProperty("name") String name,
			@JsonProperty("version") String version) {
		checkCoordinateGroup(group);
		checkCoordinateName(name);
		// The version only has to be non-empty; it is not held to the pattern.
		Check.notEmpty(version, "version of [%s:%s]", group, name);
		return new Coordinate(group, name, version);
	}

	/**
	 * An existing Coordinate is returned as is; any other implementation is copied through the
	 * validating factory.
	 */
	public static Coordinate of(ICoordinate coordinate) {
		if (coordinate instanceof Coordinate) {
			return (Coordinate) coordinate;
		}
		return of(coordinate.getGroup(), coordinate.getName(), coordinate.getVersion());
	}

	/**
	 * Takes the first three bracketed segments in order: for "[g][n][1.0]" the positions are
	 * 0,2,3,5,6,10, giving "g", "n" and "1.0". A missing bracket yields -1 and breaks the strictly
	 * increasing chain, which returns empty, but segments that are found and then fail validation
	 * make of throw instead.
	 */
	public static Optional<Coordinate> parseIdentifierStringOptional(String identifierString) {
		int groupStart = identifierString.indexOf('[');
		int groupEnd = identifierString.indexOf(']', groupStart);
		int nameStart = identifierString.indexOf('[', groupEnd);
		int nameEnd = identifierString.indexOf(']', nameStart);
		int versionStart = identifierString.indexOf('[', nameEnd);
		int versionEnd = identifierString.indexOf(']', versionStart);

		if (groupStart < groupEnd && groupEnd < nameStart && nameStart < nameEnd && nameEnd < versionStart
				&& versionStart < versionEnd) {

			String group = identifierString.substring(groupStart + 1, groupEnd);
			String name = identifierString.substring(nameStart + 1, nameEnd);
			String version = identifierString.substring(versionStart + 1, versionEnd);

			return Optional.of(of(group, name, version));
		}

		return Optional.empty();
	}

	public static Coordinate parseIdentifierString(String identifierString) {
		return parseIdentifierStringOptional(identifierString)
				.orElseThrow(() -> new IllegalArgumentException("Cannot parse " + identifierString + " to coordinate."));
	}

	public Coordinate intern() {
        return interned.intern(this);
    }

	@Override
	public String toString() {
		return toIdentifierString();
	}

	public static class InvalidGroupNameException extends IllegalArgumentException {
		private static final long serialVersionUID = 1L;

		private InvalidGroupNameException(final String message) {
			super(message);
		}

		public static InvalidGroupNameException forInvalidField(final String field, final String value) {
			// Doubled quotes print as single quotes, so field "group" and value "a b" give:
			// Invalid value 'a b' for 'group'.
			return new InvalidGroupNameException(MessageFormat.format("Invalid value ''{0}'' for ''{1}''", value, field));
		}
	}
}
