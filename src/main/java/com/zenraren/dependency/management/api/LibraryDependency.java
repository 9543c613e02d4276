/*
 * Immutable resolved library dependency wrapping a coordinate and a scope. Every constructor
 * funnels into the coordinate-and-scope constructor, which replaces a null scope with DEFAULT. The
 * type is always LIBRARY whatever the input, and withScope returns a new instance with the same
 * coordinate.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Value;

@Value
public class LibraryDependency implements IDependencyResolved {
	public static final String TYPE_VALUE = "library";

	private static final long serialVersionUID = 1L;

	private final Scope scope;
	private final Coordinate coordinate;

	@JsonCreator
	public LibraryDependency(
			@JsonProperty("group") String group,
			@JsonProperty("name") String name,
			@JsonProperty("version") String version,
			@JsonProperty("type") CoordinateType type,
			@JsonProperty("scope") Scope scope
	) {
		// The deserialized "type" value is accepted but ignored, because getType is fixed to
		// LIBRARY.
		this(Coordinate.of(group, name, version), scope);
	}

	/**
	 * Takes only the name and scope from the given dependency; group and version come from the
	 * arguments. For example, a dependency named "core" with group "g" and version "1.0" becomes
	 * the library coordinate g/core/1.0.
	 */
	public LibraryDependency(IDependency dependency, String group, String version) {
		this(Coordinate.of(group, dependency.getName(), version), dependency.getScope());
	}

	public LibraryDependency(Coordinate coordinate, Scope scope) {
		this.coordinate = coordinate;
		this.scope = (scope != null) ? scope : Scope.DEFAULT;
	}

	public static LibraryDependency of(Coordinate coordinate, Scope scope) {
		return new LibraryDependency(coordinate, scope);
	}

	public static LibraryDependency of(Coordinate coordinate) {
		return new LibraryDependency(coordinate, Scope.DEFAULT);
	}

	@Override
	public String getGroup() {
		return coordinate.getGroup();
	}

	@Override
	public Coordinate getCoordinate() {
		return coordinate;
	}

	@Override
	public String getName() {
		return coordinate.getName();
	}

	@Override
	public String getVersion() {
		return coordinate.getVersion();
	}

	@Override
	public Scope getScope() {
		return scope;
	}

	@Override
	@JsonIgnore
	public CoordinateType getType() {
		return CoordinateType.LIBRARY;
	}

	@Override
	public String toString() {
		return String.format("%s[%s][%s][%s]", TYPE_VALUE, getGroup(), getName(), getVersion());
	}

	@Override
	public IDependency withScope(Scope newScope) {
		return new LibraryDependency(coordinate, newScope);
	}
}
