/*
 * Builds one model module from a workspace directory on the command line and turns the outcome
 * into a process exit status. execute checks the required --module and --workspace flags, derives
 * build settings, optional test include patterns and a log file, and hands off to buildInternal.
 * buildInternal sets up a file-system dependency repository, a workspace view and a module
 * builder, can redirect release export and add remote model hub publishing, then blocks on the
 * build stream. The result is 0, 105 when any build reports failed tests, or -1 on any error; main
 * passes it to exit.
 */
package com.zenraren.core.rules.codegenerator.api.tools;

import com.zenraren.core.common.http.client.AuthenticationScheme;
import com.zenraren.core.common.http.client.authentication.CredentialsAuthenticationProvider;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.common.util.CliUtil;
import com.zenraren.modeling.core.pipeline.BuildPluginRegistry;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuilder;
import com.zenraren.modeling.core.pipeline.ModuleBuilder;
import com.zenraren.modeling.core.pipeline.TestSettings;
import com.zenraren.modeling.core.pipeline.plugin.RemoteRepositoryPublisher;
import com.zenraren.modeling.core.pipeline.plugin.gradle.GradleBuilder;
import com.zenraren.modeling.core.pipeline.util.BuiltInDependenciesUtil;
import com.zenraren.modeling.core.pipeline.util.LogFileSupport;
import com.zenraren.modeling.core.workspace.filesystem.ModelingWorkspaceFileSystem;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.LibraryRepositoryMavenSupport;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;
import reactor.core.scheduler.Schedulers;

/**
 * CLI Interface to build a Model module.
 *
 */
@Log4j2
public class ModelBuildCliInternal {

    /**
     * One constant serves both the argument lookup and the missing-parameter message, so the two
     * always name the same flag.
     */
    private static final String WORKSPACE_DIR = "--workspace";

    /**
     * Set up completely by execute, including the log file outputs; buildInternal reads its
     * repository, base directory and outputs from here.
     */
    private final BuildSettings buildSettings;

    protected ModelBuildCliInternal(BuildSettings buildSettings) {
        this.buildSettings = buildSettings;
    }

    public static void main(String... args) {
        exit(execute(args));
    }

    /**
     * Returns 1 when a required flag is absent and otherwise whatever buildInternal returns; it
     * never ends the JVM itself, only main does that.
     */
    static int execute(String... args) {

        String moduleId = CliUtil.getArgumentValue("--module", args)
                .orElse(null);
        if(moduleId == null) {
            System.out.println("Missing required parameter --module");
            return 1;
        }

        String buildDirArg = CliUtil.getArgumentValue(WORKSPACE_DIR, args)
                .orElse(null);
        if(buildDirArg == null) {
            System.out.println("Missing required parameter " + WORKSPACE_DIR);
            return 1;
        }

        Path workspaceDirectory = Paths.get(buildDirArg);
        BuildSettings settings = BuildSettings.buildDirectory(workspaceDirectory);

        final Optional<String> version = CliUtil.getArgumentValue("--version", args);

        //Check for model project test settings and apply
        final Optional<String[]> tip = CliUtil.getArgumentValue("--tip", args)
                .map(tips -> tips.split(";"));
        // The --tip value is split on semicolons, so "a;b" becomes two include patterns; without
        // the flag the default test settings stay unchanged.
        if (tip.isPresent()) {
            settings = settings.withTestSettings(TestSettings.builder().includePatterns(tip.get()).build());
        }

        // The build meta directory is created before the log file is resolved in it, so the logger
        // has somewhere to write; the file name comes from the module id and the optional version.
        Path logFile = PathUtils.createDirectories(settings.getBuildMetaDirectory()).get()
                .resolve(LogFileSupport.createBuildLogfileName(moduleId, Optional.empty(), version));
        ISimpleLogger logger = ISimpleLogger.create(log, logFile);
        // Standard and error output both go to the same logger, so build messages and errors end
        // up in one log file.
        final BuildSettings finalBuildSettings =  settings.withErrorOutput(logger)
                                                          .withStandardOutput(logger)
                                                          .withBuildDirectoryProvider(BuildSettings.defaultBuildDirectoryProvider(settings.getBuildMetaDirectory()));
        return new ModelBuildCliInternal(finalBuildSettings).buildInternal(moduleId, version, args);
    }


    private int buildInternal(String moduleId, Optional<String> version, String... args) {

        try {
            // --repository overrides the settings' default repository path, and the chosen
            // directory is created in either case.
            final Path dependencyRepositoryPath = PathUtils.createDirectories(
                    CliUtil.getArgumentValue("--repository", args)
                            .map(Paths::get)
                            .orElseGet(buildSettings::getRepository)
            ).get();

            buildSettings.getStandardOutput().info("Using dependency repository path " + dependencyRepositoryPath);

            FileSystemRepositoryConfiguration.Builder repositoryConfigBuilder = new FileSystemRepositoryConfiguration.Builder()
                    .withRepositoryDir(dependencyRepositoryPath);

            // The Maven library repository is added only when --maven-libs is given, and a warning
            // is printed each time it is used.
            CliUtil.getArgumentValue("--maven-libs", args)
                    .map(Paths::get)
                    .map(LibraryRepositoryMavenSupport::localMavenLibraryRepository)
                    .ifPresent(repo -> {
                        buildSettings.getStandardOutput().warn("WARNING: Maven Library Repository support is subject to removal. Use for testing only.");
                        repositoryConfigBuilder.withExternalLibraryRepository(repo);
                    });

            FileSystemArtifactRepository dependencyRepository = new FileSystemArtifactRepository(repositoryConfigBuilder.build());

            final BuildPluginRegistry registry = BuildPluginRegistry.INSTANCE;

            // The workspace is rooted at the settings' base directory, reads models through the
            // registry's readers and resolves dependencies from the file-system repository set up
            // above.
            final ModelingWorkspaceFileSystem workspace = new ModelingWorkspaceFileSystem(buildSettings.getBaseDirectory(),
                    registry::getModelReaders,
                    dependencyRepository,
                    BuiltInDependenciesUtil::injectBuiltInDependencies);

            // These two subscriptions only log what the workspace finds; they have no effect on
            // the build itself.
            workspace.listModules().subscribe(m -> buildSettings.getStandardOutput().info("Found Module " + m.getModuleId() + "[" + m.getStreamName() + "]"));
            workspace.listModelProjectsOfModule(moduleId).subscribe(m -> buildSettings.getStandardOutput().info("Found ModelProject " + m));

            // The plain ModelProjectBuilder is used when Gradle is disabled globally or the flag's
            // value parses as true; Boolean.valueOf treats any other value, such as "yes", as
            // false, so Gradle stays on.
            ModuleBuilder moduleBuilder = new ModuleBuilder(workspace,
                    // the Gradle builder can be switched off globally or with --feature.disable.gradle
                    (BuildSettings.isGradleDisabled() || CliUtil.getArgumentValue("--feature.disable.gradle", args)
                            .filter(Boolean::valueOf)
                            .isPresent() ?
                            buildSettings.withModelProjectBuilder(new ModelProjectBuilder()) :
                            buildSettings.withModelProjectBuilder(GradleBuilder.defaultBuilder())),
                    dependencyRepository);

            //optional custom export dir
            final Optional<String> releaseDir = CliUtil.getArgumentValue("--release-dir", args);
            if(releaseDir.isPresent()) {
                // Every module gets the same export directory, which is created on each call to
                // the provider.
                moduleBuilder.modifyDefaultBuildSettings(bs -> bs.withReleaseExportDirectoryProvider(m -> PathUtils.createDirectories(Paths.get(releaseDir.get())).get()));
            }



            Flux<BuildStatus> buildModule = moduleBuilder.buildModuleAndExport(CliUtil.getArgumentValue("--build-name", args), moduleId, version);
            // The build stream is returned unchanged unless the model hub flags are present, in
            // which case publishing is chained onto it.
            buildModule = publishToModelHubIfRequested(buildSettings, buildModule, args);

            // Nothing is built until block subscribes; errors are printed, logged and then
            // replaced by -1, so block returns a code instead of throwing.
            Integer returnCode = buildModule
                    .doOnNext(buildArtifact -> {
                        if (buildArtifact.getReleaseArtifact() instanceof IModelProjectRelease) {
                            buildSettings.getStandardOutput().info("Built ModelProject  " + buildArtifact.getReleaseArtifact());

                        } else if (buildArtifact.getReleaseArtifact() instanceof ILibrary && buildArtifact.isUpdated()) {
                            buildSettings.getStandardOutput().info("Uploaded Library " + buildArtifact.getReleaseArtifact());
                        }
                    })
                    .doOnComplete(() -> {
                        Path exportDir = moduleBuilder.getReleaseExportDirectory(moduleId);
                        buildSettings.getStandardOutput().info("Exported to " + exportDir);
                    })
                    .collectList()
                    .map(buildStatusList -> {
                        // translate any module build test failures into return code 105
                        if(buildStatusList.stream().map(BuildStatus::getTestResult).anyMatch(BuildStatus.TestResult::isFailed)) {
                            // A single build status with failed tests is enough to make the whole
                            // run return 105.
                            return 105;
                        }
                        return 0;
                    })
                    .doOnError(Throwable::printStackTrace)
                    .doOnError(e -> buildSettings.getErrorOutput().error(e.getMessage(), e))
                    .onErrorReturn(-1)
                    .block();
            // Reactor's shared schedulers are stopped once the result is in; the catch path below
            // returns before this call.
            Schedulers.shutdownNow();
            return returnCode;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while setting up the repository, workspace or builder also end in -1, the
            // same code as errors raised inside the build stream.
            return -1;
        }
    }

    static void exit(int status) {
        System.exit(status);
    }

    /**
     * Publishing starts once both --model-hub-url and --user are given; --pass defaults to an
     * empty string, so a missing password never blocks publishing, and the password check below is
     * always true.
     */
    private Flux<BuildStatus> publishToModelHubIfRequested(BuildSettings buildSettings, Flux<BuildStatus> builtModule, String... args) {
        String url = CliUtil.getArgumentValue("--model-hub-url", args).orElse(null);
        String username = CliUtil.getArgumentValue("--user", args).orElse(null);
        String password = CliUtil.getArgumentValue("--pass", args).orElse("");
        if(url != null && username != null && password != null) {
            return doPublishToModelHub(buildSettings, builtModule, url, username, password);
        }
        return builtModule;
    }


    private Flux<BuildStatus> doPublishToModelHub(BuildSettings buildSettings, Flux<BuildStatus> builtModule, String url, String username, String password) {
        // The task is started as soon as publishing is wired in, while the publish step itself
        // runs only when the transformed stream is subscribed.
        buildSettings.startTask("Publishing to Model Hub");
        // URL and user name are passed as suppliers, and the password is turned into a fresh char
        // array each time the provider asks for it.
        RemoteRepositoryPublisher modelHubPublisher = new RemoteRepositoryPublisher(CredentialsAuthenticationProvider.forUserAndPassword(AuthenticationScheme.OIDC_PASSWORD_GRANT_DISCOVERY, () -> url, () -> username, password::toCharArray));
        return builtModule.transform(modelHubPublisher::publishBuild);
    }
}
