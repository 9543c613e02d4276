/*
 * Implements the `release` CLI command, which builds one module of a modeling workspace, publishes
 * the built model projects into a file-system artifact repository and exports them as a release
 * zip. `executeCommand` first fills in default directories. It then creates the repository,
 * seeding it with libraries bundled in the CLI, and runs the build through `ModuleBuilder`, using
 * either Gradle or the in-process builder. When a Model Hub URL is given, the repository also gets
 * an external repository with credentials. A given environment id makes stream dependencies
 * resolve against that environment's active deployments. After export, post-build steps yield
 * aggregated test results, and a failing result ends the command with problem status 105 unless
 * test errors are ignored.
 */
package com.zenraren.cli.command;

import com.zenraren.cli.command.shared.ModelHubConnectionArgs;
import com.zenraren.cli.command.shared.ReleaseUtil;
import com.zenraren.cli.command.shared.VersionValidator;
import com.zenraren.core.common.cli.CliRunner;
import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.zenraren.core.common.cli.command.shared.PathIsDirectoryValidator;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemReturnException;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.CredentialsAuthenticationProvider;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.deployment.api.ActiveStreamDeploymentDependencyResolutionStrategy;
import com.zenraren.deployment.core.client.http.IDeploymentEnvironmentClient;
import com.zenraren.deployment.core.client.reactive.EnvironmentDeploymentRead;
import com.zenraren.modeling.core.pipeline.BuildPluginRegistry;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.GradleOptions;
import com.zenraren.modeling.core.pipeline.GradleProperties;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.modeling.core.pipeline.ModelProjectBuilder;
import com.zenraren.modeling.core.pipeline.ModuleBuilder;
import com.zenraren.modeling.core.pipeline.TestSettings;
import com.zenraren.modeling.core.pipeline.plugin.LocalRepositoryPublisher;
import com.zenraren.modeling.core.pipeline.plugin.gradle.GradleBuilder;
import com.zenraren.modeling.core.pipeline.util.BuiltInDependenciesUtil;
import com.zenraren.modeling.core.workspace.filesystem.IModelStreamDependencyResolver;
import com.zenraren.modeling.core.workspace.filesystem.ModelingWorkspaceFileSystem;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.client.http.IRepositoryClient;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.beust.jcommander.Parameter;
import com.beust.jcommander.ParameterException;
import com.beust.jcommander.Parameters;
import com.beust.jcommander.ParametersDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Builder.Default;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import reactor.core.Exceptions;
import reactor.core.publisher.Flux;

/**
 * JCommander fills the annotated fields from the command line, and Lombok's builder lets code
 * build the command with the same fields. The fields are mutable state: `executeCommand` and
 * `createGradleOptions` write derived defaults back into `workDirectory`, `repositoryPath`,
 * `outputFileName` and `gradleHome`.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Component
@Parameters(commandNames = "release", commandDescription = "Releases the module. Dependencies are downloaded from Model Hub if a connection is established. The exit code 105 is returned, if there were test failures.")
@Log4j2
public class ReleaseCommand extends CliBaseCommand {
    /**
     * Environment variable consulted by `createGradleOptions` only when `--gradle-home` was not
     * given.
     */
    private static final String ENV_GRADLE_HOME = "GRADLE_HOME";

    @Default
    @ParametersDelegate
    ModelHubConnectionArgs.NonRequiredModelHubConnectionArgs modelHubConnection = new ModelHubConnectionArgs.NonRequiredModelHubConnectionArgs();

    @Parameter(names = {"--workspace", "-w"}, order = 1, validateValueWith = PathIsDirectoryValidator.class, description = "Path to the folder containing the module source directories.", required = true)
    Path workspace;

    @Parameter(names = {"--module-id", "-m"}, order = 2, description = "The module id to create a release from. Must be a directory in the workspace and contain a module.zenraren file.", required = true)
    String moduleId;

    /**
     * Only meaningful together with a Model Hub URL; `validateParametersGlobally` rejects an
     * environment id without one.
     */
    @Parameter(names = {"--environment-id", "-e"}, order = 3, description = "The environment id is used to define the active version of a stream dependency. If no environment is specified, the highest version is used. It is only used if there is a valid Model Hub connection.")
    String environmentId;

    @Parameter(names = {"--fail-if-no-model-hub-connection", "-fc"}, order = 4, description = "Fails if no Model Hub connection is configured or the connection is not working (e.g. wrong configured or no network available). Also fails if the connection is working, but the user does not have access to the specified environment.")
    boolean failIfNoModelHubConnection;

    /**
     * Null until `executeCommand` derives it as `<workspace>/<moduleId>/.zenraren`; it is also the
     * build directory and the parent of the extracted bundled libraries.
     */
    @Parameter(names = {"--work-directory", "-wd"}, order = 5, description = "Path to the folder used during release process. Contains logfiles, build instructions and other temporary files. Default: <module-source>/.zenraren")
    Path workDirectory;

    /**
     * Null until `executeCommand` derives it as `<workDirectory>/repository`, so an explicit
     * `--work-directory` also moves the default repository.
     */
    @Parameter(names = {"--repository", "-r"}, order = 6, description = "The local repository used during the module build to look up dependencies. Default: <work-directory>/repository")
    Path repositoryPath;

    @Default
    @Parameter(names = {"--include-libraries", "-lib"}, order = 7, description = "Include dependent libraries. If set to false, the libraries need to be available already on Engine when deploying this release.")
    boolean includeLibraries = true;

    /**
     * Passed to the build settings as-is; `validateParametersGlobally` rejects `true` without a
     * version.
     */
    @Default
    @Parameter(names = {"--finalize", "-f"}, order = 8, description = "If the release should be finalized or not. Requires a version to be set, otherwise an error occurs.")
    boolean finalize = false;

    /**
     * When null, `buildModule` receives an empty Optional and the version used for the zip name
     * comes from the first build result instead.
     */
    @Parameter(names = {"--version", "-ver"}, order = 9, validateValueWith = VersionValidator.class, description = "The module release version. " +
            "If no version is specified, no version will be set. In this case the release can be referenced by its stream name. " +
            "Once uploaded to Model Hub, Model Hub will automatically set a version.")
    String version;

    @Parameter(names = {"--release-label", "-rlbl"}, order = 5, description = "An individual label added to that release. It is visible in Model Hub.")
    String releaseLabel;

    /**
     * When null it is set after the build from the module id and the built version, so it is only
     * known once at least one model project was built.
     */
    @Parameter(names = {"--output-file", "-o"}, order = 10, description = "The name of the release file. Default: <module-source-directory>/releases/[moduleId][streamNameOrVersion]-release.zip")
    Path outputFileName;

    @Parameter(names = {"--gradle-home", "-gh"}, order = 11, validateValueWith = PathIsDirectoryValidator.class, description = "If gradle home is not set or not found in GRADLE_HOME environment variable, it will be downloaded and used by the CLI.")
    Path gradleHome;

    /**
     * Converted to a String array for `TestSettings`; the empty default passes no include patterns
     * to the test settings.
     */
    @Default
    @Parameter(names = {"--test-include-pattern", "-tip"}, order = 12, description = "Executes tests of the module which match the pattern. Test results are written in junit test format and as *.vrexecution files. Two asterisks before a '/' path separator stand for an arbitrary successsion of folders. Example for all tests: **/*.vrtest. Test execution is disabled per default. ")
    List<String> testIncludePatterns = Collections.emptyList();

    @Default
    @Parameter(names = {"--ignore-test-errors", "-ite"}, order = 13, description = "If set, tests are executed and test results are written, but release process does not fail.")
    boolean ignoreTestErrors = false;

    @Parameter(names = {"--active-configuration", "-ac"}, order = 14, description =
            "Name of the configuration for the rule execution that will be used by all tests to be executed." +
            " If it is not specified, the test configuration is used.")
    String activeConfiguration;

    @Default
    @Parameter(names = {"--refresh-snapshots", "-rs"}, order = 15, description = "Refresh snapshots from maven repository.")
    boolean refreshSnapshots = false;

    @Default
    @Parameter(names = "--feature-disable-gradle", order = 16, description = "Feature flag to disable gradle for the build.")
    boolean featureDisableGradle = false;

    /**
     * Split on runs of spaces in `createBuildSettings`, so an argument can't itself contain a
     * space.
     */
    @Parameter(names = {"--vm-args-test-execution", "-vmargs"}, order = 16, description = "Pass JVM arguments to the test exection process, arguments are separated by whitespace. For instance: --vm-args-test-execution \"-Dlog4j.configurationFile=c:/temp/mylog4j2.xml -DanotherProperty=hallo -Xmx200M\"")
    String testVmArguments;

    /**
     * Connection arguments are checked only when a URL is present, because the connection is
     * optional for this command. The module directory and its `module.zenraren` marker must both
     * exist under the workspace.
     */
    @Override
    public void validateParametersGlobally() {
        if (StringUtils.hasText(modelHubConnection.getUrl())) {
            modelHubConnection.validateParametersGlobally();
        }

        if (!PathUtils.exists(this.workspace.resolve(this.moduleId))) {
            throw new ParameterException(String.format("The workspace at %s does not contain the module %s", this.workspace, this.moduleId));
        }

        if (!PathUtils.exists(this.workspace.resolve(this.moduleId).resolve("module.zenraren"))) {
            throw new ParameterException(String.format("The module at %s does not contain a module.zenraren file.", this.workspace.resolve(this.moduleId)));
        }

        // check environment-id
        if (StringUtils.hasText(this.environmentId) && !StringUtils.hasText(modelHubConnection.getUrl())) {
            throw new ParameterException("Specifying an environment-id requires a Model Hub connection.");
        }

        // Finalizing is tied to an explicit version.
        if (this.finalize && !StringUtils.hasText(version)) {
            throw new ParameterException("A finalized release requires a version to be specified");
        }
    }

    /**
     * Defaults are resolved before anything else because `setupArtifactRepository` reads
     * `repositoryPath`. The bundled libraries go into the repository before the build so the build
     * can resolve them. Example: workspace `/ws` and module `m1` give `/ws/m1/.zenraren` and
     * `/ws/m1/.zenraren/repository`.
     */
    @Override
    public void executeCommand() {
        if (workDirectory == null) {
            workDirectory = this.workspace.resolve(this.moduleId).resolve(".zenraren");
        }

        if (repositoryPath == null) {
            repositoryPath = workDirectory.resolve("repository");
        }

        try {
            FileSystemArtifactRepository repo = setupArtifactRepository();
            copyBuiltInDependenciesToRepository(repo);
            buildAndExportRelease(repo);
        } catch (RuntimeException e) {
            // Reactor wraps exceptions raised inside its pipelines, for example the bubbled
            // `ProblemReturnException` from the test subscriber. Unwrapping rethrows the
            // underlying exception, so the CLI sees the original problem and its status.
            throw (RuntimeException) Exceptions.unwrap(e);
        }
    }

    /**
     * Builds the module, publishes every built model project into `repo`, exports the release zip,
     * and then runs the post-build steps that produce test results.
     */
    private void buildAndExportRelease(FileSystemArtifactRepository repo) {
        BuildPluginRegistry registry = BuildPluginRegistry.INSTANCE;

        ModelingWorkspaceFileSystem workspaceFileSystem;
        // With an environment id, stream dependencies resolve to the versions actively deployed in
        // that environment, read through the deployment repository client. The supplier always
        // hands the strategy the same `EnvironmentDeploymentRead` instance.
        if (StringUtils.hasText(environmentId)) {
            log.info("Using environment '{}' for active stream deployment dependency resolution", environmentId);

            EnvironmentDeploymentRead environmentDeploymentRead = new EnvironmentDeploymentRead(modelHubConnection.getDeploymentRepositoryClient(), this.environmentId, workDirectory);
            ActiveStreamDeploymentDependencyResolutionStrategy strategy = new ActiveStreamDeploymentDependencyResolutionStrategy(() -> environmentDeploymentRead);
            IModelStreamDependencyResolver activeStreamResolver = strategy::resolveModelStreamDependency;
            workspaceFileSystem = new ModelingWorkspaceFileSystem(workspace, registry::getModelReaders, repo, activeStreamResolver, BuiltInDependenciesUtil::injectBuiltInDependencies);
        } else {
            // Without an environment id, the workspace uses the null active-deployment resolver,
            // and stream dependencies are left to the workspace's default handling.
            workspaceFileSystem = new ModelingWorkspaceFileSystem(this.workspace, registry::getModelReaders, repo, WorkspaceUtils::nullActiveDeploymendStreamDependencyResolver, BuiltInDependenciesUtil::injectBuiltInDependencies);
        }

        BuildSettings buildSettings = createBuildSettings();

        // The feature flag selects the build engine. The in-process `ModelProjectBuilder` logs
        // with prefix "Build:", while `GradleBuilder` uses the options from `createGradleOptions`
        // and logs with prefix "Gradle:".
        ModuleBuilder builder = new ModuleBuilder(
                workspaceFileSystem,
                featureDisableGradle ? buildSettings
                        .withModelProjectBuilder(new ModelProjectBuilder())
                        .withBuildMonitor(s -> log.info("Build: {}", s))
                        : buildSettings
                        .withModelProjectBuilder(GradleBuilder.of(createGradleOptions()))
                        .withBuildMonitor(s -> log.info("Gradle: {}", s)),
                repo
        );

        // Blocks until the whole module build completes. An empty publisher falls back to an empty
        // list, so the code below always has a non-null list.
        List<ModelProjectBuildResult> buildResults = builder.buildModule(
                Optional.empty(),
                this.moduleId,
                Optional.ofNullable(this.version)
        ).collectList().blockOptional().orElseGet(Collections::emptyList);

        LocalRepositoryPublisher publisher = new LocalRepositoryPublisher(repo);

        // The supplier defers mapping the project names until Log4j2 actually emits the info
        // message.
        log.info("Built model projects: {}", () -> buildResults.stream().map(r -> r.getModelProjectRelease().getCoordinate().getName()).collect(Collectors.toList()));

        // If no model project was built, nothing is published or exported, no tests run, and
        // `outputFileName` stays unset.
        if (!buildResults.isEmpty()) {
            // The first result's version names the zip and identifies the release to export.
            // Example: module `billing` built at `1.0.0` with no `--output-file` gives
            // `<workspace>/billing/releases/[billing][1.0.0]-release.zip`.
            String version = buildResults.get(0).getModelProjectRelease().getVersion();

            if (this.outputFileName == null) {
                this.outputFileName = this.workspace.resolve(this.moduleId)
                        .resolve("releases")
                        .resolve(String.format("[%s][%s]-release.zip", this.moduleId, version));
            }

            // Publishing runs over all results first. The zip export sits in `doOnSuccess`, so it
            // reads the repository only after the whole published list has been collected.
            // `includeLibraries` decides whether dependent libraries are packed into the zip.
            List<BuildStatus> buildStatus = Flux.fromIterable(buildResults)
                    .transformDeferred(publisher::publish)
                    .collectList()
                    .doOnSuccess(statusList -> ReleaseUtil.exportReleaseToZip(repo, ReleaseIdentifier.of(this.moduleId, version), this.outputFileName, includeLibraries))
                    .blockOptional()
                    .orElseGet(Collections::emptyList);

            // The failure check reads `ignoreErrors` from the build settings, which carry the
            // `--ignore-test-errors` value. `Exceptions.bubble` marks the problem as fatal for
            // Reactor, so it is rethrown rather than routed to an error callback. `executeCommand`
            // then unwraps it back to the status-105 problem.
            Flux<BuildStatus.TestResult> testResults = executePostBuildSteps(builder, buildStatus);
            testResults.subscribe((testResult) -> {
                if (!buildSettings.getTestSettings().isIgnoreErrors() && testResult.isFailed()) {
                    throw Exceptions.bubble(new ProblemReturnException(
                            ProblemDetailsValue.builder()
                                    .status(105)
                                    .detail("The release failed because tests were failing.")
                                    .title("Tests failed")
                                    .build()));
                }
            });
        }
    }

    /**
     * Seeds the repository from the `/repository.zip` resource on the classpath. When the resource
     * is absent, only a message is logged and the build relies on other sources.
     */
    private void copyBuiltInDependenciesToRepository(FileSystemArtifactRepository repo) {
        log.info("Copy provided libraries to repository {}", repo.getRepositoryRoot());
        InputStream repositoryArchive = this.getClass().getResourceAsStream("/repository.zip");
        final String cliVersion = getCliVersion();

        if (repositoryArchive != null) {
            // The extraction path contains the CLI version, so each CLI version keeps its own
            // copy. An existing copy is reused without reading the resource again.
            Path tempFile = this.workDirectory.resolve("build").resolve("tmp").resolve("provided-libs").resolve(cliVersion).resolve("repository.zip");
            if (!PathUtils.exists(tempFile)) {
                PathUtils.createDirectories(tempFile.getParent())
                        .get();
                // try-with-resources closes the resource stream once it has been copied.
                try (InputStream in = repositoryArchive) {
                    Files.copy(in, tempFile);
                } catch (IOException e) {
                    log.error("Cannot access built in repository archive {}", e);
                }
            }

            // `withOverrideExisting(false)` keeps files already present in the repository, so
            // entries already in the repository stay untouched.
            PathUtils.copyOrMove(tempFile, repo.getRepositoryRoot(), PathUtils.CopyMoveSettings.copy()
                    .withOverrideExisting(false));
        } else {
            log.info("Could not find provided library repository {}", repo.getRepositoryRoot());
        }
    }

    /**
     * Returns `snapshot` when `/git.properties` is absent and `error` when loading it fails.
     * Otherwise it returns the string form of `git.build.version`, which is the text `null` if
     * that key is missing.
     */
    private String getCliVersion() {
        final Properties gitProps = new Properties();

        return Optional.ofNullable(getClass().getResourceAsStream("/git.properties"))
                .map(stream -> {
                    try {
                        gitProps.load(stream);
                    } catch (IOException e) {
                        log.debug("Error loading git properties", e);
                        return "error";
                    }

                    return Objects.toString(gitProps.get("git.build.version"));
                })
                .orElse("snapshot");
    }

    /**
     * Post-build step results are grouped by their release artifact proxy. Each group is reduced
     * to aggregated test results, which go both to the class logger and to the `CliRunner.RESULT`
     * output. The returned Flux is lazy until `buildAndExportRelease` subscribes.
     */
    private Flux<BuildStatus.TestResult> executePostBuildSteps(ModuleBuilder builder, List<BuildStatus> buildStatus) {
        return builder.postBuildSteps(buildStatus)
                .groupBy(ModuleBuilder.PostBuildStepResult::getReleaseArtifactProxy)
                .flatMap(group -> group
                        .transform(ModuleBuilder.PostBuildStepResult::aggregatedTestResults)
                        .doOnNext(result -> log.info("Tests run: {}, Errors: {}", result.getNumberOfTests(), result.getNumberOfErrors()))
                        .doOnNext(result -> CliRunner.RESULT.info("Tests run: {}, Errors: {}", result.getNumberOfTests(), result.getNumberOfErrors())));
    }

    /**
     * The repository always lives at `repositoryPath`. An external repository using credentials
     * from the connection properties is attached only when a Model Hub URL is set.
     */
    private FileSystemArtifactRepository setupArtifactRepository() {
        FileSystemRepositoryConfiguration.Builder builder = FileSystemRepositoryConfiguration.builder()
                .withRepositoryDir(this.repositoryPath);

        if (StringUtils.hasText(modelHubConnection.getUrl())) {
            // The connectivity check runs only on request, so by default a release can still be
            // built against the local repository alone.
            if (failIfNoModelHubConnection) {
                assertModelHubConnectionIsWorkingAndEnvironmentExists();
            }

            builder.withExternalRepository(CredentialsAuthenticationProvider.ofProperties(modelHubConnection.asServerConnectionProperties()));
        }

        return builder.buildRepository();
    }

    /**
     * Release exports of each model project go to a `releases` folder under that project's path.
     * Standard and error output both go to this class's logger. Dependencies of all scopes are
     * resolved, and snapshots are refreshed only with `--refresh-snapshots`.
     */
    private BuildSettings createBuildSettings() {
        BuildSettings buildSettings = BuildSettings.buildDirectory(workDirectory);
        return buildSettings.withReleaseExportDirectoryProvider(mp -> mp.getPath().resolve("releases"))
                .withStandardOutput(ISimpleLogger.create(log))
                .withErrorOutput(ISimpleLogger.create(log))
                .withFinalizeRelease(finalize)
                .withReleaseLabel(this.releaseLabel)
                .withTestSettings(TestSettings
                        .builder()
                        .includePatterns(this.testIncludePatterns.stream().toArray(String[]::new))
                        .activeConfiguration(Optional.ofNullable(activeConfiguration))
                        .jvmArguments(testVmArguments != null ? testVmArguments.split("[ ]+") : new String[0])
                        .ignoreErrors(this.ignoreTestErrors)
                        .build()
                )
                .withDependencyResolutionSettings(DependencyResolutionSettings.of(Dependencies.allScopes(), this.refreshSnapshots));
    }

    /**
     * Gradle runs on the same Java installation as this CLI process, read from the runtime's
     * `java.home` property.
     */
    private GradleOptions createGradleOptions() {
        Path jvmDestination = Paths.get(ManagementFactory.getRuntimeMXBean().getSystemProperties().get("java.home"));
        GradleProperties properties = new GradleProperties();
        // The arguments are a single comma-separated string. `--offline` means the build relies on
        // the artifacts already available to Gradle.
        properties.setGradleArguments("--stacktrace,--offline,--parallel,--build-cache");
        GradleOptions gradleOptions = GradleOptions
                .ofProperties(properties)
                .withJvmDestination(jvmDestination::toFile);

        // `--gradle-home` takes precedence over the environment variable, and the chosen value is
        // written back into the field. When neither is set, no Gradle destination is configured.
        if (this.gradleHome == null && System.getenv(ENV_GRADLE_HOME) != null) {
            this.gradleHome = Paths.get(System.getenv(ENV_GRADLE_HOME));
        }

        if (this.gradleHome != null) {
            gradleOptions = gradleOptions.withGradleDestination(gradleHome::toFile);
        }

        return gradleOptions;
    }

    /**
     * Fails with a `ParameterException` when Model Hub's application info does not answer with a
     * 2xx status. It also fails when a given environment id can't be read with a 2xx status. The
     * message carries the URL and the HTTP status code and name.
     */
    private void assertModelHubConnectionIsWorkingAndEnvironmentExists() {
        IRepositoryClient repositoryClient = modelHubConnection.getRepositoryClient();

        ResponseStatus hubStatus = repositoryClient.readApplicationInfo().getStatus();
        if (!hubStatus.is2xxSuccessful()) {
            throw new ParameterException(String.format("The Model Hub at %s is not responding, HTTP status %d : %s", this.modelHubConnection.getUrl(), hubStatus.value(), hubStatus.name()));
        }

        // The environment is only checked when one was requested, because without one the
        // connection check alone is enough.
        if (StringUtils.hasText(this.environmentId)) {
            IDeploymentEnvironmentClient deploymentClient = modelHubConnection.getDeploymentEnvironmentClient();

            ResponseStatus environmentStatus = deploymentClient.readDeploymentEnvironment(this.environmentId).getStatus();
            if (!environmentStatus.is2xxSuccessful()) {
                throw new ParameterException(String.format("Environment %s not found on Model Hub at %s, HTTP status %d : %s", this.environmentId, this.modelHubConnection.getUrl(), environmentStatus.value(), environmentStatus.name()));
            }
        }
    }
}
