/*
 * Resolves dependency trees for the modules and model projects of a modeling workspace, and also
 * serves as the per-node callback that a DependencyTreeResolver calls for each dependency it
 * meets. Each dependency is first looked up among the workspace's own model projects, matched by
 * coordinate and stream, then in the artifact repository, and otherwise becomes a NOT_AVAILABLE
 * unresolved result. Per-node results for known filters are kept as cached Monos in a shared map
 * keyed by coordinate and filter. Whole-workspace resolution gathers one virtual subtree per
 * module under a virtual root, which is inverted to find the workspace projects that depend on a
 * given coordinate.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.http.client.WebClientException;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyDescriptorResolver;
import com.zenraren.dependency.management.api.resolution.IDependencyDescriptorResolver;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolutionResult;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolver;
import com.zenraren.dependency.management.api.resolution.tree.IDependencyTreeNodeResolver;
import com.zenraren.dependency.management.api.resolution.tree.IDependencyTreeResolver;
import com.zenraren.modeling.core.api.DependencyResolutionPredicates;
import com.zenraren.modeling.core.api.IModelingWorkspaceDependencyResolver;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.api.WorkspaceResolution;
import com.zenraren.repository.core.api.IRepository;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.ResolvedArtifact;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;

import java.time.Duration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.Value;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.Exceptions;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;
import reactor.core.scheduler.Schedulers;

/**
 * A resolver to resolve all dependencies visible within a workspace, at any level of the hierarchy. This includes the
 * root-level dependencies in the {@link IModuleLocal module-descriptor}, as well as the specific dependencies of each
 * {@link IModelProject}. The resolution order is:
 * <ol>
 * <li>Resolve all dependencies in the current workspace</li>
 * <li>Resolve all artifacts in the stores attached to the current workspace</li>
 * <li>Mark the dependency as unresolved</li>
 * </ol>
 */
class ModelingWorkspaceDependencyTreeResolver implements IDependencyTreeNodeResolver<WorkspaceResolution>, IModelingWorkspaceDependencyResolver {

  private static final Logger LOG = LogManager.getLogger(ModelingWorkspaceDependencyTreeResolver.class);
  /**
   * Time-to-live passed to Mono.cache for each cache entry; the shorter constructor uses it, so a
   * cached result is replayed for 15 seconds before the next subscriber triggers a fresh
   * resolution.
   */
  static final Duration DEFAULT_CACHE_DURATION = Duration.ofSeconds(15);

  /**
   * Package-private map from coordinate plus filter to a cached resolution Mono; the map stores
   * the Mono, not its value. Entries leave it only when their Mono errors or clearCaches runs;
   * expiry only makes the stored Mono resubscribe.
   */
  final ConcurrentHashMap<ResolutionCacheKey, Mono<DependencyTreeResolutionResult<WorkspaceResolution>>> dependencyResolutionCache = new ConcurrentHashMap<>();

  private final Duration cacheDuration;
  private final IModelingWorkspaceRead modelingWorkspace;
  private final IDependencyDescriptorResolver workspaceDependencyDescriptorResolver;
  private final IRepository artifactRepository;
  /**
   * Scheduler on which Mono.cache times the expiry of cached values.
   */
  private final Scheduler cacheScheduler;

  /**
   * Each get builds a new tree resolver that calls back into this instance for every node; only
   * getWorkspaceResolution uses it, and setDependencyTreeResolver can replace it.
   */
  private Supplier<IDependencyTreeResolver<WorkspaceResolution>> dependencyTreeResolver = () -> DependencyTreeResolver.create(this);

  /**
   * Used as the name part of a module's coordinate, giving coordinates of the form (moduleId,
   * workspace, streamName).
   */
  public static final String WORKSPACE = "workspace";

  ModelingWorkspaceDependencyTreeResolver(
    IRepository artifactRepository,
    IModelingWorkspaceRead workspace,
    IModelStreamDependencyResolver activeDeploymentResolver) {
    // Delegates with the 15-second default cache duration and Reactor's shared parallel scheduler.
    this(artifactRepository, workspace, DEFAULT_CACHE_DURATION, Schedulers.parallel(), activeDeploymentResolver);
  }

  ModelingWorkspaceDependencyTreeResolver(
    IRepository artifactRepository, IModelingWorkspaceRead workspace,
    Duration cacheDuration, Scheduler cacheScheduler,
    IModelStreamDependencyResolver activeDeploymentResolver) {
    this.cacheDuration = cacheDuration;
    this.cacheScheduler = cacheScheduler;
    this.artifactRepository = artifactRepository;
    this.modelingWorkspace = workspace;

    // The strategy works over the workspace, the repository's release repository and the stream
    // resolver; it backs the descriptor resolver that resolveInWorkspace uses for workspace
    // project descriptors.
    ModelingWorkspaceDependencyResolutionStrategy dependencyResolutionStrategy = new ModelingWorkspaceDependencyResolutionStrategy(
        workspace,
        artifactRepository.releaseRepository(),
        activeDeploymentResolver
    );
    this.workspaceDependencyDescriptorResolver = new DefaultDependencyDescriptorResolver(dependencyResolutionStrategy);
    // A file-system repository is given the same descriptor resolver, so descriptors it reads are
    // resolved with the same strategy that this class uses for workspace projects.
    if (artifactRepository instanceof FileSystemArtifactRepository) {
      ((FileSystemArtifactRepository) artifactRepository).withDependencyDescriptorResolver(workspaceDependencyDescriptorResolver);
    }
 }

  /**
   * Resolves every listed module and hangs the results under one virtual root; an empty workspace
   * yields a root with no children, and modules that getModuleFor cannot find add no child.
   */
  private Mono<DependencyTreeNode<WorkspaceResolution>> resolveWorkspace(DependencyResolutionSettings settings) {
    return modelingWorkspace
      .listModules()
      .flatMap(m -> resolveModule(m.getModuleId(), settings))
      .collectList()
      .map(
        resolved -> {
          DependencyTreeNode<WorkspaceResolution> virtualNode = DependencyTreeNode.virtualNode("workspace-resolution");
          // Because resolveModule turns errors into unresolved nodes, one failing module adds an
          // unresolved child instead of failing the whole workspace resolution.
          resolved.forEach(virtualNode::addChild);
          return virtualNode;
        }
      );
  }

  public Mono<DependencyTreeNode<WorkspaceResolution>> resolveModule(String moduleId, DependencyResolutionSettings settings) {
    // Any error from module resolution becomes an unresolved root node, so callers never see an
    // error signal from this method.
    return doResolveModule(moduleId, settings).onErrorResume(e -> ofDependencyResolutionError(moduleId, e));
  }

  private Mono<DependencyTreeNode<WorkspaceResolution>> ofDependencyResolutionError(String moduleId, Throwable e) {
    // A library coordinate is built with the module id as both group and name and version "1", so
    // the failed module still has a coordinate to report.
    TypedCoordinate coordinate = TypedCoordinate.library(moduleId, moduleId, "1");
    logException(e);
    return Mono.just(DependencyTreeNode.rootNode(
          DependencyTreeResolutionResult.unresolved(Dependencies.modelDependencyResolved(coordinate, IDependency.Scope.DEFAULT),
            ResolutionStatus.NOT_AVAILABLE),
          coordinate
        )
    );
  }

  /**
   * Unwraps WebClientException causes recursively so the root cause decides how the error is
   * logged; a WebClientException without a cause is logged as itself.
   */
  private static void logException(Throwable e) {
    if (e instanceof WebClientException) {
      Throwable cause = e.getCause();
      if (cause != null) {
        logException(cause);
        return;
      }
    }

    // Authentication failures log only their message at warn level, with the stack trace at debug;
    // every other error logs its trace at warn.
    if (e instanceof AuthenticationException) {
      LOG.warn("Due to {}, resolution cannot be done.",e.getMessage());
      LOG.debug("", e);
    } else {
      LOG.warn("Error in dependency resolution converted to DependencyTreeNode with status {}.", ResolutionStatus.NOT_AVAILABLE, e);
    }
  }

  /**
   * Returns the cached Mono for coordinate and filter, building it on first use; computeIfAbsent
   * only assembles the Mono, and the computation runs when the caller subscribes.
   */
  private Mono<DependencyTreeResolutionResult<WorkspaceResolution>> fromCache(TypedCoordinate coordinate,
                                                                              Function<TypedCoordinate, Mono<DependencyTreeResolutionResult<WorkspaceResolution>>> computer,
                                                                              Predicate<IDependency> usedFilter) {
    // Only predicates recognised by isKnownPredicate are cached; any other filter bypasses the map
    // and recomputes on every call.
    if (DependencyResolutionPredicates.isKnownPredicate(usedFilter)) {
      return dependencyResolutionCache
        .computeIfAbsent(ResolutionCacheKey.of(coordinate, usedFilter), id -> computer.apply(id.getCoordinate())
          .doOnError(e -> {
            LOG.warn("Cannot resolve dependencies for {}", id, e);
            // Removing the entry on error makes the next request for this key recompute instead of
            // replaying the failure for the rest of the cache duration.
            dependencyResolutionCache.remove(id);
          }).cache(cacheDuration, cacheScheduler));
    } else {
      return computer.apply(coordinate);
    }
  }

  /**
   * Builds a synthetic resolved descriptor whose owner is the module and whose dependencies are
   * its model projects, then resolves that descriptor into a tree; an unknown module id yields an
   * empty Mono.
   */
  private Mono<DependencyTreeNode<WorkspaceResolution>> doResolveModule(String moduleId,
                                                                        DependencyResolutionSettings settings) {
    return modelingWorkspace
      .getModuleFor(moduleId)
      .flatMap(
        module -> modelingWorkspace.listModelProjectsOfModule(module.getModuleId())
          .collectList()
          .map(
            moduleModelProjects -> {
              String streamName = module.getStreamName();
              // The module's own coordinate uses WORKSPACE as its name and the module's stream
              // name as its version.
              Coordinate moduleCoordinate = Coordinate.of(module.getModuleId(), WORKSPACE, streamName);
              return DependencyDescriptorResolved.resolved(
                moduleCoordinate, toModelDependencyResolvedInWorkspace(moduleModelProjects, moduleId, streamName)
              );
            }
          )
      ).map(moduleDependencyDescriptor -> {
        // A new tree resolver is created here directly rather than through the
        // dependencyTreeResolver supplier.
        DependencyTreeResolver<WorkspaceResolution> treeResolver = DependencyTreeResolver.create(this);
        TypedCoordinate coordinate = TypedCoordinate.model(moduleDependencyDescriptor.getOwner());
        DependencyTreeNode<WorkspaceResolution> treeNode = treeResolver.resolve(coordinate, moduleDependencyDescriptor, settings);
        // The module root is marked virtual, so isWorkspaceModelProject never counts it as a model
        // project in incoming-dependency searches.
        treeNode.setVirtualNode(true);
        return treeNode;
      }).doOnNext(d -> LOG.debug("Resolved model dependency tree {}", (Supplier<String>) d::printDot));
  }

  /**
   * Turns each model project into a model dependency at the module's stream reference version; the
   * version string is produced by StreamReferenceVersion.valueOf(streamName).toString().
   */
  private List<IDependencyResolved> toModelDependencyResolvedInWorkspace(List<IModelProject> moduleModelProjects, String moduleId, String streamName) {
    return moduleModelProjects
      .stream()
      .filter(p -> PathUtils.exists(p.getPath()) && PathUtils.exists(p.getDescriptorPath()))
      .map(
        modelProject -> {
          Coordinate modelProjectCoordinate = Coordinate.of(
            moduleId,
            modelProject.getModelProjectId(),
            StreamReferenceVersion.valueOf(streamName).toString()
          );
          return new ModelDependencyResolved(modelProjectCoordinate, IDependency.Scope.DEFAULT);
        }
      ).collect(Collectors.toList());
  }

  public Mono<WorkspaceResolution> resolveArtifact(TypedCoordinate coordinate) {
    // Wraps whatever the repository resolves for the coordinate into a WorkspaceResolution; an
    // empty repository result leaves the Mono empty.
    return Mono.from(this.artifactRepository.resolveCoordinate(coordinate)).map(WorkspaceResolution::new);
  }

  public Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(CoordinateVersionless coordinate,
                                                                           DependencyResolutionSettings settings) {
    // Only the first workspace model project whose identifier coordinate equals the given one is
    // used, with its coordinate given the stream reference version; no match leaves the result
    // empty.
    return resolveCoordinate(modelingWorkspace
        .listModelProjects(modelProjectIdentifier -> modelProjectIdentifier.toCoordinate().equals(coordinate))
        .next()
        .map(mp -> TypedCoordinate.model(WorkspaceUtils
          .coordinateWithStreamRef(modelingWorkspace, mp.identifier())))
        .cache(), settings
    );
  }

  /**
   * Blocks while the tree resolver walks the dependencies, calling resolveDependencyTreeNode for
   * each node; it is called from doResolve inside Mono.fromSupplier.
   */
  public DependencyTreeNode<WorkspaceResolution> getWorkspaceResolution(TypedCoordinate coordinate,
                                                                        DependencyResolutionSettings settings) {
    LOG.debug("Resolving dependencies for {} with filter {}", coordinate, settings.getFilter());
    return dependencyTreeResolver.get().resolveSpecific(coordinate, settings, Optional.empty());
  }

  public Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(TypedCoordinate coordinate, DependencyResolutionSettings settings) {
    return resolveCoordinate(Mono.just(coordinate), settings);
  }

  /**
   * Resolve all project dependencies (both local and in the repository) to
   * a tree structure walkable by using the meta data associated with the
   * nodes of that graph.
   */
  public Mono<DependencyTreeNode<IModelProject>> resolveModelProjects(CoordinateVersionless coordinate) {
    // Looks the project up by group and name and gives it the stream reference version; a missing
    // project leaves the whole result empty.
    Mono<TypedCoordinate> modelProject = modelingWorkspace
      .getModelProject(ModelProjectIdentifier.of(coordinate.getGroup(), coordinate.getName()))
      .map(e -> TypedCoordinate.model(WorkspaceUtils.coordinateWithStreamRef(modelingWorkspace, e.identifier())));

    // The filter restricts resolution to model projects before payloads are swapped for the model
    // projects themselves.
    return resolveCoordinate(modelProject, DependencyResolutionSettings.of(DependencyResolutionPredicates.resolveModelProjectsOnly(), false))
      .map(this::mapToModelProject);
  }

  private DependencyTreeNode<IModelProject> mapToModelProject(DependencyTreeNode<WorkspaceResolution> i) {
    // Nodes with no payload keep their position in the tree but carry null as their model project.
    return i.mapNode((parent, node) -> node.withNodeData(node.getPayload().map(WorkspaceResolution::getModelProject).orElse(null), parent));
  }

  /**
   * Resolves all workspace model projects using the given coordinate.
   */
  public Flux<DependencyTreeNode<IModelProject>> resolveIncomingWorkspaceDependencies(CoordinateVersionless coordinate,
                                                                                      DependencyResolutionSettings settings) {
    // The same search as the internal variant, with each matching node's payload replaced by its
    // model project.
    return resolveIncomingWorkspaceDependenciesInternal(coordinate, settings).map(this::mapToModelProject);
  }

  /**
   * Find all - possibly partial - workspace dependency paths which contain the given coordinate.
   *
   * @param coordinate The coordinate used to find all tree paths of resolved workspace dependencies
   * @param settings   The settings to configure the dependency resolution process
   * @return A list of incoming tree paths.
   */
  Flux<DependencyTreeNode<WorkspaceResolution>> resolveIncomingWorkspaceDependenciesInternal(CoordinateVersionless coordinate,
                                                                                             DependencyResolutionSettings settings) {
    // Worked example: if A depends on B and B on C, the inverted workspace tree holds C → B → A,
    // so asking for C flattens to C, B, A, skips C and yields B and A.
    return resolveWorkspace(settings)
      .doOnNext(workspaceResolution -> LOG.debug("Workspace dependency graph {}", (Supplier<String>) workspaceResolution::printDot))
      .map(DependencyTreeNode::inverse)
      .flatMap(inversedWorskpaceResolution -> findResolutionFor(coordinate, inversedWorskpaceResolution))
      .doOnNext(incomingDependencies -> LOG.debug("Incoming dependency graph of {} {}", () -> coordinate, incomingDependencies::printDot))
      .flatMapIterable(graph -> graph.flatten()
        .skip(1) // skip the root node (which represents the coordinate we're checking for)
        .collect(Collectors.toList()))
      .filter(this::isWorkspaceModelProject)
      .distinct()
      .doOnNext(n -> LOG.debug("{} is used by {}", coordinate, n.getCoordinate()));
  }

  // find a resolution of a given model project in the workspace
  public Mono<DependencyTreeNode<WorkspaceResolution>> findResolutionFor(CoordinateVersionless coord, DependencyTreeNode<WorkspaceResolution> r) {
    // Takes the first matching node in flatten order, comparing coordinates without their
    // versions; no match gives an empty Mono, which makes the incoming search emit nothing.
    return Mono.justOrEmpty(
      r.flatten()
        .filter(n -> (isWorkspaceModelProject(n) && n.getCoordinate().withoutVersion().equals(coord)))
        .findFirst()
    );
  }

  private boolean isWorkspaceModelProject(DependencyTreeNode<WorkspaceResolution> n) {
    // A node counts only if it is not virtual and its payload holds a model project that is not
    // packaged.
    return !n.isVirtualNode() && n.getPayload().filter(wr -> wr.getModelProject() != null && !wr.getModelProject().isPackaged())
      .isPresent();
  }

  Mono<DependencyTreeNode<WorkspaceResolution>> resolveCoordinate(Mono<TypedCoordinate> coordinate, DependencyResolutionSettings settings) {
    // An empty coordinate Mono yields an empty result without any resolution.
    return coordinate.flatMap(c -> doResolve(c, settings));
  }

  private Mono<DependencyTreeResolutionResult<WorkspaceResolution>> ofDependencyResolutionError(Mono<? extends ICoordinate> coord,
                                                                                                Throwable e) {
    logException(e);
    // The coordinate is turned into an unresolved NOT_AVAILABLE result, so a repository failure
    // becomes a normal result for that node.
    return coord.map(
      c -> DependencyTreeResolutionResult
        .unresolved(Dependencies.modelDependencyResolved(c, IDependency.Scope.DEFAULT), ResolutionStatus.NOT_AVAILABLE)
    );
  }

  private Mono<DependencyTreeNode<WorkspaceResolution>> doResolve(TypedCoordinate coordinate, DependencyResolutionSettings settings) {
    // fromSupplier delays the blocking tree walk until subscription, and runs it again for each
    // subscriber.
    return Mono.fromSupplier(() -> getWorkspaceResolution(coordinate, settings));
  }

  void setDependencyTreeResolver(Supplier<IDependencyTreeResolver<WorkspaceResolution>> dependencyTreeResolver) {
    // Replaces only the supplier used by getWorkspaceResolution; module resolution keeps creating
    // its own resolver.
    this.dependencyTreeResolver = dependencyTreeResolver;
  }

  public final DependencyTreeResolutionResult<WorkspaceResolution> resolveDependencyTreeNode(DependencyTreeNode<WorkspaceResolution> parent, IDependencyResolved dependency, DependencyResolutionSettings settings) {
    // The fallback result is built fresh on each use, both when nothing resolves and when
    // resolution fails.
    Supplier<DependencyTreeResolutionResult<WorkspaceResolution>> unresolved = () -> DependencyTreeResolutionResult.unresolved(dependency,
      ResolutionStatus.NOT_AVAILABLE);
    try {
      return fromCache(dependency.getTypedCoordinate(),
        (typedCoordinate) -> resolveInWorkspace(dependency, settings.getFilter())
          // then the main repository
          .switchIfEmpty(resolveInRepository(dependency, settings))
          // fallback if nothing could be resolved
          .switchIfEmpty(Mono.fromSupplier(unresolved)).doOnError(error -> handleError(dependency, error))
          .onErrorResume(error -> Mono.fromSupplier(unresolved)),
        settings.getFilter()
      ).block();
    } catch (RuntimeException e) {
      // Exceptions thrown by block, for example a reactive error rethrown as a runtime exception,
      // are logged and end in the unresolved result below.
      handleError(dependency, e);
    }
    return unresolved.get();
  }

  void handleError(IDependency d, Throwable e) {
    // Exceptions.unwrap removes Reactor's wrapping so the warning shows the underlying message;
    // the full throwable is logged only at debug level.
    LOG.warn("Dependency {} cannot be resolved:  {}", d, Exceptions.unwrap(e).getMessage());
    LOG.debug(e);
  }

  private Mono<DependencyTreeResolutionResult<WorkspaceResolution>> resolveInWorkspace(IDependencyResolved dependency,
                                                                                      Predicate<IDependency> filter) {
    // Library dependencies are never workspace projects, so an empty result sends them straight to
    // the repository.
    if (dependency instanceof LibraryDependency) {
      return Mono.empty();
    }
    CoordinateVersionless workspaceCoordinate = dependency.getCoordinate().withoutVersion();
    return this.modelingWorkspace
      .getModelProject(ModelProjectIdentifier.of(workspaceCoordinate))
      .filterWhen(mp -> matchesStreamName(dependency, mp))
      .map(
        modelProject -> {
          LOG.debug("Dependency found in workspace: {}", dependency);
          // This assumes that every workspace model project whose dependencies are resolved
          // here has a present descriptor.
          IModelProjectDescriptorDerived originalDescriptor = modelProject.getDescriptor().get();
          // The project's declared dependencies and properties are re-wrapped as an unresolved
          // descriptor under the versionless coordinate and resolved with the workspace descriptor
          // resolver and the caller's filter.
          DependencyDescriptor descriptor = DependencyDescriptor.unresolved(
            workspaceCoordinate,
            modelProject.getDescriptor().get().getDependencies(),
            originalDescriptor.getProperties()
          );
          return DependencyTreeResolutionResult
            .resolvedDescriptor(
              dependency,
              workspaceDependencyDescriptorResolver.resolveDependencyDescriptor(dependency.getTypedCoordinate(), descriptor, filter)
            )
            .withResolutionData(new WorkspaceResolution(modelProject).withDependency(dependency));
        }
      );
  }

  private Mono<Boolean> matchesStreamName(IDependencyResolved dependency, IModelProject mp) {
    // The version "1.x" accepts a project from any stream; other versions must name the same
    // stream as the project's owning module.
    if (dependency.getVersion().equals("1.x")) {
      return Mono.just(true);
    } else {
      // check if the owning module has the reference version that matches the module reference that was used
      return this.modelingWorkspace.getModuleFor(mp.getModuleId()).map(module -> {
        String dependencyCoordinateStream = dependency.getCoordinate().parsedVersion().getStream();
        return module.getStreamName().equals(dependencyCoordinateStream);
      });
    }
  }

  Mono<DependencyTreeResolutionResult<WorkspaceResolution>> resolveInRepository(
    IDependencyResolved dependency, DependencyResolutionSettings settings) {
    // Mono.defer delays the repository call until subscription, so building this Mono as a
    // switchIfEmpty fallback does not query the repository.
    return Mono.defer(() -> Mono.from(this.artifactRepository.resolveCoordinate(dependency.getTypedCoordinate(), updateExternalSnapshots(settings))))
      .map(
        repositoryResolvedArtifact -> {
          LOG.debug("Dependency found in repository: {}", dependency);
          // The result keeps the dependencies the repository already resolved for the artifact
          // rather than resolving them again here.
          WorkspaceResolution workspaceNode = toWorkspaceResolution(dependency, repositoryResolvedArtifact);
          DependencyDescriptorResolved dependenciesResolved = repositoryResolvedArtifact.getDependenciesResolved();
          return DependencyTreeResolutionResult
            .<WorkspaceResolution>resolvedDescriptor(dependency, dependenciesResolved).withResolutionData(workspaceNode);
        }
      ).onErrorResume(e -> ofDependencyResolutionError(Mono.just(dependency.getTypedCoordinate()), e));
  }

  private RepositoryRequestHint updateExternalSnapshots(DependencyResolutionSettings settings) {
    // Carries only the settings' update-snapshots flag into the repository request.
    return RepositoryRequestHint.create().withIsUpdateExternalSnapshots(settings.isUpdateSnapshots());
  }

  /**
   * Converts a node of a repository artifact tree into a workspace node; nodes without resolution
   * data keep their place but carry null, which needs the raw cast.
   */
  static DependencyTreeNode<WorkspaceResolution> mapToWorkspaceNode(DependencyTreeNode<ResolvedArtifact> node, DependencyTreeNode<WorkspaceResolution> parent) {
    return node.getNodeData()
      .getResolutionData()
      .map(resolvedArtifact -> toWorkspaceResolution(node.getNodeData().getDependency(), resolvedArtifact))
      .map(workspaceNode -> node.withNodeData(workspaceNode, parent))
      .orElseGet(() -> (DependencyTreeNode) node.withNodeData(null, parent));
  }

  static WorkspaceResolution toWorkspaceResolution(IDependency d, ResolvedArtifact resolvedArtifact) {
    // The dependency is attached to the resolution so each node records which dependency led to
    // the artifact.
    return new WorkspaceResolution(resolvedArtifact).withDependency(d);
  }

  @Override
  public void clearCaches() {
    // Clears every cached Mono; subscribers already holding a Mono from the map keep it.
    dependencyResolutionCache.clear();
  }

  @Value(staticConstructor = "of")
  static class ResolutionCacheKey {
    TypedCoordinate coordinate;
    Predicate<IDependency> filter;
  }

  public DependencyTreeResolutionResult<WorkspaceResolution> resolveDependencyTreeNode(DependencyTreeNode<WorkspaceResolution> parent, IDependencyResolved dependency, Predicate<IDependency> filter) {
    // Wraps a bare filter into settings with the second flag false and resolves through the
    // settings overload.
    return resolveDependencyTreeNode(parent, dependency, DependencyResolutionSettings.of(filter, false));
  }
}
