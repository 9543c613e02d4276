package de.ixsaza.model.expression;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Map Entry</b></em>'.
 * 
 * 
 * @model
 */
public interface MapEntry extends EObject {
  /**
   * Returns the value of the '<em><b>Key</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Key</em>' containment reference.
   * @see #setKey(IdentifierLiteral)
   * @model containment="true"
   */
  IdentifierLiteral getKey();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.MapEntry#getKey <em>Key</em>}'
   * containment reference.
   * 
   * 
   * @param value the new value of the '<em>Key</em>' containment reference.
   * @see #getKey()
   * @generated
   */
  void setKey(IdentifierLiteral value);
  
  
  /**
   * Returns the value of the '<em><b>Value</b></em>' containment reference.
   * 
   * 
   * @return the value of the '<em>Value</em>' containment reference.
   * @see #setValue(PartialExpression)
   * @model containment="true"
   */
  PartialExpression getValue();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.MapEntry#getValue <em>Value</em>}'
   * containment reference.
   * 
   * 
   * @param value the new value of the '<em>Value</em>' containment reference.
   * @see #getValue()
   * @generated
   */
  void setValue(PartialExpression value);

} // MapEntry
