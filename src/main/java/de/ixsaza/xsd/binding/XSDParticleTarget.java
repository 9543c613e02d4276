package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Particle Target</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDParticleTarget#getMinOccurs <em>Min Occurs</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDParticleTarget#getMaxOccurs <em>Max Occurs</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDParticleTarget#getCompositor <em>Compositor</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDParticleTarget()
 * @model
 * @generated
 */
public interface XSDParticleTarget extends AbstractXSDTarget {

	/**
    * Returns the value of the '<em><b>Min Occurs</b></em>' attribute. The default value is <code>"1"</code>. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Min Occurs</em>' attribute.
    * @see #setMinOccurs(int)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDParticleTarget_MinOccurs()
    * @model default="1" required="true" unique="false"
    * @generated
    */
	int getMinOccurs();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDParticleTarget#getMinOccurs <em>Min Occurs</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Min Occurs</em>' attribute.
	 * @see #getMinOccurs()
	 * @generated
	 */
	void setMinOccurs(int value);

	/**
    * Returns the value of the '<em><b>Max Occurs</b></em>' attribute. The default value is <code>"-1"</code>. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Max Occurs</em>' attribute.
    * @see #setMaxOccurs(int)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDParticleTarget_MaxOccurs()
    * @model default="-1" required="true" unique="false"
    * @generated
    */
	int getMaxOccurs();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDParticleTarget#getMaxOccurs <em>Max Occurs</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Max Occurs</em>' attribute.
	 * @see #getMaxOccurs()
	 * @generated
	 */
	void setMaxOccurs(int value);

	/**
    * Returns the value of the '<em><b>Compositor</b></em>' attribute. The default value is <code>"SEQUENCE"</code>.
    * The literals are from the enumeration {@link de.ixsaza.xsd.binding.XSDModelGroupCompositor}. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Compositor</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDModelGroupCompositor
    * @see #setCompositor(XSDModelGroupCompositor)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDParticleTarget_Compositor()
    * @model default="SEQUENCE" required="true" unique="false"
    * @generated
    */
	XSDModelGroupCompositor getCompositor();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDParticleTarget#getCompositor <em>Compositor</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Compositor</em>' attribute.
	 * @see de.ixsaza.xsd.binding.XSDModelGroupCompositor
	 * @see #getCompositor()
	 * @generated
	 */
	void setCompositor(XSDModelGroupCompositor value);

} // XSDParticleTarget
