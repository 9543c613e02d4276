package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Dependency tree resolver allows to resolve dependency trees of arbitrary dependencies. Exceptions may be thrown in case that resolution of at least one node in the tree entirely fails.
 * Absence of a specific dependency within the final tree must be implicitly indicated by filter failure.
 *
 * @param <T> dependency tree node content type
 */
public interface IDependencyTreeResolver<T> {

    /**
     * Resolve a dependency tree from a given initial coordinate.
     *
     * @param coordinate the coordinate to start resolution with
     * @param settings   dependency resolution settings to evaluate constraints on all dependencies as used by the build step
     * @param resolution optional resolution time
     * @return a dependency tree from a given coordinate. The resulting dependency tree has to come fully resolved otherwise an exception must be thrown.
     */
    DependencyTreeNode<T> resolveSpecific(TypedCoordinate coordinate, DependencyResolutionSettings settings, Optional<Long> resolution);

    /**
     * Resolve a dependency tree from a given initial coordinate.
     *
     * @param coordinate the coordinate to start resolution with
     * @param settings   dependency resolution settings to evaluate constraints on all dependencies as used by the build step
     * @return a dependency tree from a given coordinate. The resulting dependency tree has to come fully resolved otherwise an exception must be thrown.
     */
    default DependencyTreeNode<T> resolve(TypedCoordinate coordinate, DependencyResolutionSettings settings) {
        // Empty Optional means no resolution time is given.
        return resolveSpecific(coordinate, settings, Optional.empty());
    }

    /**
     * Resolve a dependency tree from a given initial coordinate.
     *
     * @param coordinate the coordinate to start resolution with
     * @param filter     the resolution filter to evaluate constraints on all dependencies. Dependencies, which do not match the filter, must be replaced by a virtual tree node with their original dependency present
     * @param resolution optional resolution time
     * @return a dependency tree from a given coordinate. The resulting dependency tree has to come fully resolved otherwise an exception must be thrown.
     * @deprecated please use {@link #resolveSpecific(TypedCoordinate, DependencyResolutionSettings, Optional)}
     */
    @Deprecated
    default DependencyTreeNode<T> resolveSpecific(TypedCoordinate coordinate, Predicate<IDependency> filter, Optional<Long> resolution) {
        // Adapts the deprecated filter form by wrapping it in settings with the flag false;
        // overriding the settings overload is enough.
        return resolveSpecific(coordinate, DependencyResolutionSettings.of(filter, false), resolution);
    }

    /**
     * Resolve a dependency tree from a given initial coordinate.
     *
     * @param coordinate the coordinate to start resolution with
     * @param filter     the resolution filter to evaluate constraints on all dependencies. Dependencies, which do not match the filter, must be replaced by a virtual tree node with their original dependency present
     * @return a dependency tree from a given coordinate. The resulting dependency tree has to come fully resolved otherwise an exception must be thrown.
     * @deprecated please use {@link #resolve(TypedCoordinate, DependencyResolutionSettings)}
     */
    @Deprecated
    default DependencyTreeNode<T> resolve(TypedCoordinate coordinate, Predicate<IDependency> filter) {
        // Calls resolveSpecific directly rather than the deprecated sibling, so both deprecated
        // entries end on the same abstract method.
        return resolveSpecific(coordinate, DependencyResolutionSettings.of(filter, false), Optional.empty());
    }

}
