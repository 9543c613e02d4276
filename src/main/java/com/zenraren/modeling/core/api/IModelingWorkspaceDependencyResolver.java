package com.zenraren.modeling.core.api;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IModelingWorkspaceDependencyResolver {
	/**
	 * Resolve the dependencies of the given module, to workspace-local or external models.
	 *
	 * @param moduleId
	 * @param settings
	 * @return a resolved dependency tree
	 *
	 */
	Mono<DependencyTreeNode<WorkspaceResolution>> resolveModule(String moduleId,
			final DependencyResolutionSettings settings);

	/**
	 * Resolve the dependencies of the given coordinate, as if it was defined in a module.
	 *
	 * @param coordinate
	 * @param settings
	 * @return a resolved dependency tree
	 *
	 */
	Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(
			final CoordinateVersionless coordinate,
			final DependencyResolutionSettings settings);

	/**
	 * This is the typed counterpart of the versionless overload and yields a single resolved tree.
	 */
	Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(
			final TypedCoordinate coordinate,
			final DependencyResolutionSettings settings);

	/**
	 * Unlike the other methods, this emits one tree per match, and its node data is a model
	 * project rather than a workspace resolution.
	 */
	Flux<DependencyTreeNode<IModelProject>> resolveIncomingWorkspaceDependencies(
			final CoordinateVersionless coordinate,
			final DependencyResolutionSettings settings);

	void clearCaches();
}
