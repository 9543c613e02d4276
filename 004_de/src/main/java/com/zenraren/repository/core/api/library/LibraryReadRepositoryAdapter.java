/*
 * Adapts the blocking ILibraryRepositoryReadApi to the reactive ILibraryReadRepository. Each call
 * queries the underlying API immediately, when the method runs, rather than when a subscriber
 * arrives.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class LibraryReadRepositoryAdapter implements ILibraryReadRepository {

	private final ILibraryRepositoryReadApi libraryRepositoryReadApi;

	public LibraryReadRepositoryAdapter(ILibraryRepositoryReadApi libraryRepositoryReadApi) {
		this.libraryRepositoryReadApi = libraryRepositoryReadApi;
	}

	// Reactive
	@Override
	public Publisher<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint hint) {
		Optional<ILibrary> library = this.libraryRepositoryReadApi.getLibrary(coordinate, hint);
		// A present library becomes a one-element Mono and an absent one becomes an empty Mono.
		return library.map(Mono::just).orElseGet(Mono::empty);
	}

	@Override
	public Publisher<Coordinate> listLibraries() {
		// Flux.fromStream wraps a single Java Stream, so the returned Flux can be subscribed to
		// only once.
		return Flux.fromStream(this.libraryRepositoryReadApi.listLibraries());
	}
}
