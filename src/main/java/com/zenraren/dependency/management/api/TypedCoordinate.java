/*
 * Pairs a plain Coordinate with a CoordinateType so the same group, name and version can be tagged
 * as a library or a model. Both constructors store a Coordinate and turn a null type into LIBRARY.
 * Accessors and string forms delegate to the wrapped Coordinate, and the with-methods return new
 * instances that keep the current type. JSON is read through the annotated constructor and written
 * from the group, name, version and type getters.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Comparator;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hash code cover both fields, so one coordinate tagged LIBRARY and MODEL gives two
 * unequal values; equalsWithoutType compares the coordinate alone.
 */
@EqualsAndHashCode
public final class TypedCoordinate implements ICoordinate {

  private static final long serialVersionUID = 1L;

  private final Coordinate coordinate;

  @Getter
  private final CoordinateType type;


  TypedCoordinate(ICoordinate coordinate, CoordinateType type) {
    super();
    Check.notNull(coordinate, "coordinate must not be null");
    // An existing Coordinate is reused as is; any other ICoordinate, such as another
    // TypedCoordinate, is converted with Coordinate.of.
    this.coordinate = coordinate instanceof Coordinate ? (Coordinate) coordinate : Coordinate.of(coordinate);
    this.type = type != null ? type : CoordinateType.LIBRARY;
  }

  /**
   * Jackson builds instances from the flat group, name, version and type properties; a missing or
   * null type reads as LIBRARY.
   */
  @JsonCreator
  TypedCoordinate(@JsonProperty("group") String group, @JsonProperty("name") String name,
      @JsonProperty("version") String version, @JsonProperty("type") CoordinateType type) {
    super();
    this.coordinate = Coordinate.of(group, name, version);
    this.type = type != null ? type : CoordinateType.LIBRARY;
  }

  public static TypedCoordinate library(String group, String name, String version) {
    return TypedCoordinate.of(group, name, version, CoordinateType.LIBRARY);
  }

  public static TypedCoordinate model(String group, String name, String version) {
    return TypedCoordinate.of(group, name, version, CoordinateType.MODEL);
  }

  public static TypedCoordinate of(ICoordinate coordinate, CoordinateType type) {
    return new TypedCoordinate(coordinate, type);
  }

  public static TypedCoordinate library(ICoordinate coordinate) {
    return new TypedCoordinate(coordinate, CoordinateType.LIBRARY);
  }

  public static TypedCoordinate model(ICoordinate coordinate) {
    return new TypedCoordinate(coordinate, CoordinateType.MODEL);
  }

  public static TypedCoordinate of(String group, String name, String version, CoordinateType type) {
    return TypedCoordinate.of(Coordinate.of(group, name, version), type);
  }

  /**
   * Tests whether given coordinate equals this coordinate without the type
   * information which can differ by the underlying coordinate type
   * LIBRARY/MODEL.
   * 
   * @param other any other coordinate
   * @return true if the underlying coordinates are equal
   */
  public boolean equalsWithoutType(Coordinate other) {
    return coordinate.equals(other);
  }

  @Override
  public String getGroup() {
    return coordinate.getGroup();
  }

  @Override
  public CoordinateVersionless withoutVersion() {
    return coordinate.withoutVersion();
  }

  @Override
  public String getName() {
    return coordinate.getName();
  }

  @Override
  public String getVersion() {
    return coordinate.getVersion();
  }

  /**
   * Ignored for JSON, as are isModel and getCoordinate, so the written properties match the four
   * creator parameters.
   */
  @JsonIgnore
  public boolean isLibrary() {
    return this.type == CoordinateType.LIBRARY;
  }

  @JsonIgnore
  public boolean isModel() {
    return this.type == CoordinateType.MODEL;
  }

  @Override
  public String stringPath() {
    return coordinate.stringPath();
  }

  @Override
  public String toIdentifierString() {
    return coordinate.toIdentifierString();
  }

  /**
   * Returns a new instance with the name replaced and the type kept; this instance is unchanged.
   */
  public TypedCoordinate withName(String name) {
    return TypedCoordinate.of(coordinate.withName(name), type);
  }

  public TypedCoordinate withType(CoordinateType type) {
    return TypedCoordinate.of(coordinate, type);
  }

  @JsonIgnore
  public Coordinate getCoordinate() {
    return coordinate;
  }

  public TypedCoordinate withVersion(String newVersion) {
    return TypedCoordinate.of(this.coordinate.withVersion(newVersion), type);
  }

  @Override
  public String toString() {
    return String.format("%s %s", this.type, toIdentifierString());
  }

  @Override
  public int compareTo(ICoordinate o) {
    if (o instanceof TypedCoordinate other) {
      // Orders first by type in the enum's declaration order, then by the wrapped coordinate, so
      // an earlier-declared type sorts first whatever the group, name or version.
      return Comparator.comparing(TypedCoordinate::getType).thenComparing(TypedCoordinate::getCoordinate)
          .compare(this, other);
    }
    // Any other ICoordinate falls back to the interface's default comparison.
    return ICoordinate.super.compareTo(o);
  }

}
