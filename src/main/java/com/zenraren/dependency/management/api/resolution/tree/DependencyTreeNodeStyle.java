/*
 * Carries the type text, fill colour and optional extra DOT style for one node, as returned by the
 * style function that graph printers apply to model coordinates, plus a set of named colour codes.
 */
package com.zenraren.dependency.management.api.resolution.tree;

/**
 * Class regarding the type and color of a DepedencyTreeEntry Label
 */
public class DependencyTreeNodeStyle {
  /**
   * The label of the node.
   */
  private String label;

  /**
   * The color for the node.
   */
  private String dependencyColor;

  /**
   * Additional style
   */
  private String dependencyStyle;

  /**
   * The colour goes into the fillcolor attribute unchanged, and the style is appended after it.
   */
  public DependencyTreeNodeStyle(final String label, final String dependencyColor, final String dependencyStyle) {
    this.label = label;
    this.dependencyColor = dependencyColor;
    this.dependencyStyle = dependencyStyle;
  }

  /**
   * An empty extra style makes DOT output add nothing after the fill attribute.
   */
  public DependencyTreeNodeStyle(final String label, final String dependencyColor) {
    this(label, dependencyColor, "");
  }


  public String getDependencyStyle() {
    return dependencyStyle;
  }

  /**
   * Returns the label field; printers lowercase it and use it as the type segment.
   */
  public String getDependencyType() {
    return label;
  }

  public String getDependencyColor() {
    return dependencyColor;
  }

  public enum DependencyTreeColors {
    BLUE("#5299d1"),
    TURQUOISE("#27dcc2"),
    ORANGE("#FDCA53"),
    GREY("#bdbdbd"),
    /**
     * Matches the white default the printers use when no style applies.
     */
    WHITE("#ffffff");

    public final String color;

    DependencyTreeColors(final String color) {
      this.color = color;
    }
  }

}
