package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;

import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.With;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Settings of a module build: where it builds, how it compiles, tests and exports, and where it
 * reports. Start with {@link #buildDirectory(Path)} and change settings with the with-methods.
 */
@Value
@With
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BuildSettings {

    /**
     * This logger backs LOG_MONITOR and the default standard and error outputs.
     */
    private static final Logger LOG = LogManager.getLogger(BuildSettings.class);

    /**
     * System property that switches the Gradle build off for every build.
     */
    private static final String GRADLE_DISABLED_PROPERTY = "feature.disable.gradle";

    /**
     * Directory for build output, caches and default release exports.
     */
    Path baseDirectory;
    /**
     * Build directory of a model project (module id, model project id), or of the module itself
     * when the model project id is null.
     */
    BiFunction<String, String, Path> buildDirectoryProvider;
    /**
     * The default provider returns the same releases directory for every module.
     */
    Function<IModuleLocal, Path> releaseExportDirectoryProvider;
    boolean releaseExportIncludeLibraryDependencies;
    IModelProjectBuilder modelProjectBuilder;
    CompileOptions compileOptions;
    IBuildPluginBeta.ICompileMessageConsumer compileMessageConsumer;
    DependencyResolutionSettings dependencyResolutionSettings;
    boolean ignoreUnresolvedDependencies;
    TestSettings testSettings;
    boolean finalizeRelease;
    String releaseLabel;
    IBuildMonitor buildMonitor;
    ISimpleLogger standardOutput;
    ISimpleLogger errorOutput;
    /**
     * Build everything anew, ignoring what earlier builds left.
     */
    boolean cleanBuild;
    /**
     * Settings of build plugins by their type.
     */
    Map<Class<?>, Function<BuildSettings, ?>> pluginSettings;

    /**
     * Default settings building below the given directory (model projects in
     * {@code <dir>/build/<module>/<model project>}), compiling in-process, exporting releases to
     * {@code <dir>/releases}.
     */
    public static BuildSettings buildDirectory(Path baseDirectory) {
        // The arguments must follow the field declaration order, because the generated all-args
        // constructor takes them in that order. The release label starts as null.
        return new BuildSettings(baseDirectory,
                defaultBuildDirectoryProvider(baseDirectory.resolve("build")),
                module -> baseDirectory.resolve("releases"),
                false,
                new ModelProjectBuilder(),
                CompileOptions.defaultOptions(),
                IBuildPluginBeta.ICompileMessageConsumer.DEFAULT,
                DependencyResolutionSettings.allScopes(),
                false,
                TestSettings.builder().build(),
                false,
                null,
                IBuildMonitor.LOG_MONITOR,
                ISimpleLogger.create(LOG),
                ISimpleLogger.create(LOG),
                false,
                Collections.emptyMap());
    }

    /**
     * Whether the system property {@code feature.disable.gradle} is true.
     */
    public static boolean isGradleDisabled() {
        // This is true only when the property is set to "true", ignoring case. An unset property
        // or any other value gives false.
        return Boolean.getBoolean(GRADLE_DISABLED_PROPERTY);
    }

    /**
     * Model projects build in {@code <dir>/<module>/<model project>}, the module in {@code <dir>/<module>}.
     */
    public static BiFunction<String, String, Path> defaultBuildDirectoryProvider(Path directory) {
        // For example, ("m", "p") gives <dir>/m/p and ("m", null) gives <dir>/m.
        return (moduleId, modelProjectId) -> modelProjectId == null
                ? directory.resolve(moduleId)
                : directory.resolve(moduleId).resolve(modelProjectId);
    }

    /**
     * Directory of build meta data such as build logs.
     */
    public Path getBuildMetaDirectory() {
        // The default build directory provider also roots at this "build" directory. Module build
        // directories and build meta data therefore share it.
        return baseDirectory.resolve("build");
    }

    /**
     * Directory of the dependency repository.
     */
    public Path getRepository() {
        return baseDirectory.resolve("repository");
    }

    /**
     * The map is keyed by Class, so the cast holds only if each function was stored under the type
     * it returns. A mismatch shows up only where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T> Optional<Function<BuildSettings, T>> getPluginSettings(Class<T> type) {
        return Optional.ofNullable((Function<BuildSettings, T>) pluginSettings.get(type));
    }

    /**
     * @param modelProject the model project, or null for the module's build directory
     */
    public Path getBuildDirectory(IModuleLocal module, IModelProject modelProject) {
        // A null model project passes a null id, which the default provider maps to the module
        // directory.
        return buildDirectoryProvider.apply(module.getModuleId(), modelProject != null ? modelProject.getModelProjectId() : null);
    }

    /**
     * The jar a model project build produces: {@code <build directory>/bin/libs/[module][model project].jar}.
     */
    public Path pathToOutputJar(IModelProject modelProject) {
        // The module id comes from the model project itself, not from a separately passed module.
        return buildDirectoryProvider.apply(modelProject.getModuleId(), modelProject.getModelProjectId())
                .resolve("bin")
                .resolve("libs")
                .resolve(modelProject.identifier().getIdentifierString() + ".jar");
    }

    /**
     * Reports the start of a build task.
     */
    public void startTask(String taskName) {
        // A null monitor is allowed. Task starts are then not reported.
        if (buildMonitor != null) {
            buildMonitor.process(taskName);
        }
    }

    /**
     * Receives the progress messages of a build.
     */
    @FunctionalInterface
    public interface IBuildMonitor {

        /**
         * Messages go to the debug level of the settings logger.
         */
        IBuildMonitor LOG_MONITOR = LOG::debug;

        void process(String message);

        /**
         * Whether the build shall stop; asked as the build goes on.
         */
        default boolean isCanceled() {
            // By default a build is never canceled.
            return false;
        }
    }
}
