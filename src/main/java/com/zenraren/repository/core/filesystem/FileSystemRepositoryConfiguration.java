/*
 * Holds the settings of a filesystem artifact repository: the work directory, optional remote
 * library and release repositories, a dependency descriptor resolver, the polling interval, an
 * offline supplier and flags for remote synchronization and stale-binary cleanup. Instances come
 * only from the nested Builder, whose build fills in a default work directory under the component
 * home and then calls the private constructor. The constructor creates a missing work directory
 * and fails if it cannot. withExternalRepository creates one RepositoryClient that backs both
 * remote repositories and supplies the offline check, and buildRepository passes the finished
 * configuration to FileSystemArtifactRepository.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.core.common.homedir.HomeDirectoryAccessProvider;
import com.zenraren.core.common.homedir.IHomeDirectoryAccess;
import com.zenraren.core.common.homedir.PathDir;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;
import com.zenraren.core.common.http.client.authentication.StaticAuthenticationProvider;
import com.zenraren.core.common.io.FileSystemUtil;
import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyDescriptorResolver;
import com.zenraren.dependency.management.api.resolution.IDependencyDescriptorResolver;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.client.http.ClientSettings;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.zenraren.repository.core.client.reactive.LibraryRepositoryRemote;
import com.zenraren.repository.core.client.reactive.ReleaseRepositoryRemote;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import lombok.ToString;

import static com.zenraren.core.common.io.PathUtils.exists;

@ToString
public class FileSystemRepositoryConfiguration {


    /**
     * Read as a default by each new Builder and parsed with Integer.valueOf. A non-numeric value
     * throws NumberFormatException when the Builder is created; without the property the interval
     * is 1000 ms.
     */
    public static final String FILESYSTEM_POLLING_INTERVAL_MILLIS = "zenraren.repository.filesystem.polling.interval.millis";
    /**
     * Read by each new Builder with default "true"; Boolean.parseBoolean turns any value other
     * than "true" (ignoring case) into false.
     */
    static final String CLEANUP_ON_INIT = "zenraren.repository.filesystem.cleanup-on-init";
    private final Path                           workDir;
    private final ILibraryReadRepository         externalLibraryRepository;
    private final IReleaseReadRepository externalModelProjectRepository;
    private final IDependencyDescriptorResolver  dependencyDescriptorResolver;
    private final boolean                        synchronizeWithRemote;
    /**
     * Interval for regular checks whether the underlying filesystem binary files are still available.
     */
    private final Duration                       fileSystemPollingInterval;
    /**
     * Null unless the Builder was given one, either directly or through withExternalRepository.
     */
    private final BooleanSupplier                offlineSupplier;
    private       boolean                        cleanupStaleBinariesOnInit;


    /**
     * Only Builder.build calls this, after populateDefaultsIfNull, so workDir is normally set
     * here; a null workDir still fails the Check.notNull below.
     */
    private FileSystemRepositoryConfiguration(ILibraryReadRepository remoteLibraryRepository,
                                              IReleaseReadRepository remoteModelProjectRepository,
                                              Path workDir, IDependencyDescriptorResolver dependencyDescriptorResolver, boolean synchronizeWithRemote,
                                              Duration fileSystemPollingInterval, BooleanSupplier offlineSupplier, boolean cleanupStaleBinariesWhenInit) {

        Check.notNull(workDir, "workDir");

        // Creates the directory together with any missing parents; failure is wrapped in
        // RepositoryConfigurationException naming the directory.
        if (!exists(workDir)) {
            try {
                Files.createDirectories(workDir);
            } catch (IOException e) {
                throw new RepositoryConfigurationException("The given workDir cannot be created: " + workDir, e);
            }
        }

        Check.argument(exists(workDir), "The given repository root folder does not exist: " + workDir);

        this.offlineSupplier = offlineSupplier;
        this.externalLibraryRepository = remoteLibraryRepository;
        this.externalModelProjectRepository = remoteModelProjectRepository;
        this.dependencyDescriptorResolver = dependencyDescriptorResolver;
        this.workDir = workDir;
        this.synchronizeWithRemote = synchronizeWithRemote;
        this.fileSystemPollingInterval = fileSystemPollingInterval;
        this.cleanupStaleBinariesOnInit = cleanupStaleBinariesWhenInit;
    }

    public BooleanSupplier getOfflineSupplier() {
        return offlineSupplier;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Path getWorkDir() {
        return workDir;
    }

    public ILibraryReadRepository getExternalLibraryRepository() {
        return externalLibraryRepository;
    }

    public IReleaseReadRepository getExternalModelProjectRepository() {
        return externalModelProjectRepository;
    }

    public IDependencyDescriptorResolver getDependencyDescriptorResolver() {
        return dependencyDescriptorResolver;
    }

    public boolean isSynchronizeWithRemote() {
        return synchronizeWithRemote;
    }

    public Duration getFileSystemPollingInterval() {
        return fileSystemPollingInterval;
    }

    public boolean isCleanupStaleBinariesOnInit() {
        return cleanupStaleBinariesOnInit;
    }

    public static class Builder {

        private ILibraryReadRepository           externalLibraryRepository;
        private IReleaseReadRepository   externalModelProjectRepository;
        private Path                             workDir;
        /**
         * Defaults used when the matching with-methods are not called; the two system properties
         * are read once, when the Builder is instantiated.
         */
        private IDependencyDescriptorResolver    dependencyDescriptorResolver       = new DefaultDependencyDescriptorResolver();
        private boolean                          synchronizeWithRemote              = false;
        private Duration                         fileSystemPollingInterval          = Duration.ofMillis(Integer.valueOf(System.getProperty(FILESYSTEM_POLLING_INTERVAL_MILLIS, "1000")));
        private BooleanSupplier offlineSupplier;
        private boolean cleanupStaleBinariesOnInit = Boolean.parseBoolean(System.getProperty(CLEANUP_ON_INIT, "true"));

        public Builder withRepositoryDir(Path repositoryDir) {
            this.workDir = repositoryDir;
            return this;
        }

        /**
         * Do not use in production - for testing only
         */
        public Builder withInMemoryWorkDir() {
            // Builds a directory name from the current UTC instant with ':' replaced by '_' and
            // '.' removed. For example, "T10:15:30.123Z" becomes "T10_15_30123Z", below
            // "release-repository/" in the in-memory file system.
            synchronized (this) {
                FileSystem fs = FileSystemUtil.getInMemoryFileSystem();
                String inMemoryRepositoryDirectory = "release-repository/" + Instant.now(Clock.systemUTC())
                                                                                    .toString()
                                                                                    .replace(":",
                                                                                             "_")
                                                                                    .replace(".",
                                                                                             "");
                this.withRepositoryDir(fs.getPath(inMemoryRepositoryDirectory));
            }
            return this;
        }

        public Builder withRemoteSynchronization() {
            this.synchronizeWithRemote = true;
            return this;
        }

        public Builder withExternalLibraryRepository(ILibraryReadRepository externalRepository) {
            this.externalLibraryRepository = externalRepository;
            return this;
        }

        /**
         * Only the work directory gets a default here; the remote repositories and the offline
         * supplier stay null if never set.
         */
        private void populateDefaultsIfNull() {
            if (!hasWorkDirConfigured()) {
                configureDefaultResourceRepositoryWorkDir();
            }
        }

        /**
         * Creates "default-local-repository" inside the "repository" component home directory and
         * uses it as the work directory.
         */
        private void configureDefaultResourceRepositoryWorkDir() {
            PathDir repositoryWorkDirDefault = getFileSystemRepositoryComponentHomeDirectory()
                                                       .createDir("default-local-repository");
            withRepositoryDir(repositoryWorkDirDefault.getDirPath());
        }

        public Builder withExternalModelProjectRepository(
                IReleaseReadRepository externalRepository) {
            this.externalModelProjectRepository = externalRepository;
            return this;
        }

        public Builder withOfflineModeSupplier(BooleanSupplier offlineSupplier) {
            this.offlineSupplier = offlineSupplier;
            return this;
        }

        /**
         * May throw when the work directory cannot be created or does not exist afterwards.
         */
        public FileSystemRepositoryConfiguration build() {
            populateDefaultsIfNull();
            return new FileSystemRepositoryConfiguration(externalLibraryRepository,
                                                         externalModelProjectRepository, workDir,
                                                         dependencyDescriptorResolver,
                                                         synchronizeWithRemote,
                                                         fileSystemPollingInterval,
                                                         offlineSupplier, cleanupStaleBinariesOnInit);
        }

        public FileSystemArtifactRepository buildRepository() {
            return new FileSystemArtifactRepository(build());
        }

        public PathDir getFileSystemRepositoryComponentHomeDirectory() {
            IHomeDirectoryAccess homeDirAccess = HomeDirectoryAccessProvider.get();
            return homeDirAccess.getComponentHome("repository");
        }

        public boolean hasWorkDirConfigured(){
            return workDir != null;
        }

        public Builder withExternalRepository(String repositoryBaseUrl, IHttpAuthenticator authenticator) {
            // The authenticator is wrapped in a supplier together with the base URL, then the
            // connection-provider overload is used with the default client settings without server
            // push ping.
            return withExternalRepository(new StaticAuthenticationProvider(() -> authenticator, repositoryBaseUrl));
        }

        /**
         * Create remote client given this connection provider
         */
        public Builder withExternalRepository(IConnectionProvider connectionProvider) {
            return withExternalRepository(
                    connectionProvider,
                    ClientSettings
                            .defaultSettingsNoServerPushPing()
            );
        }

        /**
         * Create remote client given this connection provider
         */
        public Builder withExternalRepository(IConnectionProvider connectionProvider, ClientSettings clientSettings) {

            // One client backs both remote repositories. The offline supplier becomes
            // connectionProvider::isOffline, replacing any earlier withOfflineModeSupplier call,
            // while a later call replaces it in turn.
            RepositoryClient client = new RepositoryClient(connectionProvider, clientSettings);
            withExternalLibraryRepository(new LibraryRepositoryRemote(
                    client.libraries()));
            withExternalModelProjectRepository(new ReleaseRepositoryRemote(
                    client.releases()));
            withOfflineModeSupplier(connectionProvider::isOffline);
            return this;

        }

        public Builder withDependencyDescriptorResolver(IDependencyDescriptorResolver dependencyDescriptorResolver) {
            this.dependencyDescriptorResolver = dependencyDescriptorResolver;
            return this;
        }

        /**
         * Stored without a null check and passed unchanged to the configuration.
         */
        public Builder withFileSystemPollingInterval(Duration interval) {
            this.fileSystemPollingInterval = interval;
            return this;
        }

        /**
         * Overrides the default taken from the cleanup-on-init system property.
         */
        public Builder withCleanupStaleBinariesOnInit(boolean cleanupStale) {
            this.cleanupStaleBinariesOnInit = cleanupStale;
            return this;
        }
    }
}
