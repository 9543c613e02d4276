/*
 * Turns the reactive ILibraryReadRepository into a blocking API: each call wraps the returned
 * publisher in Reactor types and waits for, or streams, the results on the caller's thread.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;
import java.util.stream.Stream;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class LibraryRepositoryReadApiAdapter implements ILibraryRepositoryReadApi {

    private final ILibraryReadRepository libraryReadRepository;

    public LibraryRepositoryReadApiAdapter(ILibraryReadRepository libraryReadRepository) {
        this.libraryReadRepository = libraryReadRepository;
    }

    @Override
    public Optional<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint hint) {
        // Waits for the first element or completion; an empty publisher yields null, which becomes
        // Optional.empty().
        return Optional.ofNullable(Mono.from(libraryReadRepository.getLibrary(coordinate, hint)).block());
    }

    @Override
    public Stream<Coordinate> listLibraries() {
        return Flux.from(libraryReadRepository.listLibraries()).toStream();
    }

}
