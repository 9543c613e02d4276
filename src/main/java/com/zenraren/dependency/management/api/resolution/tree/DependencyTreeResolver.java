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

import org.apache.logging.log4j.Logger;

/**
 * Main dependency tree resolver implementation. It's responsible for
 *  1) resolving first level dependency nodes via the {@link IDependencyTreeNodeResolver}
 *  2) resolving respectively recursively the node dependencies utilizing the provided {@link IDependencyTreeNodeResolver}.
 *  <br/><br/>
 *  Features:
 *  <ul>
 *  	<li>Dependency node caching and reuse</li>
 *  	<li>Configurable dependency filter c.f. {@link #resolveNodes} </li>
 *  	<li>Handling of dependency cycles</li>
 *  </ul>
 *
 * <br/><br/>
 *
 *  Note that the implementation is not thread safe!
 *
 * @param <T> the dependency tree resolution result payload type
 */
@Log4j2
public final class DependencyTreeResolver<T> implements IDependencyTreeResolver<T> {

	/**
	 * Used only for the debug and trace level checks in this class.
	 */
	private final static Logger LOG = org.apache.logging.log4j.LogManager
			.getLogger(DependencyTreeResolver.class);

	private final IDependencyTreeNodeResolver<T> nodeResolver;

	/** If true re-uses already resolved nodes */
	private final boolean resolveDistinctNodes;

	/**
	 * With resolveDistinct set to true, nodes that were already resolved are cached and reused
	 * across the tree. create always passes true.
	 */
	private DependencyTreeResolver(IDependencyTreeNodeResolver<T> nodeResolver, boolean resolveDistinct) {
		this.nodeResolver = Check.notNull(nodeResolver, "nodeResolver");
		this.resolveDistinctNodes = resolveDistinct;
	}

	public static <T> DependencyTreeResolver<T> create(IDependencyTreeNodeResolver<T> nodeDataProvider) {
		return new DependencyTreeResolver<>(nodeDataProvider, true);
	}

	@Override
	public DependencyTreeNode<T> resolveSpecific(
			TypedCoordinate coordinate,
			DependencyResolutionSettings settings,
			Optional<Long> resolution) {

		// If a resolution number is given, the root is pinned to that number as a model
		// dependency. Otherwise it is resolved from the typed coordinate.
		IDependencyResolved resolvedDependency = resolution
				.<IDependencyResolved>map(number -> Dependencies.modelDependencyResolved(coordinate.getCoordinate(), IDependency.Scope.DEFAULT, number))
				.orElseGet(() -> Dependencies.resolved(coordinate, IDependency.Scope.DEFAULT));

		// There is no parent node for the root, so null is passed to the node resolver.
		final DependencyTreeResolutionResult<T> resolutionResult = resolveNode(null, resolvedDependency, settings);
		Check.notNull(resolutionResult, "resolutionResult");

		final DependencyTreeNode<T> node = DependencyTreeNode.rootNode(resolutionResult, coordinate);
		return resolveNodes(node, settings);
	}

	/**
	 * Resolve dependency sub tree with given root node coordinate and resolved model descriptor.
	 * <br/>
	 * NOTE: Always resolves all dependencies. Node filters are only applied as part of {@link #resolveNodes}
	 *
	 * @param coordinate               the coordinate of the dependency tree root node
	 * @param descriptor               the dependency descriptor for the root node
	 * @param settings					the settings to be applied to the dependency resolution
	 * @return the resolved dependency tree
	 */
	public DependencyTreeNode<T> resolve(
			TypedCoordinate coordinate,
			DependencyDescriptorResolved descriptor,
			DependencyResolutionSettings settings) {

		DependencyTreeResolutionResult<T> nodeData = DependencyTreeResolutionResult
				.resolvedDescriptor(Dependencies.modelDependencyResolved(coordinate.getCoordinate()), descriptor);

		DependencyTreeNode<T> rootNode = DependencyTreeNode.rootNode(nodeData, coordinate);
		return resolveNodes(rootNode, settings);
	}

	@Deprecated
	public DependencyTreeNode<T> resolve(
			TypedCoordinate coordinate,
			DependencyDescriptorResolved descriptor,
			Predicate<IDependency> filter) {

		DependencyTreeResolutionResult<T> nodeData = DependencyTreeResolutionResult
				.resolvedDescriptor(Dependencies.modelDependencyResolved(coordinate.getCoordinate()), descriptor);

		DependencyTreeNode<T> rootNode = DependencyTreeNode.rootNode(nodeData, coordinate);
		// The second argument to DependencyResolutionSettings.of is false. This overload maps only
		// the filter onto the settings.
		return resolveNodes(rootNode, DependencyResolutionSettings.of(filter, false));
	}

	/**
	 * Resolves the whole dependency tree of the given {@code rootNode}
	 *
	 * @param currentNode the current node for which the dependency tree within shall be
	 * 					   resolved all contained child nodes will be created and contained
	 *     				   within the graph of the given {@code rootNode}.
	 * @param settings 	   the resolution settings whose dependency filter is applied to all
	 *     				   dependencies before resolving the respective graph.
	 *     				   Note: the filter should NOT be applied to the root yet.
	 * @return			   the node resolution result for the given {@code node}
	 *	NOTE: that independent of the provided filter the first level dependencies of the
	 *	      root node are resolved
	 */
	public DependencyTreeNode<T> resolveNodes(DependencyTreeNode<T> currentNode, DependencyResolutionSettings settings) {
		// Each call gets fresh state: a reuse cache, a set of dependencies on the current path,
		// and exclusion counts. Nothing is shared between calls.
		Check.notNull(settings.getFilter(), "filter must not be null");
		return resolveTree(
				currentNode.getLevel(),
				currentNode,
				settings,
				new HashMap<IDependency, DependencyTreeResolutionResult<T>>(),
				new HashSet<IDependency>(),
				new HashMap<GroupArtifactVersion,Integer>()
		);

	}

	/**
	 * Depth-first walk. "stacked" holds the dependencies on the current path from the root.
	 * "activeExclusions" counts how many ancestors currently declare each exclusion.
	 */
	private DependencyTreeNode<T> resolveTree(
			int level, 
			DependencyTreeNode<T> currentNode, 
			DependencyResolutionSettings settings, 
			Map<IDependency, 
			DependencyTreeResolutionResult<T>> visited, 
			Set<IDependency> stacked,
			Map<GroupArtifactVersion, Integer> activeExclusions) {
		
		// Marks this node as being on the current path, so that a cycle back to it is linked
		// rather than expanded again.
		stacked.add(currentNode.getNodeData().getDependency());
		
		int newLevel = level + 1;

		//filter excluded dependencies
		List<DependencyResolutionResult> filteredDependencies = new ArrayList<>();
		for( DependencyResolutionResult result : currentNode.getNodeData().getDependencies()){
			boolean isDepExcluded = isExcluded(result, activeExclusions);
			// A child is kept only if it passes the filter and matches no exclusion declared by an
			// ancestor. A node's own exclusions are not yet active at this point, so they do not
			// affect its direct children.
			if(settings.getFilter().test(result.getOriginalDependency()) && !isDepExcluded){
				filteredDependencies.add(result);
			} else {
				if (isDepExcluded && LOG.isDebugEnabled()) {
					log.debug("Excluded dependency {} and its subtree from node {}", result.getOriginalDependency(), currentNode.getCoordinate());
				}
			}
		}
		// This node's exclusions are activated only for the descent into its children. They are
		// withdrawn after the loop, so sibling subtrees are not affected.
		addToActiveExclusions(currentNode, activeExclusions);
		for (DependencyResolutionResult result : filteredDependencies) {
			handleDependency(newLevel, result, currentNode,settings, visited, stacked, activeExclusions);
		}

		removeFromActiveExclusions(currentNode, activeExclusions);
		stacked.remove(currentNode.getNodeData().getDependency());
		
		return currentNode;
	}

	/**
	 * A result with no derivable coordinate can never be excluded.
	 */
	private boolean isExcluded(DependencyResolutionResult result, Map<GroupArtifactVersion, Integer> activeExclusions) {
		Coordinate coordinate = getCoordinate(result);
		if (coordinate != null) {
			// Scans all active keys because GroupArtifactVersion.matches may match more than an
			// exact key, so a direct map lookup would not be enough.
			for (GroupArtifactVersion ex : activeExclusions.keySet() ) {
				boolean matched = ex.matches(coordinate);
				if(matched) {
					return true;
				}
			}
		}
		return false;
	}

	private Coordinate getCoordinate(DependencyResolutionResult result) {
		Optional<IDependencyResolved> resolvedDependency = result.getResolvedDependency();
		if (resolvedDependency.isPresent()) {
			return resolvedDependency.get().getCoordinate();
		}
		IDependency originalDependency = result.getOriginalDependency();
		if (originalDependency instanceof IDependencyResolved) {
			return ((IDependencyResolved) originalDependency).getCoordinate();
		}
		if (originalDependency instanceof ModelStreamDependency) {
			return Coordinate.of(((ModelStreamDependency) originalDependency).getGroup(), originalDependency.getName(), ((ModelStreamDependency) originalDependency).getStream());
		}
		return null;
	}

	/**
	 * Counted rather than stored in a set, because several ancestors may declare the same
	 * exclusion. For example, if two ancestors both exclude X, the count is 2, and X stays active
	 * until both have been unwound.
	 */
	private void addToActiveExclusions(DependencyTreeNode<T> currentNode, Map<GroupArtifactVersion, Integer> activeExclusions) {
		for (GroupArtifactVersion ex : currentNode.getNodeData().getExclusions() ) {
			Integer count = activeExclusions.get(ex);
			if (count != null) {
				activeExclusions.put(ex, ++count);
			} else {
				activeExclusions.put(ex,1);
			}
		}
	}
	
	/**
	 * Decrements the count and removes the key at zero. A missing key is ignored.
	 */
	private void removeFromActiveExclusions(DependencyTreeNode<T> currentNode, Map<GroupArtifactVersion, Integer> activeExclusions) {
		for (GroupArtifactVersion ex : currentNode.getNodeData().getExclusions()) {
			Integer count = activeExclusions.get(ex);
			if (count != null) {
				if(--count == 0) {
					activeExclusions.remove(ex);
				} else {
					activeExclusions.put(ex, count);
				}
			}
		}
	}
	
	private void handleDependency(int level, DependencyResolutionResult result, DependencyTreeNode<T> parentNode, DependencyResolutionSettings settings, Map<IDependency, DependencyTreeResolutionResult<T>> visited, Set<IDependency> stacked, Map<GroupArtifactVersion, Integer> activeExclusions) {

		DependencyTreeNode<T> currentNode = resolvedDependencyTreeNode(visited, level, result, parentNode, settings);

		// Cycle: the dependency is already on the current path. The node is attached without
		// recursing, which keeps the walk from looping forever.
		if(stacked.contains(currentNode.getNodeData().getDependency())) {
			parentNode.addChild(currentNode);
		} else {
			DependencyTreeNode<T> node = resolveTree(level, currentNode, settings, visited, stacked, activeExclusions);
			parentNode.addChild(node);
		}
	}

	private DependencyTreeNode<T> resolvedDependencyTreeNode(
			Map<IDependency,DependencyTreeResolutionResult<T>> visited, 
			int level, 
			DependencyResolutionResult result,
			DependencyTreeNode<T> parentNode, 
			DependencyResolutionSettings settings) {

		return result.getResolvedDependency()
			.map(resolvedDependency -> {
				
				if (LOG.isTraceEnabled()) {
					LOG.trace("Resolving dependency {}", resolvedDependency);
				}
				
				TypedCoordinate coordinate = resolvedDependency.getTypedCoordinate();
				
				DependencyTreeResolutionResult<T> nodeData;
				
				// With reuse enabled, a dependency seen before takes the cached result instead of
				// calling the node resolver again. The node is still rebuilt for this level and
				// parent.
				if (resolveDistinctNodes && visited.containsKey(resolvedDependency)) {
					nodeData = visited.get(resolvedDependency);
					visited.put(resolvedDependency, nodeData);
					if (LOG.isTraceEnabled()) {
						LOG.trace("Re-using already resolved node for {}", resolvedDependency);
					}
				} else {
					nodeData = resolveNode(parentNode, resolvedDependency, settings);
				}
				
				// Throws if the node resolver returned null, naming the resolver in the message.
				validateContract(coordinate, nodeData);
				
				if(resolveDistinctNodes) {
					visited.put(resolvedDependency, nodeData);
				}

				if (LOG.isTraceEnabled()) {
					LOG.trace("Resolution result for {} {}", resolvedDependency, nodeData);
				}
				
				return DependencyTreeNode.node(level, coordinate, nodeData, parentNode);
				
			}).orElseGet(() -> handleUnresolved(level, result, parentNode));
	}

	private void validateContract(TypedCoordinate coordinate, DependencyTreeResolutionResult<T> nodeData) {
		Check.that(nodeData != null, 
				   "Contract violated: Node resolution for %s returned null %s with node resolver %s", 
				   coordinate, DependencyTreeResolutionResult.class.getSimpleName(), nodeResolver);
	}

	/**
	 * Unresolved dependencies become leaves with no coordinate and no children, keeping the
	 * original status.
	 */
	private DependencyTreeNode<T> handleUnresolved(int level, DependencyResolutionResult result, DependencyTreeNode<T> parentNode) {
		
		DependencyTreeResolutionResult<T> unresolvedStatus = DependencyTreeResolutionResult.<T> builder()
				.dependency(result.getOriginalDependency())
				.status(result.getStatus())
				.resolutionData(null)
				.dependencies(Collections.emptyList())
				.build();

		return DependencyTreeNode.node(level, null, unresolvedStatus, parentNode);
	}

	private DependencyTreeResolutionResult<T> resolveNode(
			DependencyTreeNode<T> parentNode, 
			IDependencyResolved dependencyResolved, 
			DependencyResolutionSettings settings) {
		
		DependencyTreeResolutionResult<T> resolutionResult = nodeResolver.resolveDependencyTreeNode(parentNode, dependencyResolved, settings);
		
		if (LOG.isTraceEnabled()) {
			LOG.trace("Resolved dependencies for dependency : {} {}", dependencyResolved, resolutionResult);
		}
		
		return resolutionResult;
	}
}
