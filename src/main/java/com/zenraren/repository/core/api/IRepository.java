/*
 * Successor to the deprecated facade. Implementers supply the two-argument resolve, the change
 * stream, the library and release repositories, the active stream lookup and removeArtifact. The
 * old entry points become defaults that forward to these, so deleteArtifact runs removeArtifact
 * and modelProjectReleaseRepository returns releaseRepository.
 */
package com.zenraren.repository.core.api;

import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Mono;

public interface IRepository extends IArtifactRepositoryFacade {
	@Override
	Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coord, RepositoryRequestHint hint);

	/**
	 * Passes a null hint, so implementations of the two-argument form have to handle a null hint.
	 */
	@Override
	default Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coord) {
		return resolveCoordinate(coord, null);
	}

	@Override
	Publisher<ArtifactModifiedEvent> artifactChangeStream();

	@Override
	ILibraryReadRepository libraryRepository();

	IReleaseReadRepository releaseRepository();

	@Override
	Mono<IVersion> getActiveStreamVersion(String group, String artifactId);

	/**
	 * The deprecated deleteArtifact default below forwards here, so this is the single removal
	 * path to implement.
	 */
	void removeArtifact(TypedCoordinate typedCoordinate);

	/**
	 * @deprecated use {@link #releaseRepository()} instead
	 */
	@Override
	@Deprecated
	default IReleaseReadRepository modelProjectReleaseRepository() {
		return releaseRepository();
	}

	/**
	 * @deprecated use {@link #removeArtifact(com.zenraren.dependency.management.api.TypedCoordinate)} instead
	 */
	@Override
	@Deprecated
	default void deleteArtifact(TypedCoordinate typedCoordinate) {
		removeArtifact(typedCoordinate);
	}
}
