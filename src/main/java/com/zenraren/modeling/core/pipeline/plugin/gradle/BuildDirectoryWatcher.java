/*
 * Turns changes to release jars in the build output into a stream of model project releases for
 * one module. Each watch first lists every model project in the workspace, not only the module's
 * own, and builds each project's release jar path from the build directory provider. It then
 * watches that jar's parent directory through one shared directory watcher. Events are filtered to
 * added or changed non-source jars, buffered for a second and de-duplicated. Each remaining jar is
 * parsed to an identifier, resolved against the workspace and converted to a release whose version
 * comes from the module's stream name.
 */
package com.zenraren.modeling.core.pipeline.plugin.gradle;

import com.zenraren.core.common.io.ReactiveDirectoryWatcher;
import com.zenraren.core.common.io.ReactiveDirectoryWatcher.DirectoryWatcherEvent;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.pipeline.ModuleBuilder;
import com.zenraren.repository.core.api.release.IModelProjectRelease;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BiFunction;
import java.util.function.UnaryOperator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

public class BuildDirectoryWatcher {

    private static final Logger LOG = LogManager.getLogger(BuildDirectoryWatcher.class);

    private final BiFunction<String /*module */, String /* modelProject */, Path> buildDirectoryProvider;

    private final IModelingWorkspaceRead modelingWorkspace;

    private final ReactiveDirectoryWatcher directoryWatcher;

    public BuildDirectoryWatcher(
            BiFunction<String, String, Path> buildDirectoryProvider,
            IModelingWorkspaceRead modelingWorkspace) {
        this.buildDirectoryProvider = buildDirectoryProvider;
        this.modelingWorkspace = modelingWorkspace;
        // The watcher is built with a one-second duration and started once here, so every later
        // watch call shares the same running watcher.
        this.directoryWatcher = new ReactiveDirectoryWatcher(Duration.ofSeconds(1));
        this.directoryWatcher.start();
    }

    /**
     * The identity operator makes the module's stream name itself the release version.
     */
    public Flux<IModelProjectRelease> watchModelReleaseUpdates(IModuleLocal module) {
        return watchModelReleaseUpdates(module, UnaryOperator.identity());
    }

    public Flux<IModelProjectRelease> watchModelReleaseUpdates(IModuleLocal module, UnaryOperator<String> streamToVersion) {
        // Buffering gathers the events of one second, and distinct by hashCode inside each buffer
        // collapses events with equal hashes into one, so a burst of writes to the same jar yields
        // a single release.
        final Flux<Tuple2<ModelProjectIdentifier, Path>> updatedModelProjectJars = watchModule(module)
                .filter(this::filterUnrelated)
                .buffer(Duration.ofSeconds(1))
                .flatMap(bufferedEvents -> Flux.fromIterable(bufferedEvents).distinct(DirectoryWatcherEvent::hashCode))
                .map(this::parseModelProjectId);

         // An identifier the workspace cannot resolve gives an empty Mono and is dropped here, so
         // unknown jars never reach the release conversion.
         return updatedModelProjectJars
                .flatMap(this::resolveModelProject)
                .map(resolvedModelProject -> ModuleBuilder.toModelProjectRelease(resolvedModelProject.getT1(), resolvedModelProject.getT2(), streamToVersion.apply(module.getStreamName())));
    }

    /**
     * Swaps the identifier in the tuple for the resolved project while keeping the jar path next
     * to it.
     */
    Mono<Tuple2<IModelProject, Path>> resolveModelProject(Tuple2<ModelProjectIdentifier, Path> modelProjectIdAndJar) {
        return modelingWorkspace.getModelProject(modelProjectIdAndJar.getT1())
                .map(modelProject -> modelProjectIdAndJar.mapT1((id) -> modelProject));
    }

    /**
     * The whole file name, with its jar extension, is handed to ModelProjectIdentifier.parse.
     */
    Tuple2<ModelProjectIdentifier, Path> parseModelProjectId(DirectoryWatcherEvent event) {
        return Tuples.of(ModelProjectIdentifier.parse(event.getPath().getFileName().toString()), event.getPath());

    }

    /**
     * Example: "core-sources.jar" is rejected, "core.jar" created or modified is kept, and
     * "core.jar" deleted is rejected.
     */
    boolean filterUnrelated(DirectoryWatcherEvent e) {
        LOG.debug("Handling {}", e);
        final String filename = e.getPath().getFileName().toString();
        return !filename.endsWith("-sources.jar")
                && filename.endsWith("jar")
                && e.getType() != DirectoryWatcherEvent.Type.DELETED
                ;
    }

    public Flux<DirectoryWatcherEvent> watchReleaseJarUpdated(IModuleLocal module) {
        return watchModule(module);
    }

    /**
     * Each release jar path is reduced to its parent bin/libs directory, because the watcher
     * watches directories rather than single files.
     */
    private Flux<DirectoryWatcherEvent> watchModule(IModuleLocal module) {
        return getBuildDirectoriesToWatch(module)
                .map(Path::getParent)
                .flatMap(directoryWatcher::watchDirectory);
    }

    /**
     * The module only seeds the chain; all workspace projects are listed and paired with a build
     * directory under this module's id.
     */
    private Flux<Path> getBuildDirectoriesToWatch(IModuleLocal module) {
        return Mono.just(module)
                .flatMapMany(m -> this.modelingWorkspace.listModelProjects(all -> true))
                .map(mp -> Tuples.of(this.buildDirectoryProvider.apply(module.getModuleId(), mp.getModelProjectId()), mp))
                .map(p -> pathToReleaseJar(p.getT2().identifier(), p.getT1()));
    }

    /**
     * Example: build target /w/m/p with identifier string "p" gives /w/m/p/bin/libs/p.jar.
     */
    Path pathToReleaseJar(ModelProjectIdentifier modelProjectIdentifier, Path modelProjectBuildTarget) {
        return modelProjectBuildTarget.resolve("bin").resolve("libs").resolve(modelProjectIdentifier.getIdentifierString() + ".jar");
    }

    /**
     * Completes empty if either the project or its module is missing; the module comes from the
     * identifier's own module id.
     */
    Mono<Path> pathToReleaseJar(ModelProjectIdentifier modelProjectIdentifier) {
        return this.modelingWorkspace.getModelProject(modelProjectIdentifier)
                .zipWith(this.modelingWorkspace.getModuleFor(modelProjectIdentifier.getModuleId()))
                .map(mp -> this.buildDirectoryProvider.apply(mp.getT2().getModuleId(), mp.getT1().getModelProjectId()))
                .map((modelProjectBuildTarget) -> pathToReleaseJar(modelProjectIdentifier, modelProjectBuildTarget));
    }
}
