package de.ixsaza.runtime.action;

import de.ixsaza.runtime.IAction;

/**
 * The action definition.
 * 
 */
public interface IActionDefinition {
  
  /**
   * Gets the name of the managed class.
   * 
   * @return the class name (not null)
   */
  public String getImplClassName();
  
  /**
   * Gets the boolean lazy flag.
   * If false (the default) the action instances are created in advance,
   * otherwise the action instances will be created when they are first needed.
   * 
   * @return the boolean lazy flag.
   */
  public boolean isLazy();

  /**
   * Gets the action instance.
   * 
   * @return the action instance
   */
  public IAction getActionInstance();

}
