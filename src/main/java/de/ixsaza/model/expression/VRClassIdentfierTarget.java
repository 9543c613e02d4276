package de.ixsaza.model.expression;

import de.ixsaza.model.context.VRClass;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>VR Class Target</b></em>'.
 * 
 * 
 * @model
 */
public interface VRClassIdentfierTarget extends IdentifierTarget {
  /**
   * Returns the value of the '<em><b>VR Class</b></em>' reference.
   * 
   * 
   * @return the value of the '<em>VR Class</em>' reference.
   * @see #setVrClass(VRClass)
   * @model required="true"
   */
  VRClass getVrClass();

  /**
   * Sets the value of the '{@link de.ixsaza.model.expression.VRClassIdentfierTarget#getVrClass
   * <em>VR Class</em>}' reference.
   * 
   * 
   * @param value the new value of the '<em>VR Class</em>' reference.
   * @see #getVrClass()
   * @generated
   */
  void setVrClass(VRClass value);

} // VRClassIdentfierTarget
