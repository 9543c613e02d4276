package de.ixsaza.webservice.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.webservice.model.WebServiceFactory;
import de.ixsaza.webservice.model.WebServicePackage;
import de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration;
import de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WebServicePackageImpl extends EPackageImpl implements WebServicePackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass webServiceRuleModelEnvironmentConfigurationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass webServiceRuleEnvironmentConfigurationEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.ixsaza.webservice.model.WebServicePackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private WebServicePackageImpl() {
		super(eNS_URI, WebServiceFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <b>Note</b>: necessary to initialize static fields in the implementation classes.
	 *
	 * 
	 * <br />
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all dependent packages before doing anything else.
	 * This method drives initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which have not yet
	 * been registered by their URI values are first created and registered.
	 * The packages are then initialized in two steps: meta-model objects for all of the packages
	 * are created before any are initialized, since one package's meta-model objects
	 * may refer to those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static WebServicePackage init() {
		if (isInited) return (WebServicePackage)EPackage.Registry.INSTANCE.getEPackage(WebServicePackage.eNS_URI);

		// Obtain or create and register package
		WebServicePackageImpl theWebServicePackage = (WebServicePackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof WebServicePackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new WebServicePackageImpl());

		isInited = true;

		// Obtain or create and register interdependencies
		BasePackage.eINSTANCE.eClass();
		RulePackage.eINSTANCE.eClass();
		BindingPackage.eINSTANCE.eClass();
		ContextPackage.eINSTANCE.eClass();
		EnvironmentPackage.eINSTANCE.eClass();
		ExpressionPackage.eINSTANCE.eClass();
		DataPackage.eINSTANCE.eClass();
		StateFlowPackage.eINSTANCE.eClass();
		FlowPackage.eINSTANCE.eClass();
		DecisiontablePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theWebServicePackage.createPackageContents();

		// Initialize created meta-data
		theWebServicePackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theWebServicePackage);

		// Mark meta-data to indicate it can't be changed
		theWebServicePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(WebServicePackage.eNS_URI, theWebServicePackage);
		return theWebServicePackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWebServiceRuleModelEnvironmentConfiguration() {
		return webServiceRuleModelEnvironmentConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getWebServiceRuleModelEnvironmentConfiguration_NamespacePrefix() {
		return (EAttribute)webServiceRuleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWebServiceRuleEnvironmentConfiguration() {
		return webServiceRuleEnvironmentConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getWebServiceRuleEnvironmentConfiguration_GenerateWsdlOperation() {
		return (EAttribute)webServiceRuleEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebServiceFactory getWebServiceFactory() {
		return (WebServiceFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		webServiceRuleModelEnvironmentConfigurationEClass = createEClass(WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION);
		createEAttribute(webServiceRuleModelEnvironmentConfigurationEClass, WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION__NAMESPACE_PREFIX);

		webServiceRuleEnvironmentConfigurationEClass = createEClass(WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION);
		createEAttribute(webServiceRuleEnvironmentConfigurationEClass, WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");

		// Add supertypes to classes
		webServiceRuleModelEnvironmentConfigurationEClass.getESuperTypes().add(theEnvironmentPackage.getRuleModelEnvironmentConfiguration());
		webServiceRuleEnvironmentConfigurationEClass.getESuperTypes().add(theEnvironmentPackage.getRuleEnvironmentConfiguration());

		// Initialize classes and features; add operations and parameters
		initEClass(webServiceRuleModelEnvironmentConfigurationEClass, WebServiceRuleModelEnvironmentConfiguration.class, "WebServiceRuleModelEnvironmentConfiguration", false, false, true);
		initEAttribute(getWebServiceRuleModelEnvironmentConfiguration_NamespacePrefix(), ecorePackage.getEString(), "namespacePrefix", null, 0, 1, WebServiceRuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(webServiceRuleEnvironmentConfigurationEClass, WebServiceRuleEnvironmentConfiguration.class, "WebServiceRuleEnvironmentConfiguration", false, false, true);
		initEAttribute(getWebServiceRuleEnvironmentConfiguration_GenerateWsdlOperation(), ecorePackage.getEBoolean(), "generateWsdlOperation", null, 1, 1, WebServiceRuleEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http://www.topcased.org/uuid
		createUuidAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.topcased.org/uuid</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createUuidAnnotations() {
		String source = "http://www.topcased.org/uuid";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "uuid", "11492383897030"
		   });

		addAnnotation
		  (webServiceRuleModelEnvironmentConfigurationEClass, 
		   source, 
		   new String[] {
			 "uuid", "11492383897031"
		   });
	}

} //WebServicePackageImpl
