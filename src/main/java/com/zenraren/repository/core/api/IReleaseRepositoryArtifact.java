/*
 * Read view of one released artifact: its typed coordinate, binary content, modification instant,
 * dependency descriptor and an optional model project type.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.time.Instant;
import java.util.Optional;

public interface IReleaseRepositoryArtifact {

	TypedCoordinate getTypedCoordinate();

	IBinary getBinary();

	Instant getModified();

	IDependencyDescriptor getDependencies();

	Optional<String> getModelProjectType();
}
