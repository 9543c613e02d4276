/*
 * Depth-first traversal that hands tree nodes to a consumer, with a predicate deciding whether a
 * node and its whole subtree are visited and a direction deciding whether the consumer runs before
 * or after the children. Virtual nodes are never passed to the consumer, yet their children are
 * still walked. The static factories are the only way to pick the accept-all predicate.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Visitor of a dependency tree node.
 *
 * @param <T> type of the node data used by the dependency tree.
 */
public class DependencyTreeNodeVisitor<T> implements IDependencyTreeNodeVisitor<DependencyTreeNode<T>> {

  private final Consumer<DependencyTreeNode<T>> consumer;
  private final Predicate<DependencyTreeNode<T>> predicate;
  private final VisitDirection direction;

  public enum VisitDirection {
    /**
     * CHILD_FIRST consumes a node after its subtree; PARENT_FIRST consumes it before.
     */
    CHILD_FIRST, PARENT_FIRST
  }

  private DependencyTreeNodeVisitor(Consumer<DependencyTreeNode<T>> visitConsumer, VisitDirection direction) {
    this(visitConsumer, n -> true, direction);
  }

  public DependencyTreeNodeVisitor(Consumer<DependencyTreeNode<T>> consumer, Predicate<DependencyTreeNode<T>> predicate, VisitDirection direction) {
    this.consumer = consumer;
    this.predicate = predicate;
    this.direction = direction;
  }

  public static <V> DependencyTreeNodeVisitor<V> visit(Consumer<DependencyTreeNode<V>> visitConsumer, VisitDirection direction) {
    return new DependencyTreeNodeVisitor<>(visitConsumer, direction);
  }

  /**
   * Takes the direction before the predicate, the reverse of the public constructor.
   */
  public static <V> DependencyTreeNodeVisitor<V> visit(
      Consumer<DependencyTreeNode<V>> visitConsumer,
      VisitDirection direction,
      Predicate<DependencyTreeNode<V>> predicate) {
    return new DependencyTreeNodeVisitor<>(visitConsumer, predicate, direction);
  }

  @Override
  public final void visit(DependencyTreeNode<T> element) {
    if (direction == VisitDirection.CHILD_FIRST) {
      // A rejected node cuts off its entire subtree in both directions.
      if (predicate.test(element)) {
        visitChildren(element);

        // With virtual root R, children A and B, and C under B, CHILD_FIRST consumes A, C, B;
        // PARENT_FIRST consumes A, B, C.
        if (!element.isVirtualNode()) {
          consumer.accept(element);
        }
      }
    } else {
      if (predicate.test(element)) {
        if (!element.isVirtualNode()) {
          consumer.accept(element);
        }
        visitChildren(element);
      }
    }
  }

  private void visitChildren(DependencyTreeNode<T> element) {
    // Children are walked in getChildren order through the same final visit.
    for (DependencyTreeNode<T> child : element.getChildren()) {
      visit(child);
    }
  }

}
