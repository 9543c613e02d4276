package de.ixsaza.webservice.model;

import de.ixsaza.webservice.model.impl.WebServiceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.webservice.model.WebServicePackage
 * @generated
 */
public interface WebServiceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	WebServiceFactory eINSTANCE = WebServiceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Web Service Rule Model Environment Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Web Service Rule Model Environment Configuration</em>'.
	 * @generated
	 */
	WebServiceRuleModelEnvironmentConfiguration createWebServiceRuleModelEnvironmentConfiguration();

	/**
	 * Returns a new object of class '<em>Web Service Rule Environment Configuration</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Web Service Rule Environment Configuration</em>'.
	 * @generated
	 */
	WebServiceRuleEnvironmentConfiguration createWebServiceRuleEnvironmentConfiguration();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	WebServicePackage getWebServicePackage();

} //WebServiceFactory
