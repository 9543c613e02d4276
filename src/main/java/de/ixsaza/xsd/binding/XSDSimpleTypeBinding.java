package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Simple Type Binding</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDSimpleTypeBinding()
 * @model
 * @generated
 */
public interface XSDSimpleTypeBinding extends XSDTypeBinding {
} // XSDSimpleTypeBinding
