package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

/**
 * Value of a class instance, made of attribute values.
 */
public interface StructuredValue   extends Value, ContextInhabitant{

	EList<AttributeValue> getAttributeValues();


  /**
   * @return the vrClass
   */
  VRClass getVrClass();


  /**
   * @return the vrClassName
   */
  String getVrClassName();

  /**
   * @param value the value to be set for vrClassName
   */
  void setVrClassName(String value);


	/**
	 * Finds the attribute value for the given attribute.
	 */
	AttributeValue getValueFor(Attribute attribute);
	
}
