package de.ixsaza.model.binding;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;

import org.eclipse.emf.common.util.EList;

public interface DataSourceBinding extends ConfigurationBinding,
ParameterResolver {

	/**
	 * Returns the value of the '<em><b>Data Source Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Source Type</em>' reference.
	 * @see de.ixsaza.model.binding.BindingPackage#getDataSourceBinding_DataSourceType()
	 * @model
	 * @generated
	 */
	DataSourceType getDataSourceType();

	/**
	 * Returns the value of the '<em><b>Data Source Type Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Source Type Name</em>' attribute.
	 * @see #setDataSourceTypeName(String)
	 * @see de.ixsaza.model.binding.BindingPackage#getDataSourceBinding_DataSourceTypeName()
	 * @model
	 * @generated
	 */
	String getDataSourceTypeName();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.binding.DataSourceBinding#getDataSourceTypeName <em>Data Source Type Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Source Type Name</em>' attribute.
	 * @see #getDataSourceTypeName()
	 * @generated
	 */
	void setDataSourceTypeName(String value);

	/**
	 * Returns the value of the '<em><b>Init Parameter Values</b></em>' containment reference list.
	 * The list contents are of type {@link de.ixsaza.model.context.ParameterValue}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Init Parameter Values</em>' containment reference list.
	 * @see de.ixsaza.model.binding.BindingPackage#getDataSourceBinding_InitParameterValues()
	 * @model containment="true"
	 * @generated
	 */
	EList<ParameterValue> getInitParameterValues();

	/**
	 * Returns the value of the '<em><b>Resource</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Resource</em>' reference.
	 * @see de.ixsaza.model.binding.BindingPackage#getDataSourceBinding_Resource()
	 * @model
	 * @generated
	 */
	Resource getResource();

	/**
	 * Returns the value of the '<em><b>Resource Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Resource Name</em>' attribute.
	 * @see #setResourceName(String)
	 * @see de.ixsaza.model.binding.BindingPackage#getDataSourceBinding_ResourceName()
	 * @model
	 * @generated
	 */
	String getResourceName();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.binding.DataSourceBinding#getResourceName <em>Resource Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Resource Name</em>' attribute.
	 * @see #getResourceName()
	 * @generated
	 */
	void setResourceName(String value);

}
