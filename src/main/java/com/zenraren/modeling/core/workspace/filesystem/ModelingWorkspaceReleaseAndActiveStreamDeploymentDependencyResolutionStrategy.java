/*
 * Resolves a model stream dependency by trying three sources in order: a matching project in the
 * local workspace, then the latest released version in the repository, then the active stream
 * deployment. The first two strategies are built once in the constructor from the repository and
 * the deployments supplier.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.deployment.api.ActiveStreamDeploymentDependencyResolutionStrategy;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.repository.core.api.LatestVersionStreamDependencyResolutionStrategy;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;

import java.util.function.Supplier;

public class ModelingWorkspaceReleaseAndActiveStreamDeploymentDependencyResolutionStrategy extends ModelingWorkspaceDependencyResolutionStrategy {

    private final ActiveStreamDeploymentDependencyResolutionStrategy deploymentStrategy;
    private final LatestVersionStreamDependencyResolutionStrategy latestStrategy;

    public ModelingWorkspaceReleaseAndActiveStreamDeploymentDependencyResolutionStrategy( IModelingWorkspaceRead modelingWorkspace, IReleaseReadRepository modelProjectRepository, Supplier<IDeploymentEnvironmentDeploymentRead> deployments) {
        // Passes the superclass a two-argument function that always returns null.
        super(modelingWorkspace, modelProjectRepository, (a , b) -> null);
        latestStrategy = new LatestVersionStreamDependencyResolutionStrategy(modelProjectRepository);
        deploymentStrategy = new ActiveStreamDeploymentDependencyResolutionStrategy( deployments );
    }

    @Override
    public DependencyResolutionResult resolveModelStreamDependency( TypedCoordinate typedCoordinate, ModelStreamDependency dependency ) {
        // A workspace match on the dependency's group and stream wins before any repository lookup
        // is made.
        return tryResolveModelStreamInWorkspace( dependency, dependency.getGroup(), dependency.getStream())
            .orElseGet(() -> {
                DependencyResolutionResult result = latestStrategy.resolveModelStreamDependency( typedCoordinate, dependency );
                // A null or unresolved result from the latest-release strategy falls through to
                // the deployment strategy, whose result is returned as is, resolved or not.
                if(result != null && result.isResolved()) {
                    return result;
                } else {
                    return deploymentStrategy.resolveModelStreamDependency( typedCoordinate, dependency );
                }
            });
    }
}
