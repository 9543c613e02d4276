package de.ixsaza.model.expression;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.expression.datatypes.SourceLocation;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Partial Expression</b></em>'.
 * <!-- end-user-doc -->
 * 
 * 
 * @model abstract="true"
 */
public interface PartialExpression extends ContextInhabitant, SourceLocatable, AbstractTyped {
  /**
   * string if position of expression is unknown
   */
  String UNKNOWN = "<unknown>";
  
  /**
   * Returns the value of the '<em><b>Position</b></em>' attribute.
   * 
   * @return the value of the '<em>Position</em>' attribute. 
   * @model required="true"
   * @see #setPosition(SourceLocation)
   */
  @Override
  SourceLocation getPosition();

  /**
   * Sets the value of the
   * '{@link de.ixsaza.model.expression.PartialExpression#getPosition <em>Position</em>}'
   * attribute.
   * 
   * 
   * @param value the new value of the '<em>Position</em>' attribute.
   * @see #getPosition()
   */
  void setPosition(SourceLocation value);

  /**
   * Returns the value of the '<em><b>Text Representation</b></em>' attribute.
   * 
   * 
   * @return the value of the '<em>Text Representation</em>' attribute.
   * @model
   */
  String getTextRepresentation();

  /**
   * Returns the value of the '<em><b>Expression</b></em>' container reference. It is bidirectional
   * and its opposite is '
   * {@link de.ixsaza.model.expression.Expression#getExpression <em>Expression</em>}'.
   * 
   * 
   * @return the value of the '<em>Expression</em>' container reference.
   * @model resolveProxies="true" required="true" transient="false" changeable="false"
   *        opposite="expression"
   */
  Expression getExpression();

  /**
   * true, if context element references to magic element such as prefixes, this, or constants
   */
  boolean isReferencingMagicElements();

  /**
   * provides a reference to the {@link Expression} and an integer identifying the contained
   * {@link PartialExpression} instance, that was queried
   */
  void setReferenceToExpression(Expression expression, int currentIndex);
  
} // PartialExpression
