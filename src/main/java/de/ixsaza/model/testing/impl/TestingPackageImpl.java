/*
 * Builds and registers the Ecore metamodel for the testing model: fourteen classes and one enum,
 * with their attributes, references, supertypes and operation signatures, which other code reads
 * through the typed getters here. The static init method is the entry point. It reuses or creates
 * the package and makes sure each package it depends on exists. It then runs two passes across all
 * of them: createPackageContents makes bare classifiers and features, and
 * initializePackageContents names them, links supertypes and types across packages, and sets
 * bounds and defaults. Feature getters find features by position in each class's own feature list,
 * so they depend on the creation order in createPackageContents; the finished package is frozen
 * and stored in the global registry.
 */
package de.ixsaza.model.testing.impl;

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
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;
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
import de.ixsaza.model.testing.Assertion;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.WarningConfiguration;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class TestingPackageImpl extends EPackageImpl implements TestingPackage {
	/**
	 * Classifier slots, one per model class, filled by createPackageContents. Until that runs they
	 * stay null, so the class getters return null and the feature getters below throw
	 * NullPointerException when they dereference them.
	 */
	private EClass testEClass = null;

	private EClass testSuiteEClass = null;

	private EClass containerBindingConfigurationEClass = null;

	private EClass flowTestEClass = null;

	private EClass dataTestEClass = null;

	private EClass testReportEClass = null;

	private EClass requestEvaluationEClass = null;

	private EClass testCaseEClass = null;

	private EClass assertionEClass = null;

	private EClass testSuiteReportEClass = null;

	private EClass dataTestReportEClass = null;

	private EClass errorEvaluationConfigurationEClass = null;

	private EClass warningConfigurationEClass = null;

	private EClass containerStatisticConfigurationEClass = null;

	/**
	 * The package's only enum; it is created after all classes and receives its three literals in
	 * initializePackageContents.
	 */
	private EEnum errorEvaluationTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package's namespace URI.
	 * <p>Note: the package is meant to be created via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private TestingPackageImpl() {
		// Hands the namespace URI and the factory singleton to the Ecore base class, so
		// getEFactoryInstance later yields that factory, which getTestingFactory casts back.
		super("http:///de/ixsaza/base/test.ecore", TestingFactory.eINSTANCE);
	}

	/**
	 * This flag indicates whether the package has been initialized or not.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for the packages it depends on. Once initialized, the
	 * registered package is returned unchanged.
	 * @see de.ixsaza.model.testing.TestingPackage#eINSTANCE
	 */
	public static TestingPackage init() {
		// After the first run the static flag short-circuits and the package is looked up by URI;
		// getEPackage resolves a registry entry to the package itself instead of returning it raw.
		if (isInited) return (TestingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");

		// Obtain or create and register package
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/test.ecore") instanceof TestingPackageImpl ? EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/test.ecore") : new TestingPackageImpl());

		// The flag is raised before any dependency is touched: reading another package's eINSTANCE
		// below may start that package's init, and a call that comes back here must return early
		// instead of building a second TestingPackageImpl. The lookup just above used the raw map
		// get, so only an entry that already is a TestingPackageImpl is reused; an absent key or
		// any other kind of entry leads to a fresh instance.
		isInited = true;

		// Initialize dependencies
		BasePackageImpl theBasePackage = (BasePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore") instanceof BasePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore") : BasePackage.eINSTANCE);
		// Each dependency follows the same pattern as the base package line above: an instance
		// registered under that package's URI and of its implementation class is reused, otherwise
		// the interface's eINSTANCE supplies it, and the cast then requires that instance to be
		// the implementation type. Twelve dependencies are gathered this way and each goes through
		// both passes below.
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore") : BindingPackage.eINSTANCE);
		ContextPackageImpl theContextPackage = (ContextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore") : ContextPackage.eINSTANCE);
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore") instanceof EnvironmentPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore") : EnvironmentPackage.eINSTANCE);
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore") instanceof ExpressionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore") : ExpressionPackage.eINSTANCE);
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore") instanceof FlowPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore") : FlowPackage.eINSTANCE);
		RulePackageImpl theRulePackage = (RulePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore") instanceof RulePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore") : RulePackage.eINSTANCE);
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore") instanceof DecisiontablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore") : DecisiontablePackage.eINSTANCE);
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore") instanceof MessagePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore") : MessagePackage.eINSTANCE);
		DataPackageImpl theDataPackage = (DataPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore") instanceof DataPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore") : DataPackage.eINSTANCE);
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore") instanceof ExecutionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore") : ExecutionPackage.eINSTANCE);
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore") instanceof StateFlowPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore") : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theTestingPackage.createPackageContents();
		// Every package gets its bare classifiers before any is initialized, because
		// initializePackageContents of one package fetches classifiers of others, such as the base
		// package's NamedElement used as a supertype of Test, and those must already exist when it
		// runs.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theTestingPackage.initializePackageContents();
		// Second pass, in the same package order: with every classifier in place, each package can
		// now set supertypes and feature types across package borders.
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theTestingPackage);

		// Mark meta-data to indicate it can't be changed
		theTestingPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/test.ecore", theTestingPackage);
		// The registry put just above replaces whatever entry sat under the URI with the finished,
		// frozen package, which later init calls and getEPackage lookups return.
		return theTestingPackage;
	}


	/**
	 * Test is the abstract root that TestSuite and TestCase extend, and through TestCase also
	 * FlowTest and DataTest.
	 */
	public EClass getTest() {
		return testEClass;
	}

	public EClass getTestSuite() {
		return testSuiteEClass;
	}

	/**
	 * Features are fetched by index into the class's own list, which excludes inherited features,
	 * in the order createPackageContents created them: tests was created first, so it sits at 0,
	 * statisticConfiguration at 1 and bindingConfiguration at 2. Reordering those createEReference
	 * calls without changing these indices makes the getters return the wrong feature or fail the
	 * cast.
	 */
	public EReference getTestSuite_Tests() {
		return (EReference)testSuiteEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestSuite_StatisticConfiguration() {
		return (EReference)testSuiteEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTestSuite_BindingConfiguration() {
		return (EReference)testSuiteEClass.getEStructuralFeatures().get(2);
	}

	public EClass getContainerBindingConfiguration() {
		return containerBindingConfigurationEClass;
	}

	/**
	 * Index 0 because this attribute is the only feature ContainerBindingConfiguration declares
	 * itself; what it inherits from BindingConfigurationConfiguration is not in this list.
	 */
	public EAttribute getContainerBindingConfiguration_OverrideChildConfigurations() {
		return (EAttribute)containerBindingConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFlowTest() {
		return flowTestEClass;
	}

	/**
	 * rule is FlowTest's sole own feature; assertions are declared on TestCase and sit in
	 * TestCase's list, not here.
	 */
	public EReference getFlowTest_Rule() {
		return (EReference)flowTestEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataTest() {
		return dataTestEClass;
	}

	/**
	 * DataTest's own references in creation order: expectedRequestResults 0,
	 * errorEvaluationConfigurations 1, warningConfiguration 2.
	 */
	public EReference getDataTest_ExpectedRequestResults() {
		return (EReference)dataTestEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataTest_ErrorEvaluationConfigurations() {
		return (EReference)dataTestEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataTest_WarningConfiguration() {
		return (EReference)dataTestEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTestReport() {
		return testReportEClass;
	}

	/**
	 * Only messages is declared on TestReport itself; each report subclass numbers its own
	 * features from 0 again in its own list.
	 */
	public EReference getTestReport_Messages() {
		return (EReference)testReportEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRequestEvaluation() {
		return requestEvaluationEClass;
	}

	public EReference getRequestEvaluation_Request() {
		return (EReference)requestEvaluationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Attributes and references share one index sequence: Request 0, failed 1, messages 2,
	 * matching the mixed createEReference and createEAttribute calls for this class.
	 */
	public EAttribute getRequestEvaluation_Failed() {
		return (EAttribute)requestEvaluationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRequestEvaluation_Messages() {
		return (EReference)requestEvaluationEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTestCase() {
		return testCaseEClass;
	}

	public EReference getTestCase_Assertions() {
		return (EReference)testCaseEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAssertion() {
		return assertionEClass;
	}

	/**
	 * message was created before expression, hence 0 here and 1 in getAssertion_Expression.
	 */
	public EAttribute getAssertion_Message() {
		return (EAttribute)assertionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAssertion_Expression() {
		return (EReference)assertionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTestSuiteReport() {
		return testSuiteReportEClass;
	}

	/**
	 * For TestSuiteReport test is index 0 and testReports 1, whereas DataTestReport created
	 * requestEvaluations first, so its test reference is at 1; the two report classes do not share
	 * a layout.
	 */
	public EReference getTestSuiteReport_Test() {
		return (EReference)testSuiteReportEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTestSuiteReport_TestReports() {
		return (EReference)testSuiteReportEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataTestReport() {
		return dataTestReportEClass;
	}

	public EReference getDataTestReport_RequestEvaluations() {
		return (EReference)dataTestReportEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataTestReport_Test() {
		return (EReference)dataTestReportEClass.getEStructuralFeatures().get(1);
	}

	public EClass getErrorEvaluationConfiguration() {
		return errorEvaluationConfigurationEClass;
	}

	public EReference getErrorEvaluationConfiguration_Request() {
		return (EReference)errorEvaluationConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getErrorEvaluationConfiguration_EvaluationType() {
		return (EAttribute)errorEvaluationConfigurationEClass.getEStructuralFeatures().get(1);
	}

	public EClass getWarningConfiguration() {
		return warningConfigurationEClass;
	}

	public EAttribute getWarningConfiguration_IgnoreMissingExpectations() {
		return (EAttribute)warningConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContainerStatisticConfiguration() {
		return containerStatisticConfigurationEClass;
	}

	public EAttribute getContainerStatisticConfiguration_OverrideChildConfigurations() {
		return (EAttribute)containerStatisticConfigurationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the enum that types ErrorEvaluationConfiguration.evaluationType and serves as the
	 * return type of DataTest's getErrorEvaluationType operation.
	 */
	public EEnum getErrorEvaluationType() {
		return errorEvaluationTypeEEnum;
	}

	public TestingFactory getTestingFactory() {
		// The cast holds because the constructor passed TestingFactory.eINSTANCE to the base class
		// as this package's factory.
		return (TestingFactory)getEFactoryInstance();
	}

	/**
	 * This flag indicates whether the package contents have been created yet.
	 * Set to true at the start of {@link #createPackageContents createPackageContents}.
	 * @see #createPackageContents()
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() { 
		// Setting the flag right away makes any later call, from init or from another package,
		// return at once, so classifier objects handed out by the getters are never replaced.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		testEClass = createEClass(TEST);

		// Each class is followed directly by its own features, and the order of these calls fixes
		// the indices the feature getters and createUuidAnnotations read; appending a feature
		// after the existing ones of its class keeps those indices, inserting one shifts them.
		testSuiteEClass = createEClass(TEST_SUITE);
		createEReference(testSuiteEClass, TEST_SUITE__TESTS);
		createEReference(testSuiteEClass, TEST_SUITE__STATISTIC_CONFIGURATION);
		createEReference(testSuiteEClass, TEST_SUITE__BINDING_CONFIGURATION);

		containerBindingConfigurationEClass = createEClass(CONTAINER_BINDING_CONFIGURATION);
		createEAttribute(containerBindingConfigurationEClass, CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS);

		flowTestEClass = createEClass(FLOW_TEST);
		createEReference(flowTestEClass, FLOW_TEST__RULE);

		dataTestEClass = createEClass(DATA_TEST);
		createEReference(dataTestEClass, DATA_TEST__EXPECTED_REQUEST_RESULTS);
		createEReference(dataTestEClass, DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS);
		createEReference(dataTestEClass, DATA_TEST__WARNING_CONFIGURATION);

		testReportEClass = createEClass(TEST_REPORT);
		createEReference(testReportEClass, TEST_REPORT__MESSAGES);

		requestEvaluationEClass = createEClass(REQUEST_EVALUATION);
		createEReference(requestEvaluationEClass, REQUEST_EVALUATION__REQUEST);
		createEAttribute(requestEvaluationEClass, REQUEST_EVALUATION__FAILED);
		createEReference(requestEvaluationEClass, REQUEST_EVALUATION__MESSAGES);

		testCaseEClass = createEClass(TEST_CASE);
		createEReference(testCaseEClass, TEST_CASE__ASSERTIONS);

		assertionEClass = createEClass(ASSERTION);
		createEAttribute(assertionEClass, ASSERTION__MESSAGE);
		createEReference(assertionEClass, ASSERTION__EXPRESSION);

		testSuiteReportEClass = createEClass(TEST_SUITE_REPORT);
		createEReference(testSuiteReportEClass, TEST_SUITE_REPORT__TEST);
		createEReference(testSuiteReportEClass, TEST_SUITE_REPORT__TEST_REPORTS);

		dataTestReportEClass = createEClass(DATA_TEST_REPORT);
		createEReference(dataTestReportEClass, DATA_TEST_REPORT__REQUEST_EVALUATIONS);
		createEReference(dataTestReportEClass, DATA_TEST_REPORT__TEST);

		errorEvaluationConfigurationEClass = createEClass(ERROR_EVALUATION_CONFIGURATION);
		createEReference(errorEvaluationConfigurationEClass, ERROR_EVALUATION_CONFIGURATION__REQUEST);
		createEAttribute(errorEvaluationConfigurationEClass, ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE);

		warningConfigurationEClass = createEClass(WARNING_CONFIGURATION);
		createEAttribute(warningConfigurationEClass, WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS);

		containerStatisticConfigurationEClass = createEClass(CONTAINER_STATISTIC_CONFIGURATION);
		createEAttribute(containerStatisticConfigurationEClass, CONTAINER_STATISTIC_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS);

		// Create enums
		errorEvaluationTypeEEnum = createEEnum(ERROR_EVALUATION_TYPE);
	}

	/**
	 * This flag indicates whether the package contents have been initialized yet.
	 * Initialization is the process that links together all the package meta-data,
	 * such as {@link org.eclipse.emf.ecore.EClass EClass}s, {@link org.eclipse.emf.ecore.EAttribute EAttribute}s, and {@link org.eclipse.emf.ecore.EReference EReference}s.
	 * Set to true at the start of {@link #initializePackageContents initializePackageContents}.
	 * @see #initializePackageContents()
	 */
	private boolean isInitialized = false;

	/**
	 * Initializes the (inter-)dependencies of the package contents meta-objects,
	 * including references to {@link org.eclipse.emf.ecore.EClass EClass}es
	 * in other packages.
	 * This method is guarded to have no effect on any invocation after its first.
	 * @see #isInitialized
	 * @see #createPackageContents()
	 */
	public void initializePackageContents() { 
		// The flag is raised before any work, so a repeated call during or after initialization
		// returns immediately and supertypes, operations and annotations are never added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("testing");
		// The prefix and URI are set in this pass, not in the constructor pass; the URI equals the
		// key used in init and in the createResource call below.
		setNsPrefix("de.ixsaza.base.test");
		setNsURI("http:///de/ixsaza/base/test.ecore");

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Dependencies are read back from the global registry and cast to their interfaces, which
		// relies on init having registered each beforehand; if one were missing, getEPackage would
		// return null and the first use below would fail.
		ExecutionPackage theExecutionPackage = (ExecutionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		RulePackage theRulePackage = (RulePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		MessagePackage theMessagePackage = (MessagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");

		// Add supertypes to classes
		testEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		// Supertype order matters: Ecore collects inherited features following this list, so
		// TestSuite takes Test's features, including those Test gets from NamedElement, before
		// MetamodelVersioned's.
		testSuiteEClass.getESuperTypes().add(this.getTest());
		testSuiteEClass.getESuperTypes().add(theBasePackage.getMetamodelVersioned());
		containerBindingConfigurationEClass.getESuperTypes().add(theExecutionPackage.getBindingConfigurationConfiguration());
		// FlowTest and DataTest both reach Test through TestCase, which also adds
		// ContextInhabitant; DataTest further mixes in ExecutionConfiguration from the execution
		// package and MetamodelVersioned.
		flowTestEClass.getESuperTypes().add(this.getTestCase());
		dataTestEClass.getESuperTypes().add(this.getTestCase());
		dataTestEClass.getESuperTypes().add(theExecutionPackage.getExecutionConfiguration());
		dataTestEClass.getESuperTypes().add(theBasePackage.getMetamodelVersioned());
		testReportEClass.getESuperTypes().add(theBasePackage.getMetamodelVersioned());
		testCaseEClass.getESuperTypes().add(this.getTest());
		testCaseEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		// Both report classes extend TestReport and so share its messages feature and its
		// operations.
		testSuiteReportEClass.getESuperTypes().add(this.getTestReport());
		dataTestReportEClass.getESuperTypes().add(this.getTestReport());
		containerStatisticConfigurationEClass.getESuperTypes().add(theExecutionPackage.getStatisticConfiguration());

		// Initialize classes and features; add operations and parameters
		initEClass(testEClass, Test.class, "Test", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The flags are positional booleans: Test and TestCase are abstract and TestReport is
		// abstract and an interface, while the other classes are concrete.
		initEClass(testSuiteEClass, TestSuite.class, "TestSuite", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. tests is not composite, so the suite only refers
		// to Test objects contained elsewhere, whereas the two configuration references below are
		// composite and 0..1, so a suite owns at most one of each configuration.
		initEReference(getTestSuite_Tests(), this.getTest(), null, "tests", null, 0, -1, TestSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTestSuite_StatisticConfiguration(), this.getContainerStatisticConfiguration(), null, "statisticConfiguration", null, 0, 1, TestSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTestSuite_BindingConfiguration(), this.getContainerBindingConfiguration(), null, "bindingConfiguration", null, 0, 1, TestSuite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(containerBindingConfigurationEClass, ContainerBindingConfiguration.class, "ContainerBindingConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The literal "true" is the default, so an unset overrideChildConfigurations reads as
		// true; ContainerStatisticConfiguration's attribute at the end of this method works the
		// same way.
		initEAttribute(getContainerBindingConfiguration_OverrideChildConfigurations(), ecorePackage.getEBoolean(), "overrideChildConfigurations", "true", 0, 1, ContainerBindingConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flowTestEClass, FlowTest.class, "FlowTest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes the rule mandatory, and since the reference is not composite the
		// Rule is owned elsewhere and only pointed to; proxy resolution allows it to live in
		// another resource.
		initEReference(getFlowTest_Rule(), theRulePackage.getRule(), null, "rule", null, 1, 1, FlowTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTestEClass, DataTest.class, "DataTest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three DataTest references are composite, so a DataTest contains its expected request
		// results, its error evaluation configurations and at most one warning configuration.
		initEReference(getDataTest_ExpectedRequestResults(), theExecutionPackage.getRequestResult(), null, "expectedRequestResults", null, 0, -1, DataTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataTest_ErrorEvaluationConfigurations(), this.getErrorEvaluationConfiguration(), null, "errorEvaluationConfigurations", null, 0, -1, DataTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataTest_WarningConfiguration(), this.getWarningConfiguration(), null, "warningConfiguration", null, 0, 1, DataTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only signatures and bounds are declared here: getErrorEvaluationType takes an optional
		// Request and must return exactly one ErrorEvaluationType, while getExpectedRequestResult
		// below may return none.
		EOperation op = addEOperation(dataTestEClass, this.getErrorEvaluationType(), "getErrorEvaluationType", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theExecutionPackage.getRequest(), "request", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(dataTestEClass, theExecutionPackage.getRequestResult(), "getExpectedRequestResult", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theExecutionPackage.getRequest(), "request", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(testReportEClass, TestReport.class, "TestReport", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTestReport_Messages(), theMessagePackage.getMessage(), null, "messages", null, 0, -1, TestReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TestReport's operations are added in this order, which makes getAllMessages operation 0
		// of that class; createUuidAnnotations uses that index to annotate it.
		addEOperation(testReportEClass, theMessagePackage.getMessage(), "getAllMessages", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(testReportEClass, this.getTest(), "getTest", 1, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(testReportEClass, ecorePackage.getEBoolean(), "isFailed", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(requestEvaluationEClass, RequestEvaluation.class, "RequestEvaluation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The feature name is "Request" with a capital letter, so that exact string is what
		// reflective access and serialized documents use. It is required and non-composite: the
		// evaluation points at a Request owned elsewhere.
		initEReference(getRequestEvaluation_Request(), theExecutionPackage.getRequest(), null, "Request", null, 1, 1, RequestEvaluation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// failed is required and defaults to true, so a new RequestEvaluation counts as failed
		// until it is set to false.
		initEAttribute(getRequestEvaluation_Failed(), ecorePackage.getEBoolean(), "failed", "true", 1, 1, RequestEvaluation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRequestEvaluation_Messages(), theMessagePackage.getMessage(), null, "messages", null, 0, -1, RequestEvaluation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testCaseEClass, TestCase.class, "TestCase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTestCase_Assertions(), this.getAssertion(), null, "assertions", null, 0, -1, TestCase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares that every TestCase yields exactly one ExecutableContext from the base package.
		addEOperation(testCaseEClass, theBasePackage.getExecutableContext(), "getExecutableContext", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(assertionEClass, Assertion.class, "Assertion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// message is a required string with no default, and expression below is a required,
		// contained Expression, so each Assertion owns its expression.
		initEAttribute(getAssertion_Message(), ecorePackage.getEString(), "message", null, 1, 1, Assertion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssertion_Expression(), theExpressionPackage.getExpression(), null, "expression", null, 1, 1, Assertion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testSuiteReportEClass, TestSuiteReport.class, "TestSuiteReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// test is required and non-composite, pointing at a TestSuite; testReports is also
		// non-composite, so the child reports are referenced rather than owned, unlike
		// DataTestReport's requestEvaluations, which are contained.
		initEReference(getTestSuiteReport_Test(), this.getTestSuite(), null, "test", null, 1, 1, TestSuiteReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTestSuiteReport_TestReports(), this.getTestReport(), null, "testReports", null, 0, -1, TestSuiteReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTestReportEClass, DataTestReport.class, "DataTestReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataTestReport_RequestEvaluations(), this.getRequestEvaluation(), null, "requestEvaluations", null, 0, -1, DataTestReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataTestReport_Test(), this.getDataTest(), null, "test", null, 1, 1, DataTestReport.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(errorEvaluationConfigurationEClass, ErrorEvaluationConfiguration.class, "ErrorEvaluationConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each configuration refers to exactly one Request and requires an evaluationType, which
		// has no literal default here.
		initEReference(getErrorEvaluationConfiguration_Request(), theExecutionPackage.getRequest(), null, "request", null, 1, 1, ErrorEvaluationConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getErrorEvaluationConfiguration_EvaluationType(), this.getErrorEvaluationType(), "evaluationType", null, 1, 1, ErrorEvaluationConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(warningConfigurationEClass, WarningConfiguration.class, "WarningConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ignoreMissingExpectations is optional and has no literal default, so it falls back to
		// false, the default of the boolean data type.
		initEAttribute(getWarningConfiguration_IgnoreMissingExpectations(), ecorePackage.getEBoolean(), "ignoreMissingExpectations", null, 0, 1, WarningConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(containerStatisticConfigurationEClass, ContainerStatisticConfiguration.class, "ContainerStatisticConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getContainerStatisticConfiguration_OverrideChildConfigurations(), ecorePackage.getEBoolean(), "overrideChildConfigurations", "true", 0, 1, ContainerStatisticConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(errorEvaluationTypeEEnum, ErrorEvaluationType.class, "ErrorEvaluationType");
		// Literals are stored in this order in the enum's literal list; Ecore takes the first
		// literal as the enum type's default value, so PERMIT_NO_ERRORS is what an unset
		// evaluationType yields, and reordering these lines changes that.
		addEEnumLiteral(errorEvaluationTypeEEnum, ErrorEvaluationType.PERMIT_NO_ERRORS);
		addEEnumLiteral(errorEvaluationTypeEEnum, ErrorEvaluationType.COMPARE_TYPES);
		addEEnumLiteral(errorEvaluationTypeEEnum, ErrorEvaluationType.COMPARE_TYPES_AND_VALUES);

		// Create resource
		createResource("http:///de/ixsaza/base/test.ecore");

		// Create annotations
		// http://www.topcased.org/uuid
		createUuidAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.topcased.org/uuid</b>.
	 */
	protected void createUuidAnnotations() {
		// Every annotation below uses this source with one detail pair, and the String array is
		// read as alternating keys and values.
		String source = "http://www.topcased.org/uuid";	
		// The package itself is annotated first, then some of its classes, features and one
		// operation; elements not listed, such as both report subclasses and the configuration
		// classes, get no such annotation.
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "uuid", "11514778525000"
		   });	
		addAnnotation
		  (testEClass, 
		   source, 
		   new String[] {
			 "uuid", "11514778525001"
		   });	
		addAnnotation
		  (testSuiteEClass, 
		   source, 
		   new String[] {
			 "uuid", "11514780568756"
		   });	
		// The feature getter is a positional lookup, so this annotation lands on tests only while
		// tests stays first among TestSuite's own features.
		addAnnotation
		  (getTestSuite_Tests(), 
		   source, 
		   new String[] {
			 "uuid", "115147835387510"
		   });	
		addAnnotation
		  (flowTestEClass, 
		   source, 
		   new String[] {
			 "uuid", "11514780568757"
		   });	
		addAnnotation
		  (dataTestEClass, 
		   source, 
		   new String[] {
			 "uuid", "11514780568758"
		   });	
		addAnnotation
		  (testReportEClass, 
		   source, 
		   new String[] {
			 "uuid", "116101133818754"
		   });	
		// getEOperations().get(0) is getAllMessages, the first operation added to TestReport in
		// initializePackageContents; adding another operation ahead of it would move this
		// annotation.
		addAnnotation
		  ((ENamedElement)testReportEClass.getEOperations().get(0), 
		   source, 
		   new String[] {
			 "uuid", "116177646953154"
		   });	
		addAnnotation
		  (requestEvaluationEClass, 
		   source, 
		   new String[] {
			 "uuid", "116101179132860"
		   });	
		addAnnotation
		  (testCaseEClass, 
		   source, 
		   new String[] {
			 "uuid", "116107295173472"
		   });	
		addAnnotation
		  (getTestCase_Assertions(), 
		   source, 
		   new String[] {
			 "uuid", "116107322503172"
		   });	
		addAnnotation
		  (assertionEClass, 
		   source, 
		   new String[] {
			 "uuid", "116107322503173"
		   });	
		// The annotations for Assertion's two features rely on message being index 0 and
		// expression index 1, as created in createPackageContents.
		addAnnotation
		  (getAssertion_Message(), 
		   source, 
		   new String[] {
			 "uuid", "116107322503174"
		   });	
		addAnnotation
		  (getAssertion_Expression(), 
		   source, 
		   new String[] {
			 "uuid", "116107322503175"
		   });
	}

} //TestingPackageImpl
