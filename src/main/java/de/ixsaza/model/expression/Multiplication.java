package de.ixsaza.model.expression;

  /**
   * <!-- begin-user-doc --> A representation of the model object '<em><b>Multiplication</b></em>'.
   * 
   * 
   * @model
   */
  public interface Multiplication extends Operation {

  } // Multiplication
