package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Values Of</b></em>'.
 * 
 * 
 * @model
 */
public interface ValuesOfExpression extends AbstractVRClassExpression {
} // ValuesOfExpression
