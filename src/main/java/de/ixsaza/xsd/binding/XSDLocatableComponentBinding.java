package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Locatable Component Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDLocatableComponentBinding#getSourceLocation <em>Source Location
 * </em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDLocatableComponentBinding()
 * @model abstract="true"
 * @generated
 */
public interface XSDLocatableComponentBinding extends XSDComponentBinding {

	/**
    * Returns the value of the '<em><b>Source Location</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Source Location</em>' attribute.
    * @see #setSourceLocation(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDLocatableComponentBinding_SourceLocation()
    * @model required="true" unique="false"
    * @generated
    */
	String getSourceLocation();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDLocatableComponentBinding#getSourceLocation
	 * <em>Source Location</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Source Location</em>' attribute.
	 * @see #getSourceLocation()
	 * @generated
	 */
	void setSourceLocation(String value);

} // XSDLocatableComponentBinding
