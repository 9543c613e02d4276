/*
 * Pairs an original dependency with an optional resolved dependency and a status. The group,
 * version and stream accessors fall back from the resolved dependency to the original one.
 * Lombok's @Value with @NonFinal makes fields final but allows subclassing. @With generates copy
 * methods, and the all-args constructor is protected so creation goes through the factories or
 * subclasses.
 */
package com.zenraren.dependency.management.api.resolution;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.VersionSupport;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.With;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor(access = AccessLevel.PROTECTED)
@With
public class DependencyResolutionResult {

  ResolutionStatus status;
  IDependency originalDependency;

  /**
   * Null when unresolved; callers read it through the Optional getter.
   */
  IDependencyResolved resolvedDependency;

  public static DependencyResolutionResult resolved(IDependencyResolved dependency) {
    // The same object serves as original and resolved dependency.
    return new DependencyResolutionResult(ResolutionStatus.RESOLVED, dependency, dependency);
  }

  public static DependencyResolutionResult resolved(IDependency originalDependency,
      IDependencyResolved dependency) {
    return new DependencyResolutionResult(ResolutionStatus.RESOLVED,
        originalDependency, dependency);
  }

  public static DependencyResolutionResult unresolved(ResolutionStatus status,
      IDependency originalDependency) {
    return new DependencyResolutionResult(status, originalDependency, null);
  }

  public static DependencyResolutionResult of(ResolutionStatus status,
      IDependency originalDependency, IDependencyResolved resolvedDependency) {
    return new DependencyResolutionResult(status, originalDependency, resolvedDependency);
  }


  public Optional<IDependencyResolved> getResolvedDependency() {
    return Optional.ofNullable(resolvedDependency);
  }

  public boolean isResolved() {
    // Both conditions are required: for example of(NOT_DEPLOYED, d, r) has a resolved dependency
    // but is not resolved.
    return getResolvedDependency().isPresent() && status.isResolved();
  }

  public Optional<String> getGroup() {
    // Order: group of the resolved dependency, then of the original if it is a resolved or stream
    // dependency, else empty; a null group on the resolved dependency also triggers the fallback.
    return Optional.ofNullable(getResolvedDependency().map(IDependencyResolved::getGroup)//
        .orElseGet(() -> {
          if (originalDependency instanceof IDependencyResolved) {
            return ((IDependencyResolved) originalDependency).getGroup();
          }
          if (originalDependency instanceof ModelStreamDependency) {
            return ((ModelStreamDependency) originalDependency).getGroup();
          }
          return null;
        }));
  }

  public Optional<String> getVersion() {
    // Only resolved dependency types supply a version, so a stream dependency without a resolved
    // one gives empty.
    return Optional.ofNullable(getResolvedDependency().map(IDependencyResolved::getVersion)//
        .orElseGet(() -> {
          if (originalDependency instanceof IDependencyResolved) {
            return ((IDependencyResolved) originalDependency).getVersion();
          }
          return null;
        }));
  }

  public Optional<String> getStream() {
    // A stream dependency supplies its stream directly; otherwise the stream is parsed from the
    // version, empty when there is no version.
    if (originalDependency instanceof ModelStreamDependency) {
      return Optional.of(((ModelStreamDependency) originalDependency).getStream());
    }
    return getVersion().map(VersionSupport::valueOf).map(IVersion::getStream);
  }

  public Optional<Long> getResolution() {
    // Only a resolved model dependency carries a resolution number; every other case is empty.
    return getResolvedDependency().flatMap(d -> {
      if (d instanceof ModelDependencyResolved) {
        return ((ModelDependencyResolved) d).resolution();
      }
      return Optional.empty();
    });
  }
}
