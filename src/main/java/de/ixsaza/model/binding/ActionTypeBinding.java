package de.ixsaza.model.binding;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Parameter;

import org.eclipse.emf.common.util.EList;

public interface ActionTypeBinding extends TargetEnvironmentBinding,NamedElement{

	/**
	 * Returns the value of the '<em><b>Technical Init Parameters</b></em>' containment reference list.
	 * The list contents are of type {@link de.ixsaza.model.context.Parameter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Technical Init Parameters</em>' containment reference list.
	 * @see de.ixsaza.model.binding.BindingPackage#getActionTypeBinding_TechnicalInitParameters()
	 * @model containment="true"
	 * @generated
	 */
	EList<Parameter> getTechnicalInitParameters();
}
