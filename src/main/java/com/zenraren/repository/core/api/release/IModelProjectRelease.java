/*
 * Defines a released model project that is both a release-repository artifact and a model project,
 * exposing its version, binaries, labels, creation time and finalized flag. Revision SHA, stream,
 * type and MIME type are read from the value snapshot returned by getValue. The coordinate is
 * assembled from module id, project id and version.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.IReleaseRepositoryArtifact;

import java.time.Instant;
import java.util.Optional;

public interface IModelProjectRelease extends IReleaseRepositoryArtifact, IModelProject {

    String getVersion();

    @Override
    IBinary getBinary();

    IBinary getSource();

    String getLabel();

    String getReleaseLabel();

    Instant getCreated();

    boolean isFinalized();

    /**
     * Each call goes through getValue, so an implementation that builds its value on demand
     * rebuilds it on every call.
     */
    default String getRevisionSha() {
        return getValue().getRevisionSha();
    }

    default String getStream() {
        return getValue().getStream();
    }

    ModelProjectReleaseValue getValue();

    /**
     * @return ModelProject coordinate
     */
    default Coordinate getCoordinate() {
        return Coordinate.of(getModuleId(), getModelProjectId(), getVersion());
    }

    @Override
    default TypedCoordinate getTypedCoordinate() {
        return TypedCoordinate.model(getCoordinate());
    }

    @Override
    default Optional<String> getModelProjectType() {
        // Empty when getValue returns null or its type is null; otherwise the enum constant's
        // name.
        return Optional.ofNullable(getValue()).map(ModelProjectReleaseValue::getType).map(Enum::name);
    }

    default Optional<RevisionReference> getRevisionReference() {
        // Both stream and SHA must be non-null; with only one present no reference is returned.
        if (getRevisionSha() != null && getStream() != null) {
            return Optional.of(new RevisionReference(getStream(), getRevisionSha()));
        }
        return Optional.empty();
    }

    default Optional<String> getModelProjectMimeType() {
        return Optional.ofNullable(getValue()).map(ModelProjectReleaseValue::getMimeType);
    }
}
