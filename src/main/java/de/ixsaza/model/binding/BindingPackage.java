package de.ixsaza.model.binding;

import de.ixsaza.model.binding.impl.BindingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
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
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.binding.BindingFactory
 * @model kind="package"
 * @generated
 */
public interface BindingPackage extends EPackage{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "binding";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///de/ixsaza/base/binding.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "de.ixsaza.base.binding";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	BindingPackage eINSTANCE = BindingPackageImpl.init();

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.BindingConfigurationImpl <em>Binding Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.BindingConfigurationImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getBindingConfiguration()
	 * @generated
	 */
	int BINDING_CONFIGURATION = 0;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_CONFIGURATION__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_CONFIGURATION__NAME = 1;

	/**
	 * The feature id for the '<em><b>Fallback</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_CONFIGURATION__FALLBACK = 2;

	/**
	 * The feature id for the '<em><b>Fallback Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_CONFIGURATION__FALLBACK_NAME = 3;

	/**
	 * The number of structural features of the '<em>Binding Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BINDING_CONFIGURATION_FEATURE_COUNT = 4;


	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.TargetEnvironmentBindingImpl <em>Target Environment Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.TargetEnvironmentBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getTargetEnvironmentBinding()
	 * @generated
	 */
	int TARGET_ENVIRONMENT_BINDING = 3;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT_BINDING__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT = 1;

	/**
	 * The number of structural features of the '<em>Target Environment Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT = 2;


	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.TypeBindingImpl <em>Type Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.TypeBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getTypeBinding()
	 * @generated
	 */
	int TYPE_BINDING = 1;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Type Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TYPE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;


	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl <em>Configuration Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ConfigurationBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConfigurationBinding()
	 * @generated
	 */
	int CONFIGURATION_BINDING = 2;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONFIGURATION_BINDING__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Binding Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONFIGURATION_BINDING__BINDING_CONFIGURATION = 1;

	/**
	 * The feature id for the '<em><b>Binding Configuration Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME = 2;

	/**
	 * The number of structural features of the '<em>Configuration Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONFIGURATION_BINDING_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ActionTypeBindingImpl <em>Action Type Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ActionTypeBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getActionTypeBinding()
	 * @generated
	 */
	int ACTION_TYPE_BINDING = 4;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_TYPE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_TYPE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_TYPE_BINDING__NAME = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Technical Init Parameters</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Action Type Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_TYPE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ActionBindingImpl <em>Action Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ActionBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getActionBinding()
	 * @generated
	 */
	int ACTION_BINDING = 5;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING__INFORMATIONS = CONFIGURATION_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Binding Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING__BINDING_CONFIGURATION = CONFIGURATION_BINDING__BINDING_CONFIGURATION;

	/**
	 * The feature id for the '<em><b>Binding Configuration Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING__BINDING_CONFIGURATION_NAME = CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME;

	/**
	 * The feature id for the '<em><b>Selected Implementation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING__SELECTED_IMPLEMENTATION = CONFIGURATION_BINDING_FEATURE_COUNT + 0;

	int ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES = CONFIGURATION_BINDING_FEATURE_COUNT + 1;
	/**
	 * The feature id for the '<em><b>Selected Implementation Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME = CONFIGURATION_BINDING_FEATURE_COUNT + 2;
	/**
	 * The number of structural features of the '<em>Action Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ACTION_BINDING_FEATURE_COUNT = CONFIGURATION_BINDING_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.FunctionBindingImpl <em>Function Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.FunctionBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getFunctionBinding()
	 * @generated
	 */
	int FUNCTION_BINDING = 6;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FUNCTION_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FUNCTION_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Function Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FUNCTION_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ConstantBindingImpl <em>Constant Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ConstantBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConstantBinding()
	 * @generated
	 */
	int CONSTANT_BINDING = 7;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTANT_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTANT_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Constant Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSTANT_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.AttributeBindingImpl <em>Attribute Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.AttributeBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getAttributeBinding()
	 * @generated
	 */
	int ATTRIBUTE_BINDING = 8;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Attribute Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.AssignmentBindingImpl <em>Assignment Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.AssignmentBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getAssignmentBinding()
	 * @generated
	 */
	int ASSIGNMENT_BINDING = 9;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ASSIGNMENT_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ASSIGNMENT_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Assignment Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ASSIGNMENT_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ConfigurationBindableImpl <em>Configuration Bindable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ConfigurationBindableImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConfigurationBindable()
	 * @generated
	 */
	int CONFIGURATION_BINDABLE = 10;

	/**
	 * The number of structural features of the '<em>Configuration Bindable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONFIGURATION_BINDABLE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.impl.ServiceTypeBindingImpl <em>Service Type Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.impl.ServiceTypeBindingImpl
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getServiceTypeBinding()
	 * @generated
	 */
	int SERVICE_TYPE_BINDING = 11;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_TYPE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_TYPE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Service Type Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SERVICE_TYPE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.ResourceBinding <em>Resource Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.ResourceBinding
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getResourceBinding()
	 * @generated
	 */
	int RESOURCE_BINDING = 12;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__INFORMATIONS = CONFIGURATION_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Binding Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__BINDING_CONFIGURATION = CONFIGURATION_BINDING__BINDING_CONFIGURATION;

	/**
	 * The feature id for the '<em><b>Binding Configuration Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__BINDING_CONFIGURATION_NAME = CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME;

	/**
	 * The feature id for the '<em><b>Parameter Values</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__PARAMETER_VALUES = CONFIGURATION_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Selected Implementation Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME = CONFIGURATION_BINDING_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Selected Implementation</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING__SELECTED_IMPLEMENTATION = CONFIGURATION_BINDING_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Resource Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_BINDING_FEATURE_COUNT = CONFIGURATION_BINDING_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.ResourceTypeBinding <em>Resource Type Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.ResourceTypeBinding
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getResourceTypeBinding()
	 * @generated
	 */
	int RESOURCE_TYPE_BINDING = 13;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_BINDING__NAME = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_BINDING__PARAMETERS = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Resource Type Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.DataSourceBinding <em>Data Source Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.DataSourceBinding
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getDataSourceBinding()
	 * @generated
	 */
	int DATA_SOURCE_BINDING = 14;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__INFORMATIONS = CONFIGURATION_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Binding Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__BINDING_CONFIGURATION = CONFIGURATION_BINDING__BINDING_CONFIGURATION;

	/**
	 * The feature id for the '<em><b>Binding Configuration Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__BINDING_CONFIGURATION_NAME = CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME;

	/**
	 * The feature id for the '<em><b>Data Source Type</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__DATA_SOURCE_TYPE = CONFIGURATION_BINDING_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Data Source Type Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME = CONFIGURATION_BINDING_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Init Parameter Values</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES = CONFIGURATION_BINDING_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Resource</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__RESOURCE = CONFIGURATION_BINDING_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Resource Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING__RESOURCE_NAME = CONFIGURATION_BINDING_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>Data Source Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_BINDING_FEATURE_COUNT = CONFIGURATION_BINDING_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.binding.DataSourceTypeBinding <em>Data Source Type Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.ixsaza.model.binding.DataSourceTypeBinding
	 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getDataSourceTypeBinding()
	 * @generated
	 */
	int DATA_SOURCE_TYPE_BINDING = 15;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE_BINDING__INFORMATIONS = TARGET_ENVIRONMENT_BINDING__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Target Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE_BINDING__TARGET_ENVIRONMENT = TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT;

	/**
	 * The number of structural features of the '<em>Data Source Type Binding</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATA_SOURCE_TYPE_BINDING_FEATURE_COUNT = TARGET_ENVIRONMENT_BINDING_FEATURE_COUNT + 0;

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.TypeBinding <em>Type Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Type Binding</em>'.
	 * @see de.ixsaza.model.binding.TypeBinding
	 * @generated
	 */
	EClass getTypeBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ConfigurationBinding <em>Configuration Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Configuration Binding</em>'.
	 * @see de.ixsaza.model.binding.ConfigurationBinding
	 * @generated
	 */
	EClass getConfigurationBinding();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.ConfigurationBinding#getBindingConfiguration <em>Binding Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Binding Configuration</em>'.
	 * @see de.ixsaza.model.binding.ConfigurationBinding#getBindingConfiguration()
	 * @see #getConfigurationBinding()
	 * @generated
	 */
	EReference getConfigurationBinding_BindingConfiguration();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.ConfigurationBinding#getBindingConfigurationName <em>Binding Configuration Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Binding Configuration Name</em>'.
	 * @see de.ixsaza.model.binding.ConfigurationBinding#getBindingConfigurationName()
	 * @see #getConfigurationBinding()
	 * @generated
	 */
	EAttribute getConfigurationBinding_BindingConfigurationName();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.TargetEnvironmentBinding <em>Target Environment Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Target Environment Binding</em>'.
	 * @see de.ixsaza.model.binding.TargetEnvironmentBinding
	 * @generated
	 */
	EClass getTargetEnvironmentBinding();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.TargetEnvironmentBinding#getTargetEnvironment <em>Target Environment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Target Environment</em>'.
	 * @see de.ixsaza.model.binding.TargetEnvironmentBinding#getTargetEnvironment()
	 * @see #getTargetEnvironmentBinding()
	 * @generated
	 */
	EReference getTargetEnvironmentBinding_TargetEnvironment();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ActionTypeBinding <em>Action Type Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Action Type Binding</em>'.
	 * @see de.ixsaza.model.binding.ActionTypeBinding
	 * @generated
	 */
	EClass getActionTypeBinding();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.binding.ActionTypeBinding#getTechnicalInitParameters <em>Technical Init Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Technical Init Parameters</em>'.
	 * @see de.ixsaza.model.binding.ActionTypeBinding#getTechnicalInitParameters()
	 * @see #getActionTypeBinding()
	 * @generated
	 */
	EReference getActionTypeBinding_TechnicalInitParameters();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ActionBinding <em>Action Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Action Binding</em>'.
	 * @see de.ixsaza.model.binding.ActionBinding
	 * @generated
	 */
	EClass getActionBinding();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.ActionBinding#getSelectedImplementation <em>Selected Implementation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Selected Implementation</em>'.
	 * @see de.ixsaza.model.binding.ActionBinding#getSelectedImplementation()
	 * @see #getActionBinding()
	 * @generated
	 */
	EReference getActionBinding_SelectedImplementation();
	
	EReference getActionBinding_TechnicalInitParameterValues();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.ActionBinding#getSelectedImplementationName <em>Selected Implementation Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selected Implementation Name</em>'.
	 * @see de.ixsaza.model.binding.ActionBinding#getSelectedImplementationName()
	 * @see #getActionBinding()
	 * @generated
	 */
	EAttribute getActionBinding_SelectedImplementationName();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.FunctionBinding <em>Function Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Function Binding</em>'.
	 * @see de.ixsaza.model.binding.FunctionBinding
	 * @generated
	 */
	EClass getFunctionBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ConstantBinding <em>Constant Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Constant Binding</em>'.
	 * @see de.ixsaza.model.binding.ConstantBinding
	 * @generated
	 */
	EClass getConstantBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.AttributeBinding <em>Attribute Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Attribute Binding</em>'.
	 * @see de.ixsaza.model.binding.AttributeBinding
	 * @generated
	 */
	EClass getAttributeBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.AssignmentBinding <em>Assignment Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Assignment Binding</em>'.
	 * @see de.ixsaza.model.binding.AssignmentBinding
	 * @generated
	 */
	EClass getAssignmentBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ConfigurationBindable <em>Configuration Bindable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Configuration Bindable</em>'.
	 * @see de.ixsaza.model.binding.ConfigurationBindable
	 * @generated
	 */
	EClass getConfigurationBindable();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ServiceTypeBinding <em>Service Type Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Service Type Binding</em>'.
	 * @see de.ixsaza.model.binding.ServiceTypeBinding
	 * @generated
	 */
	EClass getServiceTypeBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ResourceBinding <em>Resource Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Resource Binding</em>'.
	 * @see de.ixsaza.model.binding.ResourceBinding
	 * @generated
	 */
	EClass getResourceBinding();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.binding.ResourceBinding#getParameterValues <em>Parameter Values</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Parameter Values</em>'.
	 * @see de.ixsaza.model.binding.ResourceBinding#getParameterValues()
	 * @see #getResourceBinding()
	 * @generated
	 */
	EReference getResourceBinding_ParameterValues();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.ResourceBinding#getSelectedImplementationName <em>Selected Implementation Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selected Implementation Name</em>'.
	 * @see de.ixsaza.model.binding.ResourceBinding#getSelectedImplementationName()
	 * @see #getResourceBinding()
	 * @generated
	 */
	EAttribute getResourceBinding_SelectedImplementationName();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.ResourceBinding#getSelectedImplementation <em>Selected Implementation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Selected Implementation</em>'.
	 * @see de.ixsaza.model.binding.ResourceBinding#getSelectedImplementation()
	 * @see #getResourceBinding()
	 * @generated
	 */
	EReference getResourceBinding_SelectedImplementation();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.ResourceTypeBinding <em>Resource Type Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Resource Type Binding</em>'.
	 * @see de.ixsaza.model.binding.ResourceTypeBinding
	 * @generated
	 */
	EClass getResourceTypeBinding();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.binding.ResourceTypeBinding#getParameters <em>Parameters</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Parameters</em>'.
	 * @see de.ixsaza.model.binding.ResourceTypeBinding#getParameters()
	 * @see #getResourceTypeBinding()
	 * @generated
	 */
	EReference getResourceTypeBinding_Parameters();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.DataSourceBinding <em>Data Source Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Source Binding</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding
	 * @generated
	 */
	EClass getDataSourceBinding();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.DataSourceBinding#getDataSourceType <em>Data Source Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Data Source Type</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding#getDataSourceType()
	 * @see #getDataSourceBinding()
	 * @generated
	 */
	EReference getDataSourceBinding_DataSourceType();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.DataSourceBinding#getDataSourceTypeName <em>Data Source Type Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Source Type Name</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding#getDataSourceTypeName()
	 * @see #getDataSourceBinding()
	 * @generated
	 */
	EAttribute getDataSourceBinding_DataSourceTypeName();

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.binding.DataSourceBinding#getInitParameterValues <em>Init Parameter Values</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Init Parameter Values</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding#getInitParameterValues()
	 * @see #getDataSourceBinding()
	 * @generated
	 */
	EReference getDataSourceBinding_InitParameterValues();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.DataSourceBinding#getResource <em>Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Resource</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding#getResource()
	 * @see #getDataSourceBinding()
	 * @generated
	 */
	EReference getDataSourceBinding_Resource();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.DataSourceBinding#getResourceName <em>Resource Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Name</em>'.
	 * @see de.ixsaza.model.binding.DataSourceBinding#getResourceName()
	 * @see #getDataSourceBinding()
	 * @generated
	 */
	EAttribute getDataSourceBinding_ResourceName();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.DataSourceTypeBinding <em>Data Source Type Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Data Source Type Binding</em>'.
	 * @see de.ixsaza.model.binding.DataSourceTypeBinding
	 * @generated
	 */
	EClass getDataSourceTypeBinding();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.binding.BindingConfiguration <em>Binding Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Binding Configuration</em>'.
	 * @see de.ixsaza.model.binding.BindingConfiguration
	 * @generated
	 */
	EClass getBindingConfiguration();

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.binding.BindingConfiguration#getFallback <em>Fallback</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Fallback</em>'.
	 * @see de.ixsaza.model.binding.BindingConfiguration#getFallback()
	 * @see #getBindingConfiguration()
	 * @generated
	 */
	EReference getBindingConfiguration_Fallback();

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.binding.BindingConfiguration#getFallbackName <em>Fallback Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Fallback Name</em>'.
	 * @see de.ixsaza.model.binding.BindingConfiguration#getFallbackName()
	 * @see #getBindingConfiguration()
	 * @generated
	 */
	EAttribute getBindingConfiguration_FallbackName();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	BindingFactory getBindingFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals{
		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.TypeBindingImpl <em>Type Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.TypeBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getTypeBinding()
		 * @generated
		 */
		EClass TYPE_BINDING = eINSTANCE.getTypeBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ConfigurationBindingImpl <em>Configuration Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ConfigurationBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConfigurationBinding()
		 * @generated
		 */
		EClass CONFIGURATION_BINDING = eINSTANCE.getConfigurationBinding();

		/**
		 * The meta object literal for the '<em><b>Binding Configuration</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONFIGURATION_BINDING__BINDING_CONFIGURATION = eINSTANCE.getConfigurationBinding_BindingConfiguration();

		/**
		 * The meta object literal for the '<em><b>Binding Configuration Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME = eINSTANCE.getConfigurationBinding_BindingConfigurationName();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.TargetEnvironmentBindingImpl <em>Target Environment Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.TargetEnvironmentBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getTargetEnvironmentBinding()
		 * @generated
		 */
		EClass TARGET_ENVIRONMENT_BINDING = eINSTANCE.getTargetEnvironmentBinding();

		/**
		 * The meta object literal for the '<em><b>Target Environment</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT = eINSTANCE.getTargetEnvironmentBinding_TargetEnvironment();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ActionTypeBindingImpl <em>Action Type Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ActionTypeBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getActionTypeBinding()
		 * @generated
		 */
		EClass ACTION_TYPE_BINDING = eINSTANCE.getActionTypeBinding();

		/**
		 * The meta object literal for the '<em><b>Technical Init Parameters</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS = eINSTANCE.getActionTypeBinding_TechnicalInitParameters();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ActionBindingImpl <em>Action Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ActionBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getActionBinding()
		 * @generated
		 */
		EClass ACTION_BINDING = eINSTANCE.getActionBinding();

		/**
		 * The meta object literal for the '<em><b>Selected Implementation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTION_BINDING__SELECTED_IMPLEMENTATION = eINSTANCE.getActionBinding_SelectedImplementation();
		
		EReference ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES = eINSTANCE.getActionBinding_TechnicalInitParameterValues();

		/**
		 * The meta object literal for the '<em><b>Selected Implementation Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME = eINSTANCE.getActionBinding_SelectedImplementationName();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.FunctionBindingImpl <em>Function Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.FunctionBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getFunctionBinding()
		 * @generated
		 */
		EClass FUNCTION_BINDING = eINSTANCE.getFunctionBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ConstantBindingImpl <em>Constant Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ConstantBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConstantBinding()
		 * @generated
		 */
		EClass CONSTANT_BINDING = eINSTANCE.getConstantBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.AttributeBindingImpl <em>Attribute Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.AttributeBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getAttributeBinding()
		 * @generated
		 */
		EClass ATTRIBUTE_BINDING = eINSTANCE.getAttributeBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.AssignmentBindingImpl <em>Assignment Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.AssignmentBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getAssignmentBinding()
		 * @generated
		 */
		EClass ASSIGNMENT_BINDING = eINSTANCE.getAssignmentBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ConfigurationBindableImpl <em>Configuration Bindable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ConfigurationBindableImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getConfigurationBindable()
		 * @generated
		 */
		EClass CONFIGURATION_BINDABLE = eINSTANCE.getConfigurationBindable();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.ServiceTypeBindingImpl <em>Service Type Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.ServiceTypeBindingImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getServiceTypeBinding()
		 * @generated
		 */
		EClass SERVICE_TYPE_BINDING = eINSTANCE.getServiceTypeBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.ResourceBinding <em>Resource Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.ResourceBinding
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getResourceBinding()
		 * @generated
		 */
		EClass RESOURCE_BINDING = eINSTANCE.getResourceBinding();

		/**
		 * The meta object literal for the '<em><b>Parameter Values</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE_BINDING__PARAMETER_VALUES = eINSTANCE.getResourceBinding_ParameterValues();

		/**
		 * The meta object literal for the '<em><b>Selected Implementation Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME = eINSTANCE.getResourceBinding_SelectedImplementationName();

		/**
		 * The meta object literal for the '<em><b>Selected Implementation</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE_BINDING__SELECTED_IMPLEMENTATION = eINSTANCE.getResourceBinding_SelectedImplementation();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.ResourceTypeBinding <em>Resource Type Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.ResourceTypeBinding
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getResourceTypeBinding()
		 * @generated
		 */
		EClass RESOURCE_TYPE_BINDING = eINSTANCE.getResourceTypeBinding();

		/**
		 * The meta object literal for the '<em><b>Parameters</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE_TYPE_BINDING__PARAMETERS = eINSTANCE.getResourceTypeBinding_Parameters();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.DataSourceBinding <em>Data Source Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.DataSourceBinding
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getDataSourceBinding()
		 * @generated
		 */
		EClass DATA_SOURCE_BINDING = eINSTANCE.getDataSourceBinding();

		/**
		 * The meta object literal for the '<em><b>Data Source Type</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE_BINDING__DATA_SOURCE_TYPE = eINSTANCE.getDataSourceBinding_DataSourceType();

		/**
		 * The meta object literal for the '<em><b>Data Source Type Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME = eINSTANCE.getDataSourceBinding_DataSourceTypeName();

		/**
		 * The meta object literal for the '<em><b>Init Parameter Values</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES = eINSTANCE.getDataSourceBinding_InitParameterValues();

		/**
		 * The meta object literal for the '<em><b>Resource</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATA_SOURCE_BINDING__RESOURCE = eINSTANCE.getDataSourceBinding_Resource();

		/**
		 * The meta object literal for the '<em><b>Resource Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATA_SOURCE_BINDING__RESOURCE_NAME = eINSTANCE.getDataSourceBinding_ResourceName();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.DataSourceTypeBinding <em>Data Source Type Binding</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.DataSourceTypeBinding
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getDataSourceTypeBinding()
		 * @generated
		 */
		EClass DATA_SOURCE_TYPE_BINDING = eINSTANCE.getDataSourceTypeBinding();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.binding.impl.BindingConfigurationImpl <em>Binding Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.ixsaza.model.binding.impl.BindingConfigurationImpl
		 * @see de.ixsaza.model.binding.impl.BindingPackageImpl#getBindingConfiguration()
		 * @generated
		 */
		EClass BINDING_CONFIGURATION = eINSTANCE.getBindingConfiguration();

		/**
		 * The meta object literal for the '<em><b>Fallback</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BINDING_CONFIGURATION__FALLBACK = eINSTANCE.getBindingConfiguration_Fallback();

		/**
		 * The meta object literal for the '<em><b>Fallback Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BINDING_CONFIGURATION__FALLBACK_NAME = eINSTANCE.getBindingConfiguration_FallbackName();

	}

}
