package de.ixsaza.webservice.model;

import de.ixsaza.webservice.model.impl.WebServicePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see de.ixsaza.webservice.model.WebServiceFactory
 * @model kind="package"
 * @generated
 */
public interface WebServicePackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "model";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///de/ixsaza/webservice.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "de.ixsaza.webservice";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	WebServicePackage eINSTANCE = WebServicePackageImpl.init();

	/**
	 * The meta object id for the '{@link de.ixsaza.webservice.model.impl.WebServiceRuleModelEnvironmentConfigurationImpl <em>Web Service Rule Model Environment Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * @see de.ixsaza.webservice.model.impl.WebServiceRuleModelEnvironmentConfigurationImpl
	 * @see de.ixsaza.webservice.model.impl.WebServicePackageImpl#getWebServiceRuleModelEnvironmentConfiguration()
	 * @generated
	 */
	int WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION = 0;

	/**
	 * The feature id for the '<em><b>Environment</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	/**
	 * The feature id for the '<em><b>Namespace Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION__NAMESPACE_PREFIX = 1;

	/**
	 * The number of structural features of the '<em>Web Service Rule Model Environment Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.webservice.model.impl.WebServiceRuleEnvironmentConfigurationImpl <em>Web Service Rule Environment Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * @see de.ixsaza.webservice.model.impl.WebServiceRuleEnvironmentConfigurationImpl
	 * @see de.ixsaza.webservice.model.impl.WebServicePackageImpl#getWebServiceRuleEnvironmentConfiguration()
	 * @generated
	 */
	int WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION = 1;

	/**
	 * The feature id for the '<em><b>Environment</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	/**
	 * The feature id for the '<em><b>Generate Wsdl Operation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION = 1;

	/**
	 * The number of structural features of the '<em>Web Service Rule Environment Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 2;


	/**
	 * Returns the meta object for class '{@link de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration <em>Web Service Rule Model Environment Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Web Service Rule Model Environment Configuration</em>'.
	 * @see de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration
	 * @generated
	 */
	EClass getWebServiceRuleModelEnvironmentConfiguration();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration#getNamespacePrefix <em>Namespace Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Namespace Prefix</em>'.
	 * @see de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration#getNamespacePrefix()
	 * @see #getWebServiceRuleModelEnvironmentConfiguration()
	 * @generated
	 */
	EAttribute getWebServiceRuleModelEnvironmentConfiguration_NamespacePrefix();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration <em>Web Service Rule Environment Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Web Service Rule Environment Configuration</em>'.
	 * @see de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration
	 * @generated
	 */
	EClass getWebServiceRuleEnvironmentConfiguration();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration#isGenerateWsdlOperation <em>Generate Wsdl Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Generate Wsdl Operation</em>'.
	 * @see de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration#isGenerateWsdlOperation()
	 * @see #getWebServiceRuleEnvironmentConfiguration()
	 * @generated
	 */
	EAttribute getWebServiceRuleEnvironmentConfiguration_GenerateWsdlOperation();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	WebServiceFactory getWebServiceFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link de.ixsaza.webservice.model.impl.WebServiceRuleModelEnvironmentConfigurationImpl <em>Web Service Rule Model Environment Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.webservice.model.impl.WebServiceRuleModelEnvironmentConfigurationImpl
		 * @see de.ixsaza.webservice.model.impl.WebServicePackageImpl#getWebServiceRuleModelEnvironmentConfiguration()
		 * @generated
		 */
		EClass WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION = eINSTANCE.getWebServiceRuleModelEnvironmentConfiguration();

		/**
		 * The meta object literal for the '<em><b>Namespace Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION__NAMESPACE_PREFIX = eINSTANCE.getWebServiceRuleModelEnvironmentConfiguration_NamespacePrefix();

		/**
		 * The meta object literal for the '{@link de.ixsaza.webservice.model.impl.WebServiceRuleEnvironmentConfigurationImpl <em>Web Service Rule Environment Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.webservice.model.impl.WebServiceRuleEnvironmentConfigurationImpl
		 * @see de.ixsaza.webservice.model.impl.WebServicePackageImpl#getWebServiceRuleEnvironmentConfiguration()
		 * @generated
		 */
		EClass WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION = eINSTANCE.getWebServiceRuleEnvironmentConfiguration();

		/**
		 * The meta object literal for the '<em><b>Generate Wsdl Operation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION = eINSTANCE.getWebServiceRuleEnvironmentConfiguration_GenerateWsdlOperation();

	}

} //WebServicePackage
