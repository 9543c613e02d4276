/*
 * Turns the reactive release read repository into a blocking API. Single results are awaited and
 * wrapped in Optional, and lists are exposed as Java Streams. The event stream stays a publisher.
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

public class ReleaseRepositoryReadApiAdapter implements IReleaseRepositoryReadApi {

    private final IReleaseReadRepository releaseReadRepository;

    public ReleaseRepositoryReadApiAdapter(IReleaseReadRepository releaseReadRepository) {
        this.releaseReadRepository = releaseReadRepository;
    }

    @Override
    public Optional<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // block() waits on the calling thread. An empty Mono yields null, which becomes
        // Optional.empty(). Mono.from keeps only the first element of a publisher that emits more.
        return Optional.ofNullable(Mono.from(releaseReadRepository.getModelProject(coordinate, requestHint)).block());
    }

    @Override
    public Stream<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {
        // toStream blocks the consuming thread while it waits for each element as the Stream is
        // pulled.
        return Flux.from(releaseReadRepository.listReleaseModelProjects(release)).toStream();
    }

    @Override
    public Stream<ReleaseIdentifier> listReleases() {
        return Flux.from(releaseReadRepository.listReleases()).toStream();
    }

    @Override
    public Stream<ReleaseIdentifier> listReleases(String moduleId) {
        return Flux.from(releaseReadRepository.listReleases(moduleId)).toStream();
    }

    @Override
    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        return releaseReadRepository.isFinalized(releaseIdentifier);
    }

    @Override
    public Publisher<IDomainEvent> eventStream() {
        return releaseReadRepository.eventStream();
    }
}
