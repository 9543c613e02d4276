package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Particle Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttributeParticleBinding#getParticle <em>Particle</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeParticleBinding()
 * @model
 * @generated
 */
public interface XSDAttributeParticleBinding extends XSDAttributeBinding {

	/**
    * Returns the value of the '<em><b>Particle</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Particle</em>' containment reference.
    * @see #setParticle(XSDParticleTarget)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeParticleBinding_Particle()
    * @model containment="true" required="true" ordered="false"
    * @generated
    */
	XSDParticleTarget getParticle();

	/**
	 * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttributeParticleBinding#getParticle <em>Particle</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value
	 *            the new value of the '<em>Particle</em>' containment reference.
	 * @see #getParticle()
	 * @generated
	 */
	void setParticle(XSDParticleTarget value);

} // XSDAttributeParticleBinding
