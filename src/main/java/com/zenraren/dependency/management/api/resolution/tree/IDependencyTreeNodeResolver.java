package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;

import java.util.function.Predicate;

/**
 * Dependency tree node resolver interface to allow resolution of further non-existing dependency tree entries.
 *
 * @param <T> dependency tree node content type
 */
public interface IDependencyTreeNodeResolver<T> {

    /**
     * Resolve a (missing) dependency tree node for a given resolved dependency within a tree.
     *
     * @param parent     parent node of dependency if below root node otherwise <code>null</code>
     * @param dependency the resolved dependency
     * @param filter     the resolution filter to evaluate constraints on dependency. Dependencies, which do not match the filter, must not be added to the tree. If they were already added they must be removed.
     * @return resolution result for queried dependency. Must not be <code>null</code>.
     * @deprecated please use {@link #resolveDependencyTreeNode(DependencyTreeNode, IDependencyResolved, DependencyResolutionSettings)}
     */
    @Deprecated
    DependencyTreeResolutionResult<T> resolveDependencyTreeNode(DependencyTreeNode<T> parent, IDependencyResolved dependency, Predicate<IDependency> filter);

    /**
     * Resolve a (missing) dependency tree node for a given resolved dependency within a tree.
     *
     * @param parent     parent node of dependency if below root node otherwise <code>null</code>
     * @param dependency the resolved dependency
     * @param settings   dependency resolution settings to evaluate constraints on dependency as used by the build step
     * @return resolution result for queried dependency. Must not be <code>null</code>.
     */
    @SuppressWarnings("deprecation")
    default DependencyTreeResolutionResult<T> resolveDependencyTreeNode(DependencyTreeNode<T> parent, IDependencyResolved dependency, DependencyResolutionSettings settings) {
        // Default bridge so implementations of only the deprecated predicate method still work;
        // only the filter from the settings reaches them.
        return resolveDependencyTreeNode(parent, dependency, settings.getFilter());
    }

}
