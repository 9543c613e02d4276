/*
 * Builds a modeling workspace's modules into release jars by running Gradle through the Gradle
 * Tooling API. A request first runs the model build pipeline and generates the Gradle scripts,
 * grouping the resulting build contexts by module id. Each requested module is then built with
 * Gradle, and each expected jar that exists becomes a release paired with its build context.
 * Project connections are kept in a static cache shared by all instances, unless the options ask
 * for a single build; a shutdown hook closes them when the JVM exits.
 */
package com.zenraren.modeling.core.pipeline.plugin.gradle;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.pipeline.BuildPluginRegistry;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.GradleOptions;
import com.zenraren.modeling.core.pipeline.IModelProjectBuilder;
import com.zenraren.modeling.core.pipeline.ModelProjectBuild;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildRequest;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.modeling.core.pipeline.ModuleBuilder;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.github.benmanes.caffeine.cache.RemovalCause;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

import org.gradle.api.UncheckedIOException;
import org.gradle.tooling.BuildException;
import org.gradle.tooling.BuildLauncher;
import org.gradle.tooling.CancellationTokenSource;
import org.gradle.tooling.GradleConnector;
import org.gradle.tooling.ProgressListener;
import org.gradle.tooling.ProjectConnection;
import org.gradle.tooling.internal.consumer.ConnectorServices;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Log4j2
@AllArgsConstructor(staticName = "of")
public class GradleBuilder implements IModelProjectBuilder {

	/**
	 * Holds one connection per normalized project directory. An entry unused for 60 minutes is
	 * evicted, and any removal, whether by expiry or invalidation, closes its connection through
	 * the listener.
	 */
	private static final LoadingCache<GradleConnectionInfo, ProjectConnection> OPEN_CONNECTIONS;

	static {
		// The hook closes cached connections so they are not left open when the JVM exits.
		Runtime.getRuntime().addShutdownHook(new Thread(GradleBuilder::shutdown));

		OPEN_CONNECTIONS = Caffeine.newBuilder().removalListener((GradleConnectionInfo key, ProjectConnection connection, RemovalCause cause) -> {
			log.info("Closing Gradle ProjectConnection for {}", key.getProjectDir());
			connection.close();
		}).expireAfterAccess(Duration.ofMinutes(60)).build(GradleBuilder::newConnection);
	}

	/**
	 * The cache is emptied first so that its listener closes each connection. Only then are the
	 * Tooling API services closed.
	 */
	private static void shutdown() {
		closeAllDaemonConnections();
		ConnectorServices.close();
	}

	private GradleOptions gradleOptions;

	/**
	 * Tells gradle Builder to produce the binaries for the modules using gradle
	 *
	 * @param buildRequest the request for the build
	 * @return a flux that contains the results for the build
	 */
	@Override
	public Flux<ModelProjectBuildResult> buildModelProject(final ModelProjectBuildRequest buildRequest) {
		// Uses the options given at construction.
		return build(buildRequest, this.gradleOptions);
	}

	public Flux<ModelProjectBuildResult> build(final ModelProjectBuildRequest buildRequest,
											   final GradleOptions gradleOptions) {

		// Treats a null version holder the same as an empty one and flattens it into a plain
		// optional version.
		var versionOpt = Optional.ofNullable(buildRequest.getVersion()).flatMap(v -> v);
		var modelProjectBuild = new ModelProjectBuild(buildRequest.getModelingWorkspace());
		var gradleFileGenerator = new GradleBuildFileGenerator(buildRequest.getModelingWorkspace(),
				"java",
				buildRequest.getBuildSettings().getBuildDirectoryProvider(),
				BuildPluginRegistry.INSTANCE::getTemplateString,
				BuildSettings.IBuildMonitor.LOG_MONITOR);

		// Nothing runs until subscription. The multimap keys each module id to all of its project
		// build contexts.
		final Mono<Map<String, Collection<ModelProjectBuildContext>>> preGradleBuild = modelProjectBuild
				.build(buildRequest.getCoordinate(), buildRequest.getBuildSettings())
				.transformDeferred(pipe -> gradleFileGenerator.generateGradleBuildScripts(pipe, buildRequest.getBuildSettings().getCompileOptions()))
				.collectMultimap(t -> t.getModule().getModuleId());

		// When the system property disableGradleBuild is "true", Gradle is skipped. One result is
		// emitted per build context, named after its module id and carrying no release.
		if (Boolean.getBoolean("disableGradleBuild")) {
			return preGradleBuild.flatMapMany(e -> Flux.fromStream(e.values().stream().flatMap(Collection::stream)))
					.map(e -> ModelProjectBuildResult.builder().buildName(e.getModule().getModuleId()).modelProjectBuildContext(e).build());
		}

		return preGradleBuild.flatMapMany(result -> {
			Set<Map.Entry<String, Collection<ModelProjectBuildContext>>> moduleIdWithBuildContext = result
					.entrySet();
			// Only modules that match the requested coordinate group are built.
			return Flux.fromIterable(moduleIdWithBuildContext).filter(e -> ModuleBuilder.isRequestedModule(buildRequest.getCoordinate().getGroup(), e))
					// the modules are built concurrently, but the releases are emitted in module order
					.flatMapSequential(entry -> produceReleaseJar(versionOpt, entry.getKey(), entry.getValue(), buildRequest.getBuildSettings(), gradleOptions, buildRequest.getModelingWorkspace()))
					// associate each release with the build context of its model project
					.map(jarredRelease -> {
						// A release with no matching context still yields a result, with a null
						// context.
						Optional<ModelProjectBuildContext> matchingBuildCtx = result.getOrDefault(jarredRelease.getModuleId(), Collections.emptyList()).stream().filter(ctxt -> ctxt.isContextForModelProject(jarredRelease)).findFirst();
						return ModelProjectBuildResult.builder().buildName(buildRequest.getBuildName().orElse(null)).modelProjectRelease(jarredRelease).modelProjectBuildContext(matchingBuildCtx.orElse(null)).build();
					});
		});
	}

	public Flux<IModelProjectRelease> produceReleaseJar(
			Optional<String> fixedVersion,
			String moduleId,
			Collection<ModelProjectBuildContext> moduleBuildContext,
			BuildSettings buildSettings,
			GradleOptions gradleOptions,
			IModelingWorkspaceRead modelingWorkspace) {

		// An unknown module id yields an empty flux, so it produces no releases.
		return modelingWorkspace.getModuleFor(moduleId)
				.flatMapMany(module -> {
					var moduleReleaseVersion = ModuleBuilder.getReleaseVersionName(fixedVersion, module);
					return GradleBuilder.buildModuleWithContext(module, moduleReleaseVersion, moduleBuildContext, buildSettings, gradleOptions);
				});
	}

	/**
	 * Build a module with the given build contexts.
	 *
	 * @param module the module to build
	 * @param releaseVersion the version with which the release should be made
	 * @param projectBuildContexts the build context for the module
	 */
	public static Flux<IModelProjectRelease> buildModuleWithContext(
			IModuleLocal module,
			String releaseVersion,
			Collection<ModelProjectBuildContext> projectBuildContexts,
			BuildSettings buildSettings,
			GradleOptions gradleOptions) {
		// Jars are resolved only after the module's Gradle build completes. A context whose
		// expected jar path does not exist is dropped by the filter, so it produces no release.
		return buildModule(module, buildSettings, gradleOptions, projectBuildContexts)
				.flatMapMany(buildFinished -> Flux.fromIterable(projectBuildContexts).flatMap(projectBuildContext -> {
					IModelProject modelProject = projectBuildContext.getProjectToBuild();
					Path pathToReleaseJar = buildSettings.pathToOutputJar(modelProject);
					return Mono.just(pathToReleaseJar)
							.doOnNext(expectedPath -> ModuleBuilder.logMissingJarError(modelProject, buildSettings, expectedPath))
							.filter(PathUtils::exists)
							.map(releaseJar -> ModuleBuilder.toModelProjectRelease(projectBuildContext, releaseJar, releaseVersion));
				}));
	}

	private static Mono<Path> buildModule(
			IModuleLocal module,
			BuildSettings buildSettings,
			GradleOptions gradleOptions,
			Collection<ModelProjectBuildContext> modelProjectBuildContexts) {

		// The compile message consumer is told about the module when the build is subscribed to,
		// not when the pipeline is assembled. Errors are passed to the build-error handler and
		// then still propagated.
		return Mono.just(module)
				.doOnSubscribe(s -> buildSettings.getCompileMessageConsumer().onBuild(module))
				.flatMap(m -> GradleBuilder.build(module, buildSettings, gradleOptions))
				.doOnError(error -> ModuleBuilder.handleBuildError(error, modelProjectBuildContexts, buildSettings));
	}

	private static Mono<Path> build(IModuleLocal module, BuildSettings settings, GradleOptions gradleOptions) {
		// Wrapping the call in flatMap defers the blocking Gradle run until subscription. It also
		// turns any thrown Throwable into an error signal instead of an exception at assembly
		// time.
		return Mono.just(1).flatMap(ignore -> {
			try {
				return Mono.just(GradleBuilder.buildGradleProject(settings.getBuildDirectory(module, null), settings, gradleOptions));
			} catch (Throwable e) {
				return Mono.error(e);
			}
		});
	}

	public static Path buildGradleProject(Path gradleProjectDirectory, BuildSettings buildSettings, GradleOptions gradleOptions) throws Throwable {
		// Normalizing to an absolute path makes different spellings of the same directory map to
		// one cache entry.
		GradleConnectionInfo info = new GradleConnectionInfo(gradleProjectDirectory.normalize().toAbsolutePath().toString(), gradleOptions);
		// In single-build mode a fresh connection is opened and then closed in the finally block.
		// Otherwise the cache returns the existing connection or creates one through
		// newConnection.
		final ProjectConnection connection = gradleOptions.isSingleBuild() ? newConnection(info) : OPEN_CONNECTIONS.get(info);
		buildSettings.getBuildMonitor().process("Starting Gradle Build ... [" + gradleProjectDirectory + "]");
		buildSettings.getStandardOutput().debug("Building Gradle Project " + gradleProjectDirectory);

		CancellationTokenSource cancellationSource = GradleConnector.newCancellationTokenSource();
		ProgressListener listener = getProgressListener(cancellationSource, buildSettings);
		try (
				OutputStream standardOut = buildSettings.getStandardOutput().openStream();
				OutputStream errorOut = buildSettings.getErrorOutput().openStream();
		) {

			BuildLauncher launcher = newBuild(connection, gradleOptions, standardOut, errorOut, listener);
			// the build has to listen to the token that the progress listener cancels
			launcher.withCancellationToken(cancellationSource.token());
			// A null Java home supplier result leaves Gradle's default JVM in place.
			Optional.ofNullable(gradleOptions.getJvmDestination().get()).ifPresent(launcher::setJavaHome);

			launcher.run();
		} catch (IOException e) {
			buildSettings.getErrorOutput().error(e.getMessage(), e);
			// Invalidation fires the removal listener, which closes the connection. The next build
			// for this directory then opens a new one.
			OPEN_CONNECTIONS.invalidate(info); // Invalidate connection on failure
			throw new UncheckedIOException(e);
		} catch (BuildException e) {
			OPEN_CONNECTIONS.invalidate(info); // Invalidate connection on failure
			// The wrapping BuildException is removed, so callers see the underlying cause.
			throw e.getCause();
		} catch (Exception e) {
			OPEN_CONNECTIONS.invalidate(info); // Invalidate connection on failure
			throw e;
		} finally {
			if (gradleOptions.isSingleBuild()) {
				connection.close();
			}
		}

		// Returns the directory as given, not its normalized form.
		return gradleProjectDirectory;
	}

	public static void closeAllDaemonConnections() {
		// Each evicted entry is closed by the cache's removal listener.
		OPEN_CONNECTIONS.invalidateAll();
	}

	private static ProjectConnection newConnection(GradleConnectionInfo conInfo) {
		Path p = Paths.get(conInfo.getProjectDir());
		log.info("New Gradle ProjectConnection for {}", p);
		// Called by the cache on a miss and directly in single-build mode. The caller owns the
		// connection it returns.
		return newConnector(conInfo.getOptions()).forProjectDirectory(p.toFile()).connect();
	}

	public static void warmupGradleDaemon(GradleOptions gradleOptions, Path buildDir) {
		log.info("Warming up gradle daemon ...");
		// Starts a daemon by building a throwaway project in tmp/warmup under the build directory.
		Path tmpProject = PathUtils.createDirectories(buildDir.resolve("tmp/warmup")).get();
		// CREATE with TRUNCATE_EXISTING makes the script file exist and overwrites any earlier
		// content.
		Suppliers.ioOperation(() -> Files.write(
				tmpProject.resolve("build.gradle"),
				"".getBytes(),
				StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.CREATE)).execute();

		try (
				ProjectConnection connection = newConnector(gradleOptions).forProjectDirectory(tmpProject.toFile()).connect();
		) {
			ProgressListener listener = statusChange -> log.debug("{}", statusChange::getDescription);
			// The connection is opened outside the cache and closed by try-with-resources. Its
			// null streams leave Gradle's output where the Tooling API sends it by default.
			BuildLauncher launcher = newBuild(connection, gradleOptions.withGradleTaskGoal("task"), null, null, listener);
			Optional.ofNullable(gradleOptions.getJvmDestination().get()).ifPresent(launcher::setJavaHome);
			launcher.run();
		}
		log.info("Gradle daemon has been started");
	}

	private static GradleConnector newConnector(GradleOptions gradleOptions) {
		GradleConnector connector = GradleConnector.newConnector();
		Optional.ofNullable(gradleOptions.getGradleUserHomeDir().get()).ifPresent(connector::useGradleUserHomeDir);
		// A distribution path that ends in "bin" is replaced by its parent. For example,
		// /opt/gradle/bin becomes /opt/gradle, which is then used as the installation root.
		Optional.ofNullable(gradleOptions.getGradleDestination().get())
				.map(f -> f.getName().endsWith("bin") ? f.getParentFile() : f)
				.ifPresent(connector::useInstallation);
		return connector;
	}

	private static BuildLauncher newBuild(ProjectConnection connection, GradleOptions gradleOptions, OutputStream standardOut, OutputStream errorOut, ProgressListener listener) {
		// The task goal is split on commas, so "clean,build" runs two tasks. Entries are not
		// trimmed.
		BuildLauncher buildLauncher = connection.newBuild()
				.forTasks(gradleOptions.getGradleTaskGoal().split(","))
				.setJvmArguments(gradleOptions.getJvmArgumentsList())
				.withArguments(gradleOptions.getGradleArgumentsList())
				.withCancellationToken(GradleConnector.newCancellationTokenSource().token());

		// Null streams or a null listener are skipped, which keeps the launcher's defaults.
		Optional.ofNullable(standardOut).ifPresent(buildLauncher::setStandardOutput);
		Optional.ofNullable(errorOut).ifPresent(buildLauncher::setStandardError);
		Optional.ofNullable(listener).ifPresent(buildLauncher::addProgressListener);

		return buildLauncher;
	}

	private static ProgressListener getProgressListener(CancellationTokenSource source, BuildSettings buildSettings) {
		// Without a build monitor, each event goes to the standard output at debug level as
		// "GradleEvent: <description>".
		BuildSettings.IBuildMonitor monitor = Optional.ofNullable(buildSettings.getBuildMonitor()).orElseGet(() -> name -> buildSettings.getStandardOutput().debug("GradleEvent: " + name));

		return event -> {
			// Skip the "Configure build" event
			if (event.getDescription().equals("Configure build")) return;

			monitor.process(event.getDescription());
			// Cancellation is checked on each progress event. Cancelling the source stops the
			// build through the token attached to the launcher.
			if (monitor.isCanceled()) source.cancel();
		};
	}

	public static IModelProjectBuilder defaultBuilder() {
		return GradleBuilder.of(GradleOptions.defaultOptions());
	}

	/**
	 * Equality and hashing use only projectDir. So one connection serves a directory whatever
	 * options later requests carry, and the options of the request that created it stay in effect
	 * until it is evicted.
	 */
	@Value
	@EqualsAndHashCode(exclude = "options")
	static class GradleConnectionInfo {
		String projectDir;
		GradleOptions options;
	}
}
