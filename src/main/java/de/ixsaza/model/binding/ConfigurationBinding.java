package de.ixsaza.model.binding;

import de.ixsaza.model.Element;

public interface ConfigurationBinding extends Element{

	/**
	 * Returns the value of the '<em><b>Binding Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Binding Configuration</em>' reference.
	 * @see de.ixsaza.model.binding.BindingPackage#getConfigurationBinding_BindingConfiguration()
	 * @model
	 * @generated
	 */
	BindingConfiguration getBindingConfiguration();


	String getBindingConfigurationName();


	void setBindingConfigurationName(String value);

}
