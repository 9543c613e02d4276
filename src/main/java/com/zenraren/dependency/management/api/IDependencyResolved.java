/*
 * Dependency pinned to a concrete coordinate. Its typed coordinate combines that coordinate with
 * the dependency's own type.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

public interface IDependencyResolved extends IDependency {
    @JsonIgnore
    Coordinate getCoordinate();

    @JsonIgnore
    default TypedCoordinate getTypedCoordinate() {
        return TypedCoordinate.of(getCoordinate(), getType());
    }

    String getVersion();

    String getGroup();
}
