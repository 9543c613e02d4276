package de.ixsaza.model.path;

import de.ixsaza.model.DataContext;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.util.ElementGroupUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helper class to relate model paths to model elements and vice versa. This class can e.g. be used to relate marker
 * information provided as IModelPath to the corresponding moodel elements.
 */
public final class ModelLocator {

  private ModelLocator() {

  }

  /**
   * Searches a data context element by a given IModelPath.
   * 
   * @param ctx
   *          The abstract data context. Must at least contain a rule package as children which is only allowed here!
   * @param path
   *          The IModelPath which identifies the element withouth the base context but with the package name.
   * @return The corresponding data context element or null.
   */
  public static DataContext findContext(InterfaceContext ctx, IModelPath path) {
    NamedElement element = find(ctx, path);
    if (element instanceof DataContext) {
      return (DataContext) element;
    } else {
      return null;
    }
  }

  /**
   * Searches a named model element by a given model path. The path is expected to contain the whole path, beginning
   * with the name of the given context.
   * 
   * @param ctx
   *          The model context. Must at least contain a rule package as children.
   * @param path
   *          The path to search for.
   * @return A corresponding named element.
   */
  public static NamedElement find(InterfaceContext ctx, IModelPath path) {
    // The first segment must equal the context name; segment(0) returns null for an empty path, so
    // an empty path throws NullPointerException here.
    if (path.segment(0).equals(ctx.getName())) {
      // The cast requires the interface context to also be a DataContext, otherwise
      // ClassCastException.
      return find((DataContext) ctx, removeFirstSegment(path));
    }
    return null;
  }

  /**
   * Removes the first segment from the given model path.
   * 
   * @param path
   *          The path where the first segment shall be removed.
   * @return the new path without the first segment or IModelPath.EMPTY.
   */
  private static IModelPath removeFirstSegment(IModelPath path) {
    // A one-segment path becomes EMPTY explicitly, because removeFirstSegments keeps the first
    // segment when count reaches the length.
    if (path.segmentCount() > 1) {
      return path.removeFirstSegments(1);
    }
    return IModelPath.EMPTY;
  }

  /**
   * Searches for a named model element (using a given data context) by a given model path.
   * 
   * @param ctx
   *          The model context element as search base.
   * @param path
   *          The path to search for.
   * @return The corresponding named element to the model path.
   */
  private static NamedElement find(DataContext ctx, IModelPath path) {

    // An exhausted path resolves to the current context itself.
    if (path.segmentCount() == 0) {
      return ctx;
    }

    boolean lastSegment = path.segmentCount() == 1;
    NamedElement child = findChild(ctx, path.segment(0), lastSegment);

    // Descends only through DataContext children; a non-context child found for an intermediate
    // segment is returned as is, even though segments remain.
    if (!lastSegment && (child instanceof DataContext)) {
      return find((DataContext) child, removeFirstSegment(path));
    }

    return child;
  }

  /**
   * Searches the child in the given data context which is identified by the name.
   * 
   * @param ctx
   *          The data context. May contain namedelements as children directly or within element groups.
   * @param name
   *          The name of the element to search for.
   * @param lastSegment
   *          If lastSegment the elements of element groups are also searched. Elements of element groups are not
   *          searched otherwise.
   * @return The corresponding ruleModelChild.
   */
  private static NamedElement findChild(DataContext ctx, final String name, final boolean lastSegment) {

    // Insertion order fixes the search priority: packages, then rules, then templates, then direct
    // and grouped contents. Duplicates are added once.
    Set<NamedElement> candidates = new LinkedHashSet<>();

    if (ctx instanceof RulePackage) {
      RulePackage pack = (RulePackage) ctx;
      candidates.addAll(pack.getRulePackages());
      candidates.addAll(pack.getRules());
      candidates.addAll(pack.getTemplates());
    }

    // Group members and direct contents are candidates only for the final segment, so intermediate
    // segments resolve only through rule packages.
    if (lastSegment) {
      for (Object content : ctx.eContents()) {
        if (content instanceof AbstractElementGroup) {
          AbstractElementGroup group = (AbstractElementGroup) content;
          ElementGroupUtil.getAllElements(group).stream().filter(NamedElement.class::isInstance)
              .map(NamedElement.class::cast).forEach(candidates::add);
        } else if (content instanceof NamedElement) {
          candidates.add((NamedElement) content);
        }
      }
    }

    // The first candidate whose name matches wins, so among equally named elements the earlier
    // category takes precedence.
    for (NamedElement candidate : candidates) {
      if (name.equals(candidate.getName())) {
        return candidate;
      }
    }

    return null;
  }

}
