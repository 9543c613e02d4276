package de.ixsaza.model.expression;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Map Literal</b></em>'.
 * 
 * 
 * @model
 */
public interface MapLiteral extends LiteralExpression {
  /**
   * Returns the value of the '<em><b>Entries</b></em>' containment reference list.
   * The list contents are of type {@link de.ixsaza.model.expression.MapEntry}.
   * 
   * 
   * @return the value of the '<em>Entries</em>' containment reference list.
   * @model containment="true"
   */
  EList<MapEntry> getEntries();

} // MapLiteral
