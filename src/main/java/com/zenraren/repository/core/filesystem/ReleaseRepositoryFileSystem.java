/*
 * Serves model-project releases from a directory tree. When a remote release read repository is
 * connected, it fetches releases that are missing or not finalized from that remote and writes
 * each fetched release into the local tree before returning it. Reads start from per-coordinate
 * meta files: getModelProject picks the remote or local path, and readModelProjectFromFileSystem
 * and createDomainObject rebuild release objects from meta, descriptor and binaries.
 * storeOrOverwrite writes releases while holding a lock on the interned coordinate. Listings merge
 * local and remote results unless remote access is skipped, and eventStream otherwise turns polled
 * meta-file changes into release events through the inner Watcher.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.BinaryReference;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.reactor.ReactiveDirectoryWatcher;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.eventbus.simple.EventBusSingleton;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.StreamVersion;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.repository.core.api.IRepositoryLayout;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.IReleaseRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ModelProjectRepositoryLayouts;
import com.zenraren.repository.core.api.release.ReleaseEvent;
import com.zenraren.repository.core.api.release.ReleaseEvents;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.RevisionReference;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class ReleaseRepositoryFileSystem extends FileSystemRepositoryBase<IModelProjectRelease> implements IReleaseRepository {
    private static final Logger LOG = LogManager.getLogger(ReleaseRepositoryFileSystem.class);
    /**
     * Empty until connectRemote is called. isSkipRemote can only return false while a remote is
     * set, and Watcher.watchChanges refuses to build its event flux while one is set.
     */
    private Optional<IReleaseReadRepository> remoteModelProjectRepository = Optional.empty();
    /**
     * Supplies the Watcher whose events eventStream returns when remote access is skipped; no
     * Watcher exists right after construction.
     */
    private Supplier<Watcher> fileSystemWatcher;
    /**
     * Default polling interval of one second, handed to the ReactiveDirectoryWatcher when the
     * Watcher is built.
     */
    private Duration watcherInterval = Duration.ofSeconds(1);


    public ReleaseRepositoryFileSystem(IRepositoryLayout repositoryLayout) {
        super(repositoryLayout);
        // The interval is read when the supplier runs, not when the repository is constructed, so
        // a setFileSystemPollingInterval call made before the first eventStream call is what the
        // Watcher uses.
        fileSystemWatcher = Suppliers.memoize(() -> new Watcher(getFileSystemPollingInterval()));
    }

    public ReleaseRepositoryFileSystem(Path repositoryRoot, boolean readonly) {
        // Builds the layout from the root, the fixed name "model-projects" and the readonly flag.
        this(ModelProjectRepositoryLayouts.getLayout(repositoryRoot, "model-projects", readonly));
    }

    public ReleaseRepositoryFileSystem(Path repositoryRoot) {
        // Opens the repository writable, with readonly set to false.
        this(repositoryRoot, false);
    }

    public Duration getFileSystemPollingInterval() {
        return watcherInterval;
    }

    public void setFileSystemPollingInterval(Duration watcherInterval) {
        this.watcherInterval = watcherInterval;
    }

    public void connectRemote(IReleaseReadRepository remoteRepository) {
        // Replaces any remote connected earlier. While a remote is present and not skipped by
        // settings, eventStream returns the remote's events instead of local ones.
        this.remoteModelProjectRepository = Optional.of(remoteRepository);
    }

    @Override
    public Mono<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // Versions in stream-reference form are sent to the remote only when the hint forces it.
        boolean isStreamReferenceVersion = StreamReferenceVersion.isStreamReferenceVersionString(coordinate.getVersion());

        // Null when the coordinate has no meta file; isFinalized then treats the release as not
        // finalized.
        ModelProjectReleaseValue modelProjectReleaseMeta = this.readFileMetaFromFilesystem(coordinate,
                ModelProjectReleaseValue.class);

        // A null hint and a hint whose remote check is null both give false here.
        boolean forceRemote = Optional.ofNullable(requestHint)
                .map(RepositoryRequestHint::getRemoteCheck)
                .orElse(Boolean.FALSE);

        // The remote, if one is connected, is consulted when the hint forces it, or for a
        // non-stream-reference version when the local release is not finalized or its binary file is
        // missing. A finalized release with its binary on disk is served locally.
        boolean checkRemoteRepo = this.remoteModelProjectRepository.isPresent() && (forceRemote || !isStreamReferenceVersion && !isSkipRemote() &&
                (!isFinalized(modelProjectReleaseMeta) || !existsInLocalRepo(coordinate, modelProjectReleaseMeta)));

        // Set only by an explicit false remote check in the hint, and it overrides every reason
        // for a remote call found above. Example: hint with remote check false and no local meta
        // gives checkRemoteRepo true, yet the local read runs and returns an empty Mono.
        boolean skipRemote = Optional.ofNullable(requestHint)
                .map(r -> r.getRemoteCheck() == Boolean.FALSE)
                .orElse(Boolean.FALSE);

        if (checkRemoteRepo && !skipRemote) {
            return fetchFromRemoteRepository(coordinate, requestHint, modelProjectReleaseMeta);
        }
        // Returns an empty Mono when the coordinate has no meta file.
        return readModelProjectFromFileSystem(coordinate);
    }

    private Mono<IModelProjectRelease> fetchFromRemoteRepository(Coordinate coordinate, RepositoryRequestHint requestHint,
            ModelProjectReleaseValue modelProjectReleaseMeta) {
        // Reached only when checkRemoteRepo is true. Without a forcing hint, isSkipRemote is true
        // when no remote is connected, so checkRemoteRepo stays false. checkRemoteRepo also
        // requires a connected remote, so this get() always finds one.
        IReleaseReadRepository remote = this.remoteModelProjectRepository.get();
        // With no local meta, a meta value is built from the coordinate alone, with an undefined
        // binary and an epoch creation time, so getFromRemoteRepository can derive the coordinate
        // and the hint from it.
        if (modelProjectReleaseMeta == null) {
            modelProjectReleaseMeta = ModelProjectReleaseValue.builder()
                .modelProjectId(coordinate.getName())
                .moduleId(coordinate.getGroup())
                .version(coordinate.getVersion())
                .binary(BINARY_META_UNDEFINED)
                .createdAt(Instant.ofEpochMilli(0).toString())
                .stream(VersionSupport.valueOf(coordinate.getVersion()).getStream())
                .build();
        }
        return getFromRemoteRepository(remote, modelProjectReleaseMeta, requestHint);
    }

    private boolean isFinalized(ModelProjectReleaseValue modelProjectReleaseMeta) {
        // A null meta counts as not finalized, which sends the request to a connected remote.
        return Optional.ofNullable(modelProjectReleaseMeta)
            .map(ModelProjectReleaseValue::isFinalized)
            .orElse(false);
    }

    private boolean existsInLocalRepo(Coordinate coordinate, ModelProjectReleaseValue modelProjectMeta) {
        try {
            // Without meta the path is computed for a "jar" extension and no checksum part; the
            // layout decides how a checksum shapes the file name.
            return PathUtils.exists(getLayout().pathToBinaryArtifact(coordinate,
                    Optional.ofNullable(modelProjectMeta)
                        .map(meta -> meta.getBinary().getFileExtension())
                        .orElse("jar"),
                    Optional.ofNullable(modelProjectMeta)
                        .map(meta-> meta.getBinary().getChecksumShort())));
        } catch (UncheckedIOException e) {
            // An IO failure during the check counts as a missing binary, which in getModelProject
            // sends the request to the remote.
            return false;
        }
    }

    /**
     * Rebuilds a release from its meta file, or from the coordinate and the fallback values when
     * there is no meta file, then overlays the descriptor stored next to the binary. The binaries
     * map must hold a "binary" entry, because readDescriptor takes its checksum from it; "source"
     * may be absent and is then passed on as null.
     */
    @Override
    protected IModelProjectRelease createDomainObject(Coordinate coordinate, Map<String, IBinary> binaries,
            Instant fallBackCreatedTimestamp, RevisionReference fallBackRevisionReference,
        boolean fallBackFinalizedFlag) {
        ModelProjectReleaseValue modelProjectReleaseValue = this.readFileMetaFromFilesystem(coordinate,
            ModelProjectReleaseValue.class);
        if (modelProjectReleaseValue == null) {
            // Only the missing-meta case parses the version as a StreamVersion, splitting the
            // stream part from the version number.
            StreamVersion streamVersion = StreamVersion.valueOf(coordinate.getVersion());
            modelProjectReleaseValue =
                ModelProjectReleaseValue.builder()
                    .moduleId(coordinate.getGroup())
                    .modelProjectId(coordinate.getName())
                    .stream(streamVersion.getStream())
                    .version(String.valueOf(streamVersion.getVersion()))
                    .createdAt(fallBackCreatedTimestamp.toString())
                    .revisionSha(fallBackRevisionReference.getRevisionSha())
                    .finalized(fallBackFinalizedFlag)
                    .build();
        }
        // readDescriptor throws when no descriptor file exists, so ofNullable only covers a null
        // returned by the reader. with() merges the descriptor data into the meta value.
        modelProjectReleaseValue = Optional.ofNullable(readDescriptor(coordinate, binaries))
            .map(modelProjectReleaseValue::with)
            .orElse(modelProjectReleaseValue);
        return new ModelProjectReleaseFileSystem(modelProjectReleaseValue,
            binaries.get("binary"), binaries.get("source"));
    }

    private IModelProjectDescriptorDerived readDescriptor(Coordinate coordinate,
        Map<String, IBinary> binaries) {
        // The descriptor path is keyed by the short checksum of the binary, matching where
        // storeOrOverwrite writes the descriptor.
        return readDescriptor(getDependencyDescriptorPath(coordinate,
            binaries.get("binary").getChecksumShort()));
    }

    private Mono<IModelProjectRelease> getFromRemoteRepository(IReleaseReadRepository remoteRepository,
            ModelProjectReleaseValue modelProjectReleaseMeta,
                RepositoryRequestHint requestHint) {
        Coordinate coordinate = modelProjectReleaseMeta.getCoordinate();

        // A missing creation time becomes the epoch here, while readModelProjectFromFileSystem
        // uses the current time instead.
        Instant timestamp = modelProjectReleaseMeta.getCreatedAt() != null ?
                Instant.parse(modelProjectReleaseMeta.getCreatedAt()) :
                Instant.ofEpochMilli(0);

        // Passes the local binary meta and the parsed timestamp into the hint that is sent to the
        // remote.
        requestHint = populateBinaryMetaChecksumRequestHint(requestHint, coordinate,
            modelProjectReleaseMeta.getBinary(), timestamp);

        // A release emitted by the remote is written locally, and the stored copy is returned. If
        // the remote completes empty, the local files are loaded. loadFromFilesystem is called
        // right away to build a supplier, but that supplier only runs in the empty case.
        return Mono.from(remoteRepository.getModelProject(coordinate, requestHint))
            .checkpoint(checkpoint("Requesting remote repository to resolve " +
                coordinate + " with hint " + requestHint))
            .map(this::copyToFilesystem)
            .switchIfEmpty(Mono.fromSupplier(loadFromFilesystem(coordinate,
                modelProjectReleaseMeta.getBinary(),
                modelProjectReleaseMeta.getSource(),
                modelProjectReleaseMeta.createdAt(),
                modelProjectReleaseMeta.getRevisionReference(),
                modelProjectReleaseMeta.isFinalized())));
    }

    @Override
    public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(
            ReleaseIdentifier release) {
    	// For versions not in stream-reference form with an active remote, the remote's listing
    	// wins, and the local folder is read only when the remote emits nothing. Versions in
    	// stream-reference form are always read locally.
    	if (!StreamReferenceVersion.isStreamReferenceVersionString(release.getVersion()) && !isSkipRemote()) {
    		return Flux.from(this.remoteModelProjectRepository
    					.<Publisher<ModelProjectReleaseValue>>map(repository -> repository.listReleaseModelProjects(release))
    					.orElseGet(Mono::empty))
    				.switchIfEmpty(readModelProjectsFromFileSystem(release));
    	}
        return readModelProjectsFromFileSystem(release);
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases() {
        // The local directory walk runs now, at call time, not on subscription.
        Stream<ReleaseIdentifier> releasePaths = readReleasesFromFileSystem();
        Flux<ReleaseIdentifier> localReleases = Flux.fromStream(releasePaths);

        if (this.isSkipRemote()) {
            return localReleases;
        }

        // Local and remote listings are subscribed together and their items interleave. distinct
        // drops identifiers that both sides return, judged by ReleaseIdentifier equality.
        return this.remoteModelProjectRepository
            .<Publisher<ReleaseIdentifier>>map(remote -> Flux.merge(Flux.just(localReleases, Flux.from(remote.listReleases())), 2).distinct())
            .orElse(localReleases);
    }

    public Stream<ReleaseIdentifier> readReleasesFromFileSystem() {
        // A null module id walks every module under the base directory.
        return readReleasesFromFileSystem(null);
    }

    protected Stream<ReleaseIdentifier> readReleasesFromFileSystem(String moduleId) {
        // A module id moves the walk root to base/moduleId with depth 1; without it the walk goes
        // two levels down from base. If the root does not exist, the result is an empty stream.
        return Optional.of(getLayout().getBaseDir())
            .map(baseDir -> {
                if (moduleId != null) {
                    return baseDir.resolve(moduleId);
                }
                return baseDir;
            })
            .filter(PathUtils::exists)
            .map(walkRoot -> Suppliers.ioOperation(() -> {
                // The walk is collected inside try-with-resources, so the directory stream is
                // closed before identifiers are returned. The LinkedHashSet keeps walk order.
                try (
                    Stream<Path> paths = Files.walk(walkRoot, moduleId != null ? 1 : 2)
                ) {
                    return paths
                        .map(p -> getLayout().getBaseDir().relativize(p)) //remove base path
                        .filter(p -> p.getNameCount() >= 2)
                        .collect(Collectors.toCollection(LinkedHashSet::new)) //avoid duplicates
                        .stream();
                }
            }).get())
            .orElse(Stream.empty())
            .map(path -> {
                // Example: base/modA/1.0 relativizes to "modA/1.0", the only walked path with two
                // name parts, and becomes ReleaseIdentifier.of on fileNamePlain of "modA" and
                // "1.0". The depth limits keep every path at two parts or fewer.
                var artifactId = PathUtils.fileNamePlain(path.getParent());
                var version = PathUtils.fileNamePlain(path);
                return ReleaseIdentifier.of(artifactId, version);
            });
    }

    public Flux<ModelProjectReleaseValue> readModelProjectsFromFileSystem(ReleaseIdentifier release) {
        // Release folders sit at base/moduleId/version, and each entry inside one is parsed as a
        // model-project coordinate.
        Path p = getLayout().getBaseDir()
                .resolve(release.getModuleId())
                .resolve(release.getVersion());

        // A missing or non-directory release folder yields an empty Flux.
        return Mono.just(p)
                .doOnNext(path -> LOG.debug("Trying to read ModelProjectReleases of path {}", path.toAbsolutePath()))
                .filter(PathUtils::isDirectory)
                .flatMapMany(releasePath -> {
                    // Entries are collected into a list before the listing stream closes. An entry
                    // the layout cannot parse makes toCoordinate throw, and that failure ends the
                    // whole Flux with an error.
                    try (final Stream<Coordinate> directoryStream = Suppliers
                            .ioOperation(() -> Files.list(releasePath))
                            .get()
                            .filter(PathUtils::exists)
                            .map(this::toCoordinate)) {

                        // Coordinates whose meta file cannot be read are dropped through
                        // justOrEmpty.
                        return Flux.fromIterable(directoryStream.collect(Collectors.toList()))
                                .flatMap(c -> Mono.justOrEmpty(readFileMetaFromFilesystem(c, ModelProjectReleaseValue.class)));
                    }
                });
    }

    public Mono<IModelProjectRelease> readModelProjectFromFileSystem(Coordinate coordinate) {
        ModelProjectReleaseValue modelProjectReleaseMeta = this.readFileMetaFromFilesystem(coordinate,
                ModelProjectReleaseValue.class);
        if (modelProjectReleaseMeta == null) {
            return Mono.empty();
        }
        BinaryMeta binaryMeta = modelProjectReleaseMeta.getBinary();
        BinaryMeta sourceMeta = modelProjectReleaseMeta.getSource();
        // A missing creation time becomes the current time, unlike the epoch used on the remote
        // path.
        Instant createdTimestamp  = modelProjectReleaseMeta.getCreatedAt() != null ?
                Instant.parse(modelProjectReleaseMeta.getCreatedAt()) : Instant.now();
        boolean finalized = modelProjectReleaseMeta.isFinalized();
        RevisionReference revisionReference = modelProjectReleaseMeta.getRevisionReference();

        // The meta file is read eagerly above, while the binaries are loaded only when the
        // returned Mono is subscribed.
        return Mono.fromSupplier(loadFromFilesystem(coordinate, binaryMeta, sourceMeta, createdTimestamp,
            revisionReference, finalized));
    }



    private Coordinate toCoordinate(Path modelProjectPath) {
        // Throws IllegalStateException for any path the layout cannot parse, which makes the
        // caller's stream fail.
        return getLayout().parseCoordinate(modelProjectPath)
                .orElseThrow(() -> new IllegalStateException("Cannot parse " + modelProjectPath));
    }

    private String checkpoint(String msg) {
        // Example: "[ReleaseRepositoryFileSystem] Requesting remote repository ..."; getClass
        // yields the runtime class, so a subclass shows its own name.
        return String.format("[%s] %s", getClass().getSimpleName(), msg);
    }

    private IModelProjectRelease copyToFilesystem(IModelProjectRelease remote) {
        LOG.info("Writing remote ModelProject to local filesystem: {}", remote);
        // Returns the locally stored release, not the instance received from the remote.
        return storeOrOverwrite(remote);
    }

    /**
     * Unlike the coordinate-based overload, this throws IllegalStateException for a missing file
     * instead of returning null.
     */
    protected IModelProjectDescriptorDerived readDescriptor(Path descriptorPath) {
        if (PathUtils.exists(descriptorPath)) {
            return DescriptorSerializerSupport.modelProjectDescriptorReader().read(descriptorPath);
        }
        throw new IllegalStateException("No modelproject descriptor found: " + descriptorPath);
    }

    /**
     * Writes the files of a release into the layout in a fixed order: directory, source, binary,
     * descriptor, meta file. It then announces the write and returns a release rebuilt from disk.
     */
    private IModelProjectRelease storeOrOverwrite(IModelProjectRelease createCommand) {
        Coordinate coordinate = createCommand.getCoordinate();
        // deleteModelProjectRelease takes the same lock, so a store and a delete of one coordinate
        // run one at a time, as long as intern returns a single shared instance per coordinate.
        Coordinate lock = coordinate.intern();
        synchronized (lock) {
            IBinary binary = createCommand.getBinary();
            IBinary source = createCommand.getSource();

            Map<String, IBinary> binaries = new HashMap<>();

            // The binary path embeds the binary's short checksum. The descriptor below is written
            // under the same checksum, so readDescriptor can find it from the stored binary later.
            Path pathToBinary = getLayout().pathToBinaryArtifact(coordinate,
                    binary.getFileExtension(),
                    Optional.of(binary).map(IBinary::getChecksumShort));

            Path directory = pathToBinary.getParent();
            Path metaFilePath = getFileMetaPath(coordinate);

            // Must run before storeFileInfo, so the existence check still sees the previous meta
            // file and logs Updating instead of Adding.
            log(coordinate, binary, metaFilePath);

            // Creates the binary's parent folder before any file is written into it.
            PathUtils.createDirectories(directory).get();

            // Source is optional; when present it is stored before the binary and recorded under
            // the "source" key.
            if (source != null) {
                Path pathToSource = getLayout().pathToSourceArtifact(coordinate,
                        source.getFileExtension(),
                        Optional.ofNullable(source.getChecksumShort()));

                PathBinary sourceLocal = storeBinary(pathToSource, source);
                binaries.put("source", sourceLocal);
            }

            PathBinary binaryLocal = storeBinary(pathToBinary, binary);
            DescriptorSerializerSupport.modelProjectDescriptorWriter().writeToPath(createCommand.getDescriptor().get(),
                    getDependencyDescriptorPath(coordinate, binary.getChecksumShort()));

            ModelProjectReleaseValue modelProjectReleaseValue = createCommand.getValue();
            // The meta file, which readers and the watcher start from, is written only after the
            // binaries and the descriptor are on disk.
            storeFileInfo(modelProjectReleaseValue, metaFilePath);

            binaries.put("binary", binaryLocal);

            // Listeners on the global event bus are notified only once every file is in place.
            EventBusSingleton.GLOBAL.get().send(
                    FileSystemRepositoryEvents.MODELPROJECT_FILESYSTEM_WRITE.address(),
                    new FileSystemRepositoryEvents.FsModelProjectWriteEvent(modelProjectReleaseValue, directory,
                            createCommand.getCoordinate()));

            // Rebuilding from disk makes the result refer to the local PathBinary copies and the
            // stored descriptor rather than the command's own binaries.
            return createDomainObject(coordinate, binaries, modelProjectReleaseValue.createdAt(),
                modelProjectReleaseValue.getRevisionReference(), modelProjectReleaseValue.isFinalized());
        }
    }

    private void log(Coordinate coordinate, IBinary binary, Path metaFilePath) {
        // Logs Updating when a meta file already exists for the coordinate, and Adding otherwise.
        if (LOG.isInfoEnabled() && PathUtils.exists(metaFilePath)) {
            LOG.info("Updating ModelProjectRelease {} with {}", coordinate, binary);
        } else {
            LOG.info("Adding ModelProjectRelease {} with {}", coordinate, binary);
        }
    }

    protected Path getDependencyDescriptorPath(ICoordinate coordinate, String id) {
        // A null id gives an empty Optional, so the path carries no checksum part; the extension
        // comes from MT_DEPENDENCIES.
        return getLayout().pathToBinaryArtifact(coordinate,
            RepositoryMediaType.MT_DEPENDENCIES.getFileExtension(),
                Optional.ofNullable(id));
    }

    public Mono<IModelProjectRelease> addModelProjectRelease(Mono<IModelProjectRelease> createCommand) {
        // Nothing is written until subscription. Each emitted command is stored on the thread that
        // emits it.
        return Mono.from(createCommand)
                .map(this::storeOrOverwrite);
    }

    @Override
    public Publisher<IDomainEvent> eventStream() {
        // When remote access is skipped, events come from polling the local directory, and the
        // first such call builds the Watcher. Otherwise the remote's stream is returned and no
        // local Watcher is started.
        if (isSkipRemote()) {
            return this.fileSystemWatcher.get().fileSystemEvents;
        }
        return this.remoteModelProjectRepository
                .map(IReleaseReadRepository::eventStream)
                .orElseGet(() -> this.fileSystemWatcher.get().fileSystemEvents);
    }

    @Override
    public ReleaseRepositoryFileSystem withSettings(UnaryOperator<FilesystemRepositorySettings> settingsFunction) {
        // Casts the base result to this class so calls can be chained.
        return (ReleaseRepositoryFileSystem) super.withSettings(settingsFunction);
    }

    /**
     * Removes the release's artifact folder and then prunes the two folders above it when they are
     * left empty. An IO failure during deletion is logged, not thrown, and pruning still runs.
     */
    public void deleteModelProjectRelease(Coordinate coordinate) {
        Coordinate lock = coordinate.intern();

        synchronized (lock) {
            Path pathToArtifactDir = getLayout().pathToArtifactDir(coordinate);
            try {
                tryDelete(pathToArtifactDir);
            } catch (UncheckedIOException e) {
                LOG.warn("IOError trying to delete model project release {}", pathToArtifactDir);
                LOG.warn("StackTrace: ", e);
            }

            // Example: deleting .../modA/1.0/projX removes 1.0 if nothing else remains in it, and
            // then modA if that left it empty.
            cleanUpEmptyReleaseFolders(pathToArtifactDir);
        }
    }

    private void tryDelete(Path pathToArtifactDir) {
        if (PathUtils.exists(pathToArtifactDir)) {
          PathUtils.deleteDirectory(pathToArtifactDir);
        }
    }

    private void cleanUpEmptyReleaseFolders(Path pathToArtifactDir) {
        // The parent is pruned before the grandparent, so a grandparent emptied by removing the
        // parent is removed in the same call.
        Path pathToVersion = pathToArtifactDir.getParent();
        Path pathToModule = pathToVersion.getParent();

        this.cleanUpEmptyDirectory(pathToVersion);
        this.cleanUpEmptyDirectory(pathToModule);
    }

    private void cleanUpEmptyDirectory(Path path) {
        if (PathUtils.isDirectory(path)) {
            try (
                Stream<Path> list = Files.list(path)
            ) {
                // findAny reads at most one entry. If an entry appears before Files.delete runs,
                // the IOException it throws is caught and logged.
                if (list.findAny().isEmpty() && PathUtils.exists(path)) {
                    Files.delete(path);
                }
            } catch (IOException exception) {
                LOG.warn("Error while deleting path [{}]", path);
                LOG.debug("Stack: ", exception);
            }
        }
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
        // Same as listReleases() but limited to the folder base/moduleId.
        Flux<ReleaseIdentifier> localReleases = Flux.fromStream(readReleasesFromFileSystem(moduleId));
        if (this.isSkipRemote()) {
            return localReleases;
        }

        // Local and remote results for the module interleave, and duplicates are dropped by
        // distinct.
        return this.remoteModelProjectRepository
            .<Publisher<ReleaseIdentifier>>map(remote -> Flux.merge(Flux.just(localReleases, Flux.from(remote.listReleases(moduleId))), 2).distinct())
            .orElse(localReleases);
    }

    /**
     * Polls the repository base directory and turns meta-file changes into release domain events.
     * eventStream reaches it through fileSystemWatcher.
     */
    class Watcher {
        private final ReactiveDirectoryWatcher fileSystemWatcher;
        private Flux<IDomainEvent> fileSystemEvents;
        private Path repositoryDir;

        public Watcher(Duration interval) {
            this.fileSystemWatcher = new ReactiveDirectoryWatcher(interval);
            this.repositoryDir = getRepositoryLayout().getBaseDir();
            LOG.info("Start listening for changes in {} with interval {}", this.repositoryDir, interval);
            // The directory watcher is started before the event flux is built; the flux calls
            // start again on each subscription.
            this.fileSystemWatcher.start();
            this.fileSystemEvents = watchChanges(interval);
        }

        Flux<IDomainEvent> watchChanges(Duration interval) {
            // When PathUtils.isRealFs rejects the base directory, the flux emits nothing.
            if (!PathUtils.isRealFs(this.repositoryDir)) {
                return Flux.empty();
            }
            // Because the constructor calls this method, a Watcher cannot be built while a remote
            // is connected.
            if (remoteModelProjectRepository.isPresent()) {
                throw new IllegalStateException("FileSystem watcher can only be enabled for repositories without a remote repository");
            }
            Flux<ReactiveDirectoryWatcher.DirectoryWatcherEvent> directoryWatch = fileSystemWatcher.watchDirectory(this.repositoryDir);

            // Only paths ending in "meta.json" pass, so binary and descriptor writes alone produce
            // no event. publish().refCount(1, 10s) shares one upstream among all subscribers: it
            // connects at the first subscriber and cancels upstream ten seconds after the last one
            // leaves, unless a new subscriber arrives in that time.
            return directoryWatch
                .doOnNext(next -> LOG.debug("Directory watcher event: {}", next))
                .filter(event -> event.getPath().toString().endsWith("meta.json"))
                .map(this::toReleaseEvent)
                .filter(Optional::isPresent)
                .doOnNext(next -> LOG.debug("Created release event from directory watcher: {}", next))
                .map(Optional::get)
                .cast(IDomainEvent.class)
                .doOnSubscribe(s -> {
                    // Logs only when start returns true.
                    if (this.fileSystemWatcher.start()) {
                        LOG.info("Start watching {}", getRepositoryLayout().getBaseDir());
                    }
                })
                .doOnTerminate(() -> {
                    LOG.info("Stop watching {}", getRepositoryLayout().getBaseDir());
                    // Runs when the directory flux completes or fails.
                    this.fileSystemWatcher.stop();
                }).publish().refCount(1, Duration.ofSeconds(10));
        }

        Optional<ReleaseEvent> toReleaseEvent(ReactiveDirectoryWatcher.DirectoryWatcherEvent e) {
            // The meta file's parent folder is parsed as the coordinate. Paths the layout cannot
            // parse yield no event.
            Optional<Coordinate> parseCoordinate = getLayout().parseCoordinate(e.getPath().getParent());

            if (parseCoordinate.isPresent()) {
                Coordinate coordinate = parseCoordinate.get();
                // Read when the event is handled, so for a deleted meta file this is usually null.
                ModelProjectReleaseValue value = readFileMetaFromFilesystem(coordinate, ModelProjectReleaseValue.class);
                // Events carry a null user audit rather than a real user.
                ReleaseEvents releaseEvents = new ReleaseEvents(UserAudit.nullUserAudit());

                if (e.getType() == ReactiveDirectoryWatcher.DirectoryWatcherEvent.Type.MODIFIED) {
                    // A modified event whose meta file cannot be read yields no event.
                    if (value == null) {
                        return Optional.empty();
                    }
                    return Optional.of(releaseEvents.modelProjectReleaseUpdated(coordinate, value.getLabel(), true, true));
                } else if (e.getType() == ReactiveDirectoryWatcher.DirectoryWatcherEvent.Type.CREATED) {
                    // A created event needs the meta content for label, type, binaries,
                    // dependencies and mime type; without readable meta, none is emitted.
                    if (value != null) {
                        return Optional.of(releaseEvents
                            .modelProjectReleaseCreated(coordinate, value.getLabel(), value.getType(),
                                toBinaryRef(value.getBinary()), toBinaryRef(value.getSource()),
                                value.getDependencies(), value.getMimeType()));

                    }
                    return Optional.empty();
                } else if (e.getType() == ReactiveDirectoryWatcher.DirectoryWatcherEvent.Type.DELETED) {
                    // Deleted events are always emitted. The label falls back to
                    // coordinate.toIdentifierString() when the meta can no longer be read.
                    return Optional.of(releaseEvents.modelProjectReleaseDeleted(coordinate,
                        Optional.ofNullable(value).map(ModelProjectReleaseValue::getLabel)
                            .orElse(coordinate.toIdentifierString())));
                }
            }
            // Reached for other event types and for paths whose parent folder is not a coordinate.
            return Optional.empty();
        }

        BinaryReference toBinaryRef(BinaryMeta meta) {
            // A missing meta, such as an absent source, maps to null. Otherwise content type,
            // extension, checksum and size are copied, and the last field is left null.
            if (meta == null) return null;
            return new BinaryReference(meta.getContentType(), meta.getFileExtension(), meta.getChecksum(), meta.getSize(), null);
        }
    }

    @Override
    public boolean isSkipRemote() {
        // True when no remote is connected; otherwise the base class settings decide.
        return !this.remoteModelProjectRepository.isPresent() || super.isSkipRemote();
    }

    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        throw new IllegalStateException("Not implemented");
    }

    public long cleanupStaleBinaries() {
        // Gathers the meta values of every local release. toStream blocks on each release's Flux
        // in turn.
        try (final Stream<ModelProjectReleaseValue> modelProjects =
                     readReleasesFromFileSystem().flatMap(release -> readModelProjectsFromFileSystem(release).toStream())) {
            // Passes the inherited cleanup accessors for coordinate, binary and source meta, and
            // returns its count.
            return cleanupStaleBinaries(modelProjects, ModelProjectReleaseValue::getCoordinate,
                    ModelProjectReleaseValue::getBinary, ModelProjectReleaseValue::getSource);
        } catch (Exception exception) {
            // Any failure during collection or cleanup is logged, and the method then returns
            // zero.
            LOG.warn("Exception while trying to delete stale binaries {}", exception.getMessage());
            LOG.debug(exception);
        }
        return 0;
    }
}
