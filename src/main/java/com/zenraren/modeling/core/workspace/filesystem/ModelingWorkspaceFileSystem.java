/*
 * Maps a workspace directory tree onto modules and model projects and exposes them as Reactor Mono
 * and Flux values. Modules are found by listing the workspace root for directories that hold
 * module.zenraren. Model projects are found either by a file-system visitor that prunes
 * directories with CoordinatePathPredicate, or one at a time through ModelProjectFactory. Both
 * routes share the seenModelProjects cache. A replaceable external BiPredicate hides modules and
 * projects from several lookups. Writes go through writeToDefaultPath, which serializes a
 * descriptor and clears the dependency resolver's caches. Each module's stream name lives in a
 * .stream file handled by StreamInfoProperty.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptor;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.core.model.domain.api.ModuleDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModuleDescriptorValue;
import com.zenraren.core.model.domain.api.ModuleLocal;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.modeling.core.api.IModelingWorkspace;
import com.zenraren.modeling.core.api.IModelingWorkspaceDependencyResolver;
import com.zenraren.modeling.core.api.IModelingWorkspaceWrite;
import com.zenraren.modeling.core.api.ModelProjectModifications;
import com.zenraren.modeling.core.api.NullWorkspaceDependencyResolver;
import com.zenraren.repository.core.api.IRepository;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.util.function.Tuple2;

/**
 * File-system backed modeling workspace laid out as workspacePath/moduleId/modelProjectId; a
 * module directory is recognised by its module.zenraren file and a model project by its
 * modelproject.zenraren file.
 */
public class ModelingWorkspaceFileSystem implements IModelingWorkspace {
    private static final Logger LOG = LogManager.getLogger(ModelingWorkspaceFileSystem.class);

    private final Path workspacePath;
    private final IModelingWorkspaceDependencyResolver dependencyResolver;
    /**
     * Used to control access to further coordinates
     */
    private BiPredicate<String, String> externalWorkspaceFilter = (moduleId, modelProject) -> true;
    /**
     * Passed unchanged to ModelProjectFileSystemVisitor and ModelProjectFactory, which use it when
     * reading model projects.
     */
    private final Supplier<Map<String, IModelReader>> modelReaders;
    /**
     * Cache keyed by path and shared by reference with the visitor and the factory, so scans and
     * single lookups reuse loaded projects; updateModelProject removes an entry after writing so
     * the next read reloads from disk.
     */
    private final Map<Path, Supplier<IModelProject>> seenModelProjects = new ConcurrentHashMap<>();
    /**
     * Handed to ModelingWorkspaceDependencyTreeResolver when a repository is supplied.
     */
    private final IModelStreamDependencyResolver activeDeploymentResolver;
    /**
     * Applied only to projects returned by getModelProjectFromModelProjectIdentifier; scanned
     * listings are not passed through it.
     */
    private UnaryOperator<IModelProject> transformer;

    /**
     * Constructor
     *
     * @param workspacePath Path to the workspace
     */
    public ModelingWorkspaceFileSystem(Path workspacePath) {
        // With no repository, createDependencyResolver falls back to
        // NullWorkspaceDependencyResolver, so dependency resolution yields nothing.
        this(workspacePath, Collections::emptyMap, null, UnaryOperator.identity());
    }


    public ModelingWorkspaceFileSystem(Path workspacePath, Supplier<Map<String, IModelReader>> modelReaders) {
        this(workspacePath, modelReaders, null, UnaryOperator.identity());
    }

    public ModelingWorkspaceFileSystem(Path workspacePath, Supplier<Map<String, IModelReader>> modelReaders, IRepository artifactRepository, UnaryOperator<IModelProject> transformer) {
        // Uses the WorkspaceUtils resolver as the default for active deployments.
        this(workspacePath, modelReaders, artifactRepository, WorkspaceUtils::nullActiveDeploymendStreamDependencyResolver, transformer);
    }

    public ModelingWorkspaceFileSystem(Path workspacePath, Supplier<Map<String, IModelReader>> modelReaders, IRepository artifactRepository, IModelStreamDependencyResolver activeDeploymentResolver, UnaryOperator<IModelProject> transformer) {
        this.workspacePath = workspacePath;
        // Must be assigned before createDependencyResolver runs, because that method passes this
        // field to the tree resolver; swapping the two lines would hand it null.
        this.activeDeploymentResolver = activeDeploymentResolver;
        dependencyResolver = createDependencyResolver(artifactRepository);
        this.modelReaders = modelReaders;
        this.transformer = transformer;
    }

    /**
     * This method extracts the {@link ModelProjectIdentifier} in a location. The location must be in the structure
     * moduleId / modelprojectId
     * @param location The path of the location
     * @param strict Whether an absent coordinate is an error or not
     * @return the module and model project id or empty
     */
    Mono<ModelProjectIdentifier> toIdentifier(Path location, boolean strict) {
        // Both paths are made absolute so that relativize compares paths of the same kind. For
        // example, workspace /ws and location /ws/modA/proj1 give modA/proj1, which becomes (modA,
        // proj1); /ws/modA gives a single name and is rejected.
        Path path = location.toFile().toPath().toAbsolutePath();
        Path relative = workspacePath.toAbsolutePath().relativize(path);
        if (isStrictModelProjectPath(relative)) {
            return Mono.just(ModelProjectIdentifier.of(
                    relative.getName(0).toString(),
                    relative.getName(1).toString()
            ));
        } else if (strict) {
            return Mono.error(() -> new IllegalArgumentException("Cannot extract coordinate from location path " + path + " relativized to " + relative + ". Expected moduleId/modelProjectId"));
        }

        return Mono.empty();
    }

    private boolean isStrictModelProjectPath(Path relative) {
        // Requires exactly two names, so module directories (one name) and files inside a project
        // (three or more names) never produce an identifier.
        return relative.getNameCount() == 2;
    }

    /**
     * Creates the dependency resolver for this workspace
     *
     * @param artifactRepository The repository used for dependency resolution
     * @return The resolver.
     */
    public IModelingWorkspaceDependencyResolver createDependencyResolver(IRepository artifactRepository) {
        // A null repository yields the shared null resolver, which getDependencyResolution detects
        // by identity and warns about.
        if (artifactRepository != null) {
          return new ModelingWorkspaceDependencyTreeResolver( artifactRepository, this, activeDeploymentResolver);
        } else {
            return NullWorkspaceDependencyResolver.INSTANCE;
        }
    }

    @Override
    public Flux<IModuleLocal> listModules() {
        // The directory is listed immediately when listModules is called, not on subscription, and
        // the listing is not recursive. The stream is collected into a list before
        // try-with-resources closes it.
        return  Flux.fromIterable(Suppliers.ioOperation(() -> {
                    try (Stream<Path> list = Files.list(workspacePath)) {
                        return list.collect(Collectors.toList());
                    }
                }).get())
                // Check for expected path structure
                .filter(PathUtils::isDirectory)
                .filter(p -> PathUtils.exists(p.resolve("module.zenraren")))
                // Create ModuleLocal for each
                .flatMap(p -> getModuleFor(p.getFileName().toString()))
                .cache();
    }

    /**
     * Gets the module for id
     *
     * @param moduleId Module to search
     * @return Found module
     */
    @Override
    public Mono<IModuleLocal> getModuleFor(String moduleId) {
        return Mono.justOrEmpty(getModuleLocal(moduleId));
    }

    /**
     * Gets the module for moduleId. Non blocking. Modules without a local descriptor module.zenraren will be skipped.
     *
     * @param moduleId Module to search
     * @return Found module
     */
    @Override
    public Optional<IModuleLocal> getModuleLocal(String moduleId) {
        // The external filter receives null as the model project argument, so any filter installed
        // with withExternalFilter must accept a null second argument.
        return getModuleLocal(workspacePath.resolve(moduleId)).filter(module-> externalWorkspaceFilter.test(module.getModuleId(), null));
    }

    /**
     * Updates the stream name of the module
     *
     * @param moduleId      Module to update
     * @param streamRefName The new stream name
     * @return The updated module
     */
    public Mono<IModuleLocal> updateModule(String moduleId, IdentifierString streamRefName) {
        return getModuleFor(moduleId).flatMap(module -> {
            try {
                // Failures are logged and swallowed. The module is re-read either way, so the
                // result reflects whatever stream name is on disk.
                updateStreamInfo(module.getModuleId(), streamRefName.string());
            } catch (Exception e) {
                LOG.warn("Error while updating module {}", moduleId, e);
            }
            return getModuleFor(moduleId);
        });
    }


    public Mono<IModuleLocal> addModule(IModuleDescriptorDerived module, Optional<IdentifierString> streamRefName) {
        // Emits nothing when module.zenraren already exists; in that case only the stream file may
        // be rewritten.
        return createNewLocalModule(module, streamRefName);
    }

    public Flux<IModelProject> listModelProjects() {
        // The scan accepts every coordinate and the external filter is applied afterwards, per
        // project.
        return listModelProjects(filterNone -> true).filter(mp->externalWorkspaceFilter.test(mp.getModuleId(), mp.getModelProjectId()));
    }

    /**
     * @param moduleId The moduleId to search for
     * @return All model projects belonging to the module
     */
    @Override
    public Flux<IModelProject> listModelProjectsOfModule(String moduleId) {
        // visitModelProjects returns an empty Flux when the module directory does not exist, and
        // it does not drop projects with a NullDescriptor.
        return Mono.just(moduleId)
                   .flatMap(id -> Mono.justOrEmpty(workspacePath.resolve(id)))
                   .flatMapMany(moduleIdPath -> visitModelProjects(moduleIdPath, all -> true))
                   .filter(mp->externalWorkspaceFilter.test(mp.getModuleId(), mp.getModelProjectId()));
    }

    @Override
    public Flux<IModelProject> listModelProjects(Predicate<ModelProjectIdentifier> projectFilter) {
        // The coordinate predicate is wrapped as a path predicate so the visitor can skip whole
        // project directories before reading them; this overload does not apply the external
        // filter.
        return Mono.just(projectFilter)
                .map(pred -> new CoordinatePathPredicate(projectFilter, this.workspacePath))
                .flatMapMany(directoryFilter -> visitModelProjects(workspacePath, directoryFilter))
                .filter(this::nonNullDescriptor);
    }

    /**
     * @param p proect
     * @return false if the model project has a {@link ModelProjectFileSystemVisitor.NullDescriptor}
     */
    private boolean nonNullDescriptor(IModelProject p) {
        // Compares by identity with the singleton; calling get() on the supplier loads the
        // descriptor.
        return p.getDescriptor().get() != ModelProjectFileSystemVisitor.NullDescriptor.INSTANCE;
    }

    /**
     * Gets the model project from the modelproject id
     *
     * @param modelProject The identifier of the model project
     * @return Found model project
     */
    @Override
    public Mono<IModelProject> getModelProject(ModelProjectIdentifier modelProject) {
        return Mono.justOrEmpty(getModelProjectFromModelProjectIdentifier(modelProject));
    }


    /**
     * Get model project for identifier
     *
     * @param modelProject The coordinate of the model project
     * @return The model project
     */
    public Optional<IModelProject> getModelProjectFromModelProjectIdentifier(ModelProjectIdentifier modelProject) {
        // The steps run in order: external filter, descriptor path, existence check, a factory
        // load that consults and fills seenModelProjects, the transformer, and finally the
        // NullDescriptor check on the transformed project.
        return Optional.ofNullable(modelProject)
                       .filter(mp->externalWorkspaceFilter.test(mp.getModuleId(), mp.getModelProjectId()))
                       .flatMap(id -> Optional.ofNullable(getModelProjectPath(modelProject)))
                       .filter(PathUtils::exists)
                       .flatMap(p -> new ModelProjectFactory(this.modelReaders).modelProjectForPath(p, seenModelProjects))
                       .map(transformer)
                       .filter(this::nonNullDescriptor);
    }

    public Mono<IModelProject> addModelProject(IModelProjectDescriptorDerived descriptor) {
        // Every argument here is evaluated when addModelProject is called. The project descriptor
        // is written and read first, then the module is looked up, and only then is
        // module.zenraren written if it is missing. If the project already existed,
        // createNewModelProject is empty, so zipWith emits nothing even though a module may have
        // been created.
        return createNewModelProject(descriptor)
                .zipWith(getModuleFor(descriptor.getModuleId())
                                 .switchIfEmpty(createNewLocalModule(ModuleDescriptorDerivedValue.of(descriptor.getModuleId()), Optional.empty())))
                .map(Tuple2::getT1);
    }

    /**
     * Updates the modelproject descriptor with the given action and writes it to the file
     *
     * @param action The modification to apply
     * @return The updated modelproject
     */
    public Mono<IModelProject> updateModelProject(IModelingWorkspaceWrite.IModelProjectModification action) {
        // applyAction emits nothing for an unchanged label, which skips both the eviction and the
        // reload. Otherwise the stale cache entry under the descriptor path is removed so that the
        // reload reads the rewritten file and applies the transformer again.
        return getModelProject(action.getModelProject())
                       .flatMap(mp->applyAction(mp, action))
                       .flatMap(mp->{
                           // Remove from cache
                           this.seenModelProjects.remove(mp.getDescriptorPath());
                           // Get from fresh from path
                           return getModelProject(mp.identifier());
                       });
    }

    public Mono<IModuleLocal> getModuleFor(Path path) {
        // fromSupplier delays the file lookup until subscription, unlike getModuleFor(String),
        // which looks up at call time.
        return Mono.fromSupplier(() -> Mono.justOrEmpty(getModuleLocal(path))).flatMap(Function.identity());
    }

    /**
     * Gets the module for moduleId. Non blocking. Modules without a local descriptor module.zenraren will be skipped.
     *
     * @param path Module to search
     * @return Found module
     */
    public Optional<IModuleLocal> getModuleLocal(Path path) {
        // Accepts either the module directory or the module.zenraren file itself.
        return Optional.ofNullable(path.normalize())
                .map(p -> p.getFileName().endsWith("module.zenraren") ? p : p.resolve("module.zenraren"))
                .filter(PathUtils::exists)
                .map(descriptorPath -> {
                    // The module directory is the descriptor's parent and its name is the id:
                    // /ws/modA/module.zenraren gives modulePath /ws/modA and moduleId modA.
                    Path modulePath = descriptorPath.getParent();
                    String moduleId = descriptorPath.getParent().getFileName().toString();
                    // Extract stream name
                    try {
                        // Reading a module writes a .stream file with stream "1" if none exists,
                        // so this lookup can modify the disk.
                        IStreamInfo streamInfo = getOrCreateStreamInfo(modulePath, "1");
                        LOG.trace("getModuleLocal {} {}", path, streamInfo);
                        // The contents of module.zenraren are not parsed; the descriptor supplier
                        // returns an empty descriptor carrying only the id.
                        return ModuleLocal.of(modulePath, streamInfo.getStreamName(),
                                () -> ModuleDescriptorDerivedValue.of(ModuleDescriptorValue.empty(), moduleId));
                    } catch (IOException e) {
                        logIOException(descriptorPath, e);
                    } catch (Exception e) {
                        LOG.warn("Error while reading descriptor {}", descriptorPath, e);
                    }
                    // The lambda returns either a ModuleLocal or this Optional as a plain Object;
                    // the isInstance filter below drops the Optional, so read errors end up as an
                    // empty result.
                    return Optional.empty();
                })
                .filter(IModuleLocal.class::isInstance)
                .map(IModuleLocal.class::cast);
    }

    /**
     * Scans for model projects
     *
     * @param start Directory to search in
     * @return The found model projects
     */
    private Flux<IModelProject> visitModelProjects(Path start, Predicate<Path> directoryFilter) {
        // A missing start directory yields no projects, while a start that is a file throws at
        // call time rather than as a Flux error.
        if (!PathUtils.exists(start)) {
            return Flux.empty();
        }
        if (!PathUtils.isDirectory(start)) {
            throw new IllegalArgumentException("Expected directory: " + start.toAbsolutePath());
        }
        // LinkedHashSet keeps the visit order and collapses projects that are equal.
        Set<IModelProject> projects = new LinkedHashSet<>();
        Exception error = null;
        try {
            // The whole visit runs synchronously at call time, and its results are collected
            // before anyone subscribes.
            ModelProjectFileSystemVisitor.visit(start, projects::add, directoryFilter, modelReaders, seenModelProjects);
        } catch (Exception e) {
            error = e;
        }
        // Any exception from the visit is deferred and delivered to subscribers as an error
        // signal.
        return error != null ? Flux.error(error) : Flux.fromIterable(projects);
    }

    /**
     * Converts a directory under the workspace into a ModelProjectIdentifier from its first two
     * relative names, so that a coordinate filter can prune the directory walk.
     */
    public static class CoordinatePathPredicate implements Predicate<Path> {
        private final Predicate<ModelProjectIdentifier> coordinatePredicate;
        private final Path workspacePath;

        public CoordinatePathPredicate(Predicate<ModelProjectIdentifier> coordinatePredicate, Path workspacePath) {
            this.coordinatePredicate = coordinatePredicate;
            this.workspacePath = workspacePath;
        }

        @Override
        public boolean test(Path path) {
            // * workspacePath: always traverse
            if (path.toAbsolutePath().equals(workspacePath.toAbsolutePath())) {
                return true;
            }
            Path relativeWorkspacePath = workspacePath.relativize(path);
            // * unknown: unknown path, be polite and traverse
            if(relativeWorkspacePath.getNameCount() < 2) {
                // The root and module directories such as modA must be traversed so that the
                // visitor can reach project directories beneath them.
                return true;
            }


            ModelProjectIdentifier identifier = ModelProjectIdentifier.of(
                    relativeWorkspacePath.getName(0).toString(),
                    relativeWorkspacePath.getName(1).toString());
            // Deeper paths are judged by their first two names too: modA/proj1/sub tests (modA,
            // proj1), so rejecting a project skips its whole subtree.
            return coordinatePredicate.test(identifier);
        }
    }


    public IModelingWorkspaceDependencyResolver getDependencyResolution() {
        // The identity check succeeds only when the workspace was built without a repository.
        if (this.dependencyResolver == NullWorkspaceDependencyResolver.INSTANCE) {
            LOG.warn("Dependency Resolution has been requested, but dependency resolver has not been set. Dependency Resolutions will be empty!");
        }
        return this.dependencyResolver;
    }

    @Override
    public String toString() {
        return String.format("ModelingWorkspace %s", this.workspacePath);
    }

    public Path getPath() {
        return this.workspacePath;
    }

    /**
     * Resolves workspace/moduleId/.stream. An existing file is loaded, and its constructor
     * requires the stream property; otherwise a file is written with the default name.
     */
    IStreamInfo getOrCreateStreamInfo(String moduleId, String defaultStreamName) throws IOException {
        Path streamInfoFile = streamInfoPath(moduleId);
        if (PathUtils.exists(streamInfoFile)) {
            return new StreamInfoProperty(streamInfoFile);
        } else {
            return StreamInfoProperty.write(defaultStreamName, streamInfoPath(moduleId));
        }
    }

    /**
     * Same as the moduleId overload, but resolves .stream under the given module directory.
     */
    IStreamInfo getOrCreateStreamInfo(Path modulePath, String defaultStreamName) throws IOException {
        Path streamInfoFile = modulePath.resolve(StreamInfoProperty.STREAM_INFO_FILE);
        if (PathUtils.exists(streamInfoFile)) {
            return new StreamInfoProperty(streamInfoFile);
        } else {
            return StreamInfoProperty.write(defaultStreamName, streamInfoFile);
        }
    }

    IStreamInfo updateStreamInfo(String moduleId, String newSteamName) throws IOException {
        Properties properties = new Properties();
        properties.put(StreamInfoProperty.STREAM_PROPERTY, newSteamName);
        // The new name also serves as the default, so a missing file is first written with it and
        // then stored again. An existing file is loaded, its stream property is overwritten, and
        // the whole file is rewritten. The cast holds because both branches return a
        // StreamInfoProperty.
        return ((StreamInfoProperty) getOrCreateStreamInfo(moduleId, newSteamName)).store(properties);
    }

    /**
     * Returns the project directory workspace/moduleId/modelProjectId without the descriptor file
     * name; toIdentifier maps such a directory back to the identifier.
     */
    Path toWorkspacePath(ModelProjectIdentifier modelProjectIdentifier) {
        return this.workspacePath.resolve(modelProjectIdentifier.getModuleId())
                .resolve(modelProjectIdentifier.getModelProjectId());
    }

    // region IModelingWorkspaceWrite

    private Mono<IModelProject> applyAction(IModelProject mp, IModelingWorkspaceWrite.IModelProjectModification projectAction) {

        // Only ChangeLabel, DefineDependencies and ChangeModelProjectType are handled; any other
        // modification produces an IllegalArgumentException error.
        return Mono.just(projectAction)
                .flatMap(action -> {
                             if (action instanceof ModelProjectModifications.ChangeLabel) {
                                 String newLabel = ((ModelProjectModifications.ChangeLabel) action).getNewLabel();
                                 // An unchanged label completes empty, so nothing is written and
                                 // updateModelProject emits nothing.
                                 if (mp.getDescriptor().get().getLabel().equals(newLabel)) {
                                     return Mono.empty();
                                 }

                                 ModelProjectDescriptorDerivedValue updatedDescriptor = toDescriptorBuilder(mp)
                                         .label(newLabel)
                                         .build();

                                 // The descriptor is written when the Mono is subscribed. The old
                                 // instance is returned and updateModelProject reloads it from
                                 // disk.
                                 writeToDefaultPath(updatedDescriptor);
                                 return Mono.just(mp);
                             } else if (action instanceof ModelProjectModifications.DefineDependencies) {

                                 ModelProjectDescriptorDerivedValue updatedDescriptor = toDescriptorBuilder(mp)
                                         .dependencies(((ModelProjectModifications.DefineDependencies) action).getDependencies())
                                         .build();

                                 writeToDefaultPath(updatedDescriptor);
                                 return Mono.just(mp);
                             } else if (action instanceof ModelProjectModifications.ChangeModelProjectType) {

                                 ModelProjectDescriptorDerivedValue updatedDescriptor = toDescriptorBuilder(mp)
                                         .modelProjectType(((ModelProjectModifications.ChangeModelProjectType) action).getModelProjectType())
                                         .build();

                                 writeToDefaultPath(updatedDescriptor);
                                 return Mono.just(mp);
                             }

                             return Mono.error(() -> new IllegalArgumentException("Unknown action: " + action));
                         }
                );
    }

    private ModelProjectDescriptorDerivedValue.ModelProjectDescriptorDerivedValueBuilder
    toDescriptorBuilder(IModelProject mp) {
        // Assumes the loaded descriptor implements IModelProjectDescriptor; the builder starts
        // from all of its current values.
        return ModelProjectDescriptorDerivedValue.of((IModelProjectDescriptor) mp.getDescriptor().get(), mp.identifier()).toBuilder();
    }

    /**
     * Creates a new module.
     *
     * @param newModuleDescriptor Module descriptor for new module
     * @return Modified module
     */
    private Mono<IModuleLocal> createNewLocalModule(IModuleDescriptorDerived newModuleDescriptor, Optional<IdentifierString> streamName) {
        String moduleId = newModuleDescriptor.getModuleId();
        Path path = getDefaultModuleDescriptorPath(moduleId);
        if (PathUtils.exists(path)) {
            // Only overwrite stream name
            streamName.ifPresent(name -> StreamInfoProperty.write(name.string(), streamInfoPath(moduleId)));
            return Mono.empty();
        }
        // Write failures are only logged; the subsequent lookup then returns empty if
        // module.zenraren was not created.
        try {
            // Write empty descriptor
            PathUtils.createFile(path).get();
            // The default stream name "1" matches the one getModuleLocal uses when it finds no
            // .stream file.
            getOrCreateStreamInfo(moduleId, streamName.map(IdentifierString::string).orElse("1"));
        } catch (Exception e) {
            LOG.warn("Error while writing descriptor {}", path, e);
        }
        return getModuleFor(moduleId);
    }

    /**
     * Creates a new model project
     *
     * @param newModelProjectDescriptor New ModelProjectDescriptor
     * @return The updated model project
     */
    private Mono<IModelProject> createNewModelProject(IModelProjectDescriptorDerived newModelProjectDescriptor) {
        ModelProjectIdentifier identifier = newModelProjectDescriptor.getIdentifier();
        Path defaultPath = getModelProjectPath(identifier);
        // An existing descriptor is never overwritten; that case and write failures both return an
        // empty Mono.
        if (!PathUtils.exists(defaultPath)) {
            try {
                writeToDefaultPath(newModelProjectDescriptor);
                return getModelProject(identifier);
            } catch (Exception e) {
                LOG.warn("Error while writing descriptor {}", defaultPath, e);
            }
        }
        return Mono.empty();
    }

    /**
     * Writes the descriptor to workspace  under the correct default filename
     *
     * @param descriptor The descriptor to write
     * @return The path of the written descriptor
     */
    Path writeToDefaultPath(IModelProjectDescriptorDerived descriptor) {
        // The descriptor file is created first, and then the serializer writes into it at the
        // returned path.
        return saveModelProjectDescriptor(descriptor,
                PathUtils.createFile(getModelProjectPath(descriptor.getIdentifier())).get());
    }

    private Path saveModelProjectDescriptor(IModelProjectDescriptorDerived descriptor, Path destination) {
        try {
            return DescriptorSerializerSupport.modelProjectDescriptorWriter().writeToPath(descriptor, destination);
        } finally {
            // Runs in finally, so the resolver's caches are cleared whether or not the write
            // succeeds.
            dependencyResolver.clearCaches();
        }
    }

    private Path getDefaultModuleDescriptorPath(String moduleId) {
        return workspacePath.resolve(moduleId).resolve("module.zenraren");
    }

    /**
     * For example, (modA, proj1) gives workspace/modA/proj1/modelproject.zenraren.
     */
    public Path getModelProjectPath(ModelProjectIdentifier id) {
        return workspacePath.resolve(id.getModuleId())
                .resolve(id.getModelProjectId())
                .resolve("modelproject.zenraren");
    }

    private Path streamInfoPath(String moduleId) {
        return this.workspacePath
                .resolve(moduleId)
                .resolve(StreamInfoProperty.STREAM_INFO_FILE);
    }

    /**
     * Takes effect for lookups made after the call; the default filter accepts every coordinate.
     */
    public void withExternalFilter(BiPredicate<String, String> filter) {
        this.externalWorkspaceFilter = filter;
    }

    // endregion

    private static void logIOException(Path descriptorPath, IOException e) {
        LOG.warn("IOError while reading descriptor {}  {}", e.getLocalizedMessage(), descriptorPath);
    }
}
