package de.ixsaza.model.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Simple representation of a graph, providing an implementation of the
 * obtaining of a list in the order of dependencies
 *
 * @param <N> Type of the elements in the graph.
 *            Nodes are ordered by the referencer, which must give a
 *            stable ordering.
 */
public class NodeCentricGraph<N> {

    private IReferencer<N> referencer;
    private Map<N, Collection<N>> successorMap;

    /**
     * The comparator decides node identity in the tree collections. Nodes it compares as equal are
     * merged.
     */
    public interface IReferencer<N> extends Comparator<N> {
        Collection<N> computeSuccessors(N obj);
    }

    public NodeCentricGraph(IReferencer<N> referencer) {
        this.referencer = referencer;
        successorMap = new TreeMap<N, Collection<N>>(referencer);
    }

    public void init(Collection<? extends N> nodes) {
        // Rebuilds from scratch, so repeated init calls do not carry over older nodes.
        successorMap = new TreeMap<N, Collection<N>>(referencer);
        for (N node : nodes) {
            add(node);
        }

        Set<N> allNodes = successorMap.keySet();

        boolean edgeAdded;
        // Repeatedly merges successors of successors until nothing new is added, giving the
        // transitive closure. Each map entry then holds all reachable nodes, and a node in its own
        // set lies on a cycle.
        do {
            edgeAdded = false;

            for (N node : allNodes) {
                Collection<N> successors = successorMap.get(node);
                if (successors != null) {
                    // Iterates a copy because addAll changes the set being walked.
                    for (N successor : new ArrayList<N>(successors)) {
                        Collection<N> successors2 = successorMap.get(successor);
                        if (successors2 != null) {
                            edgeAdded |= successors.addAll(successors2);
                        }
                    }
                }
            }
        }// transitive closure not reached yet
        while (edgeAdded);
    }

    private void add(N node) {
        Collection<N> successors = successorMap.get(node);

        if (successors == null) {
            // The map entry is registered before recursing, so a cycle in computeSuccessors ends
            // instead of recursing forever.
            successors = new TreeSet<>(referencer);
            successorMap.put(node, successors);

            for (N successor : referencer.computeSuccessors(node)) {
                add(successor);
                successors.add(successor);
            }
        }
    }

    /**
     * Inserts node into the list after its successors.
     */
    private void toDependencyOrderedList(N node, List<N> result) {
        // The contains check on the list makes this quadratic in node count, but keeps each node
        // once.
        if (!result.contains(node)) {
            Collection<N> successors = successorMap.get(node) != null ? successorMap.get(node) : Collections.emptyList();
            if (successors.isEmpty()) {
                result.add(node);
            } else {
                // After the closure, successors are all reachable nodes, so every dependency is
                // placed before this node.
                for (N successor : successors) {
                    toDependencyOrderedList(successor, result);
                }
                result.add(node);
            }
        }
    }

    public List<N> toDependencyOrderedList() {
        List<N> result = new ArrayList<>();

        for (N node : successorMap.keySet()) {
            if (isPartOfCycle(node)) {
                // The check runs before any node is placed, so no partial ordering is returned
                // from a cyclic graph.
                throw new IllegalStateException("Node " + node.toString() + "is part of a cycle!");
            }
        }

        for (N node : successorMap.keySet()) {
            toDependencyOrderedList(node, result);
        }

        return result;
    }

    /**
     * Returns true iff node is part of a cycle. Returns false otherwise and for invalid (null) nodes.
     */
    public boolean isPartOfCycle(N node) {
        if (node == null || !successorMap.containsKey(node)) {
            return false;
        }

        return successorMap.get(node).contains(node);
    }

}
