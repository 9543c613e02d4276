package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

/**
 * Graph node.
 *
 * @param <T> dependency tree node content type
 */
public interface IGraphNode<T> {

    /**
     * @return the coordinate of this resolved or virtual node
     */
    TypedCoordinate getCoordinate();

    /**
     * @return whether this node is virtual or an actual resolved node result
     */
    default boolean isVirtualNode() {
        // Nodes are non-virtual unless an implementation overrides this.
        return false;
    }

    /**
     * If not {@link #isVirtualNode()}, this node has node data.
     *
     * @return the node data if this node is not virtual.
     */
    default Optional<T> getPayload() {
        // Empty by default, even for non-virtual nodes, unless overridden.
        return Optional.empty();
    }

    /**
     * Collection of all incoming edges.
     *
     * @return all incoming edges.
     */
    default Collection<IGraphNode<T>> getIncoming() {
        // Defaults give an isolated node with no edges.
        return Collections.emptyList();
    }

    /**
     * Collection of all outgoing edges.
     *
     * @return all outgoing edges.
     */
    default Collection<IGraphNode<T>> getOutgoing() {
        return Collections.emptyList();
    }

}
