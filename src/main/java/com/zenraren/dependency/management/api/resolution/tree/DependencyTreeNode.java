/*
 * A tree of dependency resolution results. Each node holds a typed coordinate, an optional
 * resolution result carrying a payload, a parent link, a level and an insertion-ordered set of
 * children. Trees are built with rootNode, node and addChild; addChild links both ways and sets
 * the child's level. Traversal goes through accept with a visitor, and the collector-based flatten
 * feeds the leaf, unresolved and payload queries. map and inverse build new nodes, and the print
 * methods hand the node to a fresh DependencyTreePrinter that renders DOT or JSON.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash cover level, coordinate, nodeData, parent and virtualNode. They compare along
 * the parent chain and exclude children, so the parent/child link cannot make them recurse without
 * end.
 */
@EqualsAndHashCode(exclude = "children", doNotUseGetters = true)
@ToString(of = {"level", "coordinate", "virtualNode"}, doNotUseGetters = true)
public final class DependencyTreeNode<T> implements Iterable<DependencyTreeNode<T>>, IGraphNode<T> {

  // The root is 0, and addChild sets each child to its parent's level plus one; virtual nodes
  // start at -1.
  @Getter
  private int level;
  // May be null; getCoordinate then falls back to the resolution result's coordinate.
  private final TypedCoordinate coordinate;
  private final DependencyTreeResolutionResult<T> nodeData;
  private DependencyTreeNode<T> parent;
  // Keeps insertion order and silently ignores a child equal to one already present.
  private final Collection<DependencyTreeNode<T>> children = new LinkedHashSet<>();
  @Getter
  private boolean virtualNode;

  // Storing parent does not add this node to the parent's children; only addChild links both ways.
  private DependencyTreeNode(final int level, final TypedCoordinate coordinate, final DependencyTreeResolutionResult<T> nodeData,
      final DependencyTreeNode<T> parent) {
    super();
    this.parent = parent;
    this.nodeData = nodeData;
    this.level = level;
    this.coordinate = coordinate;
  }

  // Level -1, a model coordinate carrying the identifier, no data and no parent, so isRoot is true
  // and getPayload is empty.
  public static <T> DependencyTreeNode<T> virtualNode(final String identifer) {
    DependencyTreeNode<T> hiddenNode = DependencyTreeNode
        .node(-1, TypedCoordinate.model("node.hidden", identifer, "na"), null, null);
    hiddenNode.virtualNode = true;
    return hiddenNode;
  }

  // Level 0 and no parent, so isRoot holds until it is passed to addChild.
  public static <T> DependencyTreeNode<T> rootNode(final DependencyTreeResolutionResult<T> nodeData, final TypedCoordinate coordinate) {
    return new DependencyTreeNode<T>(0, coordinate, nodeData, null);
  }

  // The given level is overwritten if the node is later passed to addChild.
  public static <T> DependencyTreeNode<T> node(final int level, final TypedCoordinate coordinate, final DependencyTreeResolutionResult<T> nodeData,
      final DependencyTreeNode<T> parent) {
    return new DependencyTreeNode<T>(level, coordinate, nodeData, parent);
  }

  // Covers every node reachable from this one, virtual nodes included.
  public Map<TypedCoordinate, Optional<T>> toCoordinateAndPayload() {
    // A HashSet collapses equal nodes; if two distinct nodes share a coordinate, the payload of
    // the first one met is kept.
    Set<DependencyTreeNode<T>> dependencyTreeNodes = new HashSet<>(
        this.accept(new DependencyTreeNodeCollector<T>(DependencyTreeNodeVisitor.VisitDirection.CHILD_FIRST)).getVisited());
    return dependencyTreeNodes.stream().collect(Collectors.toMap(DependencyTreeNode::getCoordinate, DependencyTreeNode::getPayload, (first, second) -> first));
  }

  // The collector's parent-first list without virtual nodes, so a virtual root's children come out
  // without it.
  public Stream<DependencyTreeNode<T>> flatten() {
    return accept(new DependencyTreeNodeCollector<T>(DependencyTreeNodeVisitor.VisitDirection.PARENT_FIRST))
        .getVisited()
        .stream()
        .filter(n -> !n.isVirtualNode());
  }

  // Only the added node's level changes: added under a level-2 node it becomes 3, while its own
  // children keep their old levels.
  public void addChild(final DependencyTreeNode<T> node) {
    node.level = this.level + 1;
    node.parent = this;
    this.children.add(node);
  }

  // Returns the visitor so that results can be read in one expression, as flatten does with
  // getVisited.
  public <U extends IDependencyTreeNodeVisitor<? super DependencyTreeNode<T>>> U accept(final U visitor) {
    visitor.visit(this);
    return visitor;
  }

  @Override
  public Optional<T> getPayload() {
    // Empty when there is no resolution result or the result has no data.
    return Optional.ofNullable(this.nodeData).flatMap(DependencyTreeResolutionResult::getResolutionData);
  }

  @Override
  public TypedCoordinate getCoordinate() {
    if (coordinate == null) {
      return nodeData.getCoordinate();
    }
    return coordinate;
  }

  @Override
  public Collection<IGraphNode<T>> getOutgoing() {
    return Collections.unmodifiableCollection(this.children);
  }

  @Override
  public List<IGraphNode<T>> getIncoming() {
    // A single-element list holding the parent; the getParent check rejects calls on a root.
    return Collections.singletonList(this.getParent());
  }

  public DependencyTreeResolutionResult<T> getNodeData() {
    return this.nodeData;
  }

  // Needs both no parent and a level of 0 or below, so a parentless node built by node with a
  // positive level is not a root.
  public boolean isRoot() {
    return this.parent == null && this.level <= 0;
  }

  public DependencyTreeNode<T> getParent() {
    Check.that(!this.isRoot(), "this is the root node. No parent available");
    return this.parent;
  }

  public Collection<DependencyTreeNode<T>> getChildren() {
    return Collections.unmodifiableCollection(this.children);
  }

  // Matches on each child's resolution-result coordinate, ignoring type, so every child needs node
  // data. Two or more matches throw instead of choosing one.
  public Optional<DependencyTreeNode<T>> getChild(final ICoordinate coordinate) {
    final List<DependencyTreeNode<T>> result = this.children
        .stream()
        .filter(e -> e.getNodeData().getCoordinate().equalsWithoutType(Coordinate.of(coordinate)))
        .collect(Collectors.toList());
    if (result.isEmpty()) {
      return Optional.empty();
    } else if (result.size() == 1) {
      return Optional.of(result.get(0));
    }
    throw new IllegalStateException("Tree contains multiple nodes for coordinate " + coordinate + " " + result);
  }

  // Each call uses a fresh printer with no style function.
  public String printDot() {
    DependencyTreePrinter dotGenerator = new DependencyTreePrinter();
    dotGenerator.visit(this);
    return dotGenerator.toDot();
  }

  public String printDot(final Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
    DependencyTreePrinter dotGenerator = new DependencyTreePrinter(typeFunction);
    dotGenerator.visit(this);
    return dotGenerator.toDot();
  }

  public String printJson(final Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
    DependencyTreePrinter dotGenerator = new DependencyTreePrinter(typeFunction);
    dotGenerator.visit(this);
    return dotGenerator.toJson();
  }

  @Override
  public Iterator<DependencyTreeNode<T>> iterator() {
    return Stream.concat(Stream.of(this), this.children.stream()).iterator();
  }

  // Only non-virtual nodes are checked, because flatten drops virtual ones.
  public List<DependencyTreeNode<T>> getUnresolved() {
    return this.flatten().filter(p -> !p.getNodeData().getStatus().isResolved()).collect(Collectors.toList());
  }

  // Climbs parent links until a node satisfies isRoot.
  public DependencyTreeNode<T> getRoot() {
    if (this.isRoot()) {
      return this;
    }
    DependencyTreeNode<T> current = this;
    while (!current.isRoot()) {
      current = current.getParent();
    }
    return current;
  }

  // A child that fails the predicate is dropped together with its whole subtree.
  public DependencyTreeNodeValue toValue(final Predicate<DependencyTreeNode<T>> predicate) {
    final DependencyTreeResolutionResult<T> resolutionResult = this.getNodeData();
    final int childrenSize = this.getChildren().size();
    final DependencyTreeNodeValue value = new DependencyTreeNodeValue(resolutionResult.getDependency(), resolutionResult.getStatus(), new ArrayList<>(childrenSize));
    this.getChildren().forEach(node -> {
      if (predicate.test(node)) {
        value.getDependencies().add(node.toValue(predicate));
      }
    });
    return value;
  }

  // Rebuilds the whole tree, applying the mapper to each node's resolution result. Coordinates are
  // kept, levels are reset by addChild, and the virtual flag is not carried over.
  public <U> DependencyTreeNode<U> map(final Function<DependencyTreeResolutionResult<? super T>, DependencyTreeResolutionResult<U>> mapper) {
    return DependencyTreeNode.this.map(DependencyTreeNode.this, null, mapper);
  }

  private <U> DependencyTreeNode<U> map(final DependencyTreeNode<T> node, final DependencyTreeNode<U> parent,
      final Function<DependencyTreeResolutionResult<? super T>, DependencyTreeResolutionResult<U>> mapper) {
    // A virtual node's resolution result is null, so the mapper receives null for it.
    final DependencyTreeResolutionResult<U> mappedResolutionResult = mapper.apply(node.getNodeData());
    final DependencyTreeNode<U> mappedNode = DependencyTreeNode.node(node.getLevel(), node.getCoordinate(), mappedResolutionResult, parent);
    // Children are mapped depth-first and added in their original order.
    node.getChildren().forEach(n -> mappedNode.addChild(this.map(n, mappedNode, mapper)));
    return mappedNode;
  }

  // The mapper receives the already-mapped parent (null at the top) and the source node, and
  // returns the new node.
  public <U> DependencyTreeNode<U> mapNode(final BiFunction<DependencyTreeNode<U>, DependencyTreeNode<T>, DependencyTreeNode<U>> mapper) {
    return mapNode(this, null, mapper);
  }

  private <U> DependencyTreeNode<U> mapNode(final DependencyTreeNode<T> node, final DependencyTreeNode<U> parent,
      final BiFunction<DependencyTreeNode<U>, DependencyTreeNode<T>, DependencyTreeNode<U>> mapper) {
    // Virtual nodes bypass the mapper and are copied without children; their children are still
    // mapped below the copy.
    DependencyTreeNode<U> mappedParentNode = !node.isVirtualNode() ? mapper.apply(parent, node) : (DependencyTreeNode<U>) node.withoutChildren();
    Collection<DependencyTreeNode<T>> childNodes = node.getChildren();
    List<DependencyTreeNode<U>> mapped = new ArrayList<>(childNodes.size());
    for (DependencyTreeNode<T> n : childNodes) {
      mapped.add(this.mapNode(n, mappedParentNode, mapper));
    }
    // Children are attached only after all of them are mapped, so while the mapper runs for a
    // child, its mapped parent holds no children yet.
    mapped.forEach(mappedParentNode::addChild);
    return mappedParentNode;
  }

  // Copies level and coordinate with new data under the given parent, with no children and no
  // virtual flag; the parent's children are not updated.
  public <U> DependencyTreeNode<U> withNodeData(final U data, final DependencyTreeNode<U> parent) {
    DependencyTreeResolutionResult<U> t = this.getNodeData().withResolutionData(data);
    return new DependencyTreeNode<>(this.level, this.coordinate, t, parent);
  }

  public Stream<DependencyTreeNode<T>> getLeaves() {
    return flatten().filter(n -> n.getChildren().isEmpty());
  }

  // Reverses edges so that leaves become tops. For A→B→C and A→D, the leaves C and D become
  // children of a virtual root, with C'→B'→A' and D'→A', where A' is one shared copy.
  public DependencyTreeNode<T> inverse() {
    final List<DependencyTreeNode<T>> leafes = this.getLeaves().collect(Collectors.toList());

    GraphInverter<T> graphInverter = new GraphInverter<T>();
    // Registers one inverted copy for each coordinate, so nodes sharing a coordinate anywhere in
    // the tree merge into one.
    this.accept(new DependencyTreeNodeVisitor<>(graphInverter, all -> true, DependencyTreeNodeVisitor.VisitDirection.CHILD_FIRST));
    // The virtual root has level -1, so addChild gives the inverted leaves level 0.
    final DependencyTreeNode<T> virtualRoot = DependencyTreeNode.virtualNode("inverse");

    final List<DependencyTreeNode<T>> invertedNodes = leafes.stream()
        .map(leafNode -> graphInverter.invertedNodes.get(leafNode.getCoordinate()))
        .distinct()
        .collect(Collectors.toList());
    invertedNodes.forEach(virtualRoot::addChild);
    return virtualRoot;
  }

  // Keeps parent link, level, data and virtual flag, with empty children.
  DependencyTreeNode<T> withoutChildren() {
    final DependencyTreeNode<T> node = DependencyTreeNode.node(this.level, this.coordinate, this.nodeData, this.parent);
    node.virtualNode = this.virtualNode;
    return node;
  }

  DependencyTreeNode<T> withoutChildrenAndNewParent(final DependencyTreeNode<T> newParent) {
    final DependencyTreeNode<T> node = DependencyTreeNode.node(this.level, this.coordinate, this.nodeData, newParent);
    node.virtualNode = this.virtualNode;
    return node;
  }

  // Returns this so that calls can be chained.
  public DependencyTreeNode<T> setVirtualNode(final boolean virtual) {
    virtualNode = virtual;
    return this;
  }

  // For each node visited, makes the inverted copy of its parent a child of the node's own
  // inverted copy.
  static class GraphInverter<V> implements Consumer<DependencyTreeNode<V>> {

    private final Map<TypedCoordinate, List<DependencyTreeNode<V>>> nodeToCoordinate = new HashMap<>();
    /**
     * One copy per coordinate, in first-seen order.
     */
    Map<TypedCoordinate, DependencyTreeNode<V>> invertedNodes = new LinkedHashMap<>();

    @Override
    public void accept(final DependencyTreeNode<V> node) {
      final DependencyTreeNode<V> newNode = this.getInvertedNode(node, null);
      final List<DependencyTreeNode<V>> parents = this.nodeToCoordinate.computeIfAbsent(node.getCoordinate(), key -> new LinkedList<>());
      if (!node.isRoot()) {
        final DependencyTreeNode<V> newChildNode = this.getInvertedNode(node.getParent(), newNode);
        newNode.addChild(newChildNode);
        parents.add(newChildNode);
      }
    }

    private DependencyTreeNode<V> getInvertedNode(final DependencyTreeNode<V> node, final DependencyTreeNode<V> newParent) {
      // newParent is used only when the copy is first created; an existing copy keeps its parent
      // until addChild changes it.
      return this.invertedNodes.computeIfAbsent(node.getCoordinate(), key -> node.withoutChildrenAndNewParent(newParent));
    }

    public Map<TypedCoordinate, DependencyTreeNode<V>> getInvertedNodes() {
      return this.invertedNodes;
    }

  }
}
