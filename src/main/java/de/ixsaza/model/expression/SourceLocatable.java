package de.ixsaza.model.expression;

import de.ixsaza.model.expression.datatypes.SourceLocation;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object with a source position; subtypes narrow how the position is stored but keep this
 * getter.
 */
public interface SourceLocatable extends EObject {
  /**
   * Returns the value of the '<em><b>Position</b></em>' attribute.
   * 
   * @return the value of the '<em>Position</em>' attribute. 
   * @model required="true"
   */
  SourceLocation getPosition();
  
}
