/*
 * An unchecked exception that reports dependencies which could not be resolved, either as a
 * collection of dependency tree nodes or as one dependency with the failure that caused it. The
 * message is built by static helpers before the superclass constructor runs. Each node becomes one
 * line, and duplicate lines are dropped. Callers get the node collection from
 * getUnresolvedDependencies; for the single-dependency form it is empty.
 */
package com.zenraren.modeling.core.workspace;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

public class DependencyResolutionException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  /**
   * Marked transient, so this field is not serialized and is null after the exception is
   * deserialized.
   */
  private transient final Collection<DependencyTreeNode> unresolvedDependencies;

  public DependencyResolutionException(final Collection<DependencyTreeNode> unresolvedDependencies) {
    super("Unresolved Dependencies: \n" + toStringMessage(unresolvedDependencies));
    this.unresolvedDependencies = unresolvedDependencies;
  }

  public DependencyResolutionException(final IDependency unresolvedDependencies, final Throwable cause) {
    // The cause's message is appended after the dependency text, so the cause must not be null.
    super("Error resolving Dependency: " + toString(unresolvedDependencies) + " " + cause.getMessage(), cause);
    this.unresolvedDependencies = Collections.emptyList();
  }

  private static String toStringMessage(final Collection<DependencyTreeNode> unresolvedDependencie) {
    // The call to distinct collapses nodes that render the same, for example two nodes with the
    // same status, dependency and parent coordinate, into one line.
    return unresolvedDependencie.stream()
        .map(DependencyResolutionException::toString).distinct()
        .collect(Collectors.joining("\n"));
  }

  static String toString(final DependencyTreeNode<?> node) {
    final IDependency dependency = node.getNodeData().getDependency();
    final ResolutionStatus status = node.getNodeData().getStatus();
    // A root node has no parent, so its line omits the "defined by" part.
    if (node.isRoot()) {
      return String.format("%s %s", status, dependency);
    } else {
      return String.format("%s %s defined by %s",
                           status,
                           dependency,
                           node.getParent().getCoordinate());
    }
  }

  static String toString(final IDependency d) {
    return String.format("%s", d);
  }

  public Collection<DependencyTreeNode> getUnresolvedDependencies() {
    return unresolvedDependencies;
  }

}
