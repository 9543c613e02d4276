package de.ixsaza.xsd.binding;

import de.ixsaza.model.binding.AttributeBinding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute Binding</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttributeBinding()
 * @model abstract="true"
 * @generated
 */
public interface XSDAttributeBinding extends AttributeBinding, XSDComponentBinding, XSDLocatableComponentBinding {
} // XSDAttributeBinding
