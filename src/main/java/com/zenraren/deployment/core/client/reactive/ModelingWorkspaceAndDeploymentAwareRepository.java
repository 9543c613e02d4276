/*
 * Presents a modeling workspace and deployed content as one repository, asking the workspace first
 * and falling back to the deployment-aware repository when it yields nothing. Resolution, library
 * lookup, release reads and active stream versions follow this order, while listings merge both
 * sources and drop duplicates. Workspace change events are expanded: adding or removing a model
 * artifact also reports, as modified, the deployed model project at its stream's active version
 * and, for stream references, the newest workspace release of that stream. Removal goes to the
 * deployments side only.
 */
package com.zenraren.deployment.core.client.reactive;

import static com.zenraren.repository.core.api.ArtifactModifiedEvent.ModificationType.ARTIFACT_ADDED;
import static com.zenraren.repository.core.api.ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED;
import static com.zenraren.repository.core.api.ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.StreamVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.repository.core.api.ArtifactModifiedEvent;
import com.zenraren.repository.core.api.ArtifactModifiedEvent.ModificationType;
import com.zenraren.repository.core.api.IRepository;
import com.zenraren.repository.core.api.ReleaseNotFoundException;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.ResolvedArtifact;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.time.Duration;
import java.util.function.Function;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class ModelingWorkspaceAndDeploymentAwareRepository implements IRepository {
	private final IRepository workspaceDelegate;
	private final DeploymentAwareRepository deploymentsDelegate;
	/**
	 * Maps a module id to the workspace module; an empty result means the module is not in the
	 * workspace, which makes getWorkspaceReleaseVersion yield nothing.
	 */
	private final Function<String, Mono<IModuleLocal>> workspaceModuleResolver;
	/**
	 * One combined instance shared by every caller of releaseRepository; as an inner class it
	 * reads this object's delegates.
	 */
	private final IReleaseReadRepository releaseReadRepository;

	public ModelingWorkspaceAndDeploymentAwareRepository(IRepository workspaceDelegate, DeploymentAwareRepository deploymentsDelegate, Function<String, Mono<IModuleLocal>> workspaceModuleResolver) {
		Check.notNull(workspaceDelegate, "workspaceDelegate");
		Check.notNull(deploymentsDelegate, "deploymentsDelegate");
		Check.notNull(workspaceModuleResolver, "workspaceModuleResolver");
		this.workspaceDelegate = workspaceDelegate;
		this.deploymentsDelegate = deploymentsDelegate;
		this.workspaceModuleResolver = workspaceModuleResolver;
		this.releaseReadRepository = new CombinedReleaseReadRepository();
	}

	@Override
	public Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coordinate, RepositoryRequestHint requestHint)
	{
		// Mono.defer delays the deployments call until the workspace completes empty, so
		// deployments is not queried when the workspace resolves the coordinate. Errors from
		// either side become model-project-not-found for model coordinates and pass through
		// unchanged otherwise.
		return Mono.from(this.workspaceDelegate.resolveCoordinate(coordinate, requestHint))
					.switchIfEmpty(Mono.defer(() -> Mono.from(this.deploymentsDelegate.resolveCoordinate(coordinate, requestHint))))
					.onErrorMap(error -> coordinate.isModel() ? ReleaseNotFoundException.modelProjectNotFound( coordinate.getCoordinate(), error ) : error);
	}

	@Override
	public Publisher<ArtifactModifiedEvent> artifactChangeStream() {
		// Merged, so events from both sides arrive interleaved as they occur.
		return Flux.merge(modelingWorkspaceArtifactChangeStream(), deploymentsArtifactChangeStream());
	}

	private Publisher<ArtifactModifiedEvent> deploymentsArtifactChangeStream() {
		return Flux.from(deploymentsDelegate.artifactChangeStream());
	}

	private Publisher<ArtifactModifiedEvent> modelingWorkspaceArtifactChangeStream() {
		return Flux.from(workspaceDelegate.artifactChangeStream())
					.flatMap(this::publishAffectedArtifactEventsForWorkspaceArtifact);
	}

	private Publisher<? extends ArtifactModifiedEvent> publishAffectedArtifactEventsForWorkspaceArtifact(ArtifactModifiedEvent artifactModified) {
		// Only added or removed model artifacts are expanded; modifications and non-model
		// artifacts pass through as the single original event.
		if(affectsPreviousResolvedStreamDependencies(artifactModified.getEventType())) {
			if (artifactModified.getModifiedArtifact().isModel()) {
				return onWorkspaceArtifactModified(artifactModified);
			}
		}
		return Mono.just(artifactModified);
	}

	private boolean affectsPreviousResolvedStreamDependencies(ModificationType eventType) {
		return ARTIFACT_ADDED.equals(eventType) || ARTIFACT_REMOVED.equals(eventType);
	}

	// Besides the original event, also report the active deployment and, for stream references,
	// the latest workspace release of the same stream as modified
	private Publisher<? extends ArtifactModifiedEvent> onWorkspaceArtifactModified(ArtifactModifiedEvent artifactModified) {
		// Empty when the version is neither a stream reference nor a stream version, or no active
		// deployment is found, so the merge then emits only the original event.
		Mono<ArtifactModifiedEvent> deploymentModified = findActiveDeployment(artifactModified.getModifiedArtifact())
														.flatMap(coordinate -> modified(coordinate, artifactModified));

		if(StreamReferenceVersion.isStreamReferenceVersionString(artifactModified.getModifiedArtifact().getVersion())) {
			Mono<ArtifactModifiedEvent> latestModified = findLatestReleaseInWorkspace(artifactModified.getModifiedArtifact())
														.flatMap(coordinate -> modified(coordinate, artifactModified));
			// merge subscribes to all three at once, so the derived events may arrive in any order
			// relative to each other.
			return Flux.merge(Mono.just(artifactModified), latestModified, deploymentModified);
		}
		return Flux.merge(Mono.just(artifactModified), deploymentModified);
	}

	/**
	 * The derived event carries the originating event, so a listener can trace it back to the
	 * workspace change.
	 */
	Mono<ArtifactModifiedEvent> modified(TypedCoordinate coordinate, Object originEvent) {
		return Mono.just(new ArtifactModifiedEvent(ARTIFACT_MODIFIED, coordinate, originEvent));
	}

	private Mono<TypedCoordinate> findLatestReleaseInWorkspace(TypedCoordinate modifiedArtifact) {
		StreamReferenceVersion streamVersion = StreamReferenceVersion.valueOf(modifiedArtifact.getVersion());

		// Example: for an artifact of group m on stream s, workspace releases of module m are
		// parsed, stream references and versions of other streams are dropped, and reduce keeps
		// whichever version sorts first under VersionSupport.Compare.DESC. If this takes more than
		// five seconds the result is empty, not an error.
		Mono<IVersion> latestVersion = Flux.from(workspaceDelegate.releaseRepository()
											.listReleases())
											.filter(release -> !isStreamReferenceVersion(release))
											.filter(release -> release.getModuleId().equals(modifiedArtifact.getGroup()))
											.map(ReleaseIdentifier::getVersion)
											.map(VersionSupport::valueOf)
											.filter(version -> version.getStream().equals(streamVersion.getStream()))
											.reduce((a,b) -> VersionSupport.Compare.DESC.compare(a, b) < 0 ? a : b)
											.timeout(Duration.ofSeconds(5), Mono.empty());

		return latestVersion.map(version -> modifiedArtifact.withVersion(version.string()));
	}

	private Mono<TypedCoordinate> findActiveDeployment(TypedCoordinate modifiedArtifact) {
		IVersion streamVersion;
		// Both version forms expose a stream; any other version has no stream to look up, so the
		// method returns empty.
		if(StreamReferenceVersion.isStreamReferenceVersionString(modifiedArtifact.getVersion())) {
			streamVersion = StreamReferenceVersion.valueOf(modifiedArtifact.getVersion());
		} else if(StreamVersion.isValid(modifiedArtifact.getVersion())) {
			streamVersion = StreamVersion.valueOf(modifiedArtifact.getVersion());
		} else {
			return Mono.empty();
		}

		// The active version comes from the deployments side only; the deployed model project at
		// that version supplies the returned coordinate, and the result is empty if none is active
		// or found.
		Mono<IVersion> active = deploymentsDelegate.getActiveStreamVersion(modifiedArtifact.getGroup(), streamVersion.getStream());

		return active
				.flatMap(iVersion -> Mono.from(deploymentsDelegate.releaseRepository()
						.getModelProject(modifiedArtifact.getCoordinate().withVersion(iVersion.string())))
						.map(IModelProjectRelease::getTypedCoordinate)
                );
    }

	@Override
	public ILibraryReadRepository libraryRepository() {
		// A new anonymous view is built on each call; it holds no state of its own.
		return new ILibraryReadRepository() {

			@Override
			public Publisher<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint requestHint) {
				// The deployments publisher is passed to switchIfEmpty directly, so its getLibrary
				// is called while the chain is built but subscribed only when the workspace emits
				// nothing.
				return Mono.from(workspaceDelegate.libraryRepository().getLibrary(coordinate, requestHint))
							.switchIfEmpty(Mono.from(deploymentsDelegate.libraryRepository().getLibrary(coordinate, requestHint)));
			}

			@Override
			public Publisher<Coordinate> listLibraries() {
				// distinct uses Coordinate equality, so a library present on both sides is listed
				// once.
				return Flux.merge(workspaceDelegate.libraryRepository().listLibraries(), deploymentsDelegate.libraryRepository().listLibraries()).distinct();
			}
		};
	}

	@Override
	public IReleaseReadRepository releaseRepository() {
		return releaseReadRepository;
	}

	@Override
	public Mono<IVersion> getActiveStreamVersion(String moduleId, String stream) {
		// A workspace release matching the stream reference wins; otherwise the deployments side
		// supplies the active version, whose call is made eagerly but subscribed only on empty.
		return getWorkspaceReleaseVersion(moduleId, stream).switchIfEmpty(deploymentsDelegate.getActiveStreamVersion(moduleId, stream));
	}

	@Override
	public void removeArtifact(TypedCoordinate coordinate)
	{
		// The workspace delegate is not involved in removal.
		this.deploymentsDelegate.removeArtifact(coordinate);
	}

	/**
	 * Routes release reads by version: stream reference versions go to the workspace only, other
	 * versions go to the workspace when it lists a matching release and to deployments otherwise.
	 */
	public class CombinedReleaseReadRepository implements IReleaseReadRepository {

		CombinedReleaseReadRepository() {}

		@Override
		public Publisher<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint requestHint) {
			// No fallback here: if the workspace has no such project, the result is empty.
			if(StreamReferenceVersion.isStreamReferenceVersionString(coordinate.getVersion())){
				return workspaceDelegate.releaseRepository().getModelProject(coordinate, requestHint);
			}
			// The fallback also applies when the workspace lists the release but returns no model
			// project, since switchIfEmpty sees the whole flatMap result.
			return findInWorkspaceRepository(coordinate.getGroup(), coordinate.getVersion())
										.flatMap(exists -> workspaceDelegate.releaseRepository().getModelProject(coordinate, requestHint))
										.switchIfEmpty(deploymentsDelegate.releaseRepository().getModelProject(coordinate, requestHint));
		}

		@Override
		public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {
			if(isStreamReferenceVersion(release)) {
				return workspaceDelegate.releaseRepository().listReleaseModelProjects(release);
			}
			return findInWorkspaceRepository(release.getModuleId(), release.getVersion())
									.flatMap(exists -> workspaceDelegate.releaseRepository().listReleaseModelProjects(release))
									.switchIfEmpty(deploymentsDelegate.releaseRepository().listReleaseModelProjects(release));
		}

		private Flux<ReleaseIdentifier> findInWorkspaceRepository(String moduleId, String version) {
			// Matches by exact version string among the module's workspace releases.
			return Flux.from(workspaceDelegate.releaseRepository().listReleases(moduleId)).filter(release -> version.equals(release.getVersion()));
		}

		@Override
		public Publisher<ReleaseIdentifier> listReleases() {
			// Identifiers present on both sides collapse to one through distinct.
			return Flux.merge(Flux.from(workspaceDelegate.releaseRepository().listReleases()), Flux.from(deploymentsDelegate.releaseRepository().listReleases())).distinct();
		}

		@Override
		public Publisher<IDomainEvent> eventStream() {
			// Unlike the listings, events are merged without removing duplicates.
			return Flux.merge(workspaceDelegate.releaseRepository().eventStream(), deploymentsDelegate.releaseRepository().eventStream());
		}

		@Override
		public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
			return Flux.merge(Flux.from(workspaceDelegate.releaseRepository().listReleases(moduleId)), Flux.from(deploymentsDelegate.releaseRepository().listReleases(moduleId))).distinct();
		}

		/**
		 * Not part of the interface; it omits deployed releases.
		 */
		public Publisher<ReleaseIdentifier> listModelingWorkspaceReleases() {
			return Flux.from(workspaceDelegate.releaseRepository().listReleases());
		}
		
		@Override
		public boolean isFinalized( ReleaseIdentifier releaseIdentifier ) {
			throw new IllegalStateException( "Not implemented" );
		}
	}

	private boolean isStreamReferenceVersion(ReleaseIdentifier releaseIdentifier) {
		return StreamReferenceVersion.isStreamReferenceVersionString(releaseIdentifier.getVersion());
	}

	private	Mono<IVersion> getWorkspaceReleaseVersion(String moduleId, String stream) {
		// The stream name is parsed as a stream reference version, whose string form is compared
		// against workspace release versions.
		IVersion version = StreamReferenceVersion.valueOf(stream);
		// An unknown module makes the resolver emit nothing, so no releases are checked. any()
		// emits false rather than empty when nothing matches, so the filter turns false into empty
		// and the caller's switchIfEmpty can fall back.
		return workspaceModuleResolver.apply(moduleId)
									.flatMap(moduleExists -> {
										return Flux.<ReleaseIdentifier>from(workspaceDelegate.releaseRepository().listReleases(moduleId))
												.any(releaseIdentifier -> releaseIdentifier.getVersion().equals(version.string()))
												.filter(Boolean::booleanValue)
												.map(id -> version);
									});
	}
}
