package de.ixsaza.model.binding;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Parameter;

import org.eclipse.emf.common.util.EList;

public interface ResourceTypeBinding extends
TargetEnvironmentBinding,NamedElement {

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link de.ixsaza.model.context.Parameter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Parameters</em>' containment reference list.
	 * @see de.ixsaza.model.binding.BindingPackage#getResourceTypeBinding_Parameters()
	 * @model containment="true"
	 * @generated
	 */
	EList<Parameter> getParameters();
}
