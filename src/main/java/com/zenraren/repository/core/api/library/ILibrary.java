/*
 * Describes a library artifact in the release repository. Implementers supply the coordinate and
 * the resolved dependencies, and the defaults fill in the rest.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.IReleaseRepositoryArtifact;

import java.util.Optional;

/**
 * The interface for library repository artifacts
 */
public interface ILibrary extends IReleaseRepositoryArtifact
{
    /** @return The binary's coordinate */
    Coordinate getCoordinate();

    /** @return The binary's source code (release artifact). Optional */
    default IBinary getSource()
    {
        // By default a library has no source, so callers must expect null here rather than an
        // empty binary.
        return null;
    }

    @Override
    DependencyDescriptorResolved getDependencies();

    @Override
    default TypedCoordinate getTypedCoordinate()
    {
        // By default the typed coordinate pairs this library's own coordinate with the LIBRARY
        // type, so implementers only need to provide getCoordinate.
        return TypedCoordinate.of(getCoordinate(), CoordinateType.LIBRARY);
    }

    @Override
    default Optional<String> getModelProjectType()
    {
        // Libraries report no model project type unless an implementer overrides this.
        return Optional.empty();
    }
}
