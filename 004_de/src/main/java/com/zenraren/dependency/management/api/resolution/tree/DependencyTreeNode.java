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
 * Represents a node in a dependency tree.
 *
 * @param <T> the type of resolution data as result of the dependency resolution.
 */
@EqualsAndHashCode(exclude = "children")
@ToString(of = {"level", "coordinate", "virtualNode"})
public final class DependencyTreeNode<T> implements Iterable<DependencyTreeNode<T>>, IGraphNode<T> {

    public static <T> DependencyTreeNode<T> virtualNode(String identifer) {
        // Level -1 together with a null parent makes isRoot() true for a virtual node until it is
        // added as a child.
        final DependencyTreeNode<T> hiddenNode = node(-1, TypedCoordinate.model("node.hidden", identifer, "na"), null, null);
        hiddenNode.virtualNode = true;
        return hiddenNode;
    }

    public static <T> DependencyTreeNode<T> rootNode(
            final DependencyTreeResolutionResult<T> nodeData,
            final TypedCoordinate identifier) {
        return new DependencyTreeNode<>(0, identifier, nodeData, null);
    }

    public static <T> DependencyTreeNode<T> node(
            final int level,
            final TypedCoordinate identifier,
            final DependencyTreeResolutionResult<T> nodeData,
            final DependencyTreeNode<T> parent) {
        return new DependencyTreeNode<>(level, identifier, nodeData, parent);
    }

    /**
     * Each time the node gets added as child to another node its internal level
     * will be adjusted to parent.level + 1
     */
    @Getter
    private int level;

    private final TypedCoordinate coordinate;

    private final DependencyTreeResolutionResult<T> nodeData;

    private DependencyTreeNode<T> parent;

    private final Collection<DependencyTreeNode<T>> children = new LinkedHashSet<>();

    @Getter
    private boolean virtualNode;

    private DependencyTreeNode(int level, TypedCoordinate coordinate, DependencyTreeResolutionResult<T> nodeData, DependencyTreeNode<T> parent) {
        this.parent = parent;
        this.nodeData = nodeData;
        this.level = level;
        this.coordinate = coordinate;
    }

    public Map<TypedCoordinate, Optional<T>> toCoordinateAndPayload() {
        // Nodes are put into a set before collecting. Distinct nodes that still share a coordinate
        // keep the payload of the first node met.
        final Set<DependencyTreeNode<T>> dependencyTreeNodes = new HashSet<>(
                accept(new DependencyTreeNodeCollector<>(DependencyTreeNodeVisitor.VisitDirection.CHILD_FIRST)).getVisited());
        return dependencyTreeNodes.stream().collect(Collectors.toMap(DependencyTreeNode::getCoordinate, DependencyTreeNode::getPayload,
                (first, second) -> first));
    }

    public Stream<DependencyTreeNode<T>> flatten() {
        // Virtual nodes are only structural, so they are dropped from the flattened stream.
        return accept(new DependencyTreeNodeCollector<>(DependencyTreeNodeVisitor.VisitDirection.PARENT_FIRST)).getVisited().stream()
                .filter(n -> !n.isVirtualNode());
    }

    public void addChild(final DependencyTreeNode<T> node) {
        // Children live in a LinkedHashSet, so insertion order is kept and a node equal to one
        // already present is not added again. Equality ignores children.
        // Only the direct child's level is reset; levels of deeper descendants stay as they were
        // when they were created.
        node.level = this.level + 1;
        node.parent = this;
        children.add(node);
    }

    public <U extends IDependencyTreeNodeVisitor<? super DependencyTreeNode<T>>> U accept(final U visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override
    public Optional<T> getPayload() {
        return Optional.ofNullable(nodeData).flatMap(DependencyTreeResolutionResult::getResolutionData);
    }

    @Override
    public TypedCoordinate getCoordinate() {
        if (coordinate == null) {
            // When no coordinate was given, it comes from the node data. If that is null too, this
            // throws a NullPointerException.
            return nodeData.getCoordinate();
        }
        return coordinate;
    }

    @Override
    public Collection<IGraphNode<T>> getOutgoing() {
        final Collection<IGraphNode<T>> unmodifiableCollection = Collections.unmodifiableCollection(children);
        return unmodifiableCollection;
    }

    @Override
    public List<IGraphNode<T>> getIncoming() {
        // For a root node getParent() fails its check, so calling getIncoming() on a root throws
        // instead of returning an empty list.
        return Collections.singletonList(getParent());
    }

    /**
     * Returns the {@link DependencyTreeResolutionResult} of this node.
     */
    public DependencyTreeResolutionResult<T> getNodeData() {
        return nodeData;
    }

    public boolean isRoot() {
        // Both checks are needed: a node built with a level above zero but a null parent is not
        // treated as a root, and getParent() then returns null.
        return parent == null && level <= 0;
    }

    /**
     * Returns the parent node of this node; fails if this node is the root.
     */
    public DependencyTreeNode<T> getParent() {
        Check.that(!isRoot(), "this is the root node. No parent available");
        return parent;
    }

    /**
     * Returns the collection of all children.
     */
    public Collection<DependencyTreeNode<T>> getChildren() {
        return Collections.unmodifiableCollection(children);
    }

    /**
     * Returns the child for the given coordinate
     *
     * @throws IllegalStateException if there are multiple children with the same coordinate.
     */
    public Optional<DependencyTreeNode<T>> getChild(final ICoordinate coordinate) {
        final List<DependencyTreeNode<T>> result = children.stream()
                .filter(e -> e.getNodeData().getCoordinate().equalsWithoutType(Coordinate.of(coordinate)))
                .collect(Collectors.toList());
        if (result.isEmpty()) {
            return Optional.empty();
        }
        if (result.size() == 1) {
            return Optional.of(result.get(0));
        }
        throw new IllegalStateException("Tree contains multiple nodes for coordinate " + coordinate + " " + result);
    }

    /**
     * Prints this tree to dot notation.
     */
    public String printDot() {
        final DependencyTreePrinter dotGenerator = new DependencyTreePrinter();
        dotGenerator.visit(this);
        return dotGenerator.toDot();
    }

    /**
     * Prints this tree to dot notation.
     */
    public String printDot(final Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
        final DependencyTreePrinter dotGenerator = new DependencyTreePrinter(typeFunction);
        dotGenerator.visit(this);
        return dotGenerator.toDot();
    }

    /**
     * Prints this tree to json notation.
     */
    public String printJson(final Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
        DependencyTreePrinter dotGenerator = new DependencyTreePrinter(typeFunction);
        dotGenerator.visit(this);
        return dotGenerator.toJson();
    }

    @Override
    public Iterator<DependencyTreeNode<T>> iterator() {
        // Iteration yields this node and its direct children only, not deeper descendants.
        return Stream.concat(Stream.of(this), children.stream()).iterator();
    }

    /**
     * Returns all nodes whose {@link DependencyTreeResolutionResult} status is not resolved.
     */
    public List<DependencyTreeNode<T>> getUnresolved() {
        return flatten()
                .filter(p -> !p.getNodeData().getStatus().isResolved())
                .collect(Collectors.toList());
    }

    /**
     * Returns the root node of this tree.
     */
    public DependencyTreeNode<T> getRoot() {
        if (isRoot()) {
            return this;
        }
        DependencyTreeNode<T> current = this;
        // The loop stops at the first node that counts as a root, which can be a node that still
        // has a parent but a level of zero or less.
        while (!current.isRoot()) {
            current = current.getParent();
        }
        return current;
    }

    /**
     * Mapps the tree to a data structure of {@link DependencyTreeNodeValue} based on the given {@code predicate}.
     */
    public DependencyTreeNodeValue toValue(final Predicate<DependencyTreeNode<T>> predicate) {
        final DependencyTreeResolutionResult<T> resolutionResult = getNodeData();
        final int childrenSize = getChildren().size();
        final DependencyTreeNodeValue value = new DependencyTreeNodeValue(resolutionResult.getDependency(), resolutionResult.getStatus(),
                new ArrayList<>(childrenSize));
        getChildren().forEach(node -> {
            // A child that fails the predicate is skipped together with its whole subtree.
            if (predicate.test(node)) {
                value.getDependencies().add(node.toValue(predicate));
            }
        });
        return value;
    }

    /**
     * Transfer this node with its children to a new node.
     */
    public <U> DependencyTreeNode<U> map(final Function<DependencyTreeResolutionResult<? super T>, DependencyTreeResolutionResult<U>> mapper) {
        return map(this, null, mapper);
    }

    private <U> DependencyTreeNode<U> map(final DependencyTreeNode<T> node, final DependencyTreeNode<U> parent,
            final Function<DependencyTreeResolutionResult<? super T>, DependencyTreeResolutionResult<U>> mapper) {
        final DependencyTreeResolutionResult<U> mappedResolutionResult = mapper.apply(node.getNodeData());
        // Passing the parent here only sets the initial link; addChild later sets it again and
        // recomputes the level from the mapped parent.
        final DependencyTreeNode<U> mappedNode = DependencyTreeNode.node(node.getLevel(), node.getCoordinate(), mappedResolutionResult,
                parent);
        node.getChildren().forEach(n -> mappedNode.addChild(map(n, mappedNode, mapper)));
        return mappedNode;
    }

    public <U> DependencyTreeNode<U> mapNode(final BiFunction<DependencyTreeNode<U>, DependencyTreeNode<T>, DependencyTreeNode<U>> mapper) {
        return mapNode(this, null, mapper);
    }

    @SuppressWarnings("unchecked")
    private <U> DependencyTreeNode<U> mapNode(final DependencyTreeNode<T> node, final DependencyTreeNode<U> parent,
            final BiFunction<DependencyTreeNode<U>, DependencyTreeNode<T>, DependencyTreeNode<U>> mapper) {
        // virtual nodes are copied as they are instead of being passed to the mapper
        final DependencyTreeNode<U> mappedParentNode = !node.isVirtualNode() ? mapper.apply(parent, node)
                : (DependencyTreeNode<U>) node.withoutChildren();
        final Collection<DependencyTreeNode<T>> childNodes = node.getChildren();
        final List<DependencyTreeNode<U>> mapped = new ArrayList<>(childNodes.size());
        for (DependencyTreeNode<T> n : childNodes) {
            // Children are mapped first and attached afterwards, so each recursive call sees the
            // new parent but not yet its siblings.
            mapped.add(mapNode(n, mappedParentNode, mapper));
        }
        // addChild recomputes each child's level from the mapped parent, whatever the mapper
        // returned.
        mapped.forEach(mappedParentNode::addChild);
        return mappedParentNode;
    }

    /**
     * Transfer this node without a child to a new node with payload but no children and given {@code parent}.
     */
    public <U> DependencyTreeNode<U> withNodeData(final U data, final DependencyTreeNode<U> parent) {
        final DependencyTreeResolutionResult<U> t = getNodeData().withResolutionData(data);
        // The copy keeps this node's level, and the given parent is not told about it; the caller
        // must add the copy as a child if it is needed there.
        return new DependencyTreeNode<>(level, coordinate, t, parent);
    }

    /**
     * Returns a stream of all nodes which have no children.
     */
    public Stream<DependencyTreeNode<T>> getLeaves() {
        return flatten().filter(n -> n.getChildren().isEmpty());
    }

    /**
     * Returns a tree where each leaf node is now a root of its subtree.
     */
    public DependencyTreeNode<T> inverse() {
        final List<DependencyTreeNode<T>> leafes = getLeaves().collect(Collectors.toList());
        final GraphInverter<T> graphInverter = new GraphInverter<>();
        // The inverter must visit the whole tree before the leaves can be looked up, because it
        // fills the coordinate map that the next step reads.
        accept(new DependencyTreeNodeVisitor<>(graphInverter, all -> true, DependencyTreeNodeVisitor.VisitDirection.CHILD_FIRST));

        final DependencyTreeNode<T> virtualRoot = DependencyTreeNode.virtualNode("inverse");
        // Leaves with equal coordinates map to the same inverted node, so distinct() stops the
        // virtual root from receiving that node twice.
        final List<DependencyTreeNode<T>> invertedNodes = leafes.stream()
                .map(leafNode -> graphInverter.invertedNodes.get(leafNode.getCoordinate()))
                .distinct()
                .collect(Collectors.toList());
        invertedNodes.forEach(virtualRoot::addChild);
        return virtualRoot;
    }

    /**
     * Returns a copy of the node without its children.
     */
    DependencyTreeNode<T> withoutChildren() {
        // The copy keeps the old parent reference, while the old parent's child collection does
        // not contain the copy.
        final DependencyTreeNode<T> node = new DependencyTreeNode<>(level, coordinate, nodeData, parent);
        node.virtualNode = virtualNode;
        return node;
    }

    /**
     * Returns a copy of the node without its children and a new parent.
     */
    DependencyTreeNode<T> withoutChildrenAndNewParent(final DependencyTreeNode<T> newParent) {
        final DependencyTreeNode<T> node = new DependencyTreeNode<>(level, coordinate, nodeData, newParent);
        node.virtualNode = virtualNode;
        return node;
    }

    public DependencyTreeNode<T> setVirtualNode(boolean virtual) {
        this.virtualNode = virtual;
        return this;
    }

    /**
     * Inverts a tree by the leaf nodes.
     */
    static class GraphInverter<V> implements Consumer<DependencyTreeNode<V>> {

        private final Map<TypedCoordinate, List<DependencyTreeNode<V>>> nodeToCoordinate = new HashMap<>();
        Map<TypedCoordinate, DependencyTreeNode<V>> invertedNodes = new LinkedHashMap<>();

        @Override
        public void accept(DependencyTreeNode<V> node) {
            // Every visited node gets a single inverted node per coordinate, so equal coordinates
            // seen in different branches share one inverted node.
            final DependencyTreeNode<V> newNode = getInvertedNode(node, null);
            // This list is created for every visited coordinate, including the root, but only
            // non-root nodes add an entry to it.
            final List<DependencyTreeNode<V>> parents = nodeToCoordinate.computeIfAbsent(node.getCoordinate(), key -> new LinkedList<>());

            if (!node.isRoot()) {
                // The original parent becomes a child of the inverted node. When the parent was
                // already inverted earlier, the cached node is reused and its own parent is not
                // changed.
                final DependencyTreeNode<V> newChildNode = getInvertedNode(node.getParent(), newNode);
                newNode.addChild(newChildNode);
                parents.add(newChildNode);
            }
        }

        private DependencyTreeNode<V> getInvertedNode(DependencyTreeNode<V> node, DependencyTreeNode<V> newParent) {
            // The new parent is applied only on first creation; later lookups of the same
            // coordinate return the cached node unchanged.
            return invertedNodes.computeIfAbsent(node.getCoordinate(), key -> node.withoutChildrenAndNewParent(newParent));
        }

        public Map<TypedCoordinate, DependencyTreeNode<V>> getInvertedNodes() {
            return invertedNodes;
        }
    }
}
