/*
 * Implements the workspace dependency resolver as a no-op: every resolve method completes empty
 * without emitting and clearing caches does nothing. Callers receive no tree nodes instead of an
 * error or a null.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class NullWorkspaceDependencyResolver implements IModelingWorkspaceDependencyResolver {

	/**
	 * Only instance, since the constructor is private; share it wherever a resolver with no
	 * results is needed.
	 */
	public static final IModelingWorkspaceDependencyResolver INSTANCE = new NullWorkspaceDependencyResolver();

	private NullWorkspaceDependencyResolver() {
		super();
	}

	/**
	 * An empty Mono completes without a value, so downstream map or flatMap steps are skipped and
	 * only operators such as defaultIfEmpty or switchIfEmpty take effect.
	 */
	@Override
	public Mono<DependencyTreeNode<WorkspaceResolution>> resolveModule(String resourceId, DependencyResolutionSettings searchSettings) {
		return Mono.empty();
	}
	
	@Override
	public Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(CoordinateVersionless coordinate,
			DependencyResolutionSettings searchSettings) {

		return Mono.empty();
	}
	
	@Override
	public Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(TypedCoordinate coordinate,
			DependencyResolutionSettings searchSettings) {
		
		return Mono.empty();
	}

	/**
	 * Emits no incoming project dependencies and completes at once.
	 */
	@Override
	public Flux<DependencyTreeNode<IModelProject>> resolveIncomingWorkspaceDependencies(CoordinateVersionless coordinate, DependencyResolutionSettings searchSettings) {
	
		return Flux.empty();
	}

	@Override
	public void clearCaches() {
		//Intentionally left blank and private constructor since this is a Singleton
	}

	
	
}
