/*
 * Bundles the original descriptor, the per-dependency resolution results and a resolved
 * descriptor. The resolved descriptor exists only when every result carries a resolved dependency.
 * Lombok @Value makes the fields private and final and adds getters. The hand-written
 * getResolvedDescriptor wraps the nullable field in an Optional.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyResolved;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Value;

@Value
public class DependencyDescriptorResolutionResult {

  IDependencyDescriptor originalDescriptor;
  DependencyDescriptorResolved resolvedDescriptor;
  List<DependencyResolutionResult> resolutionResult;

  private DependencyDescriptorResolutionResult(IDependencyDescriptor originalDescriptor,
      DependencyDescriptorResolved resolvedDescriptor,
      List<DependencyResolutionResult> resolutionResult) {
    this.originalDescriptor = originalDescriptor;
    this.resolvedDescriptor = resolvedDescriptor;
    this.resolutionResult = resolutionResult;
  }

  /**
   * Every dependency of an already resolved descriptor becomes a RESOLVED result, so the
   * descriptor is rebuilt with the same owner and properties.
   */
  public static DependencyDescriptorResolutionResult ofResolvdDescriptor(
      DependencyDescriptorResolved resolvedDescriptor) {
    List<DependencyResolutionResult> resolvedResolutions =
        resolvedDescriptor.getDependenciesResolved().stream()
            .map(DependencyResolutionResult::resolved)
            .collect(Collectors.toList());
    return of(resolvedDescriptor.getOwner(), resolvedDescriptor, resolvedResolutions);
  }

  public static DependencyDescriptorResolutionResult of(Coordinate owner,
      IDependencyDescriptor originalDescriptor,
      List<DependencyResolutionResult> resolutionResults) {
    // Stays null when at least one result lacks a resolved dependency.
    DependencyDescriptorResolved dependencyDescriptorResolved = null;

    // Only the presence of a resolved dependency is checked, not the status; an empty result list
    // matches, giving a resolved descriptor with no dependencies.
    if (resolutionResults.stream().allMatch(result -> result.getResolvedDependency().isPresent())) {
      Collection<IDependencyResolved> resolvedDependencies = resolutionResults
          .stream()
          .map(result -> result.getResolvedDependency().get())
          .collect(Collectors.toList());

      // The properties are taken from the original descriptor.
      dependencyDescriptorResolved = DependencyDescriptorResolved.resolved(owner, resolvedDependencies,
          originalDescriptor.getProperties());

    }
    return new DependencyDescriptorResolutionResult(originalDescriptor, dependencyDescriptorResolved,
        resolutionResults);
  }

  /**
   * getUnresolved and getResolved split the results with isResolved, which needs both RESOLVED
   * status and a present dependency.
   */
  public List<DependencyResolutionResult> getUnresolved() {
    return resolutionResult.stream()
        .filter(result -> !result.isResolved())
        .collect(Collectors.toList());
  }

  public List<DependencyResolutionResult> getResolved() {
    return resolutionResult.stream()
        .filter(DependencyResolutionResult::isResolved)
        .collect(Collectors.toList());
  }

  public Optional<DependencyDescriptorResolved> getResolvedDescriptor() {
    return Optional.ofNullable(resolvedDescriptor);
  }

}
