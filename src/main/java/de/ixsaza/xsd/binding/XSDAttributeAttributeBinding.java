package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Attribute Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeAttributeBinding#getAttribute <em>Attribute</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeAttributeBinding()
 * @model
 * @generated
 */
public interface XSDAttributeAttributeBinding extends XSDAttributeTargetBinding {

   /**
    * Returns the value of the '<em><b>Attribute</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Attribute</em>' containment reference.
    * @see #setAttribute(XSDAttribute)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeAttributeBinding_Attribute()
    * @model containment="true" required="true" ordered="false"
    * @generated
    */
   XSDAttribute getAttribute();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttributeAttributeBinding#getAttribute
    * <em>Attribute</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Attribute</em>' containment reference.
    * @see #getAttribute()
    * @generated
    */
   void setAttribute(XSDAttribute value);

} // XSDAttributeAttributeBinding
