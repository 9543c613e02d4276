/*
 * Model dependency that also carries a concrete coordinate and an optional resolution number. It
 * passes the coordinate's name and the scope up to ModelDependency. Equality includes the
 * superclass fields, and JSON output leaves out null-valued properties. Copies made by
 * withResolution and withScope keep all the other fields.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ModelDependencyResolved extends ModelDependency implements IDependencyResolved {
	public static final String TYPE_VALUE = "model-resolved";
	private static final long serialVersionUID = 1L;

	Coordinate coordinate;
	Long resolution;

	/**
	 * Leaves resolution null, the same as passing null to the three-argument constructor.
	 */
	public ModelDependencyResolved(Coordinate coordinate, Scope scope) {
		// The superclass receives the coordinate's name, which keeps the inherited name in step
		// with the coordinate.
		super(coordinate.getName(), scope);
		this.coordinate = coordinate;
		this.resolution = null;
	}

	public ModelDependencyResolved(Coordinate coordinate, Scope scope, Long resolution) {
		super(coordinate.getName(), scope);
		this.coordinate = coordinate;
		this.resolution = resolution;
	}

	@JsonCreator
	public ModelDependencyResolved(@JsonProperty("group") String group,
								   @JsonProperty("name") String name,
								   @JsonProperty("version") String version,
								   @JsonProperty("type") CoordinateType type,
								   @JsonProperty("scope") Scope scope,
								   @JsonProperty(value = "resolution", required = false) Long resolution) {
		// As in LibraryDependency, the deserialized type argument is discarded.
		this(Coordinate.of(group, name, version), scope, resolution);
	}

	public ModelDependencyResolved withResolution(Long resolution) {
		return new ModelDependencyResolved(getCoordinate(), getScope(), resolution);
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
	public String getVersion() {
		return coordinate.getVersion();
	}

	/**
	 * Optional view of the nullable resolution, empty when none was given.
	 */
	@JsonIgnore
	public Optional<Long> resolution() {
		return Optional.ofNullable(resolution);
	}

	@Override
	public String toString() {
		return String.format("%s[%s][%s][%s]", TYPE_VALUE, getGroup(), getName(), getVersion());
	}

	@Override
	public ModelDependencyResolved withScope(Scope newScope) {
		return new ModelDependencyResolved(coordinate, newScope, resolution);
	}
}
