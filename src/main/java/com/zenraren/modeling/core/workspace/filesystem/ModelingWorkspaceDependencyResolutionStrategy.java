/*
 * Resolves model dependencies by preferring a model project found in the local workspace. Both
 * stream dependencies and already-resolved model dependencies go through
 * tryResolveModelStreamInWorkspace. That method succeeds only when the workspace has a module for
 * the group, the module's stream name equals the requested stream, and a model project with that
 * group and name exists. If the workspace lookup fails, a resolved dependency is returned
 * unchanged. A stream dependency instead goes to the active-deployment resolver and, if that
 * returns null, to the latest-version strategy over the release repository.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyResolutionStrategy;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.repository.core.api.LatestVersionStreamDependencyResolutionStrategy;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;

import java.util.Optional;

import lombok.extern.log4j.Log4j2;

/**
 * The ModelingWorkspaceDependencyResolutionStrategy implements the {@link IDependencyResolutionStrategy} for workspaces.
 * 
 */
@Log4j2
public class ModelingWorkspaceDependencyResolutionStrategy extends DefaultDependencyResolutionStrategy {

  /**
   * Consulted second for stream dependencies, after the workspace; a null result hands the request
   * on to the latest-version resolver.
   */
  private final IModelStreamDependencyResolver activeDeploymentResolver;
  /**
   * The last fallback, wrapping a strategy built from the release repository in the constructor.
   */
  private final IModelStreamDependencyResolver latestVersionStreamResolver;
  /**
   * Queried for modules and model projects; its reactive results are awaited with blockOptional.
   */
  private final IModelingWorkspaceRead modelingWorkspace;

  /**
   * Create a Strategy for the given {@link IModelingWorkspaceRead workspace}
   * 
   * @param activeDeploymentResolver
   *          the client implementation for resolving in local active deployment.
   * @param modelingWorkspace
   *          The modeling workspace.
   * @param modelProjectRepository
   *          The repository client implementation.
   */
  public ModelingWorkspaceDependencyResolutionStrategy(
      final IModelingWorkspaceRead modelingWorkspace,
      final IReleaseReadRepository modelProjectRepository,
      final IModelStreamDependencyResolver activeDeploymentResolver
  ) {
    this.modelingWorkspace = modelingWorkspace;
    this.activeDeploymentResolver = activeDeploymentResolver;
    
    // The repository is reached only through this strategy, so it is not kept as a field.
    final LatestVersionStreamDependencyResolutionStrategy latestStrategy = new LatestVersionStreamDependencyResolutionStrategy(modelProjectRepository);
    // A method reference adapts the strategy to the same functional interface as the
    // active-deployment resolver, so both fallbacks are called alike.
    this.latestVersionStreamResolver = latestStrategy::resolveModelStreamDependency;
  }

  /**
   * Derives the stream from the dependency's version through VersionSupport. If the workspace
   * holds the project on that stream, a workspace coordinate is returned in place of the existing
   * resolution.
   */
  protected DependencyResolutionResult resolveModelDependencyResolved(final TypedCoordinate owner,
                                                                      final ModelDependencyResolved dependency) {
    return tryResolveModelStreamInWorkspace(dependency,
                                            dependency.getGroup(),
                                            VersionSupport.valueOf(dependency.getVersion()).getStream())
                                                .orElseGet(() -> DependencyResolutionResult.resolved(dependency));
  }

  /**
   * Resolution order is workspace, then active deployment, then latest released version.
   */
  public DependencyResolutionResult resolveModelStreamDependency(final TypedCoordinate owner,
                                                                 final ModelStreamDependency modelStreamDependency) {
    return tryResolveModelStreamInWorkspace(modelStreamDependency,
                                            modelStreamDependency.getGroup(),
                                            modelStreamDependency.getStream())
                                                .orElseGet(() -> resolveStreamDependencyInRepository(owner,
                                                                                                     modelStreamDependency));
  }

  private DependencyResolutionResult resolveStreamDependencyInRepository(TypedCoordinate owner, ModelStreamDependency modelStreamDependency) {
    // ofNullable turns a null from the active-deployment resolver into a call to the
    // latest-version resolver, whose result is returned as is.
    return Optional.ofNullable(activeDeploymentResolver.resolveModelStreamDependency(owner,
                                                                                     modelStreamDependency))
                   .orElseGet(() -> latestVersionStreamResolver.resolveModelStreamDependency(owner,
                                                                                             modelStreamDependency));
  }

  /**
   * The group and stream are passed separately because, for a resolved dependency, the stream
   * comes from the version rather than from the dependency.
   */
  Optional<DependencyResolutionResult> tryResolveModelStreamInWorkspace(final ModelDependency dependency,
                                                                        final String dependencyGroup,
                                                                        final String dependencyStream) {
    // Empty when no workspace module owns the group.
    final Optional<IModuleLocal> module = modelingWorkspace.getModuleFor(dependencyGroup).blockOptional();
    if (!module.isPresent()) {
      // Returning empty lets each caller apply its own fallback.
      return Optional.empty();
    }
    // Matches on an identifier made of group and dependency name and keeps only the first hit.
    // This lookup runs before the stream check.
    final Optional<IModelProject> modelProject = modelingWorkspace.listModelProjects(c -> c.equals(ModelProjectIdentifier.of(dependencyGroup, dependency.getName()))).next().blockOptional();
    // Exact string comparison: a module on stream "main" asked for "release" yields empty, and the
    // caller falls back.
    if (dependencyStream.equals(module.get().getStreamName())) {
      // If the module is on the right stream but lacks the project, the map yields empty.
      return modelProject.map(workspaceModelProject -> {
        log.debug("ModelStreamDependency {} resolved to {} in workspace", dependency, workspaceModelProject.getPath());
        // The version is a stream reference built from the stream name rather than a concrete
        // release version.
        final IDependencyResolved resolvedWorkspaceDependency = Dependencies.modelDependencyResolved(Coordinate.of(dependencyGroup, dependency.getName(),
                                                                                                                   StreamReferenceVersion.valueOf(dependencyStream).toString()));
        // Pairs the original request with the workspace coordinate under RESOLVED status.
        return DependencyResolutionResult.of(ResolutionStatus.RESOLVED, dependency, resolvedWorkspaceDependency);
      });
    }
    // Reached when the module's stream differs from the requested one.
    return Optional.empty();
  }

}
