package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Value</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDValue()
 * @model
 * @generated
 */
public interface XSDValue extends AbstractTypedXSDTarget {
} // XSDValue
