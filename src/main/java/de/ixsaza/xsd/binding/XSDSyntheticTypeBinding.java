package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Synthetic Type Binding</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDSyntheticTypeBinding()
 * @model
 * @generated
 */
public interface XSDSyntheticTypeBinding extends XSDTypeBinding {
} // XSDSyntheticTypeBinding
