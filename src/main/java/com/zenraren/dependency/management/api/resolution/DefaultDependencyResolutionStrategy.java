/*
 * Default strategy: stream dependencies are reported as NOT_SUPPORTED, resolved model dependencies
 * pass through unchanged, and plain model dependencies inherit the owner's group and version.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;

public class DefaultDependencyResolutionStrategy extends AbstractDependencyResolutionStrategy {

  /**
   * Shared stateless instance used by the no-argument descriptor resolver.
   */
  public static final IDependencyResolutionStrategy INSTANCE =   new DefaultDependencyResolutionStrategy();
  
  @Override
  public DependencyResolutionResult resolveModelStreamDependency(TypedCoordinate owner, ModelStreamDependency dependency) {
    return DependencyResolutionResult.unresolved(ResolutionStatus.NOT_SUPPORTED, dependency);
  }

  @Override
  protected DependencyResolutionResult resolveModelDependencyResolved(TypedCoordinate owner, ModelDependencyResolved dependency) {
    return DependencyResolutionResult.resolved(dependency);
  }

  @Override
  protected DependencyResolutionResult resolveModelDependency(TypedCoordinate owner, ModelDependency dependency) {
    // Example: owner group g and version 1.0 with a dependency named n gives resolved coordinate
    // g:n:1.0, keeping the dependency's own scope.
    return DependencyResolutionResult.of(ResolutionStatus.RESOLVED, dependency, Dependencies.modelDependencyResolved(//
              Coordinate.of(owner.getGroup(), dependency.getName(), owner.getVersion()), 
                dependency.getScope()));
  }
}
