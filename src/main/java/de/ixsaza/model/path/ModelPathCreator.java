package de.ixsaza.model.path;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.AbstractElementGroup;

import org.eclipse.emf.ecore.EObject;

/**
 * This class provides methods to create instances of {@link IModelPath}. These instances can be generated from a given
 * named model element or from a given path as string.
 */
public final class ModelPathCreator {

  private static final String STR_SEPERATOR = String.valueOf(IModelPath.SEPARATOR);

  private ModelPathCreator() {

  }

  /**
   * Creates an {@link IModelPath} to identify the underlying model element. The name has to be given!
   * 
   * @param element
   *          The Rule or RulePackage to identify by the model path.
   * @return the created {@link IModelPath} which identifies the model element.
   */
  public static IModelPath createPath(NamedElement element) {
    return new ModelPath(createModelPathAsString(element));
  }

  /**
   * Creates a path string pointing to the given element.
   * 
   * @param element
   *          The element to refer to.
   * @return The path string.
   */
  public static String createModelPathAsString(NamedElement element) {

    StringBuilder builder = new StringBuilder();

    // A rule model is the root, so its path is only its own name and its containers are ignored.
    if (element instanceof RuleModel) {
      builder.append(IModelPath.SEPARATOR);
      builder.append(element.getName());

      return builder.toString();
    }

    EObject container;
    // The element's own name must be non-empty, or IllegalArgumentException is thrown.
    if (!empty(element.getName())) {
      builder.append(element.getName());
      builder.insert(0, IModelPath.SEPARATOR);
    } else {
      handleEmptyName();
    }
    container = element.eContainer();
    while (container != null) {
      // Element groups are skipped, so grouped elements get the same path as direct children,
      // matching the lookup in ModelLocator.
      if (container instanceof NamedElement && !(container instanceof AbstractElementGroup)) {
        NamedElement el = (NamedElement) container;
        if (!empty(el.getName())) {
          // Each container's name is prepended, so the built path runs from outermost to
          // innermost.
          builder.insert(0, el.getName());
          builder.insert(0, IModelPath.SEPARATOR);
        } else {
          handleEmptyName();
        }
      }
      container = container.eContainer();
    }
    return builder.toString();
  }

  /**
   * Creates a IModelPath object referencing the element given by its model name and a path (maybe null).
   * 
   * @param modelName
   *          The name of the model.
   * @param rulePath
   *          The path inside the model of the element.
   * @return The path.
   */
  public static IModelPath createPath(String modelName, String rulePath) {

    StringBuilder builder = new StringBuilder();

    // Adds a leading separator only when missing; modelName must not be null.
    if (!modelName.startsWith(STR_SEPERATOR)) {
      builder.append(IModelPath.SEPARATOR);
    }
    builder.append(modelName);

    if (rulePath != null) {
      // Inserts a separator only if neither side already has one; doubled separators are collapsed
      // later by ModelPath parsing.
      if (!modelName.endsWith(STR_SEPERATOR) && !rulePath.startsWith(STR_SEPERATOR)) {
        builder.append(IModelPath.SEPARATOR);
      }
      builder.append(rulePath);
    }

    return new ModelPath(builder.toString());
  }

  private static void handleEmptyName() {
    throw new IllegalArgumentException("Cannot make a model path for elements which don`t have a name.");
  }

  private static boolean empty(String string) {
    return string == null || string.equals("");
  }

}
