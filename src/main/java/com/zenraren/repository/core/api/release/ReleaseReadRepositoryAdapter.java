/*
 * Exposes the blocking release read API as Reactive Streams publishers. An Optional result becomes
 * a Mono that is empty when nothing is found, and Stream results become Flux. The finalized check
 * and the event stream are passed through unchanged.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class ReleaseReadRepositoryAdapter implements IReleaseReadRepository {

    private final IReleaseRepositoryReadApi releaseRepositoryReadApi;

    public ReleaseReadRepositoryAdapter(IReleaseRepositoryReadApi releaseRepositoryReadApi) {
        this.releaseRepositoryReadApi = releaseRepositoryReadApi;
    }

    @Override
    public Publisher<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // The lookup runs when this method is called, not when the Mono is subscribed, so later
        // subscribers see that same result.
        Optional<IModelProjectRelease> modelProjectRelease = releaseRepositoryReadApi.getModelProject(coordinate, requestHint);
        return modelProjectRelease.map(Mono::just).orElseGet(Mono::empty);
    }

    @Override
    public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {
        // A Java Stream can be consumed only once, so a Flux built with fromStream serves one
        // subscriber and fails a second subscription.
        return Flux.fromStream(releaseRepositoryReadApi.listReleaseModelProjects(release));
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases() {
        return Flux.fromStream(releaseRepositoryReadApi.listReleases());
    }

    @Override
    public Publisher<IDomainEvent> eventStream() {
        return releaseRepositoryReadApi.eventStream();
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
        return Flux.fromStream(releaseRepositoryReadApi.listReleases(moduleId));
    }

    @Override
    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        return releaseRepositoryReadApi.isFinalized(releaseIdentifier);
    }
}
