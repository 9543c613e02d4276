/*
 * Builds a module and the model projects it pulls in through the model project builder held in the
 * build settings, then hands the results to a publisher. buildModuleAndExport publishes into a
 * local file-system repository, starts a zipped release export, and runs each registered build
 * plugin's post-build step, adding summed test results to each status.
 * buildModuleAndPublishToModelHub publishes the build results and the libraries they depend on
 * through a remote publisher. Static helpers turn a built jar and its optional sources jar into a
 * release value, and report build errors to every plugin.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.pipeline.plugin.LocalRepositoryPublisher;
import com.zenraren.modeling.core.pipeline.plugin.RemoteRepositoryPublisher;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.ModelProjectReleaseFileSystem;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.UnaryOperator;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * This class is used to build a Module and part of it's dependency modules
 * and to export the resulting dependency files to an FileSystemArtifactRepository
 */
@Log4j2
public class ModuleBuilder {

    private final IModelingWorkspaceRead modelingWorkspace;
    /**
     * Not final because modifyDefaultBuildSettings replaces it; later builds and exports read the
     * current value.
     */
    private BuildSettings buildSettings;
    private final FileSystemArtifactRepository workspaceRepository ;

    /**
     * The base directory is created even when a repository is passed in; it is only used to place
     * a new repository when workspaceRepository is null.
     */
    public ModuleBuilder(IModelingWorkspaceRead modelingWorkspace, BuildSettings buildSettings, FileSystemArtifactRepository workspaceRepository) {
        this.modelingWorkspace = modelingWorkspace;
        this.buildSettings = buildSettings;
        Path buildDirectory = PathUtils.createDirectories(buildSettings.getBaseDirectory()).get();
        // The fallback repository lives in a "dependencies" subdirectory of the base directory and
        // is fixed for this builder's lifetime.
        this.workspaceRepository = workspaceRepository != null ? workspaceRepository: createDependencyResolutionRepository(buildDirectory);
    }


    private static FileSystemArtifactRepository createDependencyResolutionRepository(Path dir) {
        return FileSystemRepositoryConfiguration.builder().withRepositoryDir(PathUtils.createDirectories(dir.resolve("dependencies")).get()).buildRepository();
    }

    /**
     * Builds a Module
     * @return BuildStatus of the dependencies built
     */
    public Flux<BuildStatus> buildModuleAndExport(Optional<String> buildName, String moduleId, Optional<String> fixedVersion) {


        // One publisher serves both the publish step and the release export below, so the export
        // reads from the repository the build was just published into.
        LocalRepositoryPublisher publisher = new LocalRepositoryPublisher(workspaceRepository);

        // collectList waits for every module result to be published before the export starts and
        // before any post-build step runs. Statuses are grouped by the BuildStatus each plugin
        // result wraps, and that group's test results are summed onto it. A status for which no
        // plugin emits a result forms no group and is not emitted. The final collectList and
        // flatMapIterable release the statuses only after all groups finish.
        return buildModule(buildName, moduleId, fixedVersion)
                .transformDeferred(publisher::publish)
                .collectList()
                .doOnSuccess(statusList -> doExportRelease(buildName, fixedVersion, moduleId, publisher))
                .flatMapMany(statusList -> postBuildSteps(statusList).groupBy(PostBuildStepResult::getReleaseArtifactProxy)
                        .flatMap(group -> group.transform(PostBuildStepResult::aggregatedTestResults)
                                .map(aggregatedTestResult -> group.key().withTestResult(aggregatedTestResult))))
                .collectList()
                .flatMapIterable(x -> x);

    }

    /**
     * An empty version is only reported as "using stream version"; the request passes the Optional
     * through unchanged and the model project builder decides what it means.
     */
    public Flux<ModelProjectBuildResult> buildModule(Optional<String> buildName, String moduleId, Optional<String> version) {
        buildSettings.startTask(new StringBuilder("Building Module [" + moduleId + "] ")
				.append(version.map(v -> "with version [" + v + "]")
				.orElseGet(() -> "using stream version"))
				.toString());

        ModelProjectBuildRequest buildRequest =  ModelProjectBuildRequest
				.builder()
				.buildName(buildName)
				.buildSettings(buildSettings)
				.modelingWorkspace(modelingWorkspace)
				.coordinate(CoordinateVersionless.of(moduleId, "module"))
				.version(version)
				.build();
        return buildSettings.getModelProjectBuilder().buildModelProject(buildRequest);
    }

	/**
	 * Same as buildModule but for any coordinate; the task message prints the coordinate's group
	 * and name, for example "Building ModelProject [g][n] with stream version" when no version is
	 * given.
	 */
	public Flux<ModelProjectBuildResult> buildModelProject(Optional<String> buildName, CoordinateVersionless modelProject, Optional<String> version) {
		buildSettings.startTask(new StringBuilder("Building ModelProject ")
				.append("[")
				.append(modelProject.getGroup())
				.append("][")
				.append(modelProject.getName())
				.append("] ")
				.append(version.map(v -> "with version [" + v + "]")
				.orElseGet(() -> "with stream version"))
				.toString());

		ModelProjectBuildRequest buildRequest =  ModelProjectBuildRequest
				.builder()
				.buildName(buildName)
				.buildSettings(buildSettings)
				.modelingWorkspace(modelingWorkspace)
				.coordinate(modelProject)
				.version(version)
				.build();

		return buildSettings.getModelProjectBuilder().buildModelProject(buildRequest);
	}

    /**
     * Exact, case-sensitive match on the entry key; a null moduleId gives false.
     */
    public static boolean isRequestedModule(String moduleId, Map.Entry<String, Collection<ModelProjectBuildContext>> e) {
        return e.getKey().equals(moduleId);
    }

    /**
     * Every registered plugin is paired with every status, so two plugins and three statuses make
     * six postModuleBuild calls. flatMap merges their outputs, so results from different plugins
     * may interleave rather than follow registry order.
     */
    public Flux<PostBuildStepResult<BuildStatus>> postBuildSteps(List<BuildStatus> allStatus) {
        return Flux.fromIterable(BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered())
            .flatMap(plugin -> Flux.fromIterable(allStatus).flatMap(status -> plugin.postModuleBuild(modelingWorkspace, status.getModelProjectBuildResult()).map(testResult -> PostBuildStepResult.of(status, plugin, testResult))));

    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    @EqualsAndHashCode
    @ToString
    public static final class PostBuildStepResult<T> {
        private final T releaseArtifactProxy;
        private final IBuildPluginBeta buildPlugin;
        private final BuildStatus.TestResult testResult;
        /**
         * Sums test and error counts starting from zero, so results of (3 tests, 1 error) and (2
         * tests, 0 errors) give (5, 1), and an empty flux yields (0, 0) instead of completing
         * empty.
         */
        public static <T> Mono<BuildStatus.TestResult> aggregatedTestResults(Flux<PostBuildStepResult<T>> stepResults){
            return stepResults.reduce(BuildStatus.TestResult.of(0L,0L), (a,b) -> BuildStatus.TestResult.of(a.getNumberOfTests() + b.getTestResult().getNumberOfTests(), a.getNumberOfErrors() + b.getTestResult().getNumberOfErrors()));
        }
    }


    public Flux<BuildStatus> buildModuleAndPublishToModelHub(Optional<String> buildName, String moduleId, Optional<String> version, RemoteRepositoryPublisher publisher) {
        // cache() lets the release and library flows below share one build instead of triggering
        // it twice.
        Flux<ModelProjectBuildResult> buildModule = buildModule(buildName, moduleId, version).cache();
        // A missing build name is stored as null on each status.
        Flux<BuildStatus> releases = buildModule.transformDeferred(publisher::publish).map(b -> b.withBuildName(buildName.orElse(null)));
        // Libraries are collected across all build contexts, and distinct drops a library that
        // several contexts depend on so it is uploaded once.
        Flux<BuildStatus> libraries = buildModule.map(ModelProjectBuildResult::getModelProjectBuildContext)
                                       .flatMap(this::resolveLibraryDependencies)
                                       .distinct()
                                       .transform(publisher::uploadLibraries)
                                       .map(b -> b.withBuildName(buildName.orElse(null)));

        // concatWith subscribes to the library upload only after every release has been published.
        return releases.concatWith(libraries);
    }

    /**
     * Each dependency artifact's parent directory is parsed as a coordinate of the workspace
     * library repository; artifacts whose directory does not parse, or whose library is not found,
     * are dropped without error.
     */
    private Flux<ILibrary> resolveLibraryDependencies(ModelProjectBuildContext buildContext) {
        return Flux.fromIterable(buildContext.getDependencyArtifacts())
                .map(Path::getParent)
                .map(path -> workspaceRepository.getLibraryRepository().getRepositoryLayout().parseCoordinate(path))
                .flatMap(coordOpt -> coordOpt
                        .map(workspaceRepository.getLibraryRepository()::getLibrary)
                        .orElse(Mono.empty()));

    }

    /**
     * Subscribes and returns at once; the returned flux of buildModuleAndExport does not wait for
     * the export, and a failure is only written to the error output.
     */
    void doExportRelease(Optional<String> buildName, Optional<String> fixedVersion, String moduleId, LocalRepositoryPublisher publisher) {
        exportRelease(buildName, fixedVersion, moduleId, publisher).subscribe(
                next -> buildSettings.getStandardOutput().debug("Release Export written to " + next),
                error -> buildSettings.getErrorOutput().error("Error producing release export" + error));
    }

    /**
     * With module "m1", version "1.0" and build "b7" the name is "[m1][1.0]-b7-release.zip";
     * without a build name it is "[m1][1.0]-release.zip".
     */
    String exportZipNameWithOptionalBuildId(Optional<String> buildName, String version, IModuleLocal module) {
        if(buildName.isPresent())
        {
            return String.format("[%s][%s]-%s-release.zip", module.getModuleId(), version, buildName.get());
        }
        return String.format("[%s][%s]-release.zip", module.getModuleId(), version);
    }

    /**
     * Completes empty when the workspace has no module for moduleId. The export goes to the
     * module's release export directory, or to "releases" under the base directory when that
     * lookup gives null.
     */
    Mono<Path> exportRelease(Optional<String> buildName, Optional<String> fixedVersion, String moduleId, LocalRepositoryPublisher publisher) {
        return modelingWorkspace.getModuleFor(moduleId).flatMap(module -> {
            Path releaseExportPath = Optional.ofNullable(
                    getReleaseExportDirectory(moduleId))
                    .orElseGet(PathUtils.createDirectories(buildSettings.getBaseDirectory().resolve("releases")));
            // A fixed version takes precedence over the module's stream version, so the zip name
            // and release identifier both use it.
            String exportVersion = getReleaseVersionName(fixedVersion, module);
            Path releaseExportZipPath = releaseExportPath.resolve(exportZipNameWithOptionalBuildId(buildName, exportVersion, module));
            buildSettings.startTask("Publishing Release " + ReleaseIdentifier.of(module.getModuleId(), exportVersion));
            return publisher.export(ReleaseIdentifier.of(module.getModuleId(), exportVersion), releaseExportZipPath, buildSettings.isReleaseExportIncludeLibraryDependencies());
        });
    }

    /**
     * Only the settings change; the repository chosen in the constructor stays the same. Returns
     * this so calls can be chained.
     */
    public ModuleBuilder modifyDefaultBuildSettings(UnaryOperator<BuildSettings> modifier) {
        buildSettings = modifier.apply(buildSettings);
        return this;
    }

    /**
     * Resolves the module and applies the settings' directory provider, blocking until done;
     * block() returns null when no module matches moduleId.
     */
    public Path getReleaseExportDirectory(String moduleId) {
        return modelingWorkspace
				.getModuleFor(moduleId)
				.map(buildSettings.getReleaseExportDirectoryProvider()::apply)
				.block();
    }

    public static String getReleaseVersionName(Optional<String> fixedVersion, IModuleLocal module) {
        // orElse evaluates its argument first, so the stream version is computed even when a fixed
        // version is given.
        return fixedVersion.orElse(StreamReferenceVersion.valueOf(module.getStreamName()).toString());
    }

    /**
     * Plugins are notified in registry order; an exception from one plugin stops the remaining
     * ones from being notified.
     */
    public static void handleBuildError(Throwable error, Collection<ModelProjectBuildContext> moduleBuildContext, BuildSettings buildSettings) {
        BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered()
                .stream()
                .forEach(buildPlugin -> buildPlugin.onBuildError(moduleBuildContext, error, buildSettings));
    }

    /**
     * Only reports the missing jar; the caller's build is not failed here.
     */
    public static void logMissingJarError(IModelProject modelProject, BuildSettings buildSettings, Path expectedPath) {
        if (!PathUtils.exists(expectedPath)) {
            buildSettings.getErrorOutput().error("Model Project " + modelProject.identifier() + " has been built, but cannot find built jar at " + expectedPath.toAbsolutePath());
        }
    }

    /**
     * Produces an unfinalized release with no release label.
     */
    public static IModelProjectRelease toModelProjectRelease(IModelProject mp, Path releaseJar, String releaseVersion) {
        return toModelProjectRelease(mp, releaseJar, releaseVersion, false, null);
    }

    /**
     * Unlike the other overloads, the finalized flag and release label come from the context's
     * build settings rather than from defaults.
     */
    public static IModelProjectRelease toModelProjectRelease(ModelProjectBuildContext buildContext, Path releaseJar, String releaseVersion) {
        boolean finalize = buildContext.getBuildSettings().isFinalizeRelease();
        return toModelProjectRelease(buildContext.getProjectToBuild(), releaseJar, releaseVersion, finalize, buildContext.getBuildSettings().getReleaseLabel());
    }

    public static IModelProjectRelease toModelProjectRelease(IModelProject mp, Path releaseJar, String releaseVersion, boolean finalized) {
        return toModelProjectRelease(mp, releaseJar, releaseVersion, finalized, null);
    }

    /**
     * The sources jar is expected next to the binary, with every ".jar" in the file name replaced
     * by "-sources.jar", so "p-1.0.jar" looks for "p-1.0-sources.jar". When it does not exist, the
     * release carries no source metadata and a null source binary.
     */
    public static IModelProjectRelease toModelProjectRelease(IModelProject mp, Path releaseJar, String releaseVersion, boolean finalized, String releaseLabel) {
        IModelProjectDescriptorDerived descriptor = mp.getDescriptor().get();
        PathBinary binaryJar = Binaries.forPath(releaseJar);
        String sourceJarStringPath = releaseJar.getFileName().toString().replace(".jar","-sources.jar");
        Path sourceJarPath = releaseJar.getParent().resolve(sourceJarStringPath);
        PathBinary sourceJar = Optional.of(sourceJarPath).filter(PathUtils::exists).map(Binaries::forPath).orElse(null);
        ModelProjectReleaseValue modelProjectReleaseValue = ModelProjectReleaseValue.of(descriptor)
                .withVersion(releaseVersion)
                .withBinary(binaryJar.binaryMeta())
                .withSource(Optional.ofNullable(sourceJar)
                .map(PathBinary::binaryMeta)
                .orElse(null))
                .withCreatedAt(Instant.now().toString())
                .withFinalized(finalized)
                .withReleaseLabel(releaseLabel);
        return new ModelProjectReleaseFileSystem(modelProjectReleaseValue, binaryJar, sourceJar);
    }
}
