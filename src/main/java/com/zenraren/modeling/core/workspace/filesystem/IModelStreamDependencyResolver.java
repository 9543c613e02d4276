package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;

/**
 * A resolver that can resolve a {@link ModelStreamDependency}.
 */
@FunctionalInterface
public interface IModelStreamDependencyResolver {

  /**
   * Resolve the given {@link ModelStreamDependency}.
   * 
   * @param owner
   *          the owner of the dependency.
   * @param modelStreamDependency
   *          the dependency to resolve
   * @return the {@link DependencyResolutionResult}
   */
  DependencyResolutionResult resolveModelStreamDependency(TypedCoordinate owner,
                                                          ModelStreamDependency modelStreamDependency);
}
