/*
 * Exposes the blocking ILibraryRepositoryReadApi as the reactive ILibraryReadRepository by
 * wrapping each result in a Reactor publisher.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * ILibraryReadRepository implementation
 */
public class LibraryReadRepositoryAdapter implements ILibraryReadRepository
{
    private final ILibraryRepositoryReadApi libraryRepositoryReadApi;

    public LibraryReadRepositoryAdapter(ILibraryRepositoryReadApi libraryRepositoryReadApi)
    {
        this.libraryRepositoryReadApi = libraryRepositoryReadApi;
    }

    @Override
    public Publisher<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint hint)
    {
        // The lookup runs as soon as getLibrary is called, not when the publisher is subscribed.
        Optional<ILibrary> library = libraryRepositoryReadApi.getLibrary(coordinate, hint);
        // A present library becomes a one-element Mono and an absent one an empty Mono. The type
        // witness keeps both branches typed as Publisher.
        return library.<Publisher<ILibrary>> map(Mono::just).orElseGet(Mono::empty);
    }

    @Override
    public Publisher<Coordinate> listLibraries()
    {
        // The returned Flux can be subscribed only once, because it consumes the underlying
        // stream.
        return Flux.fromStream(libraryRepositoryReadApi.listLibraries());
    }
}
