/*
 * Local repository built from two filesystem stores under one work directory: one holds libraries
 * and one holds model project releases. A coordinate is resolved by its type. Model projects also
 * have their dependency descriptor resolved, and that descriptor is written back to disk. New
 * artifacts are turned into create commands for the matching store. Change notifications come from
 * the model project store's event stream merged with the events of a RepositoryDiff. The
 * constructor wires stale-binary cleanup, remote connections, offline switching and an optional
 * resynchronization when a reconnect event is received on the global event bus.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.eventbus.simple.EventBusSingleton;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.readwrite.DependencyDescriptorSerializerSupport;
import com.zenraren.dependency.management.api.resolution.DependencyDescriptorResolutionResult;
import com.zenraren.dependency.management.api.resolution.IDependencyDescriptorResolver;
import com.zenraren.repository.core.api.ArtifactModifiedEvent;
import com.zenraren.repository.core.api.IReleaseRepositoryArtifact;
import com.zenraren.repository.core.api.IRemoteRepository;
import com.zenraren.repository.core.api.IRepository;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.ResolvedArtifact;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.api.library.LibraryEvent;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ReleaseEvent;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * The local, filesystem repo. This contains a library repository and a model project repository.
 *
 */

public class FileSystemArtifactRepository implements IRepository {
	
	private static final Logger LOG = LogManager.getLogger(FileSystemArtifactRepository.class);

	/**
	 * toArtifactModifiedEvent returns this for any event outside the four mapped types, so the
	 * change stream gets a NONE modification instead of null.
	 */
	private static final ArtifactModifiedEvent NULL_EVENT =
			new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.NONE, TypedCoordinate.model("0", "0", "0"),
					null);
	
	private final Path baseDir;
	private final LibraryRepositoryFileSystem libraryRepository;
	private final ReleaseRepositoryFileSystem modelProjectRepository;
	/**
	 * This field is not final because withDependencyDescriptorResolver can replace it after
	 * construction. Every later model project resolution uses whichever resolver was set last.
	 */
	private IDependencyDescriptorResolver dependencyDescriptorResolver;
	private RepositoryDiff repositoryDiff;
	private BooleanSupplier offlineModeSupplier;
	private FileSystemRepositoryConfiguration configuration;
	
	public FileSystemArtifactRepository(FileSystemRepositoryConfiguration configuration) {
		this.configuration = configuration;
		dependencyDescriptorResolver = configuration.getDependencyDescriptorResolver();
		baseDir = configuration.getWorkDir();
		offlineModeSupplier = configuration.getOfflineSupplier();

		libraryRepository = new LibraryRepositoryFileSystem(baseDir, true);
		ILibraryReadRepository externalLibraryRepository = configuration.getExternalLibraryRepository();
		// Stale binaries are cleaned before the remote store is connected, so the cleanup runs
		// only over what is already on disk locally.
		if (configuration.isCleanupStaleBinariesOnInit()) {
			libraryRepository.cleanupStaleBinaries();
		}
		if (externalLibraryRepository != null) {
			libraryRepository.connectRemote(externalLibraryRepository);
			// The offline-mode supplier is attached only when the external repository is an
			// IRemoteRepository. Other external read repositories are connected without it.
			if (externalLibraryRepository instanceof IRemoteRepository) {
				libraryRepository.setSkipRemoteSupplier(offlineModeSupplier);
			}
		}
		
		modelProjectRepository = new ReleaseRepositoryFileSystem(baseDir, true);
		if (configuration.isCleanupStaleBinariesOnInit()) {
			modelProjectRepository.cleanupStaleBinaries();
		}
		modelProjectRepository.setFileSystemPollingInterval(configuration.getFileSystemPollingInterval());
		IReleaseReadRepository externalReleaseRepository = configuration.getExternalModelProjectRepository();
		if (externalReleaseRepository != null) {
			modelProjectRepository.connectRemote(externalReleaseRepository);
			if (externalReleaseRepository instanceof IRemoteRepository) {
				modelProjectRepository.setSkipRemoteSupplier(offlineModeSupplier);
			}
		}
		
		// The diff covers only the model project store. Events it produces reach subscribers
		// through artifactChangeStream, where they are merged in.
		repositoryDiff = new RepositoryDiff(modelProjectRepository);
		if (configuration.isSynchronizeWithRemote()) {
			// The subscription exists only when synchronization is enabled in the configuration.
			// Each reconnect event on this topic reruns the full difference build and processing.
			EventBusSingleton.GLOBAL.get().subscribe("core.client.repository.reconnect", event -> {
				LOG.info("Synchronizing between local and remote repository after remote reconnect");
				repositoryDiff.buildAndProcessDifferences();
			});
		}
	}
	
	@Override
	public Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coordinate, RepositoryRequestHint requestHint) {
		LOG.debug("Resolving artifact {}", coordinate);
		
		// A coordinate that is neither a library nor a model produces an error Mono rather than a
		// thrown exception, so callers see the failure as an error signal.
		if (coordinate.isLibrary()) {
			return resolveLibrary(coordinate, requestHint);
		} else if (coordinate.isModel()) {
			return resolveModelProject(coordinate, requestHint);
		}
		
		return Mono.error(new IllegalStateException("Unknown coordinate type"));
	}
	
	/**
	 * If the store finds no release, the result is an empty Mono. Otherwise the descriptor is
	 * resolved over all scopes inside map. An UnresolvedDependenciesException thrown there is
	 * delivered as an error signal on the returned Mono.
	 */
	protected Mono<ResolvedArtifact> resolveModelProject(TypedCoordinate coordinate, RepositoryRequestHint requestHint) {
		return Mono.from(modelProjectRepository.getModelProject(coordinate.getCoordinate(), requestHint))
			.map(m -> new ResolvedArtifact(m, resolveDependencyDescriptor(m.getDependencies(), coordinate, Dependencies.allScopes())
				.orElse(null)));
	}
	
	protected Mono<ResolvedArtifact> resolveLibrary(TypedCoordinate coordinate, RepositoryRequestHint requestHint) {
		return Mono.from(libraryRepository.getLibrary(coordinate.getCoordinate(), requestHint))
			.map(ResolvedArtifact::new);
	}
	
	/**
	 * Asks the configured resolver to resolve the descriptor under the given filter. On success,
	 * it writes the resolved descriptor into the model project layout under the classifier
	 * "resolution"/"dependencies", keyed by the descriptor's "resolution" property. For example, a
	 * descriptor without that property is written under "0". This disk write happens on every
	 * successful model project resolution. When nothing resolves, it throws instead of returning
	 * an empty Optional.
	 */
	private Optional<DependencyDescriptorResolved> resolveDependencyDescriptor(IDependencyDescriptor dependencies, TypedCoordinate coordinate,
			Predicate<IDependency> filter) {
		DependencyDescriptorResolutionResult dependencyDescriptorResolutionResult =
			dependencyDescriptorResolver.resolveDependencyDescriptor(coordinate, dependencies, filter);
		Optional<DependencyDescriptorResolved> dependencyDescriptorResolved =
			dependencyDescriptorResolutionResult.getResolvedDescriptor();
		
		if (dependencyDescriptorResolved.isPresent()) {
			IDependencyDescriptor resolvedDependencyDescriptor = dependencyDescriptorResolved.get();
			// Missing property defaults to "0", so the path is always computable.
			String resolution = resolvedDependencyDescriptor.getProperties().getOrDefault("resolution", "0");
			Path resolvedDependencies = modelProjectRepository.getLayout().pathToClassifierArtifact(coordinate,
				"resolution", "dependencies", Optional.of(resolution));
			
			DependencyDescriptorSerializerSupport.defaultWriter().writeToPath(resolvedDependencyDescriptor,
				resolvedDependencies);
			
			return dependencyDescriptorResolved;
		} else {
			throw new UnresolvedDependenciesException(coordinate.getCoordinate(), dependencyDescriptorResolutionResult);
		}
	}
	
	/**
	 * The input stream must not be null. For libraries, only dependencies that are already
	 * IDependencyResolved are kept; any others are dropped silently. For models, the descriptor is
	 * typed EXTENSION with every dependency, and the release stream is derived by parsing the
	 * coordinate's version. Any other coordinate type throws at call time rather than returning an
	 * error Mono.
	 */
	public Mono<IReleaseRepositoryArtifact> addArtifact(IDependencyDescriptor dependencies, InputStream inputStream, TypedCoordinate coordinate) {
		Check.notNull(inputStream, "inputStream");
		LOG.debug("Adding artifact {}", coordinate);
		
		switch (coordinate.getType()) {
			case LIBRARY:
				LibraryCreateCommand createLibrary = LibraryCreateCommand
						.builder()
						.coordinate(coordinate.getCoordinate())
						.dependencies(dependencies.getDependencies().stream().filter(IDependencyResolved.class::isInstance)
								.map(IDependencyResolved.class::cast).collect(Collectors.toList()))
						.binary(Binaries.forInputStreamToBytes(inputStream, RepositoryMediaType.MT_JAVA_ARCHIVE.toValue(), true))
						.build();
				return libraryRepository.addLibrary(Mono.just(createLibrary)).cast(IReleaseRepositoryArtifact.class);
			case MODEL:
				ModelProjectReleaseCreateCommand command = ModelProjectReleaseCreateCommand
						.builder()
						.coordinate(coordinate.getCoordinate())
						.binary(Binaries.forInputStreamToBytes(inputStream, RepositoryMediaType.MT_JAVA_ARCHIVE.toValue(), true))
						.descriptor(new ModelProjectDescriptorValue(ModelProjectType.EXTENSION, dependencies.getDependencies()))
						.stream(VersionSupport.valueOf(coordinate.getVersion()).getStream())
						.build();
				return modelProjectRepository.addModelProjectRelease(Mono.just(command))
						.cast(IReleaseRepositoryArtifact.class);
			default:
				throw new IllegalStateException("No repository for " + coordinate.getType());
		}
	}
	
	@Override
	public void removeArtifact(TypedCoordinate coordinate) {
		LOG.debug("Deleting artifact {}", coordinate);
		// Only model releases are deleted. For a library coordinate, the deletion is logged and
		// nothing else happens.
		if (coordinate.getType().equals(CoordinateType.MODEL)) {
			modelProjectRepository.deleteModelProjectRelease(coordinate.getCoordinate());
		}
	}
	
	/**
	 * Add a model project to the model project repository
	 *
	 * @param modelProjectCreate The model project to add
	 * @return The model project added
	 */
	public Mono<IReleaseRepositoryArtifact> addModelProject(Mono<IModelProjectRelease> modelProjectCreate) {
		return modelProjectRepository.addModelProjectRelease(modelProjectCreate)
				.cast(IReleaseRepositoryArtifact.class);
	}
	
	/**
	 * Get the local repository base path
	 *
	 * @return The base path of the local repository
	 */
	public Path getRepositoryRoot() {
		return baseDir;
	}
	
	/**
	 * Get the library repository
	 *
	 * @return The library repository
	 */
	public LibraryRepositoryFileSystem getLibraryRepository() {
		return libraryRepository;
	}
	
	/**
	 * Get the model project repository
	 *
	 * @return The model project repository
	 */
	public ReleaseRepositoryFileSystem getModelProjectRepository() {
		return modelProjectRepository;
	}
	
	@Override
	public Publisher<ArtifactModifiedEvent> artifactChangeStream() {
		// Events from the model project store pass through artifactChangeEvents and are then
		// mapped. Events from the diff publisher are merged in as they are, without that filter.
		return Flux
				.from(modelProjectRepository.eventStream())
				.filter(this::artifactChangeEvents)
				.map(this::toArtifactModifiedEvent)
				.mergeWith(repositoryDiff.eventPublisher());
	}

	/**
	 * map a {@link IDomainEvent} to an {@link ArtifactModifiedEvent}.
	 *
	 * @param event the event to map
	 * @return the argument event mapped to an ArtifactModifiedEvent
	 */
	ArtifactModifiedEvent toArtifactModifiedEvent(IDomainEvent event) {
		// Created maps to ARTIFACT_ADDED, deleted to ARTIFACT_REMOVED, and both release and
		// library updates to ARTIFACT_MODIFIED. The coordinate is typed as model or library
		// according to the event's origin.
		if (event instanceof ReleaseEvent.ModelProjectReleaseCreated) {
			ReleaseEvent.ModelProjectReleaseCreated e = ((ReleaseEvent.ModelProjectReleaseCreated) event);
			return new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_ADDED, TypedCoordinate.model(e.getCoordinate()), e);
		} else if (event instanceof ReleaseEvent.ModelProjectReleaseDeleted) {
			ReleaseEvent.ModelProjectReleaseDeleted e = ((ReleaseEvent.ModelProjectReleaseDeleted) event);
			return new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED, TypedCoordinate.model(e.getCoordinate()), e);
		} else if (event instanceof ReleaseEvent.ModelProjectReleaseUpdated) {
			ReleaseEvent.ModelProjectReleaseUpdated e = ((ReleaseEvent.ModelProjectReleaseUpdated) event);
			return new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED, TypedCoordinate.model(e.getCoordinate()), e);
		} else if (event instanceof LibraryEvent.LibraryUpdated) {
			LibraryEvent.LibraryUpdated e = ((LibraryEvent.LibraryUpdated) event);
			return new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED, TypedCoordinate.library(e.getCoordinate()), e);
		} else {
			LOG.warn("Got unknown event to process {} - returning NULL_EVENT", event);
			return NULL_EVENT;
		}
	}

	/**
	 * test function to ensure only the required artifact manipulation events are processed in {@link FileSystemArtifactRepository#toArtifactModifiedEvent(IDomainEvent)}
	 *
	 * @param event the event to test
	 * @return true if the event argument needs to be processed or false otherwise.
	 */
	boolean artifactChangeEvents(IDomainEvent event) {
		// This filter must list the same event types as the instanceof chain in
		// toArtifactModifiedEvent. Adding a type to only one of them would either drop the event
		// or map it to NULL_EVENT.
		return (event instanceof ReleaseEvent.ModelProjectReleaseCreated) ||
				(event instanceof ReleaseEvent.ModelProjectReleaseDeleted) ||
				(event instanceof ReleaseEvent.ModelProjectReleaseUpdated) ||
				(event instanceof LibraryEvent.LibraryUpdated);
	}
	
	/**
	 * Kept for older callers. It has the same effect as withDependencyDescriptorResolver but
	 * returns nothing.
	 */
	@Deprecated
	public void withDependencyDescriptorResolvedProvider(IDependencyDescriptorResolver resolver) {
		withDependencyDescriptorResolver(resolver);
	}
	
	/**
	 * Returns this so the call can be chained after construction.
	 */
	public FileSystemArtifactRepository withDependencyDescriptorResolver(IDependencyDescriptorResolver resolver) {
		dependencyDescriptorResolver = resolver;
		return this;
	}
	
	@Override
	public ILibraryReadRepository libraryRepository() {
		return libraryRepository;
	}
	
	@Override
	public IReleaseReadRepository releaseRepository() {
		return modelProjectRepository;
	}
	
	@Override
	public Mono<IVersion> getActiveStreamVersion(String moduleId, String stream) {
		// Lists every release of the module and parses each version. It keeps only versions whose
		// stream equals the argument, sorts them with VersionSupport.Compare.DESC and takes the
		// first. The sort waits for the whole listing to finish. If no release matches the stream,
		// the result is empty.
		return Flux.<ReleaseIdentifier>from(modelProjectRepository.listReleases(moduleId))
			.map(ReleaseIdentifier::getVersion)
			.map(VersionSupport::valueOf)
			.filter(version -> version.getStream().equals(stream))
			.sort(VersionSupport.Compare.DESC)
			.next();
	}

	@SuppressWarnings("serial")
	public static class UnresolvedDependenciesException extends RuntimeException {
		
		private static final long serialVersionUID = 1L;
		private final Coordinate coordinate;
		/**
		 * The resolution result is transient, so it is not serialized, and a deserialized copy of
		 * this exception has it as null.
		 */
		private final transient DependencyDescriptorResolutionResult resolutionResult;
		
		public UnresolvedDependenciesException(Coordinate coordinate, DependencyDescriptorResolutionResult resolutionResult) {
			// The message includes the unresolved entries of the result, so a log line alone shows
			// what failed.
			super("Unresolved dependencies found for " + coordinate + " Unresolved: " + resolutionResult.getUnresolved());
			this.coordinate = coordinate;
			this.resolutionResult = resolutionResult;
		}
		
		public DependencyDescriptorResolutionResult getResolutionResult() {
			return resolutionResult;
		}
		
		public Coordinate getCoordinate() {
			return coordinate;
		}
	}

	@Override
	public String toString() {
		// The repository describes itself by its configuration alone.
		return String.format("%s", configuration);
	}
}
