package de.ixsaza.xsd.binding;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract XSD Target</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractXSDTarget()
 * @model abstract="true"
 * @generated
 */
public interface AbstractXSDTarget extends EObject {
} // AbstractXSDTarget
