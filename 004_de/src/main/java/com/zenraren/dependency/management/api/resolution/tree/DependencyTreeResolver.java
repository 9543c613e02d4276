/*
 * Builds a tree of DependencyTreeNode objects depth-first, starting from a root result. At each
 * node the child results are first filtered by the settings filter and by the exclusions declared
 * on ancestors. The node's own exclusions are then pushed, and each kept child is resolved through
 * the node resolver and recursed into. Three structures live for one resolveNodes call: a cache of
 * results per resolved dependency, the set of dependencies on the current path, which cuts cycles,
 * and counted active exclusions. Entries are added on the way down and removed on the way back up.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.GroupArtifactVersion;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Log4j2
public final class DependencyTreeResolver<T> implements IDependencyTreeResolver<T> {

    /**
     * Trace output goes through this logger and the exclusion debug message through Lombok's log
     * field; both are obtained for this class.
     */
    private static final Logger LOG = LogManager.getLogger(DependencyTreeResolver.class);

    /**
     * Produces the result for each resolved dependency; validateContract requires it never to
     * return null.
     */
    private final IDependencyTreeNodeResolver<T> nodeResolver;

    /**
     * When true, results are cached per resolved dependency and reused; create always passes true.
     */
    private final boolean resolveDistinctNodes;

    private DependencyTreeResolver(IDependencyTreeNodeResolver<T> nodeResolver, boolean resolveDistinct) {
        this.nodeResolver = Check.notNull(nodeResolver, "nodeResolver");
        resolveDistinctNodes = resolveDistinct;
    }

    /**
     * Create a new instance of a dependency tree resolver.
     * Each distinct dependency is resolved only once and its result is reused.
     *
     * @param nodeDataProvider the {@link IDependencyTreeNodeResolver} to use. Must not be null.
     * @return a {@link DependencyTreeResolver}
     */
    public static <T> DependencyTreeResolver<T> create(IDependencyTreeNodeResolver<T> nodeDataProvider) {
        // Only public way to build an instance, so node caching is always on.
        return new DependencyTreeResolver<>(nodeDataProvider, true);
    }

    @Override
    public DependencyTreeNode<T> resolveSpecific(TypedCoordinate coordinate, DependencyResolutionSettings settings, Optional<Long> resolution) {
        // With a resolution number, a resolved model dependency is built from the coordinate and
        // that number; without one, Dependencies.resolved builds it from the typed coordinate.
        // Both use the default scope. The root is resolved with a null parent node.
        IDependencyResolved resolvedDependency = (IDependencyResolved) resolution.map(number -> Dependencies.modelDependencyResolved(coordinate.getCoordinate(), IDependency.Scope.DEFAULT, number)).orElseGet(() -> Dependencies.resolved(coordinate, IDependency.Scope.DEFAULT));
        DependencyTreeResolutionResult<T> resolutionResult = resolveNode(null, resolvedDependency, settings);
        Check.notNull(resolutionResult, "resolutionResult");

        // The root keeps the caller's coordinate, and its children come from the node resolver's
        // result.
        final DependencyTreeNode<T> node = DependencyTreeNode.rootNode(resolutionResult, coordinate);
        return resolveNodes(node, settings);
    }

    /**
     * Resolves all dependencies of the resolved root dependency.
     */
    public DependencyTreeNode<T> resolve(TypedCoordinate coordinate,
            DependencyDescriptorResolved descriptor,
            DependencyResolutionSettings settings) {
        // Here the root's result comes straight from the descriptor: RESOLVED, carrying its
        // exclusions, with no node resolver call for the root itself.
        DependencyTreeResolutionResult<T> nodeData = DependencyTreeResolutionResult
                .resolvedDescriptor(Dependencies.modelDependencyResolved(coordinate.getCoordinate()), descriptor);
        DependencyTreeNode<T> rootNode = DependencyTreeNode.rootNode(nodeData, coordinate);
        return resolveNodes(rootNode, settings);

    }

    /**
     * Resolves all dependencies of the resolved root dependency.
     */
    @Deprecated
    public DependencyTreeNode<T> resolve(TypedCoordinate coordinate,
            DependencyDescriptorResolved descriptor,
            Predicate<IDependency> filter) {
        DependencyTreeResolutionResult<T> nodeData = DependencyTreeResolutionResult
                .resolvedDescriptor(Dependencies.modelDependencyResolved(coordinate.getCoordinate()), descriptor);
        DependencyTreeNode<T> rootNode = DependencyTreeNode.rootNode(nodeData, coordinate);
        // Wraps the predicate into settings and then runs the same walk as the settings-based
        // overload.
        return resolveNodes(rootNode, DependencyResolutionSettings.of(filter, false));

    }

    /**
     * Resolves all child dependencies of the given node.
     */
    public DependencyTreeNode<T> resolveNodes(DependencyTreeNode<T> currentNode, DependencyResolutionSettings settings) {
        // Each call starts with fresh maps and set, so cached results and exclusions never carry
        // over between calls.
        Check.notNull(settings.getFilter(), "filter must not be null");
        return resolveTree(currentNode.getLevel(),
                currentNode,
                settings,
                new HashMap<>(),
                new HashSet<>(),
                new HashMap<>());
    }

    /**
     * Recursively resolves the dependency tree from the given node.
     */
    private DependencyTreeNode<T> resolveTree(int level,
            DependencyTreeNode<T> currentNode,
            DependencyResolutionSettings settings,
            Map<IDependency, DependencyTreeResolutionResult<T>> visited,
            Set<IDependency> stacked,
            Map<GroupArtifactVersion, Integer> activeExclusions) {
        // Marks this node's dependency as on the current path; it is removed after all children,
        // so the set only ever holds the chain from the start node down to here.
        stacked.add(currentNode.getNodeData().getDependency());
        // Children sit one level deeper; a node at level 2 gets children at level 3.
        final int newLevel = level + 1;

        List<DependencyResolutionResult> filteredDependencies = new ArrayList<>();

        for (DependencyResolutionResult result : currentNode.getNodeData().getDependencies()) {

            // A child is kept only if the filter accepts its original dependency and no ancestor
            // exclusion matches it. This node's own exclusions are added only after this loop, so
            // they affect its grandchildren and deeper, not its direct children.
            final boolean isDepExcluded = isExcluded(result, activeExclusions);
            if (settings.getFilter().test(result.getOriginalDependency()) && !isDepExcluded) {
                filteredDependencies.add(result);
            } else if (isDepExcluded && LOG.isDebugEnabled()) {
                log.debug("Excluded dependency {} and its subtree from node {}", result.getOriginalDependency(), currentNode.getCoordinate());
            }
        }
        // Exclusions are counted because several ancestors may declare the same coordinate. If two
        // ancestors do, the count reaches 2, and leaving the inner one drops it to 1, so the outer
        // one's exclusion still holds.
        addToActiveExclusions(currentNode, activeExclusions);

        // Children are expanded in the order of the node's dependency results.
        for (DependencyResolutionResult result : filteredDependencies) {
            handleDependency(newLevel,
                    result,
                    currentNode,
                    settings,
                    visited,
                    stacked,
                    activeExclusions);
        }

        // Undone on the way back so sibling subtrees are not affected by this node's exclusions or
        // path entry.
        removeFromActiveExclusions(currentNode, activeExclusions);
        stacked.remove(currentNode.getNodeData().getDependency());
        // The same node instance is returned, now with its children attached.
        return currentNode;
    }

    /**
     * Linear scan over the active exclusion keys using GroupArtifactVersion.matches. A child whose
     * coordinate cannot be derived, where getCoordinate returns null, is never excluded.
     */
    private boolean isExcluded(DependencyResolutionResult result, Map<GroupArtifactVersion, Integer> activeExclusions) {
        Coordinate coordinate = getCoordinate(result);
        if (coordinate != null) {
            for (GroupArtifactVersion ex : activeExclusions.keySet()) {
                final boolean matched = ex.matches(coordinate);
                if (matched) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefers the resolved dependency's coordinate. Otherwise it uses the original dependency if
     * it is already resolved, or builds group, name and stream from a stream dependency. Any other
     * case yields null.
     */
    private Coordinate getCoordinate(DependencyResolutionResult result) {

        Optional<IDependencyResolved> resolvedDependency = result.getResolvedDependency();

        if (resolvedDependency.isPresent()) {
            return resolvedDependency.get().getCoordinate();

        } else {

            final IDependency originalDependency = result.getOriginalDependency();

            if (originalDependency instanceof IDependencyResolved) {
                return ((IDependencyResolved) originalDependency).getCoordinate();

            }
            if (originalDependency instanceof ModelStreamDependency) {
                return Coordinate.of(((ModelStreamDependency) originalDependency).getGroup(),
                        originalDependency.getName(),
                        ((ModelStreamDependency) originalDependency).getStream());

            }
        }
        return null;
    }

    private void addToActiveExclusions(DependencyTreeNode<T> currentNode,
            Map<GroupArtifactVersion, Integer> activeExclusions) {
        // Increments the count, or starts at 1 when absent; for example absent becomes 1, then 2.
        for (GroupArtifactVersion ex : currentNode.getNodeData().getExclusions()) {
            Integer count = activeExclusions.get(ex);
            if (count != null) {
                activeExclusions.put(ex, ++count);
            } else {
                activeExclusions.put(ex, 1);
            }
        }
    }

    private void removeFromActiveExclusions(DependencyTreeNode<T> currentNode,
            Map<GroupArtifactVersion, Integer> activeExclusions) {
        // Decrements and drops the key at zero so isExcluded stops matching it; a coordinate with
        // no entry is ignored.
        for (GroupArtifactVersion ex : currentNode.getNodeData().getExclusions()) {
            Integer count = activeExclusions.get(ex);
            if (count != null) {
                --count;
                if (count == 0) {
                    activeExclusions.remove(ex);
                } else {
                    activeExclusions.put(ex, count);
                }
            }
        }
    }

    private void handleDependency(int level,
            DependencyResolutionResult result,
            DependencyTreeNode<T> parentNode,
            DependencyResolutionSettings settings,
            Map<IDependency, DependencyTreeResolutionResult<T>> visited,
            Set<IDependency> stacked,
            Map<GroupArtifactVersion, Integer> activeExclusions) {

        // The child node comes from the cache, from a fresh node resolver call, or is an
        // unresolved placeholder.
        DependencyTreeNode<T> currentNode = resolvedDependencyTreeNode(visited, level, result, parentNode, settings);

        // A dependency already on the current path would loop forever, as in A to B to A. So it is
        // attached as a leaf without expanding its children.
        if (stacked.contains(currentNode.getNodeData().getDependency())) {
            parentNode.addChild(currentNode);

        } else {
            // Any other child is expanded recursively with the same shared cache, path set and
            // exclusions.
            final DependencyTreeNode<T> node = resolveTree(level,
                    currentNode,
                    settings,
                    visited,
                    stacked,
                    activeExclusions);

            parentNode.addChild(node);
        }
    }

    private DependencyTreeNode<T> resolvedDependencyTreeNode(
            Map<IDependency, DependencyTreeResolutionResult<T>> visited,
            int level,
            DependencyResolutionResult result,
            DependencyTreeNode<T> parentNode,
            DependencyResolutionSettings settings) {
        // Only results that carry a resolved dependency reach the node resolver; the rest become
        // unresolved leaves.
        return result.getResolvedDependency()
                .map(resolvedDependency -> {
                    LOG.trace("Resolving dependency {}", resolvedDependency);
                    TypedCoordinate coordinate = resolvedDependency.getTypedCoordinate();
                    DependencyTreeResolutionResult<T> nodeData;

                    // On a cache hit the node resolver is not called again. The subtree is still
                    // walked for every occurrence, with its children served from the cache.
                    if (resolveDistinctNodes && visited.containsKey(resolvedDependency)) {
                        nodeData = visited.get(resolvedDependency);
                        visited.put(resolvedDependency, nodeData);
                        LOG.trace("Re-using already resolved node for {}", resolvedDependency);
                    } else {
                        nodeData = resolveNode(parentNode, resolvedDependency, settings);
                    }

                    // Checked for cached and fresh results alike, before caching, so a null never
                    // enters the cache without failing this check.
                    validateContract(coordinate, nodeData);
                    if (resolveDistinctNodes) {
                        visited.put(resolvedDependency, nodeData);
                    }

                    LOG.trace("Resolution result for {} {}", resolvedDependency, nodeData);
                    // Every occurrence gets its own node, but cached occurrences share one result
                    // object.
                    return DependencyTreeNode.node(level, coordinate, nodeData, parentNode);
                })
                .orElseGet(() -> handleUnresolved(level, result, parentNode));
    }

    private void validateContract(TypedCoordinate coordinate, DependencyTreeResolutionResult<T> nodeData) {
        Check.that(nodeData != null,
                "Contract violated: Node resolution for %s returned null %s with node resolver %s",
                coordinate,
                DependencyTreeResolutionResult.class.getSimpleName(),
                nodeResolver);
    }

    private DependencyTreeNode<T> handleUnresolved(int level,
            DependencyResolutionResult result,
            DependencyTreeNode<T> parentNode) {
        // Keeps the original dependency and its status, with no children, so the recursion below
        // it ends at once. Exclusions stay at the builder's empty default.
        DependencyTreeResolutionResult<T> unresolvedStatus = DependencyTreeResolutionResult.<T> builder()
                .dependency(result.getOriginalDependency())
                .status(result.getStatus())
                .resolutionData(null)
                .dependencies(Collections.emptyList())
                .build();

        // An unresolved node has no coordinate, so null is passed.
        return DependencyTreeNode.node(level, null, unresolvedStatus, parentNode);
    }

    /**
     * Resolves the metadata of the given dependency.
     *
     * @param dependencyResolved
     *            - the resolved dependency to resolve its metadata
     * @return the {@link DependencyTreeResolutionResult} returned by the node resolver
     */
    private DependencyTreeResolutionResult<T> resolveNode(DependencyTreeNode<T> parentNode,
            IDependencyResolved dependencyResolved,
            DependencyResolutionSettings settings) {
        // The parent node is passed so the resolver can use its context; for the root in
        // resolveSpecific it is null.
        final DependencyTreeResolutionResult<T> resolutionResult =
                nodeResolver.resolveDependencyTreeNode(parentNode, dependencyResolved, settings);
        LOG.trace("Resolved dependencies for dependency : {} {}", dependencyResolved, resolutionResult);
        return resolutionResult;
    }

}
