package de.ixsaza.model.context;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.context.util.ActionUtil;

import org.eclipse.emf.common.util.EList;

/**
 * An interface element created from an ActionType, with init parameter values and bindings per
 * environment.
 */
public interface Action extends InterfaceElement, ConfigurationBindable , Callable, ParameterResolver {

  /**
   * @return the actionType
   */
  ActionType getActionType();


  /**
   * Values for the action type's init parameters, looked up per parameter by
   * getInitParameterValue.
   */
  EList<ParameterValue> getInitParameterValues();


  /**
   * @return the actionBindings
   */
  EList<ActionBinding> getActionBindings();


  /**
   * @return the actionTypeName
   */
  String getActionTypeName();

  /**
   * @param value the value to be set for actionTypeName
   */
  void setActionTypeName(String value);



  /**
   * Finds the value assigned to the given init parameter of this action.
   */
  Value getInitParameterValue(Parameter parameter);


  /**
   * Shared helper instance for all actions.
   */
  ActionUtil UTIL = ActionUtil.getInstance();

}
