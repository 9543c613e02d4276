package de.ixsaza.model.binding;

import de.ixsaza.model.Element;
import de.ixsaza.model.environment.TargetEnvironment;

public interface TargetEnvironmentBinding extends Element {

	/**
	 * Returns the value of the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Environment</em>' reference.
	 * @see #setTargetEnvironment(TargetEnvironment)
	 * @see de.ixsaza.model.binding.BindingPackage#getTargetEnvironmentBinding_TargetEnvironment()
	 * @model
	 * @generated
	 */
	TargetEnvironment getTargetEnvironment();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.binding.TargetEnvironmentBinding#getTargetEnvironment <em>Target Environment</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Environment</em>' reference.
	 * @see #getTargetEnvironment()
	 * @generated
	 */
	void setTargetEnvironment(TargetEnvironment value);

}
