package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Value Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeValueBinding#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeValueBinding()
 * @model
 * @generated
 */
public interface XSDAttributeValueBinding extends XSDAttributeBinding {

   /**
    * Returns the value of the '<em><b>Value</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Value</em>' containment reference.
    * @see #setValue(XSDValue)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeValueBinding_Value()
    * @model containment="true" required="true" ordered="false"
    * @generated
    */
   XSDValue getValue();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttributeValueBinding#getValue <em>Value</em>}'
    * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Value</em>' containment reference.
    * @see #getValue()
    * @generated
    */
   void setValue(XSDValue value);

} // XSDAttributeValueBinding
