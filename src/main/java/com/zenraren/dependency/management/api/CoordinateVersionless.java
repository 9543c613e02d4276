/*
 * Immutable group-and-name value that Jackson builds through the factory method and that becomes a
 * full coordinate once a version is added.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Value;

/**
 * A coordinate without version: group and name, e.g. a model project independent of its releases.
 */
@Value
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoordinateVersionless implements Serializable {
	private static final long serialVersionUID = 1L;

	String group;
	String name;

	/**
	 * Jackson deserializes through this method, reading the JSON keys group and name; unknown keys
	 * are ignored.
	 */
	@JsonCreator
	public static CoordinateVersionless of(@JsonProperty("group") String group, @JsonProperty("name") String name) {
		return new CoordinateVersionless(group, name);
	}

	public Coordinate toCoordinate(String version) {
		// Returns a new coordinate; this object's final fields stay unchanged.
		return Coordinate.of(group, name, version);
	}

	@Override
	public String toString() {
		// Group a with name b prints as [a][b].
		return String.format("[%s][%s]", group, name);
	}
}
