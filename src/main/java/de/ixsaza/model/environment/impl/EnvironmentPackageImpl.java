package de.ixsaza.model.environment.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.impl.DataPackageImpl;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl;
import de.ixsaza.model.environment.EnvironmentFactory;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.impl.ExecutionPackageImpl;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.impl.ExpressionPackageImpl;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.FlowPackageImpl;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.impl.MessagePackageImpl;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.impl.RulePackageImpl;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class EnvironmentPackageImpl extends EPackageImpl implements EnvironmentPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ruleModelEnvironmentConfigurationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass targetEnvironmentEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass rulePackageEnvironmentConfigurationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass ruleEnvironmentConfigurationEClass = null;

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
	 * @see de.ixsaza.model.environment.EnvironmentPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private EnvironmentPackageImpl() {
		super(eNS_URI, EnvironmentFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * This is used to initialize {@link EnvironmentPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static EnvironmentPackage init() {
		if (isInited) return (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage(EnvironmentPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredEnvironmentPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		EnvironmentPackageImpl theEnvironmentPackage = registeredEnvironmentPackage instanceof EnvironmentPackageImpl ? (EnvironmentPackageImpl)registeredEnvironmentPackage : new EnvironmentPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl ? registeredPackage : BasePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl ? registeredPackage : BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ContextPackageImpl theContextPackage = (ContextPackageImpl)(registeredPackage instanceof ContextPackageImpl ? registeredPackage : ContextPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(registeredPackage instanceof ExpressionPackageImpl ? registeredPackage : ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(registeredPackage instanceof FlowPackageImpl ? registeredPackage : FlowPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		RulePackageImpl theRulePackage = (RulePackageImpl)(registeredPackage instanceof RulePackageImpl ? registeredPackage : RulePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(registeredPackage instanceof DecisiontablePackageImpl ? registeredPackage : DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(registeredPackage instanceof MessagePackageImpl ? registeredPackage : MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = (DataPackageImpl)(registeredPackage instanceof DataPackageImpl ? registeredPackage : DataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(registeredPackage instanceof ExecutionPackageImpl ? registeredPackage : ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl ? registeredPackage : TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl ? registeredPackage : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theEnvironmentPackage.createPackageContents();
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theEnvironmentPackage.initializePackageContents();
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theEnvironmentPackage);

		// Mark meta-data to indicate it can't be changed
		theEnvironmentPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(EnvironmentPackage.eNS_URI, theEnvironmentPackage);
		return theEnvironmentPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRuleModelEnvironmentConfiguration() {
		return ruleModelEnvironmentConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleModelEnvironmentConfiguration_Environment() {
		return (EReference)ruleModelEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getTargetEnvironment() {
		return targetEnvironmentEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRulePackageEnvironmentConfiguration() {
		return rulePackageEnvironmentConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRulePackageEnvironmentConfiguration_Environment() {
		return (EReference)rulePackageEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRuleEnvironmentConfiguration() {
		return ruleEnvironmentConfigurationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getRuleEnvironmentConfiguration_Environment() {
		return (EReference)ruleEnvironmentConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnvironmentFactory getEnvironmentFactory() {
		return (EnvironmentFactory)getEFactoryInstance();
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
		ruleModelEnvironmentConfigurationEClass = createEClass(RULE_MODEL_ENVIRONMENT_CONFIGURATION);
		createEReference(ruleModelEnvironmentConfigurationEClass, RULE_MODEL_ENVIRONMENT_CONFIGURATION__ENVIRONMENT);

		targetEnvironmentEClass = createEClass(TARGET_ENVIRONMENT);

		rulePackageEnvironmentConfigurationEClass = createEClass(RULE_PACKAGE_ENVIRONMENT_CONFIGURATION);
		createEReference(rulePackageEnvironmentConfigurationEClass, RULE_PACKAGE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT);

		ruleEnvironmentConfigurationEClass = createEClass(RULE_ENVIRONMENT_CONFIGURATION);
		createEReference(ruleEnvironmentConfigurationEClass, RULE_ENVIRONMENT_CONFIGURATION__ENVIRONMENT);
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
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");

		// Add supertypes to classes
		targetEnvironmentEClass.getESuperTypes().add(theBasePackage.getNamedElement());

		// Initialize classes and features; add operations and parameters
		initEClass(ruleModelEnvironmentConfigurationEClass, RuleModelEnvironmentConfiguration.class, "RuleModelEnvironmentConfiguration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRuleModelEnvironmentConfiguration_Environment(), this.getTargetEnvironment(), null, "environment", null, 1, 1, RuleModelEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(targetEnvironmentEClass, TargetEnvironment.class, "TargetEnvironment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rulePackageEnvironmentConfigurationEClass, RulePackageEnvironmentConfiguration.class, "RulePackageEnvironmentConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRulePackageEnvironmentConfiguration_Environment(), this.getTargetEnvironment(), null, "environment", null, 1, 1, RulePackageEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEnvironmentConfigurationEClass, RuleEnvironmentConfiguration.class, "RuleEnvironmentConfiguration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRuleEnvironmentConfiguration_Environment(), this.getTargetEnvironment(), null, "environment", null, 1, 1, RuleEnvironmentConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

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
		  (ruleModelEnvironmentConfigurationEClass, 
		   source, 
		   new String[] {
			 "uuid", "11419112432341"
		   });			
		addAnnotation
		  (getRuleModelEnvironmentConfiguration_Environment(), 
		   source, 
		   new String[] {
			 "uuid", "11491636613126"
		   });			
		addAnnotation
		  (targetEnvironmentEClass, 
		   source, 
		   new String[] {
			 "uuid", "11491623122186"
		   });
	}

} //EnvironmentPackageImpl
