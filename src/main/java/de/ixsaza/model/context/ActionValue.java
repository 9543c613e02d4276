package de.ixsaza.model.context;

/**
 * Connects an action to an expression that supplies its value.
 */
public interface ActionValue extends ContextInhabitant, ValueTypedInitializableConnector {

  
  /**
   * Narrows the value to an ExpressionValue.
   */
  @Override
  ExpressionValue getValue();
  
  void setValue(ExpressionValue expressionValue);


	/**
	 * Resolved action, referenced through the stored action name.
	 */
	Action getAction();


  /**
   * @return the actionName
   */
  String getActionName();

  /**
   * @param value the value to be set for actionName
   */
  void setActionName(String value);



}
