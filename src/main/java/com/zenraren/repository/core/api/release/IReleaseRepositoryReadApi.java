/*
 * Blocking counterpart of the reactive read interface: lookups return Optional and listings return
 * Stream, while the domain event feed stays a reactive Publisher.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;
import java.util.stream.Stream;

import org.reactivestreams.Publisher;

public interface IReleaseRepositoryReadApi {

    Optional<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint hint);

    default Optional<IModelProjectRelease> getModelProject(Coordinate coordinate) {
        // Passes a null hint, so implementations of the two-argument lookup must handle a null
        // hint.
        return getModelProject(coordinate, null);
    }

    Stream<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier releaseIdentifier);

    Stream<ReleaseIdentifier> listReleases();

    Stream<ReleaseIdentifier> listReleases(String moduleId);

    boolean isFinalized(ReleaseIdentifier releaseIdentifier);

    Publisher<IDomainEvent> eventStream();
}
