package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

/**
 * A list entry whose index gives its position.
 */
public interface ListElement extends EObject {

	Value getValue();

	void setValue(Value value);


  /**
   * @return the index
   */
  int getIndex();
  
  /**
   * @param value the value to be set for index
   */
  void setIndex(int value);

}
