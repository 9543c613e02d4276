package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Target Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeTargetBinding#getBindingType <em>Binding Type</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeTargetBinding()
 * @model abstract="true"
 * @generated
 */
public interface XSDAttributeTargetBinding extends XSDAttributeBinding {

	/**
    * Returns the value of the '<em><b>Binding Type</b></em>' attribute. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDAttributeBindingType}. <!-- begin-user-doc --> <!-- end-user-doc
    * -->
    *
    * @return the value of the '<em>Binding Type</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDAttributeBindingType
    * @see #setBindingType(XSDAttributeBindingType)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeTargetBinding_BindingType()
    * @model required="true" ordered="false"
    * @generated
    */
	XSDAttributeBindingType getBindingType();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttributeTargetBinding#getBindingType
	 * <em>Binding Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Binding Type</em>' attribute.
	 * @see de.ixsaza.xsd.binding.XSDAttributeBindingType
	 * @see #getBindingType()
	 * @generated
	 */
	void setBindingType(XSDAttributeBindingType value);

} // XSDAttributeTargetBinding
