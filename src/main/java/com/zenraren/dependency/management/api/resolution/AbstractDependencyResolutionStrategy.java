/*
 * Resolves a dependency by dispatching on its runtime type to one handler per dependency kind.
 * Library dependencies are treated as already resolved by default. Subclasses must supply the
 * three model handlers.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;

public abstract class AbstractDependencyResolutionStrategy implements IDependencyResolutionStrategy {

  @Override
  public DependencyResolutionResult resolve(TypedCoordinate owner, IDependency dependency) {

    // The checks run in this order and the first match wins, so an object implementing several of
    // these types goes to the earliest matching branch.
    if (dependency instanceof LibraryDependency) {
      return resolveLibararyDependency((LibraryDependency) dependency);
    }
    if (dependency instanceof ModelStreamDependency) {
      return resolveModelStreamDependency(owner, (ModelStreamDependency) dependency);
    }
    if (dependency instanceof ModelDependencyResolved) {
      return resolveModelDependencyResolved(owner, (ModelDependencyResolved) dependency);
    }
    if (dependency instanceof ModelDependency) {
      return resolveModelDependency(owner, (ModelDependency) dependency);
    }

    // Any other implementation, and also null because instanceof is false for null, ends here.
    throw new IllegalArgumentException("Unknown dependency " + dependency);
  }

  /**
   * Overridable; by default the library dependency is both the original and the resolved
   * dependency of a RESOLVED result.
   */
  protected DependencyResolutionResult resolveLibararyDependency(LibraryDependency dependency) {
    return DependencyResolutionResult.resolved(dependency);
  }

  protected abstract DependencyResolutionResult resolveModelDependencyResolved(
      TypedCoordinate owner, ModelDependencyResolved dependency);

  protected abstract DependencyResolutionResult resolveModelStreamDependency(
      TypedCoordinate owner, ModelStreamDependency dependency);

  protected abstract DependencyResolutionResult resolveModelDependency(
      TypedCoordinate owner, ModelDependency dependency);
  
  

}
