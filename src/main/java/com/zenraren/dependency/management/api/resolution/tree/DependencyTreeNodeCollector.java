/*
 * Gathers every node that a DependencyTreeNodeVisitor reaches into a list, in reaching order,
 * leaving traversal direction and optional filtering to that visitor.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNodeVisitor.VisitDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class DependencyTreeNodeCollector<T> implements IDependencyTreeNodeVisitor<DependencyTreeNode<T>> {

  /**
   * Filled by the wrapped visitor's callback, so its order follows the chosen direction.
   */
  private final List<DependencyTreeNode<T>> visitedElements;
  private final DependencyTreeNodeVisitor<T> visitor;

  public DependencyTreeNodeCollector(final VisitDirection direction) {
    this.visitedElements = new ArrayList<>();
    this.visitor = DependencyTreeNodeVisitor.visit(this.visitedElements::add, direction);
  }

  /**
   * Nodes rejected by the predicate are not collected.
   */
  public DependencyTreeNodeCollector(final VisitDirection direction, final Predicate<DependencyTreeNode<T>> predicate) {
    this.visitedElements = new ArrayList<>();
    this.visitor = DependencyTreeNodeVisitor.visit(this.visitedElements::add, direction, predicate);
  }
  /**
   * A read-only view that still shows nodes collected by later visits.
   */
  public List<DependencyTreeNode<T>> getVisited() {
    return Collections.unmodifiableList(this.visitedElements);
  }

  @Override
  public final void visit(final DependencyTreeNode<T> element) {
    this.visitor.visit(element);
  }

}
