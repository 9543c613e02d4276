package com.zenraren.dependency.management.api;

import com.zenraren.core.common.interner.Interner;
import com.zenraren.core.common.interner.Interners;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.beans.ConstructorProperties;
import java.text.MessageFormat;
import java.util.Optional;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Value;
import lombok.With;

/**
 * Coordinates identify a dependency within the module management. A Coordinate
 * is constructed using the three parameter <code>group, name, version</code>
 * which identifies a module in the module management.
 */
@Value
@With
@NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"group", "name", "version"})))
@JsonIgnoreProperties(
	ignoreUnknown = true
)
public class Coordinate implements ICoordinate {
	private static final long serialVersionUID = 1L;
	// Allows only word characters, dots and hyphens, e.g. "org.apache.logging" passes while
	// "org/apache" or "a b" fail.
	private static final Pattern VALIDATION_PATTERN = Pattern.compile("[-.\\w]+");
	// A strong interner holds every interned coordinate for as long as the class is loaded.
	private static final Interner<Coordinate> interned = Interners.strongInterner();

	/**
	 * The group is used in the module management to exactly identify the coordinate.
	 * The group is in  dotted format, similar to package names used in java. F.e.
	 * 'org.apache.logging.log4j.
	 */
	String group;

	/**
	 * The name is used in the module management to exactly identify the coordinate. F.e.
	 * 'log4j-corefrom log4j.
	 */
	String name;

	/**
	 * the version is used to exactly identify the version within the module
	 * management and groupid and name
	 */
	String version;

	/**
	 * Validate the group parameter of the Coordinate using a pattern. If the value
	 * does not match, an InvalidGroupNameException is thrown.
	 */
	public static void checkCoordinateGroup(String group) {
		Check.notEmpty(group, "group");

		if (!VALIDATION_PATTERN.matcher(group).matches()) {
			throw InvalidGroupNameException.forInvalidField("group", group);
		}
	}

	/**
	 * Validate the name parameter of the Coordinate using a pattern. If the value
	 * does not match, an InvalidGroupNameException is thrown.
	 */
	public static void checkCoordinateName(String name) {
		Check.notEmpty(name, "name");

		if (!VALIDATION_PATTERN.matcher(name).matches()) {
			throw InvalidGroupNameException.forInvalidField("name", name);
		}
	}

	// Jackson deserialization also goes through this factory, so JSON input gets the same group,
	// name and version checks.
	@JsonCreator
	public static Coordinate of(@JsonProperty("group") String group,
							 @JsonProperty("name") String name,
							 @JsonProperty("version") String version) {
		checkCoordinateGroup(group);
		checkCoordinateName(name);
		// The version is only checked to be non-empty; it is not matched against the pattern.
		Check.notEmpty(version, "version of [%s:%s]", group, name);
		return new Coordinate(group, name, version);
	}

	// Instances of Coordinate are returned as is; other implementations are validated and copied.
	public static Coordinate of(ICoordinate coordinate) {
		if (coordinate instanceof Coordinate) {
			return (Coordinate) coordinate;
		}

		return Coordinate.of(coordinate.getGroup(), coordinate.getName(), coordinate.getVersion());
	}

	/**
	 * Parses string as Coordinate if possible.
	 *
	 * @param identifierString
	 *            string which represents a Coordinate. The only valid format to
	 *            represent a coordinate is:
	 *            "[com.group][com.artifact][1.0.0]"
	 * @return the Coordinate, or an empty Optional if the brackets cannot be found
	 */
	public static Optional<Coordinate> parseIdentifierStringOptional(String identifierString) {
		// Each search starts at the previous match, so the brackets must appear in order; a
		// missing bracket yields -1 and fails the checks below.
		int firstOpen = identifierString.indexOf('[');
		int firstClose = identifierString.indexOf(']', firstOpen);
		int secondOpen = identifierString.indexOf('[', firstClose);
		int secondClose = identifierString.indexOf(']', secondOpen);
		int thirdOpen = identifierString.indexOf('[', secondClose);
		int thirdClose = identifierString.indexOf(']', thirdOpen);

		// Strict ordering rejects missing or misordered brackets, e.g. "[a][b]" gives an empty
		// Optional. Empty brackets such as "[][b][1]" pass here but fail validation in of.
		if ((firstOpen >= firstClose) || (firstClose >= secondOpen) || (secondOpen >= secondClose)
				|| (secondClose >= thirdOpen) || (thirdOpen >= thirdClose)) {
			return Optional.empty();
		}

		String group = identifierString.substring(firstOpen + 1, firstClose);
		String name = identifierString.substring(secondOpen + 1, secondClose);
		String version = identifierString.substring(thirdOpen + 1, thirdClose);
		return Optional.of(Coordinate.of(group, name, version));
	}

	// Unlike the Optional variant, bad bracket structure throws here; invalid field values throw
	// from of in both variants.
	public static Coordinate parseIdentifierString(String identifierString) {
		return parseIdentifierStringOptional(identifierString)
				.orElseThrow(() -> new IllegalArgumentException("Cannot parse " + identifierString + " to coordinate."));
	}

	/**
	 * @return same {@code Coordinate} instance but the interned pool.
	 */
	public Coordinate intern() {
		return interned.intern(this);
	}

	@Override
	public String toString() {
		return this.toIdentifierString();
	}

	/**
	 * Exception for invalid groups.
	 */
	public static class InvalidGroupNameException extends IllegalArgumentException {
		private static final long serialVersionUID = 1L;

		private InvalidGroupNameException(String message) {
			super(message);
		}

		public static InvalidGroupNameException forInvalidField(String field, String value) {
			return new InvalidGroupNameException(MessageFormat.format("Invalid value ''{0}'' for ''{1}''", value, field));
		}
	}

}
