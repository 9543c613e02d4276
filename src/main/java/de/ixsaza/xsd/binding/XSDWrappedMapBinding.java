package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Wrapped Map Binding</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getMapElement <em>Map Element</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getEntryElement <em>Entry Element</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getKeyElement <em>Key Element</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getValueElement <em>Value Element</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedMapBinding()
 * @model
 * @generated
 */
public interface XSDWrappedMapBinding extends XSDAttributeBinding {

	/**
    * Returns the value of the '<em><b>Map Element</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Map Element</em>' containment reference.
    * @see #setMapElement(XSDElement)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedMapBinding_MapElement()
    * @model containment="true" required="true" ordered="false"
    * @generated
    */
	XSDElement getMapElement();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getMapElement <em>Map Element</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Map Element</em>' containment reference.
	 * @see #getMapElement()
	 * @generated
	 */
	void setMapElement(XSDElement value);

	/**
	 * Returns the value of the '<em><b>Entry Element</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Entry Element</em>' containment reference.
	 * @see #setEntryElement(XSDElement)
	 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedMapBinding_EntryElement()
	 * @model containment="true" required="true" ordered="false"
	 * @generated
	 */
	XSDElement getEntryElement();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getEntryElement
	 * <em>Entry Element</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Entry Element</em>' containment reference.
	 * @see #getEntryElement()
	 * @generated
	 */
	void setEntryElement(XSDElement value);

	/**
	 * Returns the value of the '<em><b>Key Element</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Key Element</em>' containment reference.
	 * @see #setKeyElement(XSDElement)
	 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedMapBinding_KeyElement()
	 * @model containment="true" required="true" ordered="false"
	 * @generated
	 */
	XSDElement getKeyElement();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getKeyElement <em>Key Element</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Key Element</em>' containment reference.
	 * @see #getKeyElement()
	 * @generated
	 */
	void setKeyElement(XSDElement value);

	/**
	 * Returns the value of the '<em><b>Value Element</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Value Element</em>' containment reference.
	 * @see #setValueElement(XSDElement)
	 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedMapBinding_ValueElement()
	 * @model containment="true" required="true" ordered="false"
	 * @generated
	 */
	XSDElement getValueElement();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedMapBinding#getValueElement <em>Value Element</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Value Element</em>' containment reference.
	 * @see #getValueElement()
	 * @generated
	 */
	void setValueElement(XSDElement value);

} // XSDWrappedMapBinding
