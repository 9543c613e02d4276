/*
 * Checks that a graph built from node a, whose successors lead into the cycle b -> c -> b that
 * does not contain a, refuses to produce a dependency order and throws IllegalStateException.
 */
package de.ixsaza.model.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class NodeCentricGraphTest {

	@Test
	void reportsACycleReachedFromANodeOutsideIt() {
		Map<String, List<String>> edges = Map.of("a", List.of("b"), "b", List.of("c"), "c", List.of("b"));
		NodeCentricGraph<String> graph = new NodeCentricGraph<>(new NodeCentricGraph.IReferencer<String>() {
			@Override
			public Collection<String> computeSuccessors(String node) {
				// Map.get returns null for a node without an entry; every node reachable from a
				// has one.
				return edges.get(node);
			}

			@Override
			public int compare(String left, String right) {
				return left.compareTo(right);
			}
		});
		graph.init(List.of("a"));

		assertThrows(IllegalStateException.class, graph::toDependencyOrderedList);
	}
}
