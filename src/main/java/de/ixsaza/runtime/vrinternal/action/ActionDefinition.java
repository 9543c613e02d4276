package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.action.ActionUtil;
import de.ixsaza.runtime.action.IActionDefinition;

/**
 * Definition of an Action. Also creates and holds one instance for this class.
 *
 *
 */
public class ActionDefinition implements IActionDefinition {

  /** The name of the "real" action class, which implements IAction. */
  private String implClassName;

  /** If true, the action is only loaded when the first call is made. */
  private boolean lazy;

  /** The wrapped action, which executes the "real" code. */
  private IAction instance;

  /** Optional class loader used to obtain the {@link IAction} instance. */
  private ClassLoader optionalClassLoader;

  /**
   * Creates an ActionDefinition, the given action is not lazy loaded.
   * @param implClassName The full (package-)qualified name of the given action.
   */
  public ActionDefinition(String implClassName) {
    this(implClassName, false, null);
  }
  
  /**
   * Creates an ActionDefinition, the given action is not lazy loaded.
   * @param implClassName The full (package-)qualified name of the given action.
   * @param classLoader Optional class loader used as context class loader
   * 			when resolving the {@link IAction} instance. May be
   * 			<code>null</code>, than default class loading is used.
   */
  public ActionDefinition(String implClassName, ClassLoader classLoader) {
    this(implClassName, false, classLoader);
  }
  
  /**
   * Creates an ActionDefinition, the given action may be lazy loaded.
   * @param implClassName The full (package-)qualified name of the given action.
   * @param lazy True if this action should act as lazy action.
   */
  public ActionDefinition(String implClassName, boolean lazy) {
    this(implClassName, lazy, null);
  }
  
  /**
   * Creates an ActionDefinition, the given action may be lazy loaded.
   * @param implClassName The full (package-)qualified name of the given action.
   * @param lazy True if this action should act as lazy action.
   * @param classLoader Optional class loader used as context class loader
   * 			when resolving the {@link IAction} instance. May be
   * 			<code>null</code>, than default class loading is used.
   */
  public ActionDefinition(
      String implClassName, 
      boolean lazy,
      ClassLoader classLoader) {
    // The class name is kept even when the instance is resolved here, so getImplClassName stays
    // valid for every definition.
    this.implClassName = implClassName;
    this.lazy = lazy;
    // The no-op action is shared as a singleton instead of being created per definition, so
    // getActionInstance returns it without loading a class.
    if (StandardAction.class.getName().equals(implClassName)) {
      this.instance = StandardAction.INSTANCE;
    }
    this.optionalClassLoader = classLoader;
  }

  /**
   * Retrieves the (wrapped) action.
   * @return The action.
   */
  public IAction getActionInstance() {
    // The instance is resolved once and then cached; later calls return the same object, so all
    // callers share one action and its state. Without synchronization two threads may both create
    // one.
    if (instance == null) {
      // A lazy definition hands out a proxy at once; the class is only loaded and instantiated on
      // the first execute.
      if (lazy) {
        instance = new ActionProxy(implClassName, optionalClassLoader);

      } else {
        // Eager definitions create the real action here, so a bad class name fails on the first
        // call to this method rather than on first execution.
        instance = ActionUtil.createActionInstance(implClassName, optionalClassLoader);
      }
    }
    return instance;
  }

  /**
   * Returns the implClassName.
   * @return the implClassName.
   */
  public String getImplClassName() {
    return implClassName;
  }

  /**
   * Returns the lazy.
   * @return the lazy.
   */
  public boolean isLazy() {
    return lazy;
  }

}
