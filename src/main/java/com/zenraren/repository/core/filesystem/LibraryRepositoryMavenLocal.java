/*
 * Resolves libraries from a directory laid out as a Maven repository as a read-only repository, by
 * default the user's local one. getLibrary looks up the jar for a coordinate through the inherited
 * readFromMavenRepository, which yields paths keyed "Binary" and optionally "Source". A missing
 * artifact gives an empty Mono. When the request hint carries an if-modified-since instant, the
 * binary's file time decides whether anything is returned. The library is built lazily on
 * subscription, and only rule-model binaries get a resolved dependency descriptor; adding and
 * listing libraries throw at once.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.ArtifactType;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.ILibraryRepository;
import com.zenraren.repository.core.filesystem.maven.MavenLayoutRepository;
import com.zenraren.repository.core.filesystem.resource.ArtifactUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Mono;

/**
 * Repository for reading {@link ILibrary}s from a maven repository.
 *
 * @see ILibraryRepository
 * @see ILibrary
 */
class LibraryRepositoryMavenLocal extends MavenLayoutRepository implements ILibraryRepository {

	private static final Logger LOG = LogManager.getLogger(LibraryRepositoryMavenLocal.class);

	/**
	 * The path of the maven repository root.
	 *
	 * @param repoRoot the root path. Cannot be {@code null}.
	 */
	public LibraryRepositoryMavenLocal(Path repoRoot) {
		// The null check runs before the superclass sees the root, so a null path fails here with
		// the given label.
		super(Check.notNull(repoRoot, "repoRoot Path"));
	}

	/**
	 * Using the default maven user repo path resolved from the system parameter {@code "user.home"}:
	 * <pre>
	 *     $SYSTEM_PARAMETER_USER_HOME/.m2/repository
	 * </pre>
	 */
	public LibraryRepositoryMavenLocal() {
		this(defaultUserMavenRepo());
	}

	/**
	 * Resolved from the system parameter {@code "user.home"}
	 *
	 * @return the default user maven repository
	 */
	private static Path defaultUserMavenRepo() {
		// The result is the user.home directory with .m2/repository appended as child elements;
		// the property is read each time the no-argument constructor runs.
		return Paths.get(System.getProperty("user.home"), "/.m2/repository");
	}

	@Override
	public Mono<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint requestHint) {
		return resolve(coordinate, requestHint);
	}

	private Mono<ILibrary> resolve(ICoordinate artifactCoord, RepositoryRequestHint requestHint) {
		Map<String, Path> mavenRepoPaths =
				readFromMavenRepository(artifactCoord, RepositoryMediaType.MT_JAVA_ARCHIVE.getFileExtension());
		// justOrEmpty turns a null map into an empty Mono and the filter does the same for an
		// empty map, so an unknown coordinate completes without a value rather than with an error.
		return Mono.justOrEmpty(mavenRepoPaths)
				.filter(paths -> !paths.isEmpty())
				.flatMap(paths -> toRepositoryArtifact(artifactCoord, requestHint, paths));
	}

	private Mono<ILibrary> toRepositoryArtifact(ICoordinate artifactCoord, RepositoryRequestHint requestHint, Map<String, Path> paths) {
		try {
			// Without a hint, or without its if-modified-since instant, the check is skipped and
			// the library is always produced.
			if (requestHint != null && requestHint.getIfModifiedSince() != null) {
				Path binaryPath = paths.get("Binary");
				FileTime lastModifiedTs = Files.getLastModifiedTime(binaryPath);
				Instant fileLastModified = lastModifiedTs.toInstant();
				// compareTo is positive only when the file is strictly later than the hint, so a
				// file stamped exactly at the hint instant counts as unmodified and yields an
				// empty Mono.
				boolean modified = fileLastModified.compareTo(requestHint.getIfModifiedSince()) >= 1;
				if (!modified) return Mono.empty();
			}
			// fromSupplier defers type detection, descriptor reading and construction until
			// subscription, and failures thrown there surface as the Mono's error signal.
			return Mono.fromSupplier(() -> createRepositoryArtifact(artifactCoord, paths));
		} catch (IOException e) {
			// Only the file-time read above can reach this catch; the failure is delivered as an
			// error signal wrapped in an unchecked exception.
			return Mono.error(new UncheckedIOException(e));
		}
	}

	private ILibrary createRepositoryArtifact(ICoordinate artifactCoord, Map<String, Path> paths) {
		// The library receives this library-typed copy of the coordinate rather than the incoming
		// ICoordinate.
		final TypedCoordinate typedCoordinate = TypedCoordinate.of(Coordinate.of(artifactCoord), CoordinateType.LIBRARY);
		final Path binaryPath = paths.get("Binary");
		// The artifact type is detected from the binary's content, which ArtifactUtil opens
		// through an IO-wrapping supplier.
		final Optional<ArtifactType> type = ArtifactUtil.getType(Suppliers.ioOperation(() -> Files.newInputStream(binaryPath)));
		final Optional<DependencyDescriptorResolved> dependencyDescriptor = readDependencyDescriptor(binaryPath, type, artifactCoord);
		final PathBinary pathBinary = Binaries.forPath(binaryPath);
		PathBinary sourceBinary = null;
		// The source jar is optional; without a "Source" entry the library gets a null source
		// binary.
		if (paths.containsKey("Source")) {
			sourceBinary = Binaries.forPath(paths.get("Source"));
		}
		LOG.info("Resolved {} in maven repository: {}", artifactCoord, pathBinary);
		// The library's timestamp is the binary's last-modified time in epoch milliseconds, and a
		// missing descriptor is passed as null.
		return new FileSystemLibrary(typedCoordinate.getCoordinate(), pathBinary, sourceBinary, dependencyDescriptor
				.orElse(null), Instant.ofEpochMilli(pathBinary.getLastModifiedTime()));
	}

	private Optional<DependencyDescriptorResolved> readDependencyDescriptor(Path path, Optional<ArtifactType> type, ICoordinate artifact) {
		Optional<DependencyDescriptorResolved> dependencyDescriptor = Optional.empty();
		// Only rule-model binaries carry a descriptor; any other or undetected type returns empty
		// without reading the archive.
		if (type.orElse(null) == ArtifactType.RULE_MODEL) {
			// The descriptor read from the archive is rebound to this artifact's coordinate,
			// keeping its library dependencies and properties.
			dependencyDescriptor = ArtifactUtil.readDependencyDescriptor(path)
					.map(d -> DependencyDescriptorResolved.resolved(Coordinate.of(artifact), d.getLibraryDependencies(), d.getProperties()));
		}
		if (!dependencyDescriptor.isPresent()) {
		}
		return dependencyDescriptor;
	}

	@Override
	public Publisher<ILibrary> addLibrary(Publisher<? extends ILibrary> create) {
		// The exception is thrown on the call itself, not delivered through a returned publisher.
		throw new IllegalStateException("Operation not supported.");
	}

	public Publisher<Coordinate> listLibraries() {
		throw new IllegalStateException("Not implemented for maven repository");
	}
}
