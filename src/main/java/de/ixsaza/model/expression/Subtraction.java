package de.ixsaza.model.expression;

  /**
   * <!-- begin-user-doc --> A representation of the model object '<em><b>Subtraction</b></em>'.
   * 
   * 
   * @model
   */
  public interface Subtraction extends Operation {

  } // Subtraction
