/*
 * Publishes model project build results into a file-system artifact repository and exports
 * releases from it as zip archives. publish runs each build result on its own, using
 * notAlreadyExists to skip a release whose stored binary metadata and dependency list both match.
 * A release that differs, or is absent, is added and reported as updated. A skipped one is
 * reported as not updated. The repository passed to the constructor serves both as the target for
 * model projects and as the source of libraries during export.
 */
package com.zenraren.modeling.core.pipeline.plugin;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.repository.core.api.export.ArchiveContextInformationProvider;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryExporter;

import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Stateless apart from the repository given at construction, so publish and export can be called
 * in any order.
 */
public class LocalRepositoryPublisher implements IReleasePublisher {

    /**
     * Root directory of the repository, read once at construction.
     */
    private final Path basePath;
    private final FileSystemArtifactRepository repository;
    /**
     * Supplies the archive label and the current user for exported zip files.
     */
    private final ArchiveContextInformationProvider archiveContextInformationProvider;
    /**
     * The same instance as repository, used here only for its library repository during export.
     */
    private final FileSystemArtifactRepository dependencyResolverRepository;

    private static final Logger LOG = LogManager.getLogger(LocalRepositoryPublisher.class);

    public LocalRepositoryPublisher(FileSystemArtifactRepository repo) {
        this.basePath = repo.getRepositoryRoot();
        this.repository = repo;
        dependencyResolverRepository = repo;
        // The user supplier is stored, not called, so the user is read whenever the provider asks
        // for it.
        this.archiveContextInformationProvider = new ArchiveContextInformationProvider("ZENRAREN Modeling Workspace Build", getCurrentUser());
    }

    FileSystemArtifactRepository createRepository(Path path) {
        return new FileSystemRepositoryConfiguration.Builder().withRepositoryDir(path).buildRepository();
    }

    /**
     * Uses the JVM user.name property as both values of the audit; when that property is unset, it
     * falls back to UserAudit.nullUserAudit().
     */
    private Supplier<UserAudit> getCurrentUser() {
        return () -> Optional.ofNullable(System.getProperty("user.name"))
            .map(userName -> new UserAudit(userName, userName))
            .orElseGet(UserAudit.nullUserAudit());
    }

    /**
     * The export runs eagerly when this method is called, not on subscription, and the returned
     * Mono just carries the zip path.
     */
    public Mono<Path> export(ReleaseIdentifier release, Path zipLocation, boolean includeDependencies) {
        RepositoryExporter exporter = new RepositoryExporter(repository.getModelProjectRepository(), dependencyResolverRepository.getLibraryRepository(), archiveContextInformationProvider);
        // Creates missing parent directories first, so exporting to a path in a new folder does
        // not depend on the folder already existing.
        if(!PathUtils.exists(zipLocation.getParent())){
            PathUtils.createDirectories(zipLocation.getParent()).get();
        }
        exporter.exportRelease(zipLocation, release, includeDependencies);
        return Mono.just(zipLocation);
    }

    /**
     * Adds the build results to the local repository unless an identical release already exists there.
     */
    @Override
    public Flux<BuildStatus> publish(Flux<ModelProjectBuildResult> buildResults) {
        return publishToLocalReleaseRepository(buildResults);
    }

    /**
     * flatMap subscribes to the per-result pipelines concurrently, so statuses may come out in a
     * different order than the build results went in.
     */
    private Flux<BuildStatus> publishToLocalReleaseRepository(Flux<ModelProjectBuildResult> buildResults) {
        return buildResults.flatMap(buildResult -> publishToLocalReleaseRepository(Mono.just(buildResult)));
    }

    /**
     * If notAlreadyExists filters the result out, switchIfEmpty re-reads the same Mono.just value
     * and emits a status with updated false. An empty add result also ends up there.
     */
    private Mono<BuildStatus> publishToLocalReleaseRepository(Mono<ModelProjectBuildResult> modelProjectBuildResult) {
        return modelProjectBuildResult
            .filterWhen(project -> notAlreadyExists(project.getModelProjectRelease()))
            .doOnNext(releaseBuild -> LOG.debug("Adding / Updating Model Project Release to local repository {} in path {}", releaseBuild.getModelProjectRelease().getCoordinate(), repository.getModelProjectRepository().getRepositoryLayout().getBaseDir()))
            .flatMap(releaseBuild -> repository.getModelProjectRepository()
                    .addModelProjectRelease(Mono.just(releaseBuild.getModelProjectRelease()))
                    .map(x -> BuildStatus.builder()
                            .releaseArtifact(releaseBuild.getModelProjectRelease())
                            .modelProjectBuildResult(releaseBuild)
                            .updated(true)
                            .build())
            ).switchIfEmpty(
                    modelProjectBuildResult.map(mbr -> BuildStatus.builder()
                        .releaseArtifact(mbr.getModelProjectRelease())
                        .modelProjectBuildResult(mbr)
                        .updated(false)
                        .build())
            );
    }

    /**
     * Emits true when the release should be written. A stored release with equal binary metadata
     * and equal dependencies gives false; a missing one gives true, because the empty case becomes
     * false before the final negation.
     */
    private Mono<Boolean> notAlreadyExists(IModelProjectRelease toAdd) {
        return Mono.from(repository.getModelProjectRepository().getModelProject(toAdd.getCoordinate()))
            .map(existing -> existing.getBinary().binaryMeta().equals(toAdd.getBinary().binaryMeta()) && existing.getDependencies().getDependencies().equals(toAdd.getDependencies().getDependencies()))
            .switchIfEmpty(Mono.just(false))
            .doOnNext(exists -> {
                // At this point the value means "an identical release exists", before the negation
                // below.
                if (Boolean.TRUE.equals(exists))
                    LOG.info("No changes for Model Project. Skip updating in repository {} {}", toAdd.getCoordinate(), toAdd.getBinary());
                else {
                    LOG.debug("Model Project will be updated in local repository {} {}", toAdd.getCoordinate(), toAdd.getBinary());
                }
            })
            .map(exists -> !exists);
    }

    /**
     * Returns the base Path
     */
    public Path getBasePath() {
        return basePath;
    }

    public FileSystemArtifactRepository getRepository() {
        return repository;
    }
}
