package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.TypedCoordinate;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public abstract class AbstractGraphPrinter implements IDependencyTreeNodeVisitor<IGraphNode<?>> {

  /**
   * A quoted empty string, used as the node name when a node has no coordinate and as the default
   * edge label, so both still form quoted tokens in DOT and JSON.
   */
  private static final String EMPTY_NAME = "\"\"";
  /**
   * Colour for each JSON node, keyed by the label string itself; nodeLabelJson writes it and
   * nodesToJson reads it, so nodes with identical labels share one entry.
   */
  private final Map<String, String> jsonNodeColors;
  private StringBuilder dot;
  private StringBuilder graph;
  /**
   * DOT node statements keyed by quoted node name; the "node" entry is put first so the default
   * record shape is emitted before every node label, since the map keeps insertion order.
   */
  private Map<String, String> labels;
  private Set<TypedCoordinate> visited;
  /**
   * Each edge object is written with a leading comma; toJson drops the first character to remove
   * the leading comma.
   */
  private StringBuilder jsonEdges;
  private Map<String, String> jsonNodes;
  /**
   * Names of accepted nodes whose coordinate is not a model; these become the cluster's
   * childNodeIds.
   */
  private List<String> libraries;
  /**
   * Decides which nodes get labels and which edges are drawn; it does not stop traversal.
   */
  private Predicate<IGraphNode<?>> nodeFilter;
  private Function<Coordinate, DependencyTreeNodeStyle> typeFunction;

  /**
   * With a style function, model coordinates take their colour, type text and extra style from it;
   * other coordinates keep the white default.
   */
  protected AbstractGraphPrinter(final Predicate<IGraphNode<?>> nodeFilter, final Function<Coordinate, DependencyTreeNodeStyle> typeFunction) {
    this.typeFunction = null;
    this.typeFunction = typeFunction;
    this.dot = new StringBuilder();
    this.graph = new StringBuilder();
    this.labels = new LinkedHashMap<>();
    this.visited = new LinkedHashSet<>();
    this.jsonEdges = new StringBuilder();
    this.jsonNodes = new LinkedHashMap<>();
    this.jsonNodeColors = new LinkedHashMap<>();
    this.libraries = new LinkedList<>();
    this.dot.append("\ndigraph G {\n");
    this.labels.put("node", "[shape=record];");
    this.nodeFilter = nodeFilter;

  }

  /**
   * Without a style function, every node gets white fill and its coordinate's own type as type
   * text.
   */
  protected AbstractGraphPrinter(final Predicate<IGraphNode<?>> nodeFilter) {
    this.typeFunction = null;
    this.dot = new StringBuilder();
    this.graph = new StringBuilder();
    this.labels = new LinkedHashMap<>();
    this.visited = new LinkedHashSet<>();
    this.jsonEdges = new StringBuilder();
    this.jsonNodes = new LinkedHashMap<>();
    this.jsonNodeColors = new LinkedHashMap<>();
    this.libraries = new LinkedList<>();
    this.dot.append("\ndigraph G {\n");
    this.labels.put("node", "[shape=record];");
    this.nodeFilter = nodeFilter;
  }

  /**
   * Entry point and recursion step. visitChildren marks a coordinate before recursing, so cycles
   * stop and each coordinate is labelled and expanded once.
   */
  @Override
  public void visit(final IGraphNode<?> element) {
    this.visitChildren(element);
    this.visited.add(element.getCoordinate());
  }

  private void visitChildren(final IGraphNode<?> element) {
    // Coordinates already reached are skipped, so a node shared by several parents gets one label
    // and its subtree is walked once.
    if (!this.visited.add(element.getCoordinate())) {
      return;
    }

    String elementName = this.nodeName(element);
    if (this.nodeFilter.test(element)) {
      String nodeLabelDot = this.nodeLabelDot(element);
      if (nodeLabelDot != null) {
        this.labels.put(elementName, nodeLabelDot);
      }

      String nodeLabelJson = this.nodeLabelJson(element);
      if (nodeLabelJson != null) {
        this.jsonNodes.put(elementName, nodeLabelJson);
      }
      if (!element.getCoordinate().isModel()) {
        this.libraries.add(elementName);
      }
    }

    for (final IGraphNode<?> outgoing : element.getOutgoing()) {
      // An edge needs both endpoints to pass the filter. The child is visited either way, so
      // accepted nodes below a rejected one still get labels but no edge into them.
      if (this.nodeFilter.test(outgoing) && this.nodeFilter.test(element)) {
        this.graph.append(elementName).append("->").append(this.nodeName(outgoing)).append("\n");
        String edgeLabel = edgeLabel(element, outgoing);
        // Source and target are the quoted node names; the label is inserted raw, so it must
        // already be a JSON value.
        this.jsonEdges.append(String.format(",{\"source\": %s,%n\"target\": %s,%n\"label\": %s,%n\"data\": {\"isHidden\": false}}", elementName,
            this.nodeName(outgoing), edgeLabel));
      }

      this.visit(outgoing);
    }
  }

  /**
   * Virtual nodes return null and so get no DOT statement, though an edge line naming them can
   * still be written.
   */
  private String nodeLabelDot(final IGraphNode<?> node) {
    if (node.isVirtualNode()) {
      return null;
    }

    TypedCoordinate coordinate = node.getCoordinate();
    String dependencyColor = "#ffffff"; /*WHITE Default*/
    String type = coordinate.getType().toString();
    String dependencyStyle = "";
    // The style function is consulted only for model coordinates, and its result's getters are
    // called directly, so it must not return null.
    if (this.typeFunction != null && coordinate.isModel()) {
      DependencyTreeNodeStyle colorLabel = this.typeFunction.apply(coordinate.getCoordinate());
      dependencyColor = colorLabel.getDependencyColor();
      type = colorLabel.getDependencyType();
      dependencyStyle = colorLabel.getDependencyStyle();
    }
    // The fill attribute comes first and any extra style text is appended verbatim: colour
    // "#5299d1" with empty extra text gives [fillcolor = "#5299d1", style=filled].
    dependencyStyle = "[fillcolor = \"" + dependencyColor + "\", style=filled]" + dependencyStyle;

    // Name "core", version "1.0", group "org.x", type "JAR" and an empty extension give
    // [label="core 1.0\norg.x\n-jar-"]; the escaped \n becomes a line break in Graphviz.
    return String.format("[label=\"%s %s\\n%s\\n-%s-%s\"]%s", coordinate.getName(), coordinate.getVersion(), coordinate.getGroup(),
        type.toLowerCase(), nodeLabelDotExt(node), dependencyStyle);
  }

  /**
   * Text placed right after the closing dash of the type in the DOT label; return "" to add
   * nothing.
   */
  protected abstract String nodeLabelDotExt(final IGraphNode<?> node);

  /**
   * Unlike the DOT label, virtual nodes are labelled here too. The two '#' separators are what
   * nodesToJson splits on.
   */
  private String nodeLabelJson(final IGraphNode<?> node) {
    TypedCoordinate coordinate = node.getCoordinate();
    String type = coordinate.getType().toString();
    String color = "#ffffff"; /*WHITE Default*/
    if (this.typeFunction != null && coordinate.isModel()) {
      DependencyTreeNodeStyle colorLabel = this.typeFunction.apply(coordinate.getCoordinate());
      type = colorLabel.getDependencyType();
      color = colorLabel.getDependencyColor();
    }
    String nodeLabel = String
        .format("\"%s %s#%s#-%s-%s\"", coordinate.getName(), coordinate.getVersion(), coordinate.getGroup(), type.toLowerCase(),
            nodeLabelJsonExt(node));

    // Stored under the full label so that nodesToJson can find it with the same string later.
    this.jsonNodeColors.put(nodeLabel, color);
    return nodeLabel;
  }

  /**
   * Appended after the type segment; a '#' in it would cut the typeLabel that nodesToJson takes
   * from the third split part.
   */
  protected abstract String nodeLabelJsonExt(final IGraphNode<?> node);

  /**
   * Identifier "x" with type "JAR" gives "x-JAR" in double quotes; the same string is the DOT node
   * id and the JSON id.
   */
  private String nodeName(final IGraphNode<?> node) {
    if (node.getCoordinate() != null) {
      return String
          .format("\"%s-%s\"", node.getCoordinate().toIdentifierString(), node.getCoordinate().getType())
          ;
    }
    return EMPTY_NAME;
  }

  /**
   * Subclasses must return a JSON value including its quotes, because it is inserted unescaped.
   */
  protected String edgeLabel(IGraphNode<?> element, IGraphNode<?> outgoing) {
    return EMPTY_NAME;
  }



  public String toDot() {
    this.visited.clear();
    // Builds on a copy of the dot header, so each call yields the same complete output.
    return new StringBuilder(this.dot).append(this.toDotString(this.labels)).append("\n\n").append(this.graph).append("}").toString();
  }

  public String toJson() {
    this.visited.clear();
    // The empty case is handled separately because substring(1) on an empty string throws; the
    // cluster list is left empty then.
    if (this.jsonEdges.toString().equals("")) {
      return String.format("{\"edges\": [],\"nodes\": [%s], \"cluster\": []}", nodesToJson(this.jsonNodes));
    }
    return String
        .format(
            "{\"edges\": [%s],\"nodes\": [%s],\"cluster\": [%s]}", this.jsonEdges.toString().substring(1), nodesToJson(this.jsonNodes), clusterToJson());
  }

  /**
   * Each entry becomes "key value", for example node [shape=record];.
   */
  private String toDotString(final Map<String, String> labels) {
    return labels.entrySet().stream().map(entry -> entry.getKey() + " " + entry.getValue()).collect(Collectors.joining("\n"));
  }

  /**
   * Each label is split on '#' into three parts that fill the data fields, and the colour is
   * looked up by the whole label. Objects are joined with "},\n" and a final "}" closes the last
   * one.
   */
  private String nodesToJson(final Map<String, String> nodes) {
    return nodes.entrySet().stream().map(
        entry -> "{\"id\": " + entry.getKey() + ",\n\"label\": " + entry.getValue()
            + ",\n\"data\": {\"nameAndStreamLabel\": " + entry.getValue().split("#")[0] + "\", \"parentLabel\": \"" + entry.getValue().split("#")[1]
            + "\", \"typeLabel\": \"" + entry.getValue().split("#")[2] + ", \"nodeColor\": \"" + jsonNodeColors.get(entry.getValue())
            + "\",\n\"isHidden\": false}\n").collect(Collectors.joining("},\n")) + "}";
  }

  private String clusterToJson() {
    return String
        .format(
            "{ \"id\": \"libraryCluster\", \"label\": \"Libraries\",\"childNodeIds\": [%s], \"data\": {\"isHidden\": false, \"clusterColor\": \"#84aeff\"}}",
            String.join(",", this.libraries));
  }

  @Override
  public String toString() {
    return this.toDot();
  }
}
