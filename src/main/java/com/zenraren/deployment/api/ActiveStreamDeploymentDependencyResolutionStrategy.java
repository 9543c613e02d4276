/*
 * Resolves model stream dependencies against what is currently deployed. It reads all active
 * deployments from the supplied reader and takes the first whose module id equals the dependency
 * group and whose stream matches. The dependency is then pinned to that deployment's active
 * version. The class overrides only this one resolution method, so every other resolution step is
 * inherited unchanged from the default strategy.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyResolutionStrategy;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;

import java.util.Optional;
import java.util.function.Supplier;

import reactor.core.publisher.Flux;

public class ActiveStreamDeploymentDependencyResolutionStrategy extends DefaultDependencyResolutionStrategy {
	/**
	 * The reader is obtained through the supplier on every resolution call rather than once at
	 * construction.
	 */
	private final Supplier<IDeploymentEnvironmentDeploymentRead> deployments;

	public ActiveStreamDeploymentDependencyResolutionStrategy(
			Supplier<IDeploymentEnvironmentDeploymentRead> deployments) {
		Check.notNull(deployments, "deployments supplier");
		this.deployments = deployments;
	}

	@Override
	public DependencyResolutionResult resolveModelStreamDependency(TypedCoordinate owner,
			ModelStreamDependency dependency) {
		// Blocks while draining the active-deployment publisher into a stream. When several
		// deployments share the module and stream, only the first one emitted is used.
		Optional<ActiveStreamDeploymentValue> activeStreamDeployment = Flux.from(deployments.get().getAllActiveDeployments()).toStream()
				.filter(p -> p.getModuleId().equals(dependency.getGroup()))
				.filter(p -> p.getStream().equals(dependency.getStream())).findFirst();
		if (activeStreamDeployment.isPresent()) {
			// Keeps the dependency's group and name and swaps in the deployed version, so group g
			// with active version 1.4 yields a coordinate of g, the dependency name and 1.4.
			Coordinate coordinate = Coordinate.of(dependency.getGroup(), dependency.getName(),
					activeStreamDeployment.get().getActiveVersion());
			ModelDependencyResolved modelDependencyResolved = Dependencies.modelDependencyResolved(coordinate);
			return DependencyResolutionResult.of(ResolutionStatus.RESOLVED, dependency, modelDependencyResolved);
		} else {
			// A missing active deployment is reported as NOT_DEPLOYED rather than thrown.
			return DependencyResolutionResult.unresolved(ResolutionStatus.NOT_DEPLOYED, dependency);
		}
	}
}
