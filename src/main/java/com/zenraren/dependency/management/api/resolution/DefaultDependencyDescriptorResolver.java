/*
 * Resolves a descriptor by passing each dependency that passes the filter to a strategy and
 * collecting the results in the descriptor's order. The results are then wrapped together with the
 * owner coordinate. The no-argument constructor uses the shared default strategy.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@InternalApi
public class DefaultDependencyDescriptorResolver implements IDependencyDescriptorResolver {

  private final IDependencyResolutionStrategy dependencyResolutionStrategy;

  public DefaultDependencyDescriptorResolver(IDependencyResolutionStrategy dependencyResolutionStrategy) {
    this.dependencyResolutionStrategy = dependencyResolutionStrategy;
  }
  
  public DefaultDependencyDescriptorResolver() {
    this(DefaultDependencyResolutionStrategy.INSTANCE);
  }

  @Override
  public DependencyDescriptorResolutionResult resolveDependencyDescriptor(
      TypedCoordinate owner, IDependencyDescriptor descriptor, Predicate<IDependency> filter) {

    // Dependencies rejected by the filter get no result at all, so they are absent from both the
    // result list and any resolved descriptor.
    List<? extends IDependency> dependencies = descriptor.getDependencies();

    List<DependencyResolutionResult> resolutionResults =
        dependencies.stream() //
            .filter(filter)
            .map(dependency -> resolveDependency(dependency, owner, dependencyResolutionStrategy))
            .collect(Collectors.toList());

    // A resolved descriptor is only built inside of when every collected result carries a resolved
    // dependency.
    return DependencyDescriptorResolutionResult.of(owner.getCoordinate(), descriptor,
        resolutionResults);
  }

  private DependencyResolutionResult resolveDependency(
      IDependency dependency, TypedCoordinate owner, IDependencyResolutionStrategy dependencyResolver) {
    // The owner is handed on so the strategy can take its group or version from it.
    return dependencyResolver.resolve(owner, dependency);
  }


}
