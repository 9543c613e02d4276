/*
 * Stores artifact binaries, source binaries and JSON meta files on disk at paths given by an
 * IRepositoryLayout, and loads them back for a subclass that builds the domain object of type T.
 * Reads and loads synchronize on the object returned by coordinate.intern(), so threads that reach
 * the same interned instance are serialized. loadFromFilesystem returns a lazy supplier that
 * resolves the binary path (the checksum-named file first, then the plain one), optionally
 * verifies the checksum, and puts the binary and any source into a map passed to
 * createDomainObject. Meta files are read and written as JSON with one shared Jackson mapper.
 * cleanupStaleBinaries removes files in artifact directories that match neither current checksum.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.IRepositoryLayout;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.release.RevisionReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static com.zenraren.core.common.binary.Binaries.forPathWithKnownMeta;
import static com.zenraren.core.common.function.Suppliers.ioOperation;
import static com.zenraren.core.common.io.PathUtils.exists;
import static com.zenraren.repository.core.client.ChecksumComparisionFailedException.comparisonFailed;
import static java.nio.file.StandardOpenOption.TRUNCATE_EXISTING;
import static java.util.Optional.empty;
import static java.util.Optional.of;
import static java.util.Optional.ofNullable;
import static java.util.stream.Collectors.toList;

/**
 * Responsible for storing binarys and meta-files into the filesystem
 */
@InternalApi
abstract class FileSystemRepositoryBase<T> {

    /**
     * Map keys under which the binary and the optional source are handed to createDomainObject.
     */
    protected static final String BINARY = "binary";
    protected static final String SOURCE = "source";
    protected static final BinaryMeta BINARY_META_UNDEFINED = BinaryMeta.of(RepositoryMediaType.MT_JAVA_ARCHIVE.toValue(), "-1", -1L);
    private static final Logger LOG = LogManager.getLogger(FileSystemRepositoryBase.class);
    private final ObjectMapper mapper;
    private final IRepositoryLayout layout;
    /**
     * Starts from the defaults and is replaced as a whole by withSettings; this class reads only
     * isValidateChecksum from it.
     */
    private FilesystemRepositorySettings settings = FilesystemRepositorySettings.defaults();
    /*
     * Callback from the containing manager to check if there is a problem with a remote connection
     */
    protected BooleanSupplier skipRemoteSupplier = () -> false;

    protected FileSystemRepositoryBase(IRepositoryLayout repositoryLayout) {
        // Parameter names let Jackson use the creator constructors of the meta values, e.g. LibraryValue.
        mapper = new ObjectMapper().registerModule(new ParameterNamesModule());
        layout = repositoryLayout;
    }

    /**
     * Returns null when no meta file exists. The existence check runs before the lock is taken, so
     * a file removed between the check and the read fails inside ioOperation instead of yielding
     * null.
     */
    protected <V> V readFileMetaFromFilesystem(Coordinate coordinate, Class<V> valueType) {

        final Coordinate lock = coordinate.intern();
        final Path metaPath = getFileMetaPath(coordinate);

        if (exists(metaPath)) {
            synchronized (lock) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Reading meta information for {} from {}",
                              coordinate,
                              metaPath);
                }
                return ioOperation(
                        () -> mapper.readValue(Files.newInputStream(metaPath), valueType)
                ).get();
            }

        }

        return null;

    }

    /**
     * Returns a supplier that loads the binary (and the source, if given) from the filesystem while holding the
     * coordinate lock. The supplier returns null if the binary does not exist.
     */
    protected Supplier<T> loadFromFilesystem(Coordinate coordinate, BinaryMeta binaryMeta,
                                             BinaryMeta sourceMeta, Instant createdTimestamp,
                                             RevisionReference revisionReference,
                                             boolean finalized) {

        // Interned once when the supplier is created; the path itself is resolved each time the
        // supplier runs, so a file written after this call is still found.
        final Coordinate coordinateLock = coordinate.intern();

        return () -> {

            final Path pathToUse = getPreferredPathToBinary(coordinate, binaryMeta);

            synchronized (coordinateLock) {

                // Only an existing binary produces a domain object; the source alone is never
                // enough.
                if (exists(pathToUse)) {
                    PathBinary pathBinary = forPathWithKnownMeta(pathToUse,
                                                                 binaryMeta);
                    // Optional - Check validity with the checksum attached to the binary
                    validateChecksumOnLoadIfRequired(pathToUse, pathBinary);

                    Map<String, IBinary> resultBinaries = new HashMap<>(2);
                    LOG.debug("Loading from filesystem {} {}",
                              coordinate,
                              pathToUse);
                    resultBinaries.put(BINARY, pathBinary);

                    // With a null sourceMeta or no source file on disk, the map holds only the
                    // BINARY entry.
                    if (sourceMeta != null) {
                        getSourceBinary(coordinate, sourceMeta).ifPresent(
                                sourceBinary -> {
                                    IBinary binary = resultBinaries.put(SOURCE,
                                                                        sourceBinary);
                                }
                        );
                    }

                    // Create domainobject by calling implementing object
                    return createDomainObject(coordinate,
                                              resultBinaries,
                                              createdTimestamp,
                                              revisionReference,
                                              finalized
                    );
                }

                LOG.debug("Binary does not exist on filesystem {} {}",
                          coordinate,
                          pathToUse);

                // Callers of the supplier must handle null for a missing binary.
                return null;
            }

        };
    }

    /*
     * Create the appropriate domain object
     */
    protected abstract T createDomainObject(Coordinate coordinate,
                                            Map<String, IBinary> domainObjectBinaries,
                                            Instant createdTimestamp,
                                            RevisionReference revisionReference,
                                            boolean finalized);

    /**
     * With validation off, the file is not read for hashing at all; with it on, a mismatch is
     * thrown with the expected and actual checksums.
     */
    private void validateChecksumOnLoadIfRequired(Path pathToUse, PathBinary pathBinary) {
        if (settings.isValidateChecksum()) {
            Binaries.ChecksumMatch checksumMatch = Binaries.checksumMatches(pathBinary::getChecksum, pathToUse);
            if (!checksumMatch.matches()) {
                throw comparisonFailed(pathToUse, pathBinary.getChecksum(),
                                       checksumMatch.getActual().getChecksum());
            }
        }
    }

    /**
     * This methods tries with two variations the actual file in the repository to return a path to the appropriate binary artifact. It tries the preferred method
     * first: the path with the short checksum. If this file does not exist it uses the path without checksum.
     */
    protected Path getPreferredPathToBinary(Coordinate coordinate, BinaryMeta binaryMeta) {
        // A null binaryMeta gives extension "jar" and an empty checksum, so both layout lookups
        // below ask for the same path without a checksum.
        final String fileExtension = ofNullable(binaryMeta).map(BinaryMeta::getFileExtension).orElse("jar");
        final Optional<String> checksum = ofNullable(binaryMeta).map(BinaryMeta::getChecksumShort);
        Path path = getLayout().pathToBinaryArtifact(coordinate,
                                                     fileExtension,
                                                     checksum);

        // The fallback path is returned even when it does not exist either, so callers must check
        // existence themselves, as loadFromFilesystem does.
        if (!exists(path)) {
            // Fall back to the path without checksum
            path = getLayout().pathToBinaryArtifact(coordinate,
                                                    fileExtension,
                                                    empty());
        }
        return path;
    }

    /*
     * Update the request hints to match the binary's checksums and modification stamp
     * */
    protected RepositoryRequestHint populateBinaryMetaChecksumRequestHint(RepositoryRequestHint requestHint,
                                                                          Coordinate coordinate,
                                                                          BinaryMeta binaryMeta, Instant lastModified) {

        // The checksum is used only when a file for this meta is actually on disk; otherwise the
        // hint is returned unchanged, which may be null.
        String binaryChecksum = binaryMeta != null && exists(getPreferredPathToBinary(coordinate, binaryMeta))
                                ? binaryMeta.getChecksum()
                                : null;

        if (binaryChecksum != null) {
            // An existing hint gets the checksum through withIfModifiedChecksumIfNull plus
            // lastModified; a null hint is replaced by a new one built from lastModified and the
            // checksum.
            return ofNullable(requestHint).map(h -> h.withIfModifiedChecksumIfNull(binaryChecksum))
                                          .map(h -> h.withIfModifiedSince(lastModified))
                                          .orElseGet(() -> RepositoryRequestHint.ifModifiedSince(lastModified)
                                                                                .withIfModifiedChecksum(binaryChecksum));
        }

        return requestHint;
    }

    protected PathBinary storeBinary(Path pathToLibrary, IBinary binary) {

        // The stream from the binary is closed by try-with-resources even if writing fails;
        // IOExceptions from opening, writing or closing are rethrown unchecked.
        try (InputStream is = binary.getData().get()) {
            return Binaries.write(is, pathToLibrary);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

    }

    protected Path getFileMetaPath(ICoordinate coordinate) {

        // The meta file is the classifier artifact "meta" with extension "json" and no checksum,
        // so each coordinate has exactly one meta path.
        return layout.pathToClassifierArtifact(coordinate,
                                               "meta",
                                               "json",
                                               empty());

    }

    protected void storeFileInfo(Object fileMeta, Path metaFilePath) {

        // The file is created first because Files.write given only TRUNCATE_EXISTING does not
        // create a missing file; truncation keeps a shorter JSON from leaving old trailing bytes.
        PathUtils.createFile(metaFilePath).get();
        ioOperation(() -> Files.write(
                metaFilePath,
                this.getMapper().writeValueAsBytes(fileMeta),
                TRUNCATE_EXISTING)).get();

    }

    protected ObjectMapper getMapper() {
        return mapper;
    }

    protected IRepositoryLayout getLayout() {
        return layout;
    }

    protected Optional<IBinary> getSourceBinary(Coordinate coordinate, BinaryMeta sourceMeta) {
        return getPreferredPathToSource(coordinate, sourceMeta)
                .map(sourcePath -> forPathWithKnownMeta(sourcePath,
                                                        sourceMeta));
    }

    /**
     * Requires a non-null sourceMeta with a non-null short checksum, since it is wrapped with
     * Optional.of. Unlike the binary lookup, empty is returned when neither path exists.
     */
    private Optional<Path> getPreferredPathToSource(Coordinate coordinate, BinaryMeta sourceMeta) {
        Path path = getLayout().pathToSourceArtifact(coordinate,
                                                     sourceMeta.getFileExtension(),
                                                     of(sourceMeta.getChecksumShort()));

        if (!exists(path)) {
            // Fall back to the path without checksum
            path = getLayout().pathToSourceArtifact(coordinate,
                                                    sourceMeta.getFileExtension(),
                                                    empty());
        }

        return exists(path) ? of(path) : empty();
    }

    public IRepositoryLayout getRepositoryLayout() {
        return layout;
    }

    /**
     * The function receives the current settings and its result replaces them; returns this for
     * chaining.
     */
    FileSystemRepositoryBase<T> withSettings(UnaryOperator<FilesystemRepositorySettings> settingsFunction) {
        this.settings = settingsFunction.apply(settings);
        return this;
    }

    public void setSkipRemoteSupplier(BooleanSupplier booleanSup) {
        if (booleanSup != null) {
            this.skipRemoteSupplier = booleanSup;
        }
    }

    /**
     * Evaluated on every call, so the answer follows whatever the current supplier reports at that
     * moment.
     */
    public boolean isSkipRemote() {
        return skipRemoteSupplier.getAsBoolean();
    }

    /**
     * For each given artifact whose directory holds more than three files, delete the files that match neither the
     * binary nor the source checksum, keeping meta and resolution files.
     *
     * @return count of deleted files
     */
    protected <A> long cleanupStaleBinaries(Stream<A> artifacts, Function<A, ICoordinate> coordFn,
                                            Function<A, BinaryMeta> binaryFn, Function<A, BinaryMeta> sourceFn) {
        long startMillis = System.currentTimeMillis();
        LOG.info("Running repository stale file cleanup in {} ...", getLayout().getBaseDir());

        // Artifacts are processed in parallel. A directory that is missing or cannot be listed
        // leaves the list empty and contributes 0.
        long numberDeleted = artifacts.parallel().flatMap(artifact -> {
            Path artifactDir = getLayout().pathToArtifactDir(coordFn.apply(artifact));
            List<Path> paths = Collections.emptyList();
            if (exists(artifactDir)) {
                try (Stream<Path> pathStream = Files.list(artifactDir)) {
                    paths = pathStream.collect(toList());
                } catch (IOException e) {
                    LOG.warn("Could not cleanup binaries for path {}", artifactDir);
                }
            }
            // Directories with three or fewer entries are left alone. For example, binary, source
            // and meta.json stay untouched, while a fourth file makes every entry that keepFile
            // rejects deletable.
            if (paths.size() > 3) {
                return paths.stream()
                            .distinct()
                            .filter(p -> !keepFile(p, binaryFn.apply(artifact), sourceFn.apply(artifact)))
                            .map(pathToDelete -> {
                                LOG.debug("Deleting stale file {} from repository : {}",
                                          pathToDelete,
                                          artifactDir.toAbsolutePath());

                                try {
                                    Files.delete(pathToDelete);
                                } catch (IOException e) {
                                    LOG.warn("Error deleting file {}",
                                             pathToDelete,
                                             e);
                                    // A failed delete is logged and counted as 0, so the total
                                    // counts only files actually removed.
                                    return 0L;
                                }
                                return 1L;
                            });
            } else {
                return Stream.of(0L);
            }
        }).reduce(0L, Long::sum);
        long stopMillis = System.currentTimeMillis();
        LOG.info("Repository stale file cleanup removed {} files and took {}ms", numberDeleted, stopMillis - startMillis);
        return numberDeleted;

    }

    /**
     * Matches substrings of the whole path string, including directory names. For example, with
     * binary short checksum "abc12", "lib-abc12.jar" is kept. If both metas are null, only meta
     * and resolution files survive.
     */
    boolean keepFile(Path p, BinaryMeta binary, BinaryMeta source) {
        String pathString = p.toString();
        if (pathString.contains("meta.json") || pathString.contains("resolution")) {
            return true;
        }

        return (binary != null && pathString.contains(binary.getChecksumShort())) ||
               (source != null && pathString.contains(source.getChecksumShort()));
    }
}
