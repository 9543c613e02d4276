package de.ixsaza.model.environment;

import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each data type,</li>
 *   <li>and each enum,</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.environment.EnvironmentFactory
 * @model kind="package"
 * @generated
 */
public interface EnvironmentPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "environment";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///de/ixsaza/base/environment.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "de.ixsaza.base.environment";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EnvironmentPackage eINSTANCE = EnvironmentPackageImpl.init();

	/**
	 * The meta object id for the '{@link de.ixsaza.model.environment.impl.RuleModelEnvironmentConfigurationImpl <em>Rule Model Environment Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.environment.impl.RuleModelEnvironmentConfigurationImpl
	 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRuleModelEnvironmentConfiguration()
	 * @generated
	 */
	int RULE_MODEL_ENVIRONMENT_CONFIGURATION = 0;

	/**
	 * The feature id for the '<em><b>Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	/**
	 * The number of structural features of the '<em>Rule Model Environment Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_MODEL_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.environment.impl.TargetEnvironmentImpl <em>Target Environment</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.environment.impl.TargetEnvironmentImpl
	 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getTargetEnvironment()
	 * @generated
	 */
	int TARGET_ENVIRONMENT = 1;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT__NAME = 1;

	/**
	 * The number of structural features of the '<em>Target Environment</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl <em>Rule Package Environment Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl
	 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRulePackageEnvironmentConfiguration()
	 * @generated
	 */
	int RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = 2;

	/**
	 * The feature id for the '<em><b>Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	/**
	 * The number of structural features of the '<em>Rule Package Environment Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_PACKAGE_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.environment.impl.RuleEnvironmentConfigurationImpl <em>Rule Environment Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.environment.impl.RuleEnvironmentConfigurationImpl
	 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRuleEnvironmentConfiguration()
	 * @generated
	 */
	int RULE_ENVIRONMENT_CONFIGURATION = 3;

	/**
	 * The feature id for the '<em><b>Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = 0;

	/**
	 * The number of structural features of the '<em>Rule Environment Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_ENVIRONMENT_CONFIGURATION_FEATURE_COUNT = 1;


	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration <em>Rule Model Environment Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rule Model Environment Configuration</em>'.
	 * @see de.ixsaza.model.environment.RuleModelEnvironmentConfiguration
	 * @generated
	 */
	EClass getRuleModelEnvironmentConfiguration();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration#getEnvironment <em>Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Environment</em>'.
	 * @see de.ixsaza.model.environment.RuleModelEnvironmentConfiguration#getEnvironment()
	 * @see #getRuleModelEnvironmentConfiguration()
	 * @generated
	 */
	EReference getRuleModelEnvironmentConfiguration_Environment();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.environment.TargetEnvironment <em>Target Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Target Environment</em>'.
	 * @see de.ixsaza.model.environment.TargetEnvironment
	 * @generated
	 */
	EClass getTargetEnvironment();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration <em>Rule Package Environment Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rule Package Environment Configuration</em>'.
	 * @see de.ixsaza.model.environment.RulePackageEnvironmentConfiguration
	 * @generated
	 */
	EClass getRulePackageEnvironmentConfiguration();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration#getEnvironment <em>Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Environment</em>'.
	 * @see de.ixsaza.model.environment.RulePackageEnvironmentConfiguration#getEnvironment()
	 * @see #getRulePackageEnvironmentConfiguration()
	 * @generated
	 */
	EReference getRulePackageEnvironmentConfiguration_Environment();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.environment.RuleEnvironmentConfiguration <em>Rule Environment Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rule Environment Configuration</em>'.
	 * @see de.ixsaza.model.environment.RuleEnvironmentConfiguration
	 * @generated
	 */
	EClass getRuleEnvironmentConfiguration();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.environment.RuleEnvironmentConfiguration#getEnvironment <em>Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Environment</em>'.
	 * @see de.ixsaza.model.environment.RuleEnvironmentConfiguration#getEnvironment()
	 * @see #getRuleEnvironmentConfiguration()
	 * @generated
	 */
	EReference getRuleEnvironmentConfiguration_Environment();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	EnvironmentFactory getEnvironmentFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each data type,</li>
	 *   <li>and each enum,</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link de.ixsaza.model.environment.impl.RuleModelEnvironmentConfigurationImpl <em>Rule Model Environment Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.environment.impl.RuleModelEnvironmentConfigurationImpl
		 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRuleModelEnvironmentConfiguration()
		 * @generated
		 */
		EClass RULE_MODEL_ENVIRONMENT_CONFIGURATION = eINSTANCE.getRuleModelEnvironmentConfiguration();

		/**
		 * The meta object literal for the '<em><b>Environment</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = eINSTANCE.getRuleModelEnvironmentConfiguration_Environment();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.environment.impl.TargetEnvironmentImpl <em>Target Environment</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.environment.impl.TargetEnvironmentImpl
		 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getTargetEnvironment()
		 * @generated
		 */
		EClass TARGET_ENVIRONMENT = eINSTANCE.getTargetEnvironment();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl <em>Rule Package Environment Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.environment.impl.RulePackageEnvironmentConfigurationImpl
		 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRulePackageEnvironmentConfiguration()
		 * @generated
		 */
		EClass RULE_PACKAGE_ENVIRONMENT_CONFIGURATION = eINSTANCE.getRulePackageEnvironmentConfiguration();

		/**
		 * The meta object literal for the '<em><b>Environment</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = eINSTANCE.getRulePackageEnvironmentConfiguration_Environment();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.environment.impl.RuleEnvironmentConfigurationImpl <em>Rule Environment Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.environment.impl.RuleEnvironmentConfigurationImpl
		 * @see de.ixsaza.model.environment.impl.EnvironmentPackageImpl#getRuleEnvironmentConfiguration()
		 * @generated
		 */
		EClass RULE_ENVIRONMENT_CONFIGURATION = eINSTANCE.getRuleEnvironmentConfiguration();

		/**
		 * The meta object literal for the '<em><b>Environment</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RULE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT = eINSTANCE.getRuleEnvironmentConfiguration_Environment();

	}

} //EnvironmentPackage
