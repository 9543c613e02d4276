package de.ixsaza.model.context;

/**
 * Assigns a value to one attribute of a structured value, referenced by target name.
 */
public interface AttributeValue extends ContextInhabitant , ValueTypedInitializableConnector {

	Attribute getTarget();



  @Override
  Value getValue();

  /**
   * Accepts any Value, not only expressions.
   */
  void setValue(Value value);

  
  /**
   * @return the targetName
   */
  String getTargetName();

  /**
   * @param value the value to be set for targetName
   */
  void setTargetName(String value);



}
