/*
 * Writes library and model project releases from read repositories into a zip archive laid out as
 * a file-system repository, and returns the coordinates that were actually written. The three
 * public export methods each build a stream of typed coordinates and pass it to
 * writeToZipWithModuleId. With dependencies requested, that stream is first expanded through a
 * dependency tree. writeToZipWithModuleId deletes any existing zip, copies each coordinate found
 * in the source repositories into the archive, and then writes an export.meta entry and module
 * metadata when a context provider is set. Repositories, resolver, provider and metadata are fixed
 * at construction.
 */
package com.zenraren.repository.core.filesystem.exportimport;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolver;
import com.zenraren.repository.core.api.RepositoryDependencyTreeNodeResolver;
import com.zenraren.repository.core.api.export.ArchiveMetaData;
import com.zenraren.repository.core.api.export.IArchiveContextInformationProvider;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.library.ILibraryRepositoryReadApi;
import com.zenraren.repository.core.api.library.LibraryRepositoryReadApiAdapter;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.IReleaseRepositoryReadApi;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.ReleaseRepositoryReadApiAdapter;
import com.zenraren.repository.core.filesystem.LibraryRepositoryFileSystem;
import com.zenraren.repository.core.filesystem.ReleaseRepositoryFileSystem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Mono;

/**
 * Generic exporter for library repository and model project repository files.
 * 
 * Features:
 * <ul>
 * <li>Allow common interface for both repository (library and model)</li>
 * <li>Allow fetching transitive dependencies</li>
 * </ul>
 *
 */
public class RepositoryExporter {

	private static final Logger LOG = LogManager.getLogger(RepositoryExporter.class);
	private final ILibraryRepositoryReadApi libraries;
	/**
	 * Null when built through a library-only constructor. The zip writer then skips model
	 * coordinates, and exportRelease needs this field to list a release's projects.
	 */
	private final IReleaseRepositoryReadApi modelProjects;
	/**
	 * Used only by exportSingle. exportRelease calls resolveDependencies directly and bypasses
	 * this function.
	 */
	private final Function<TypedCoordinate, DependencyTreeNode<?>> dependencyResolver;
	private final IArchiveContextInformationProvider archiveMetaProvider;
	/**
	 * Written into the zip only when archiveMetaProvider is non-null; otherwise it is ignored.
	 */
	private final Optional<ModuleMetaData> moduleMetaData;

	public RepositoryExporter(final IReleaseReadRepository modelProjects, final ILibraryReadRepository libraries,
			final Function<TypedCoordinate, DependencyTreeNode<?>> resolver,
			final IArchiveContextInformationProvider archiveMetaInfoProvider,
			final Optional<ModuleMetaData> moduleMetaData) {
		// A null release repository stays null rather than being wrapped, so the writer's null
		// check can skip model coordinates.
		this.modelProjects = (modelProjects != null) ? new ReleaseRepositoryReadApiAdapter(modelProjects) : null;
		this.libraries = new LibraryRepositoryReadApiAdapter(libraries);
		archiveMetaProvider = archiveMetaInfoProvider;
		this.moduleMetaData = moduleMetaData;
		// A missing resolver falls back to resolution against this exporter's own repositories.
		dependencyResolver = (resolver != null) ? resolver : this::resolveDependencies;
	}

	public RepositoryExporter(final IReleaseReadRepository modelProjects, final ILibraryReadRepository libraries,
			final Function<TypedCoordinate, DependencyTreeNode<?>> resolver,
			final IArchiveContextInformationProvider archiveMetaInfoProvider) {
		this(modelProjects, libraries, resolver, archiveMetaInfoProvider, Optional.empty());
	}

	public RepositoryExporter(final IReleaseReadRepository modelProjects, final ILibraryReadRepository libraries,
			final IArchiveContextInformationProvider archiveMetaInfoProvider,
			final Optional<ModuleMetaData> moduleMetaData) {
		this(modelProjects, libraries, null, archiveMetaInfoProvider, moduleMetaData);
	}

	public RepositoryExporter(final IReleaseReadRepository modelProjects, final ILibraryReadRepository libraries,
			final IArchiveContextInformationProvider archiveMetaInfoProvider) {
		this(modelProjects, libraries, null, archiveMetaInfoProvider, Optional.empty());
	}

	public RepositoryExporter(final ILibraryReadRepository libraries,
			final IArchiveContextInformationProvider archiveMetaProvider,
			final Optional<ModuleMetaData> moduleMetaData) {
		this(null, libraries, null, archiveMetaProvider, moduleMetaData);
	}

	public RepositoryExporter(final ILibraryReadRepository libraries,
			final IArchiveContextInformationProvider archiveMetaProvider) {
		this(null, libraries, null, archiveMetaProvider, Optional.empty());
	}

	/**
	 * Takes already adapted read APIs and always resolves dependencies against them, with no
	 * injectable resolver.
	 */
	public RepositoryExporter(final IReleaseRepositoryReadApi modelProjects, final ILibraryRepositoryReadApi libraries,
			final IArchiveContextInformationProvider archiveMetaInfoProvider,
			final Optional<ModuleMetaData> moduleMetaData) {
		this.modelProjects = modelProjects;
		this.libraries = libraries;
		archiveMetaProvider = archiveMetaInfoProvider;
		this.moduleMetaData = moduleMetaData;
		dependencyResolver = this::resolveDependencies;
	}

	public RepositoryExporter(final IReleaseRepositoryReadApi modelProjects, final ILibraryRepositoryReadApi libraries,
			final IArchiveContextInformationProvider archiveMetaInfoProvider) {
		this(modelProjects, libraries, archiveMetaInfoProvider, Optional.empty());
	}

	/**
	 * Export a library from the repository with all required transitive dependencies.
	 *
	 * @param path
	 *                                    Path of the zip to write into
	 * @param coordinate
	 *                                    Library to export
	 * @param includeDependencies
	 *                                    Include transitive dependencies
	 * @return A stream of coordinates exported
	 */
	public Stream<TypedCoordinate> exportLibrary(final Path path, final ICoordinate coordinate,
			final boolean includeDependencies) {
		// Tagging the coordinate as a library routes it to the library repository in the zip
		// writer.
		final var typedCoord = TypedCoordinate.library(coordinate);
		return exportSingle(path, includeDependencies, typedCoord);
	}

	/**
	 * Export a model project from a specific release of the model project.
	 *
	 * @param zipPath
	 *                                    Path of the zip to write into
	 * @param coordinate
	 *                                    Coordinate specifying the release
	 * @param includeDependencies
	 *                                    Include transitive dependencies
	 * @return A stream of coordinates exported
	 */
	public Stream<TypedCoordinate> exportModelProjectRelease(final Path zipPath, final ICoordinate coordinate,
			final boolean includeDependencies) {
		return exportSingle(zipPath, includeDependencies, TypedCoordinate.model(coordinate));
	}

	/**
	 * Export a whole release. Optionally include full transitive dependencies.
	 *
	 * @param zipPath
	 *                                    Path of the zip to write into
	 * @param release
	 *                                    Identifier of the release to export
	 * @param includeDependencies
	 *                                    Include the whole transitive dependencies
	 * @return A stream of coordinates exported
	 */
	public Stream<TypedCoordinate> exportRelease(final Path zipPath, final ReleaseIdentifier release,
			final boolean includeDependencies) {
		// Each model project in the release is resolved separately, keeping only resolved nodes.
		// distinct then removes coordinates shared by several projects; for example, a library
		// used by two projects is exported once.
		if (includeDependencies) {
			final var releaseCoordinatesIncludingTransitive = modelProjects.listReleaseModelProjects(release)
					.peek(mp -> LOG.debug("Resolving dependencies for {}", mp))
					.flatMap(this::resolveModelProjectDependencies)
					.distinct();

			// The release's module id places module metadata under model-projects/<moduleId>
			// inside the zip.
			return writeToZipWithModuleId(zipPath, releaseCoordinatesIncludingTransitive, release.getModuleId());
		} else {
			// Without dependencies, only the release's own model projects are exported, as model
			// coordinates.
			final Stream<TypedCoordinate> export = modelProjects.listReleaseModelProjects(release)
					.map(ModelProjectReleaseValue::getCoordinate)
					.map(TypedCoordinate::model);

			return writeToZipWithModuleId(zipPath, export, release.getModuleId());
		}
	}

	private Stream<TypedCoordinate> exportSingle(final Path path, final boolean includeDependencies,
			final TypedCoordinate typedCoord) {
		if (includeDependencies) {
			checkDependencyResolver();
			final DependencyTreeNode dependencyTree = dependencyResolver.apply(typedCoord);
			// Unlike the release path, unresolved nodes are not filtered here. A coordinate that
			// cannot be found in the source repositories is dropped later by the writer's Optional
			// filter.
			final Stream<DependencyTreeNode> librariesToImport = dependencyTree.flatten();
			final Stream<TypedCoordinate> imports = librariesToImport
					.map(DependencyTreeNode::getCoordinate)
					.distinct();

			return writeToZip(path, imports);
		} else {
			return writeToZip(path, Stream.of(typedCoord));
		}
	}

	/**
	 * The coordinates are collected inside the archive callback and handed out through an
	 * AtomicReference, because the lambda cannot assign a local variable of this method.
	 */
	Stream<TypedCoordinate> writeToZipWithModuleId(final Path zipPath, final Stream<TypedCoordinate> coordinates,
			final String moduleId) {
		final AtomicReference<List<TypedCoordinate>> zippedCoordinatesReference = new AtomicReference<>();
		try {
			// Removing the old file first means no entries from an earlier export at this path
			// remain in the result.
			Files.deleteIfExists(zipPath);
		} catch (final IOException e) {
			LOG.error("IOException deleting existing release zip: {}", zipPath, e);
			throw new UncheckedIOException(e);
		}
		PathUtils.doInArchive(zipPath, zipRoot -> {
			// The single-use input stream is collected into a list so it can be streamed twice,
			// once for libraries and once for model projects.
			final List<TypedCoordinate> toImport = coordinates.collect(Collectors.toList());
			final var zipRepositoryLibraries = new LibraryRepositoryFileSystem(zipRoot, false);
			final var zipRepositoryModelProject = new ReleaseRepositoryFileSystem(zipRoot, false);

			// Lazy pipeline: nothing is written until the concat below is collected. A coordinate
			// missing from the source library repository is silently dropped, so it does not
			// appear in the returned list.
			final var addLib = toImport.stream()
					.filter(x -> libraries != null)
					.filter(TypedCoordinate::isLibrary)
					.peek(n -> LOG.trace("Loading library {}", n.getCoordinate()))
					.map(libCoord -> libraries.getLibrary(Coordinate.of(libCoord)))
					.filter(Optional::isPresent)
					.map(Optional::get)
					.peek(lib -> LOG.debug("Adding library {} to zip '{}'", lib::getCoordinate, () -> zipPath))
					.map(lib -> zipRepositoryLibraries.addLibrary(Mono.just(lib)).block())
					.map(ILibrary::getTypedCoordinate

					);

			// This pipeline is empty when no release repository was configured, so model
			// coordinates are then ignored.
			final var addModelProject = toImport.stream()
					.filter(x -> modelProjects != null)
					.filter(TypedCoordinate::isModel)
					.peek(n -> LOG.trace("Loading {}", n.getCoordinate()))
					.map(modelCoordinate -> modelProjects.getModelProject(Coordinate.of(modelCoordinate)))
					.filter(Optional::isPresent)
					.map(Optional::get)
					.peek(modelProject -> LOG.debug("Adding model project {} to zip '{}'", modelProject::getCoordinate,
							() -> zipPath))
					.map(modelProject -> zipRepositoryModelProject.addModelProjectRelease(Mono.just(modelProject))
							.block())
					.map(IModelProjectRelease::getTypedCoordinate);

			// The terminal collect drives both pipelines in sequence, writing all libraries before
			// any model project.
			final List<TypedCoordinate> zippedCoordinates = Stream.concat(addLib, addModelProject)
					.collect(Collectors.toList());

			LOG.debug("Coordinates in zip: {}", zippedCoordinates);
			zippedCoordinatesReference.set(zippedCoordinates);
			// An IOException while writing metadata is only logged. The coordinates already
			// written are still returned.
			try {
				if (archiveMetaProvider != null) {
					// Metadata is built from the context provider and stamped with the export date
					// before being serialized.
					final ArchiveMetaData archiveMetaInformation = new ArchiveMetaData(archiveMetaProvider)
							.addExportDate();
					Files.copy(new ByteArrayInputStream(archiveMetaInformation.build().get()),
							zipRoot.resolve("export.meta"), StandardCopyOption.REPLACE_EXISTING);
					// Module metadata goes to model-projects/<moduleId> when an id is given, for
					// example model-projects/m1 for "m1". Single-item exports pass null and write
					// it at the zip root.
					final Path modulePath = StringUtils.isNotEmpty(moduleId) ? zipRoot
							.resolve("model-projects/")
							.resolve(moduleId)
							: zipRoot;
					moduleMetaData.ifPresent(metaData -> DescriptorSerializerSupport.moduleMetaDataJsonSerializer()
							.writeToFile(modulePath, metaData));
				}
			} catch (final IOException e1) {
				LOG.error("IOError writing to export zip: {}", zipPath);
			}
		});
		// The result lists the items found and written, not the coordinates that were requested.
		return zippedCoordinatesReference.get().stream();
	}

	private Stream<TypedCoordinate> writeToZip(final Path zipPath, final Stream<TypedCoordinate> coordinate) {
		// A null module id puts module metadata at the zip root.
		return writeToZipWithModuleId(zipPath, coordinate, null);
	}

	/**
	 * Always uses the repository-based resolver, not the injected one. Only nodes whose status is
	 * resolved are kept.
	 */
	private Stream<TypedCoordinate> resolveModelProjectDependencies(final ModelProjectReleaseValue v) {
		checkDependencyResolver();
		final var typedCoordinate = TypedCoordinate.model(v.getCoordinate());
		return resolveDependencies(typedCoordinate)
				.flatten()
				.filter(n -> n.getNodeData().getStatus().isResolved())
				.map(DependencyTreeNode::getCoordinate)
				.distinct()
				.peek(c -> LOG.trace("Resolved dependency: {} -> {}", v.getCoordinate(), c));
	}

	/**
	 * Builds a new tree resolver over both repositories on every call.
	 */
	DependencyTreeNode<?> resolveDependencies(final TypedCoordinate typedCoordinate) {
		return DependencyTreeResolver.create(new RepositoryDependencyTreeNodeResolver(modelProjects, libraries))
				.resolve(typedCoordinate, DependencyResolutionSettings.of(dependencyFilter(), false));
	}

	/**
	 * Follows only LIBRARY-type dependencies in DEFAULT or TEST scope, so other model project
	 * dependencies and other scopes are not traversed.
	 */
	private Predicate<IDependency> dependencyFilter() {
		final Predicate<IDependency> typePredicate = dep -> dep.getType().equals(CoordinateType.LIBRARY);
		return Dependencies.forScopes(IDependency.Scope.DEFAULT, IDependency.Scope.TEST).and(typePredicate);
	}

	private void checkDependencyResolver() {
		if (dependencyResolver == null) {
			throw new IllegalStateException(
					"Dependency Resolver is null. Cannot fetch transitive dependencies");
		}
	}
}
