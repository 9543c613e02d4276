package de.ixsaza.runtime.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.action.ActionDefinition;
import de.ixsaza.runtime.vrinternal.action.StandardAction;
import de.ixsaza.runtime.vrinternal.action.StandardActionDefinition;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;

/**
 * Action-specific utilities.
 * 
 */
public final class ActionUtil {

  /**
   * Creates an action definition by setting the implementation class.
   * 
   * @param implClassName The class name of the implementation.
   * @throws IllegalArgumentException Thrown if implClassName is null or empty.
   */
  public static IActionDefinition createActionDefinition(String implClassName) {
    // Delegates with lazy set to false, so the action instance is created in advance rather than
    // on first use.
    return createActionDefinition(implClassName, false);
  }

  /**
   * Creates an action definition by setting the implementation class.
   * 
   * @param implClassName The class name of the implementation.
   * @param lazy A boolean flag indicating whether the action instance should be created lazily.
   * @throws IllegalArgumentException Thrown if implClassName is null or empty.
   */
  public static IActionDefinition createActionDefinition(String implClassName, boolean lazy) {
    // A null class loader is passed on unchanged; the definition decides which loader applies in
    // that case.
    return createActionDefinition(implClassName, lazy, null);
  }

  /**
   * Creates an action definition by setting the implementation class.
   * 
   * @param implClassName The class name of the implementation.
   * @param lazy A boolean flag indicating whether the action instance should be created lazily.
   * @param optionalClassLoader The classloader to use.
   * @throws IllegalArgumentException Thrown if implClassName is null or empty.
   */
  public static IActionDefinition createActionDefinition(String implClassName, boolean lazy, ClassLoader optionalClassLoader) {
    // Rejects both null and the empty name here, so no definition is ever built without an
    // implementation class.
    if (implClassName == null || implClassName.length() == 0) {
      throw new IllegalArgumentException("Action implementation not set correctly (null or empty).");
    }
    return new ActionDefinition(implClassName, lazy, optionalClassLoader);
  }

  /**
   * Creates an action instance by setting the implementation class.
   * 
   * @param implClassName The class name of the implementation.
   * @throws VRRuntimeException Thrown if the action instance creation failed for some reason, use
   *         the nested exception to get further details.
   */
  public static IAction createActionInstance(String implClassName) {
    return createActionInstance(implClassName, null);
  }

  /**
   * Creates an action implementation by setting the implementation class.
   * 
   * @param implClassName The class name of the implementation.
   * @param classLoader The classLoader to load the action's implementation class or null if the
   *        default classloader should be used.
   * @throws VRRuntimeException Thrown if the action instance creation failed for some reason, use
   *         the nested exception to get further details.
   * @throws IllegalArgumentException Thrown if implClassName is null.
   */
  public static IAction createActionInstance(String implClassName, ClassLoader classLoader) {
    IAction result = null;
    if (implClassName == null) {
      throw new IllegalArgumentException("No action class name given.");
    }
    try {
      // The standard action is matched by its exact class name and never instantiated again; every
      // caller shares the one singleton.
      if (StandardAction.class.getName().equals(implClassName)) {
        result = StandardAction.INSTANCE;
      } else {
        // The cast sits inside the try, so a class that does not implement IAction surfaces as a
        // VRRuntimeException, not a bare ClassCastException.
        result = (IAction) CreationUtil.createInstance(implClassName, classLoader);
      }
    } catch (Exception e) {
      // Any creation failure, including class loading and the cast, is wrapped with the class
      // name; the original exception stays the cause.
      throw new VRRuntimeException("Can't create action class '" + implClassName + "'.", e);
    }
    return result;
  }

  private ActionUtil() {
    // avoid instances
  }
  
  /**
   * Returns the standard action singleton.
   * 
   * @return the standard action singleton.
   */
  public static IAction getStandardAction() {
    return StandardAction.INSTANCE;
  }

  /**
   * Returns the standard action definition based on the standard action singleton.
   * 
   * @return the standard action definition based on the standard action singleton.
   */
  public static IActionDefinition getStandardActionDefinition() {
    return StandardActionDefinition.INSTANCE;
  }

}
