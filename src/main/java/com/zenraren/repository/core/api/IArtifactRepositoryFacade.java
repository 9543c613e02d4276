package com.zenraren.repository.core.api;

import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Mono;

/**
 * Base interface for all repository layers.
 * <p>
 * This interface provides methods that are used but every repository layer to provide a simple an common interface for lower layers or stacked repositories.
 * 
 * Will be replaced by IRepository
 */
@Deprecated
public interface IArtifactRepositoryFacade {

    /**
	 * @param typedCoordinate coordinate
     */
	@Deprecated
	void deleteArtifact(TypedCoordinate typedCoordinate);

    /**
     * Resolve the given coordinate.
     * <p>
     * The given coordinate is resolved across the whole layer stack, until its found in the first layer.
     * <p>
     * The method does not validate the given {@link TypedCoordinate}. If it does not meet the requirements, i.e. no version is set, the outcome is undefined.
     * <p>
     * Finally, if the given coordinate is not unambiguously resolved, the outcome is undefined.
     * 
     * @param coord Coordinate to resolve, resulting in the all coordinates in the repository that match the given coordinate.
     * @return Resolved artifact that matches the given coordinate.
     */
    default Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coord) {
        // A null hint asks the two-argument overload for its default behaviour, so implementers
        // must accept a null hint.
        return resolveCoordinate(coord, null);
    }

    /**
     * Same as the single-argument form, with an optional hint that may be null.
     */
    Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coord, RepositoryRequestHint hint);

    /**
     * All repositories form a stream of modifications, i.e. they inform about changes happened inside of them.
     * <p>
     * These changes can be processed by every interested party.
     * 
     * @return Stream of modifications.
     */
    Publisher<ArtifactModifiedEvent> artifactChangeStream();

    /**
     * Read access to libraries held by this repository layer.
     */
    ILibraryReadRepository libraryRepository();

    /**
	 * @deprecated use {@link IRepository#releaseRepository()} instead
	 */
    @Deprecated
	IReleaseReadRepository modelProjectReleaseRepository();

	/**
	 * Returns the active-stream-version of the specified model group.
	 * 
	 * @param group the group of which the version of the active-stream should be returned
	 * @param artifactId the id of the artifact
	 * @return the active-stream-version identified by group
	 */
	Mono<IVersion> getActiveStreamVersion(String group, String artifactId);
}
