package de.ixsaza.model.binding;

import de.ixsaza.model.binding.impl.BindingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.binding.BindingPackage
 * @generated
 */
public interface BindingFactory extends EFactory{
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BindingFactory eINSTANCE = BindingFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Binding Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Binding Configuration</em>'.
	 * @generated
	 */
	BindingConfiguration createBindingConfiguration();

	/**
	 * Returns a new object of class '<em>Action Binding</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Action Binding</em>'.
	 * @generated
	 */
	ActionBinding createActionBinding();
	
	ResourceBinding createResourceBinding();
	
	DataSourceBinding createDataSourceBinding();
	
	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	BindingPackage getBindingPackage();

}
