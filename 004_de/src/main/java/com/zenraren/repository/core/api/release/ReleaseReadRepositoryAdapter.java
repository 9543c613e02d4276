/*
 * Adapts a read API that returns Optional and Stream results to the Publisher-based
 * IReleaseReadRepository interface. Each method calls the wrapped API once: a single optional
 * result becomes a Mono, a stream of results becomes a Flux, and the event stream and the
 * finalized check are passed through unchanged.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;
import java.util.stream.Stream;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class ReleaseReadRepositoryAdapter implements IReleaseReadRepository {

    private final IReleaseRepositoryReadApi releaseRepositoryReadApi;

    public ReleaseReadRepositoryAdapter(IReleaseRepositoryReadApi releaseRepositoryReadApi) {
        this.releaseRepositoryReadApi = releaseRepositoryReadApi;
    }

    @Override
    public Publisher<IModelProjectRelease> getModelProject(Coordinate coordinate,
            RepositoryRequestHint requestHint) {
        Optional<IModelProjectRelease> mpr = releaseRepositoryReadApi.getModelProject(
                coordinate, requestHint);

        // An empty Optional becomes an empty Mono, so subscribers get completion with no element
        // instead of a null value.
        return mpr.map(Mono::just).orElseGet(Mono::empty);
    }

    @Override
    public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {
        Stream<ModelProjectReleaseValue> list = releaseRepositoryReadApi
                .listReleaseModelProjects(release);
        // The stream is fetched when this method is called, not on subscription, and
        // Flux.fromStream lets it be consumed by only one subscriber; a second subscription fails.
        return Flux.fromStream(list);
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases() {
        Stream<ReleaseIdentifier> releases = releaseRepositoryReadApi.listReleases();
        return Flux.fromStream(releases);
    }

    @Override
    public Publisher<IDomainEvent> eventStream() {
        return releaseRepositoryReadApi.eventStream();
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
        Stream<ReleaseIdentifier> releases = releaseRepositoryReadApi.listReleases(moduleId);
        return Flux.fromStream(releases);
    }

    @Override
    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        return releaseRepositoryReadApi.isFinalized(releaseIdentifier);
    }
}
