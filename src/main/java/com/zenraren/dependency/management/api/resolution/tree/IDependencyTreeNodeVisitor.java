package com.zenraren.dependency.management.api.resolution.tree;

/**
 * Dependency tree node visitor interface.
 *
 * @param <T> dependency tree node content type
 */
public interface IDependencyTreeNodeVisitor<T> {

    /**
     * Visit a node.
     *
     * @param node the visited node
     */
    void visit(T node);

}
