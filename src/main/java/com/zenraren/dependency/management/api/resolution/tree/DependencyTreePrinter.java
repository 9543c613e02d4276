/*
 * Supplies dependency-specific labels to the base graph printer: an edge shows the stream
 * reference of the dependency the parent originally requested, and a node shows a non-resolved
 * status and a non-default scope. Both constructors give the base printer a predicate rejecting
 * virtual nodes. Graph nodes that are not dependency tree nodes get empty data through
 * getNodeData, so they fall back to default labels.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * An internal class to print the dependency tree in dot and json
 */
class DependencyTreePrinter extends AbstractGraphPrinter {

  /**
   * Creates a graph printer for resolution results to print JSON/DOT tree-like output.
   *
   * @param typeFunction  style function for dot file
   */
  public DependencyTreePrinter(Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
    super(x -> !x.isVirtualNode(), typeFunction);
  }

  /**
   * Creates a graph printer which using default DOT styling.
   */
  public DependencyTreePrinter() {
    super(x -> !x.isVirtualNode());
  }

  @Override
  protected String edgeLabel(IGraphNode<?> element, IGraphNode<?> outgoing) {
    // An empty quoted label is kept unless the original dependency is a model stream dependency.
    String edgeLabel = "\"\"";

    // Null when the outgoing node is not a dependency tree node, which leaves the default label.
    IDependency outgoingDep = getNodeData(outgoing)
        .map(DependencyTreeResolutionResult::getDependency)
        .orElse(null);
    // Matches the parent's resolution results by resolved dependency to find what was requested;
    // with no match, or a parent that is not a tree node, the outgoing dependency is used.
    IDependency originalDependency = getNodeData(element)
        .map(nodeData -> nodeData.getDependencies().stream())
        .orElseGet(Stream::empty)
        .filter(result -> result.getResolvedDependency().filter(resDep -> resDep.equals(outgoingDep)).isPresent())
        .map(DependencyResolutionResult::getOriginalDependency)
          .findFirst()
        .orElse(outgoingDep);

    if (originalDependency instanceof ModelStreamDependency) {
      final String stream = ((ModelStreamDependency) originalDependency).getStream();
      // The stream is converted by StreamReferenceVersion.valueOf and wrapped in quotes.
      edgeLabel = "\"" + StreamReferenceVersion.valueOf(stream) + "\"";
    }

    return edgeLabel;
  }

  @Override
  protected String nodeLabelDotExt(IGraphNode<?> node) {
    // DOT and JSON get the same extension text.
    return String.format("%s%s", getResolutionStatus(node), getScope(node));
  }

  @Override
  protected String nodeLabelJsonExt(IGraphNode<?> node) {
    return String.format("%s%s", getResolutionStatus(node), getScope(node));
  }

  private String getResolutionStatus(IGraphNode<?> node) {
    // A node without tree data counts as NOT_SUPPORTED.
    ResolutionStatus status = getNodeData(node).map(DependencyTreeResolutionResult::getStatus)
        .orElse(ResolutionStatus.NOT_SUPPORTED);

    // The backslash-n is written literally so the output holds an escaped line break before the
    // lower-cased status; resolved statuses add nothing.
    return status.isResolved() ? "" : "\\n" + status.toString().toLowerCase();
  }

  private String getScope(IGraphNode<?> node) {
    String scope = getNodeData(node).map(DependencyTreeResolutionResult::getDependency)
        .map(s -> s.getScope() != IDependency.Scope.DEFAULT ? s.getScope().toString().toLowerCase() : "")
        .orElse("");

    // DEFAULT scope and nodes without tree data add nothing; any other scope follows a literal
    // backslash-n.
    return scope.length() > 0 ? "\\n" + scope : "";
  }

  /**
   * Empty when the node is not a DependencyTreeNode.
   */
  private Optional<DependencyTreeResolutionResult<?>> getNodeData(IGraphNode<?> node) {
    return Optional.of(node)
        .filter(DependencyTreeNode.class::isInstance)
        .map(DependencyTreeNode.class::cast)
        .map(DependencyTreeNode::getNodeData);
  }

}
