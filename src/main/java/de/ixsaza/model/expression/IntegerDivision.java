package de.ixsaza.model.expression;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Integer Division</b></em>'.
 * 
 * 
 * @model
 */
public interface IntegerDivision extends Operation {
} // IntegerDivision
