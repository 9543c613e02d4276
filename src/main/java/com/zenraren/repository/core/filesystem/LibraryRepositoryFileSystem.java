/*
 * Stores libraries on the local filesystem and serves them, with an optional remote read
 * repository behind it. Every write goes through storeOrOverwrite. Under a per-coordinate lock it
 * writes the binary, the optional source, a dependency descriptor named by the binary's checksum
 * and a meta file. It then sends a write event and builds the result through createDomainObject.
 * getLibrary reads the meta file and uses the hint, the snapshot flag and local presence to decide
 * whether to ask the remote. Remote results are copied to disk by the same write path; otherwise
 * the library is loaded from disk. listLibraries walks the base directory, and
 * cleanupStaleBinaries reads the stored meta of each coordinate it yields.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.eventbus.simple.EventBusSingleton;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.readwrite.DependencyDescriptorSerializerSupport;
import com.zenraren.repository.core.api.IRepositoryLayout;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.library.ILibraryRepository;
import com.zenraren.repository.core.api.library.LibraryRepositoryLayouts;
import com.zenraren.repository.core.api.library.LibraryValue;
import com.zenraren.repository.core.api.release.RevisionReference;

import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Represents a library repository on the local filesystem.
 * <p>
 * Each Library is stored as a binary file, an optional source file, a dependency description (see
 * {@link DependencyDescriptorSerializerSupport}) and a meta file describing the binary.
 */
public class LibraryRepositoryFileSystem extends FileSystemRepositoryBase<ILibrary> implements ILibraryRepository {

  private static final Logger LOG = LogManager.getLogger(LibraryRepositoryFileSystem.class);

  /**
   * Stays null until connectRemote is called; while null, getLibrary never asks a remote.
   */
  private ILibraryReadRepository remoteLibraryRepository;

  /**
   * Creates a new {@link LibraryRepositoryFileSystem}.
   *
   * @param layout layout of the filesystem repository
   */
  public LibraryRepositoryFileSystem(final IRepositoryLayout layout) {
    super(layout);
  }

  /**
   * Creates a new {@link LibraryRepositoryFileSystem}.
   *
   * @param basePath directory of the filesystem repository
   * @param readonly if the filesystem repository is readOnly
   */
  public LibraryRepositoryFileSystem(final Path basePath, final boolean readonly) {
    this(LibraryRepositoryLayouts.getLayout(basePath, "libraries", readonly));
  }

  /**
   * Creates a new {@link LibraryRepositoryFileSystem}.
   *
   * @param basePath directory of the filesystem repository
   */
  public LibraryRepositoryFileSystem(final Path basePath) {
    this(basePath, false);
  }

  @Override
  public Mono<ILibrary> addLibrary(final Publisher<? extends ILibrary> lib) {
    // Nothing is stored until the Mono is subscribed. Mono.from uses only the first library the
    // publisher emits, and the store time is taken at that moment with Instant.now().
    return Mono.from(lib)
        .map(command -> this.storeOrOverwrite(command.getCoordinate(),
            command.getDependencies(),
            command.getBinary(),
            command.getSource(),
            Instant.now()))
        .filter(Optional::isPresent)
        .map(Optional::get);
  }

  /**
   * Passing null disconnects the remote again, because isRemoteRepoEnabled checks for null.
   */
  public void connectRemote(final ILibraryReadRepository remoteRepository) {
    this.remoteLibraryRepository = remoteRepository;
  }

  /**
   * Returns empty when no descriptor file exists, so callers can fall back to a default
   * descriptor.
   */
  protected Optional<IDependencyDescriptor> readDescriptor(final Path descriptorPath) {
    if (PathUtils.exists(descriptorPath)) {
      return Optional.of(DependencyDescriptorSerializerSupport.defaultReader()
          .readDependencyDescriptorResolved(descriptorPath));
    }
    return Optional.empty();
  }

  /**
   * @see ILibraryReadRepository#getLibrary(Coordinate, RepositoryRequestHint)
   */
  @Override
  public Mono<ILibrary> getLibrary(final Coordinate coordinate, final RepositoryRequestHint hint) {
    // Returns null when no meta file exists for the coordinate; that case is handled below.
    LibraryValue libraryMeta = this.readFileMetaFromFilesystem(coordinate, LibraryValue.class);

    // Three-valued: TRUE forces a remote lookup, FALSE forbids one, and null (no hint or no value)
    // lets the checks below decide.
    final Boolean remoteCheck = Optional.ofNullable(hint)
        .map(RepositoryRequestHint::getRemoteCheck)
        .orElse(null);
    // Examples: with a null hint, a release whose binary is on disk stays local. A snapshot
    // coordinate, or a binary missing from disk, makes the remote a candidate.
    final boolean checkRemoteRepo = remoteCheck == Boolean.TRUE
        || coordinate.isSnapshotVersion()
        || !existsInLocalRepo(coordinate, libraryMeta);

    if (libraryMeta == null) {
      // Placeholder meta with epoch timestamps, so Instant.parse below and in
      // getFromRemoteRepository still gets a valid "1970-01-01T00:00:00Z".
      libraryMeta = LibraryValue.builder()
          .coordinate(coordinate)
          .binary(BINARY_META_UNDEFINED)
          .createdAt(Instant.ofEpochMilli(0).toString())
          .modifiedAt(Instant.ofEpochMilli(0).toString())
          .build();
    }
    final BinaryMeta binaryMeta = libraryMeta.getBinary();
    final Instant timestamp = Instant.parse(libraryMeta.getModifiedAt());
    // Only a Supplier is built here, so the disk read happens only if no remote lookup is chosen,
    // when the Mono is subscribed.
    final Supplier<ILibrary> fromFilesystem = this.loadFromFilesystem(coordinate,
        binaryMeta,
        libraryMeta.getSource(),
        timestamp,
        null,
        false);
    // The remote is used only when all three hold: the hint does not forbid it, a remote is
    // connected and not skipped, and checkRemoteRepo is true.
    if (remoteCheck != Boolean.FALSE && isRemoteRepoEnabled() && checkRemoteRepo) {
      return getFromRemoteRepository(remoteLibraryRepository, coordinate, libraryMeta, hint);
    }
    return Mono.fromSupplier(fromFilesystem);
  }

  private boolean existsInLocalRepo(final Coordinate coordinate, final LibraryValue libraryMeta) {
    try {
      // Without meta, the binary path is guessed with the "jar" extension and no checksum.
      return PathUtils.exists(getLayout().pathToBinaryArtifact(coordinate,
          Optional.ofNullable(libraryMeta)
              .map(meta -> meta.getBinary().getFileExtension())
              .orElse("jar"),
          Optional.ofNullable(libraryMeta)
              .map(meta -> meta.getBinary().getChecksumShort())));
    } catch (final UncheckedIOException e) {
      // A failed path lookup counts as "not local", which makes the remote a candidate.
      return false;
    }
  }

  private boolean isRemoteRepoEnabled() {
    return remoteLibraryRepository != null && !isSkipRemote();
  }

  @Override
  protected ILibrary createDomainObject(final Coordinate coordinate,
      final Map<String, IBinary> binaries,
      final Instant timestamp,
      final RevisionReference revisionReference,
      final boolean finalized) {

    // The "source" key is absent when no source was stored, so librarySource may be null. The
    // "binary" entry is required, because its checksum is read next.
    final IBinary libraryBinary = binaries.get("binary");
    final IBinary librarySource = binaries.get("source");

    // The descriptor path is keyed by the binary checksum. A missing file falls back to a resolved
    // descriptor built from the coordinate alone.
    final IDependencyDescriptor d = readDescriptor(
        this.getDependencyDescriptorPath(coordinate, libraryBinary.getChecksumShort()))
        .orElseGet(() -> DependencyDescriptorResolved.resolved(coordinate));

    // Guards the cast below; a descriptor of another type fails here with the coordinate in the
    // message.
    Check.that(d instanceof DependencyDescriptorResolved,
        "Expected %s for %s",
        DependencyDescriptorResolved.class.getName(),
        coordinate);

    // Both binaries must be PathBinary for the casts into FileSystemLibrary; a null source passes
    // the check.
    checkBinaryType(libraryBinary);
    checkBinaryType(librarySource);

    return new FileSystemLibrary(coordinate,
        (PathBinary) libraryBinary,
        (PathBinary) librarySource,
        (DependencyDescriptorResolved) d,
        timestamp);
  }

  private void checkBinaryType(final IBinary binary) {
    if (binary != null) {
      Check.that(binary instanceof PathBinary, "Expected PathBinary: %s", binary);
    }
  }

  private Mono<ILibrary> getFromRemoteRepository(final ILibraryReadRepository remoteRepository,
      final Coordinate coordinate, final LibraryValue libraryMeta,
      final RepositoryRequestHint requestHint) {
    // Puts the local binary's checksum and modification time into the hint sent to the remote. For
    // a missing library these are the undefined meta and the epoch time.
    final RepositoryRequestHint newHint = populateBinaryMetaChecksumRequestHint(requestHint,
        coordinate,
        libraryMeta.getBinary(),
        Instant.parse(libraryMeta.getModifiedAt()));
    // A remote result is written to disk and then returned as the local copy. An empty remote
    // answer falls through to switchIfEmpty, which loads whatever is on disk.
    return Mono.from(remoteRepository.getLibrary(coordinate, newHint))
        .checkpoint(checkpoint("Requesting remote repository to resolve "
            + coordinate
            + " with hint "
            + newHint))
        .map(this::copyToFilesystem)
        .filter(Optional::isPresent)
        .map(Optional::get)
        // In case the remote gave no result, return the local object
        .switchIfEmpty(Mono.fromSupplier(this.loadFromFilesystem(coordinate,
            libraryMeta.getBinary(),
            libraryMeta.getSource(),
            Instant.parse(libraryMeta.getModifiedAt()),
            null,
            false)));
  }

  protected Path getDependencyDescriptorPath(final ICoordinate coordinate, final String id) {
    // Uses the same layout lookup as the binary but with the dependencies extension. Because of
    // the shared checksum, each descriptor sits beside the binary version it describes.
    return getLayout().pathToBinaryArtifact(coordinate,
        RepositoryMediaType.MT_DEPENDENCIES.getFileExtension(),
        Optional.ofNullable(id));
  }

  private String checkpoint(final String msg) {
    return String.format("[%s] %s", getClass().getSimpleName(), msg);
  }

  /**
   * Keeps the remote's modification time instead of the current time, so the local meta records
   * the remote's timestamp.
   */
  private Optional<ILibrary> copyToFilesystem(final ILibrary remote) {
    LOG.debug("Writing remote Library to local filesystem: {}", remote);
    final Optional<ILibrary> libraryDomainObject = storeOrOverwrite(remote.getTypedCoordinate()
            .getCoordinate(),
        remote.getDependencies(),
        remote.getBinary(),
        remote.getSource(),
        remote.getModified());
    return libraryDomainObject;
  }

  /**
   * Persists a library:
   *
   * <ul>
   *   <li>binary (file)</li>
   *   <li>source (file)</li>
   *   <li>dependency-descriptor</li>
   *   <li>meta</li>
   * </ul>
   */
  private Optional<ILibrary> storeOrOverwrite(final Coordinate coordinate,
      final DependencyDescriptorResolved dependencies, final IBinary libraryBinary,
      final IBinary sourceBinary, final Instant lastModified) {

    // Synchronizing on the interned coordinate serializes writes for equal coordinates within this
    // JVM only. Writes for different coordinates run in parallel.
    final Coordinate lock = coordinate.intern();

    // This makes the operation atomic per coordinate
    synchronized (lock) {
      // Write file to future destination
      final Path pathToLibrary = getLayout().pathToBinaryArtifact(coordinate,
          libraryBinary.getFileExtension(),
          Optional.ofNullable(libraryBinary.getChecksumShort()));

      LOG.info("Storing or overwriting Library [{}] with binary [{}] to path [{}]",
          coordinate,
          libraryBinary,
          pathToLibrary);

      // This parent directory is created below and is reported as the directory in the write
      // event.
      final Path libraryDirectory = pathToLibrary.getParent();

      // Resolved before any file is written, so log() can tell a new library from an update.
      final Path metaFilePath = getFileMetaPath(coordinate);

      log(coordinate, libraryBinary, metaFilePath);

      // create directory if not exists
      PathUtils.createDirectories(libraryDirectory).get();

      // Filled with the same "binary" and "source" keys that createDomainObject reads back.
      final Map<String, IBinary> binaries = new HashMap<>();

      // Store the library binary
      final PathBinary libraryBinaryLocal = storeBinary(pathToLibrary, libraryBinary);
      binaries.put("binary", libraryBinaryLocal);

      // Store the library source if present
      PathBinary librarySourceLocal = null;
      // No source means no source file and no "source" key, so the stored meta has a null source.
      if (sourceBinary != null) {
        final Path pathToLibrarySource = getLayout().pathToSourceArtifact(coordinate,
            sourceBinary.getFileExtension(),
            Optional.ofNullable(sourceBinary.getChecksumShort()));
        librarySourceLocal = storeBinary(pathToLibrarySource, sourceBinary);
        binaries.put("source", librarySourceLocal);
      }

      // Store the dependency descriptor
      storeDependencyDescriptor(TypedCoordinate.library(coordinate),
          dependencies,
          libraryBinary.getChecksumShort());

      // Meta is built from the copies just written, not from the incoming binaries, so it
      // describes what is on disk.
      final BinaryMeta binaryMeta = libraryBinaryLocal.binaryMeta();
      final BinaryMeta sourceMeta = librarySourceLocal != null ? librarySourceLocal.binaryMeta() : null;
      // createdAt and modifiedAt both take lastModified, so an overwrite resets createdAt too.
      final LibraryValue library = LibraryValue.builder()
          .coordinate(coordinate)
          .binary(binaryMeta)
          .source(sourceMeta)
          .createdAt(lastModified.toString())
          .modifiedAt(lastModified.toString())
          .dependencies(dependencies.getDependenciesResolved())
          .properties(dependencies.getProperties())
          .build();
      // The meta file, which getLibrary reads first, is written only after the files it points to
      // exist.
      storeFileInfo(library, metaFilePath);
      // Sent after all files are written. The event carries the new meta, the library directory
      // and the coordinate.
      EventBusSingleton.GLOBAL.get()
          .send(FileSystemRepositoryEvents.LIBRARY_FILESYSTEM_WRITE.address(),
              new FileSystemRepositoryEvents.FsLibraryWriteEvent(library, libraryDirectory, coordinate));
      // Re-reads the descriptor just written through createDomainObject. For this reason the
      // result is always present.
      return Optional.of(createDomainObject(coordinate, binaries, lastModified, null, false));
    }
  }

  private void log(final Coordinate coordinate, final IBinary libraryBinary, final Path metaFilePath) {
    // Checks the meta file that existed before this store, giving "Updating" for a known library
    // and "Adding" for a new one.
    if (LOG.isInfoEnabled() && PathUtils.exists(metaFilePath)) {
      LOG.info("Updating Library {} with {}", coordinate, libraryBinary.binaryMeta());
    } else {
      LOG.info("Adding Library {} with {}", coordinate, libraryBinary.binaryMeta());
    }
  }

  private void storeDependencyDescriptor(final TypedCoordinate coordinate,
      final IDependencyDescriptor dependencies, final String checksum) {
    // derive descriptor path from binary
    final Path dependencyDescriptorPath = getDependencyDescriptorPath(coordinate.getCoordinate(),
        checksum);
    LOG.info("Storing dependencies {} to path [{}]", dependencies, dependencyDescriptorPath);
    DependencyDescriptorSerializerSupport.defaultWriter()
        .writeToPath(dependencies, dependencyDescriptorPath);
  }

  /**
   * List all libraries in the repository.
   *
   * @return publisher
   */
  public Publisher<Coordinate> listLibraries() {
    // tag::listReadModelProjects[]
    if (!PathUtils.exists(getLayout().getBaseDir())) {
      // A missing repository directory lists as empty instead of failing the walk.
      return Flux.empty();
    }
    // Every file under the base directory is offered to parseCoordinate; paths it cannot parse are
    // dropped.
    final Stream<Coordinate> libraries = PathUtils.recursiveCollect(getLayout().getBaseDir(),
            all -> true,
            getLayout()::parseCoordinate)
        .stream()
        .filter(Optional::isPresent)
        .map(Optional::get);
    // A Stream can be consumed only once. cache() lets later subscribers replay the coordinates
    // instead of resubscribing to the spent stream.
    return Flux.fromStream(libraries)
        .cache();
    // end::listReadModelProjects[]
  }

  /**
   * <pre>
   * {@code
   *   LibraryRepositoryFileSystem fsRepo = new LibraryRepositoryFileSystem(repoDir);
   *   fsRepo.withSettings(s -> s.withValidateChecksum(true));
   * }
   * </pre>
   *
   * @param settingsFunction settings used by the current repository
   * @return the {@link LibraryRepositoryFileSystem} with the given settings
   */
  @Override
  public LibraryRepositoryFileSystem withSettings(final UnaryOperator<FilesystemRepositorySettings> settingsFunction) {
    // Narrows the return type, so chained calls keep the library-specific methods.
    return (LibraryRepositoryFileSystem) super.withSettings(settingsFunction);
  }

  /**
   * Cleans up stale binaries of all libraries stored in the repository.
   *
   * @return the count reported by the cleanup
   */
  public long cleanupStaleBinaries() {
    // Try-with-resources closes the stream when done. Coordinates without a meta file are dropped,
    // and distinct() removes repeated meta values when the listing yields one coordinate more than
    // once.
    try (final Stream<LibraryValue> libraryValues = Flux.from(listLibraries())
        .toStream()
        .map(coord -> this.readFileMetaFromFilesystem(coord, LibraryValue.class))
        .filter(Objects::nonNull)
        .distinct()) {
      // Passes accessors for the coordinate, binary and source, so the shared cleanup can read
      // each stored library's meta.
      return cleanupStaleBinaries(libraryValues,
          LibraryValue::getCoordinate,
          LibraryValue::getBinary,
          LibraryValue::getSource);
    }
  }
}
