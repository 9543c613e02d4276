/*
 * Reactive read side of the release store: release lookup by coordinate, release listings overall
 * or per module, project values of a release, finalized check and a domain event stream.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import org.reactivestreams.Publisher;

public interface IReleaseReadRepository {

    Publisher<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint hint);

    Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier releaseIdentifier);

    Publisher<ReleaseIdentifier> listReleases();

    default Publisher<IModelProjectRelease> getModelProject(Coordinate coordinate) {
        // Delegates with a null hint, so implementations must accept null there.
        return getModelProject(coordinate, null);
    }

    Publisher<IDomainEvent> eventStream();

    Publisher<ReleaseIdentifier> listReleases(String moduleId);

    boolean isFinalized(ReleaseIdentifier releaseIdentifier);
}
