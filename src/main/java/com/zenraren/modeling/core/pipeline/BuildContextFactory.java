package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.FlatClassPathConflictResolver;
import com.zenraren.modeling.core.api.WorkspaceResolution;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Mono;

/**
 * Creates {@link ModelProjectBuildContext}s for a {@link WorkspaceResolution} and its dependencies
 */
public class BuildContextFactory {

    private static final Logger LOG = LogManager.getLogger(BuildContextFactory.class);

    private final Map<String, ISourceSetProvider> sourceSetProviders;

    private final Function<String, IModuleLocal> moduleLocator;

    private final BuildSettings buildSettings;

    BuildContextFactory(final BuildSettings buildSettings, final Map<String, ISourceSetProvider> sourceSetProviders, final Function<String, IModuleLocal> moduleLocator) {
        super();
        this.buildSettings = buildSettings;
        this.sourceSetProviders = sourceSetProviders;
        this.moduleLocator = moduleLocator;
    }

    /**
     * Create a {@link ModelProjectBuildContext} for the given {@link DependencyTreeNode#getPayload()}
     *
     * @param dependencyTreeNode the dependency tree of the model project
     * @return the build context, empty if there is no payload or the model project is a packaged release
     */
    public Mono<ModelProjectBuildContext> createBuildContext(final DependencyTreeNode<WorkspaceResolution> dependencyTreeNode) {
        if (LOG.isTraceEnabled()) {
            LOG.trace("Build Context Dependency Tree \n {}", dependencyTreeNode.printDot());
        }
        // The identity hash tells apart distinct tree node instances that print alike.
        LOG.debug("CreateBuild Context {} {}", dependencyTreeNode, System.identityHashCode(dependencyTreeNode));
        final Optional<WorkspaceResolution> modelProjectNode = dependencyTreeNode.getPayload();
        if (modelProjectNode.isPresent()) {
            final IModelProject modelProject = modelProjectNode.get().getModelProject();
            if (!isPackagedModelProjectRelease(modelProject)) {
                return Mono.fromSupplier(() -> {
                    // Conflicts are resolved to one version per dependency, and nodes without a
                    // payload are dropped so later steps can read payloads safely.
                    List<DependencyTreeNode<WorkspaceResolution>> treeNodes = FlatClassPathConflictResolver.resolveVersionConflictsDirectlyDefinedOrHighestVersion(dependencyTreeNode)
                                    .filter(p -> p.getPayload().isPresent())
                                    .collect(Collectors.toList());
                    // Assumes the descriptor is present; otherwise this throws when the Mono is
                    // subscribed.
                    IModelProjectDescriptorDerived originalDescriptor = modelProject.getDescriptor().get();
                    final IModuleLocal module = moduleLocator.apply(originalDescriptor.getModuleId());
                    List<Path> modelProjectLibraryClassPath = toJarClassPath(treeNodes);

                    List<IModelProject> modelProjectDependencies = collectWorkspaceModelProjects(treeNodes);
                    // The flattened list starts with the project itself, so its first entry is
                    // removed to keep only dependencies; an empty list is left as it is.
                    if (!modelProjectDependencies.isEmpty()) {
                        modelProjectDependencies.remove(0);
                    }
                    LOG.info("CreateBuild Context {}", modelProject.getModelProjectId());
                    String modelProjectTypeName = originalDescriptor.getModelProjectType().name();
                    // Providers are keyed by the model project type name, which must match a
                    // registered plugin name.
                    final ISourceSetProvider sourceSetProvider = this.sourceSetProviders.get(modelProjectTypeName);
                    Check.that(sourceSetProvider != null, "No sourceSetProvider registered for %s. Check your plugin configuration. Got %s", modelProjectTypeName, sourceSetProviders);
                    // The project comes first in the stream, followed by its workspace
                    // dependencies in resolved order.
                    final ISourceSet modelProjectSourceSet = sourceSetProvider.collectSourceSet(Stream.concat(Stream.of(modelProject), modelProjectDependencies.stream()));
                    return new ModelProjectBuildContext(this.buildSettings,
                            module,
                            modelProject,
                            modelProjectSourceSet,
                            modelProjectDependencies,
                            modelProjectLibraryClassPath
                    );
                });
            }
        }
        // Reached when there is no payload or the project is packaged, so no build context is
        // produced.
        return Mono.empty();
    }

    private boolean isPackagedModelProjectRelease(IModelProject modelProject) {
        // Null projects, paths ending in "jar" and packaged projects are all treated as releases
        // that are not built.
        return modelProject == null || modelProject.getPath().toString().endsWith("jar")||modelProject.isPackaged();
    }

    /**
     * Map the {@link DependencyTreeNode#getPayload()} of the flattened dependencytree to a classpath of the paths of the payloads that have a {@link WorkspaceResolution#getReleaseArtifact()}
     *
     * @param treeNodes the flattened dependency tree nodes
     * @return the jar class path
     */
    private List<Path> toJarClassPath(final List<DependencyTreeNode<WorkspaceResolution>> treeNodes) {
        // Only payloads with a release artifact contribute, and distinct keeps the first
        // occurrence of each path.
        return treeNodes.stream()
                .filter(node -> node.getPayload().isPresent())
                .map(node -> node.getPayload().get())
                .filter(workspaceResolution -> workspaceResolution.getReleaseArtifact() != null)
                .map(WorkspaceResolution::getPath)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Map the {@link DependencyTreeNode#getPayload()} of the flattened dependencytree to it's {@link WorkspaceResolution#getModelProject()} property
     *
     * @param treeNodes the flattened dependency tree nodes
     * @return the workspace model projects
     */
    static List<IModelProject> collectWorkspaceModelProjects(final List<DependencyTreeNode<WorkspaceResolution>> treeNodes) {
        // Order follows the flattened tree, which createBuildContext relies on when it drops the
        // first entry.
        return treeNodes.stream().filter(node -> node.getPayload().isPresent())
                .map(node -> node.getPayload().get())
                .filter(workspaceResolution -> workspaceResolution.getModelProject() != null)
                .map(WorkspaceResolution::getModelProject)
                .distinct()
                .collect(Collectors.toList());
    }

}
