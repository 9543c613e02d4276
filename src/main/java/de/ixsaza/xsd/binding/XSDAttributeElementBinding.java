package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Element Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeElementBinding#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeElementBinding()
 * @model
 * @generated
 */
public interface XSDAttributeElementBinding extends XSDAttributeTargetBinding {

   /**
    * Returns the value of the '<em><b>Element</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Element</em>' containment reference.
    * @see #setElement(XSDElement)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeElementBinding_Element()
    * @model containment="true" required="true" ordered="false"
    * @generated
    */
   XSDElement getElement();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttributeElementBinding#getElement
    * <em>Element</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Element</em>' containment reference.
    * @see #getElement()
    * @generated
    */
   void setElement(XSDElement value);

} // XSDAttributeElementBinding
