/*
 * Single-method contract that turns one dependency of an owner into a resolution result; the
 * descriptor resolver calls it once per dependency.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;

public interface IDependencyResolutionStrategy {

  /**
   * Resolves the {@link IDependency}.
   */
  DependencyResolutionResult resolve(TypedCoordinate owner, IDependency dependency);
}
