/*
 * Contract for resolving the dependencies of a descriptor on behalf of an owner, where the filter
 * chooses which dependencies are resolved.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.function.Predicate;

public interface IDependencyDescriptorResolver {

  DependencyDescriptorResolutionResult resolveDependencyDescriptor(TypedCoordinate owner,
      IDependencyDescriptor descriptor,
      Predicate<IDependency> filter);
}
