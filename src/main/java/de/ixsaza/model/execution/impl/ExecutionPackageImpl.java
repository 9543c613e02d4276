/*
 * Builds and registers the Ecore metamodel for the execution package: the classes, features,
 * operations and enums for requests, their results, execution configurations, mocks and execution
 * archive info. The static init() obtains or constructs the single package object, then runs
 * createPackageContents() on it and on every package it depends on before running
 * initializePackageContents() on all of them, so classes from other packages exist before they are
 * referenced. The create step fills the classifier fields and appends each class's own features in
 * a fixed order, which the feature getters read back by index. The initialize step wires
 * supertypes, types, bounds, operations and enum literals, after which the package is frozen and
 * put in the global EPackage registry under its namespace URI.
 */
package de.ixsaza.model.execution.impl;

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
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ElementType;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultArtifactType;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExecutionPackageImpl extends EPackageImpl implements ExecutionPackage {
	/**
	 * Each classifier field starts null and is assigned once by createPackageContents(). The
	 * getters return these fields directly, so before that step an EClass getter yields null and a
	 * feature getter throws NullPointerException.
	 */
	private EClass requestEClass = null;

	private EClass requestResultEClass = null;

	private EClass executionConfigurationEClass = null;

	private EClass executionResultEClass = null;

	private EClass typedInitializableEnablementHandlerEClass = null;

	private EClass actionConfigurationEClass = null;

	private EClass staticsConfigurationEClass = null;

	private EClass statisticConfigurationEClass = null;

	private EClass typedInitializableReferenceEClass = null;

	private EClass resultConfigurationEClass = null;

	private EClass bindingConfigurationConfigurationEClass = null;

	private EClass mockConfigurationEClass = null;

	private EClass mockTargetEClass = null;

	private EClass serviceMockTargetEClass = null;

	private EClass ruleMockTargetEClass = null;

	private EClass functionMockTargetEClass = null;

	private EClass mockEClass = null;

	private EClass assignmentMockEClass = null;

	private EClass returnMockEClass = null;

	private EClass executionArchiveDescriptorEClass = null;

	private EClass resultArtifactEClass = null;

	private EClass executionInfoEClass = null;

	/**
	 * Enum fields follow the same lifecycle, but their literals are added only in
	 * initializePackageContents(), so after the create step alone the enums exist with no
	 * literals.
	 */
	private EEnum enablementEEnum = null;

	private EEnum statisticEnablementEEnum = null;

	private EEnum statisticDetailLevelEEnum = null;

	private EEnum elementTypeEEnum = null;

	private EEnum resultArtifactTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns the
	 * registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private ExecutionPackageImpl() {
		// Hands the namespace URI and the execution factory singleton to EPackageImpl. The
		// constructor builds no classifiers and is private, so instances come only from init().
		super("http:///de/ixsaza/base/execution.ecore", ExecutionFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every call to init(); once true, init() looks the package up in the
	 * registry and never builds it again.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the package together with the packages it depends on, or returns
	 * the registered package if this has already been done.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ExecutionPackage init() {
		// A repeated call fetches the package from the registry by URI rather than from a field;
		// getEPackage resolves a registered descriptor if the registry holds one.
		if (isInited)
			return (ExecutionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");

		// Obtain or create and register package
		Object registeredExecutionPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/execution.ecore");
		// The raw registry entry may be missing, a descriptor, or an already constructed package.
		// Only in the last case is it reused; otherwise a fresh instance is made, which has no
		// classifiers yet at this point.
		ExecutionPackageImpl theExecutionPackage = registeredExecutionPackage instanceof ExecutionPackageImpl
				? (ExecutionPackageImpl)registeredExecutionPackage : new ExecutionPackageImpl();

		// Set before any dependent package is touched, so a re-entrant call to init() while those
		// packages are being obtained takes the early return instead of starting a second build.
		isInited = true;

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Each dependency is taken from the registry when an implementation instance is already
		// there, otherwise from the interface's eINSTANCE constant. The cast to the Impl type is
		// needed because createPackageContents and initializePackageContents are called on these
		// objects below.
		BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl
				? registeredPackage : BasePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl
				? registeredPackage : BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ContextPackageImpl theContextPackage = (ContextPackageImpl)(registeredPackage instanceof ContextPackageImpl
				? registeredPackage : ContextPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(registeredPackage instanceof EnvironmentPackageImpl
				? registeredPackage : EnvironmentPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(registeredPackage instanceof ExpressionPackageImpl
				? registeredPackage : ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(registeredPackage instanceof FlowPackageImpl
				? registeredPackage : FlowPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		RulePackageImpl theRulePackage = (RulePackageImpl)(registeredPackage instanceof RulePackageImpl
				? registeredPackage : RulePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(registeredPackage instanceof DecisiontablePackageImpl
				? registeredPackage : DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(registeredPackage instanceof MessagePackageImpl
				? registeredPackage : MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = (DataPackageImpl)(registeredPackage instanceof DataPackageImpl
				? registeredPackage : DataPackage.eINSTANCE);
		// The URIs must match exactly: the testing package ends in test.ecore and the stateflow
		// package sits outside the base path, and a mismatch makes the lookup miss and fall back
		// to eINSTANCE.
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl
				? registeredPackage : TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl
				? registeredPackage : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theExecutionPackage.createPackageContents();
		// Every create step runs before any initialize step. This package's own create and
		// initialize methods are guarded by isCreated and isInitialized, so reaching them again
		// through another path repeats nothing.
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
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theExecutionPackage.initializePackageContents();
		// Initialization comes only after all packages have created their contents, because
		// initializePackageContents() here reads classifiers of the base, context, rule, message,
		// data and binding packages as supertypes and feature types; before their create step
		// those would still be null.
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
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theExecutionPackage);
		
		// Mark meta-data to indicate it can't be changed
		theExecutionPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/execution.ecore", theExecutionPackage);
		// The registry entry under the URI is replaced with this instance only after freeze(), and
		// later init() calls return this same object from the registry.
		return theExecutionPackage;
	}

	@Override
	public EClass getRequest() {
		// Returns the field set in createPackageContents(); the same holds for every EClass and
		// EEnum getter below, none of which builds anything lazily.
		return requestEClass;
	}

	@Override
	public EReference getRequest_ParameterValues() {
		// Index 0 is the first feature created on Request. Every feature getter relies on the
		// order of the createEReference and createEAttribute calls per class in
		// createPackageContents(), so inserting or reordering a feature there shifts these indices
		// and returns the wrong feature or fails the cast.
		return (EReference)requestEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getRequest_Disabled() {
		// disabled is Request's second own feature; it is an EAttribute, so if the creation order
		// put a reference at index 1 this cast would throw ClassCastException.
		return (EAttribute)requestEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getRequestResult() {
		return requestResultEClass;
	}

	@Override
	public EReference getRequestResult_Request() {
		// RequestResult's own features are indexed 0 to 5 in the order request, parameterValues,
		// variableValues, actionValues, messages, errorValue, matching their creation sequence.
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getRequestResult_ParameterValues() {
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getRequestResult_VariableValues() {
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EReference getRequestResult_ActionValues() {
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EReference getRequestResult_Messages() {
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 4 );
	}

	@Override
	public EReference getRequestResult_ErrorValue() {
		// errorValue is the last of RequestResult's six own features, so its index is 5; features
		// inherited from Element and ContextInhabitant are not in this list and do not shift it.
		return (EReference)requestResultEClass.getEStructuralFeatures().get( 5 );
	}

	@Override
	public EClass getExecutionConfiguration() {
		return executionConfigurationEClass;
	}

	@Override
	public EReference getExecutionConfiguration_Requests() {
		// ExecutionConfiguration declares nine own features, all references, indexed 0 to 8 in
		// creation order from requests to mockConfiguration.
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getExecutionConfiguration_ActionConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getExecutionConfiguration_ResultConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EReference getExecutionConfiguration_StaticsConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EReference getExecutionConfiguration_StatisticConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 4 );
	}

	@Override
	public EReference getExecutionConfiguration_BindingConfigurationConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 5 );
	}

	@Override
	public EReference getExecutionConfiguration_DataFeeds() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 6 );
	}

	@Override
	public EReference getExecutionConfiguration_Rule() {
		// rule at index 7 is a cross-reference, not containment, unlike the configuration features
		// around it, which the configuration owns.
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 7 );
	}

	@Override
	public EReference getExecutionConfiguration_MockConfiguration() {
		return (EReference)executionConfigurationEClass.getEStructuralFeatures().get( 8 );
	}

	@Override
	public EClass getExecutionResult() {
		return executionResultEClass;
	}

	@Override
	public EReference getExecutionResult_RequestResults() {
		// ExecutionResult has four own features: requestResults, executionConfiguration, messages
		// and rule, at indices 0 to 3.
		return (EReference)executionResultEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getExecutionResult_ExecutionConfiguration() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getExecutionResult_Messages() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EReference getExecutionResult_Rule() {
		return (EReference)executionResultEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EClass getTypedInitializableEnablementHandler() {
		return typedInitializableEnablementHandlerEClass;
	}

	@Override
	public EAttribute getTypedInitializableEnablementHandler_Enablement() {
		// The handler's enablement attribute comes first and its enabledElements reference second;
		// ActionConfiguration and ResultConfiguration inherit both rather than declaring their
		// own.
		return (EAttribute)typedInitializableEnablementHandlerEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getTypedInitializableEnablementHandler_EnabledElements() {
		return (EReference)typedInitializableEnablementHandlerEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getActionConfiguration() {
		// ActionConfiguration declares no features of its own, so it has no indexed getters; its
		// content comes from the enablement handler supertype.
		return actionConfigurationEClass;
	}

	@Override
	public EClass getStaticsConfiguration() {
		return staticsConfigurationEClass;
	}

	@Override
	public EReference getStaticsConfiguration_StaticVariableValues() {
		return (EReference)staticsConfigurationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getStatisticConfiguration() {
		return statisticConfigurationEClass;
	}

	@Override
	public EAttribute getStatisticConfiguration_Enablement() {
		// enablement and detailLevel are both attributes of StatisticConfiguration, at indices 0
		// and 1.
		return (EAttribute)statisticConfigurationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getStatisticConfiguration_DetailLevel() {
		return (EAttribute)statisticConfigurationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getTypedInitializableReference() {
		return typedInitializableReferenceEClass;
	}

	@Override
	public EAttribute getTypedInitializableReference_TargetName() {
		// targetName, targetType and target are created in that order, giving indices 0, 1 and 2.
		return (EAttribute)typedInitializableReferenceEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getTypedInitializableReference_TargetType() {
		return (EAttribute)typedInitializableReferenceEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getTypedInitializableReference_Target() {
		// target is transient, volatile and not changeable, so it is not saved with the model; the
		// name and type attributes at indices 0 and 1 are what persist.
		return (EReference)typedInitializableReferenceEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getResultConfiguration() {
		// ResultConfiguration, like ActionConfiguration, adds no features of its own.
		return resultConfigurationEClass;
	}

	@Override
	public EClass getBindingConfigurationConfiguration() {
		return bindingConfigurationConfigurationEClass;
	}

	@Override
	public EReference getBindingConfigurationConfiguration_ActiveBindingConfiguration() {
		// The active binding configuration reference precedes its name attribute; only the name is
		// saved, because the reference is transient and volatile.
		return (EReference)bindingConfigurationConfigurationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getBindingConfigurationConfiguration_ActiveBindingConfigurationName() {
		return (EAttribute)bindingConfigurationConfigurationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getMockConfiguration() {
		return mockConfigurationEClass;
	}

	@Override
	public EReference getMockConfiguration_MockTargets() {
		// MockConfiguration has a single own feature, the list of mock targets it contains.
		return (EReference)mockConfigurationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getMockTarget() {
		return mockTargetEClass;
	}

	@Override
	public EReference getMockTarget_Mock() {
		// mock and scope are the two features of the abstract MockTarget; each concrete target
		// class has its own feature list, so its features start again at index 0.
		return (EReference)mockTargetEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getMockTarget_Scope() {
		return (EReference)mockTargetEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getServiceMockTarget() {
		return serviceMockTargetEClass;
	}

	@Override
	public EAttribute getServiceMockTarget_ServiceName() {
		// Each concrete mock target has a saved string (serviceName, ruleName or typeSignature) at
		// index 0 and a transient, read-only reference at index 1.
		return (EAttribute)serviceMockTargetEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getServiceMockTarget_Service() {
		return (EReference)serviceMockTargetEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getRuleMockTarget() {
		return ruleMockTargetEClass;
	}

	@Override
	public EAttribute getRuleMockTarget_RuleName() {
		return (EAttribute)ruleMockTargetEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getRuleMockTarget_Rule() {
		return (EReference)ruleMockTargetEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getFunctionMockTarget() {
		return functionMockTargetEClass;
	}

	@Override
	public EAttribute getFunctionMockTarget_TypeSignature() {
		return (EAttribute)functionMockTargetEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getFunctionMockTarget_Function() {
		return (EReference)functionMockTargetEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getMock() {
		return mockEClass;
	}

	@Override
	public EReference getMock_Target() {
		// Mock's only own feature is the container end of the mock and target pair.
		return (EReference)mockEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getAssignmentMock() {
		return assignmentMockEClass;
	}

	@Override
	public EReference getAssignmentMock_ParameterValues() {
		// AssignmentMock and ReturnMock each declare one feature at index 0; ReturnMock
		// additionally inherits parameterValues from AssignmentMock through its supertype.
		return (EReference)assignmentMockEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getReturnMock() {
		return returnMockEClass;
	}

	@Override
	public EReference getReturnMock_ReturnValue() {
		return (EReference)returnMockEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getExecutionArchiveDescriptor() {
		return executionArchiveDescriptorEClass;
	}

	@Override
	public EReference getExecutionArchiveDescriptor_ExecutionInfo() {
		return (EReference)executionArchiveDescriptorEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getResultArtifact() {
		return resultArtifactEClass;
	}

	@Override
	public EAttribute getResultArtifact_ArtifactName() {
		return (EAttribute)resultArtifactEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getResultArtifact_ArtifactType() {
		return (EAttribute)resultArtifactEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getExecutionInfo() {
		return executionInfoEClass;
	}

	@Override
	public EReference getExecutionInfo_ResultArtifacts() {
		// ExecutionInfo's features in creation order are resultArtifacts, executedElementPath,
		// children and testSuiteExecution; attributes and references share one index sequence, so
		// the attribute executedElementPath sits at 1 between two references.
		return (EReference)executionInfoEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getExecutionInfo_ExecutedElementPath() {
		return (EAttribute)executionInfoEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getExecutionInfo_Children() {
		return (EReference)executionInfoEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EAttribute getExecutionInfo_TestSuiteExecution() {
		return (EAttribute)executionInfoEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EEnum getEnablement() {
		// Enum getters return the EEnum fields; their literals exist only once
		// initializePackageContents() has run.
		return enablementEEnum;
	}

	@Override
	public EEnum getStatisticEnablement() {
		return statisticEnablementEEnum;
	}

	@Override
	public EEnum getStatisticDetailLevel() {
		return statisticDetailLevelEEnum;
	}

	@Override
	public EEnum getElementType() {
		return elementTypeEEnum;
	}

	@Override
	public EEnum getResultArtifactType() {
		return resultArtifactTypeEEnum;
	}

	@Override
	public ExecutionFactory getExecutionFactory() {
		// The cast holds because the constructor passed ExecutionFactory.eINSTANCE as this
		// package's factory instance.
		return (ExecutionFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag that lets createPackageContents() run at most once per package object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no
	 * effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once, which keeps the classifier fields and feature lists from
		// being rebuilt and their features duplicated.
		if (isCreated)
			return;
		// The flag is set before any classifier is built, so a call that re-enters during
		// construction also returns early.
		isCreated = true;

		// Create classes and their features (class ids and feature ids)
		requestEClass = createEClass( REQUEST );
		// createEClass and the createE feature calls append to the package's classifier list and
		// to the class's own feature list; the getters above read features back by position, so
		// the calls for one class must stay in the order those indices assume.
		createEReference( requestEClass, REQUEST__PARAMETER_VALUES );
		createEAttribute( requestEClass, REQUEST__DISABLED );

		requestResultEClass = createEClass( REQUEST_RESULT );
		createEReference( requestResultEClass, REQUEST_RESULT__REQUEST );
		createEReference( requestResultEClass, REQUEST_RESULT__PARAMETER_VALUES );
		createEReference( requestResultEClass, REQUEST_RESULT__VARIABLE_VALUES );
		createEReference( requestResultEClass, REQUEST_RESULT__ACTION_VALUES );
		createEReference( requestResultEClass, REQUEST_RESULT__MESSAGES );
		createEReference( requestResultEClass, REQUEST_RESULT__ERROR_VALUE );

		executionConfigurationEClass = createEClass( EXECUTION_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__REQUESTS );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__ACTION_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__RESULT_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__STATICS_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__DATA_FEEDS );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__RULE );
		createEReference( executionConfigurationEClass, EXECUTION_CONFIGURATION__MOCK_CONFIGURATION );

		executionResultEClass = createEClass( EXECUTION_RESULT );
		createEReference( executionResultEClass, EXECUTION_RESULT__REQUEST_RESULTS );
		createEReference( executionResultEClass, EXECUTION_RESULT__EXECUTION_CONFIGURATION );
		createEReference( executionResultEClass, EXECUTION_RESULT__MESSAGES );
		createEReference( executionResultEClass, EXECUTION_RESULT__RULE );

		typedInitializableEnablementHandlerEClass = createEClass( TYPED_INITIALIZABLE_ENABLEMENT_HANDLER );
		createEAttribute( typedInitializableEnablementHandlerEClass, TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT );
		createEReference( typedInitializableEnablementHandlerEClass, TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS );

		// No features follow: ActionConfiguration gets its structure from a supertype added in
		// initializePackageContents().
		actionConfigurationEClass = createEClass( ACTION_CONFIGURATION );

		staticsConfigurationEClass = createEClass( STATICS_CONFIGURATION );
		createEReference( staticsConfigurationEClass, STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES );

		statisticConfigurationEClass = createEClass( STATISTIC_CONFIGURATION );
		createEAttribute( statisticConfigurationEClass, STATISTIC_CONFIGURATION__ENABLEMENT );
		createEAttribute( statisticConfigurationEClass, STATISTIC_CONFIGURATION__DETAIL_LEVEL );

		typedInitializableReferenceEClass = createEClass( TYPED_INITIALIZABLE_REFERENCE );
		createEAttribute( typedInitializableReferenceEClass, TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME );
		createEAttribute( typedInitializableReferenceEClass, TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE );
		createEReference( typedInitializableReferenceEClass, TYPED_INITIALIZABLE_REFERENCE__TARGET );

		resultConfigurationEClass = createEClass( RESULT_CONFIGURATION );

		bindingConfigurationConfigurationEClass = createEClass( BINDING_CONFIGURATION_CONFIGURATION );
		createEReference( bindingConfigurationConfigurationEClass, BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION );
		createEAttribute( bindingConfigurationConfigurationEClass, BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME );

		mockConfigurationEClass = createEClass( MOCK_CONFIGURATION );
		createEReference( mockConfigurationEClass, MOCK_CONFIGURATION__MOCK_TARGETS );

		// MockTarget and Mock are created here as plain classes; whether they are abstract, and
		// the opposite link between mock and target, are set only during initialization.
		mockTargetEClass = createEClass( MOCK_TARGET );
		createEReference( mockTargetEClass, MOCK_TARGET__MOCK );
		createEReference( mockTargetEClass, MOCK_TARGET__SCOPE );

		serviceMockTargetEClass = createEClass( SERVICE_MOCK_TARGET );
		createEAttribute( serviceMockTargetEClass, SERVICE_MOCK_TARGET__SERVICE_NAME );
		createEReference( serviceMockTargetEClass, SERVICE_MOCK_TARGET__SERVICE );

		ruleMockTargetEClass = createEClass( RULE_MOCK_TARGET );
		createEAttribute( ruleMockTargetEClass, RULE_MOCK_TARGET__RULE_NAME );
		createEReference( ruleMockTargetEClass, RULE_MOCK_TARGET__RULE );

		functionMockTargetEClass = createEClass( FUNCTION_MOCK_TARGET );
		createEAttribute( functionMockTargetEClass, FUNCTION_MOCK_TARGET__TYPE_SIGNATURE );
		createEReference( functionMockTargetEClass, FUNCTION_MOCK_TARGET__FUNCTION );

		mockEClass = createEClass( MOCK );
		createEReference( mockEClass, MOCK__TARGET );

		assignmentMockEClass = createEClass( ASSIGNMENT_MOCK );
		createEReference( assignmentMockEClass, ASSIGNMENT_MOCK__PARAMETER_VALUES );

		returnMockEClass = createEClass( RETURN_MOCK );
		createEReference( returnMockEClass, RETURN_MOCK__RETURN_VALUE );

		executionArchiveDescriptorEClass = createEClass( EXECUTION_ARCHIVE_DESCRIPTOR );
		createEReference( executionArchiveDescriptorEClass, EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO );

		resultArtifactEClass = createEClass( RESULT_ARTIFACT );
		createEAttribute( resultArtifactEClass, RESULT_ARTIFACT__ARTIFACT_NAME );
		createEAttribute( resultArtifactEClass, RESULT_ARTIFACT__ARTIFACT_TYPE );

		// ExecutionInfo interleaves references and attributes, and its feature getters depend on
		// exactly this interleaving.
		executionInfoEClass = createEClass( EXECUTION_INFO );
		createEReference( executionInfoEClass, EXECUTION_INFO__RESULT_ARTIFACTS );
		createEAttribute( executionInfoEClass, EXECUTION_INFO__EXECUTED_ELEMENT_PATH );
		createEReference( executionInfoEClass, EXECUTION_INFO__CHILDREN );
		createEAttribute( executionInfoEClass, EXECUTION_INFO__TEST_SUITE_EXECUTION );

		// Create enums
		enablementEEnum = createEEnum( ENABLEMENT );
		// Enums are created empty; initializePackageContents() adds their literals in a fixed
		// order.
		statisticEnablementEEnum = createEEnum( STATISTIC_ENABLEMENT );
		statisticDetailLevelEEnum = createEEnum( STATISTIC_DETAIL_LEVEL );
		elementTypeEEnum = createEEnum( ELEMENT_TYPE );
		resultArtifactTypeEEnum = createEEnum( RESULT_ARTIFACT_TYPE );
	}

	/**
	 * Guards initializePackageContents() the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Running initialization twice would add supertypes, operations and enum literals a second
		// time, so later calls return immediately.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName( "execution" ); //$NON-NLS-1$
		setNsPrefix( "de.ixsaza.base.execution" ); //$NON-NLS-1$
		// The namespace URI set here is the same string the constructor passed and the registry
		// key init() uses.
		setNsURI( "http:///de/ixsaza/base/execution.ecore" ); //$NON-NLS-1$

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base.ecore" );
		// Each of these URIs must resolve in the registry when this runs; a missing package gives
		// null here, and the first use of it below throws NullPointerException.
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base/context.ecore" );
		RulePackage theRulePackage = (RulePackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base/rule.ecore" );
		MessagePackage theMessagePackage = (MessagePackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base/message.ecore" );
		DataPackage theDataPackage = (DataPackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base/data.ecore" );
		BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage( "http:///de/ixsaza/base/binding.ecore" );

		// Add supertypes to classes
		requestEClass.getESuperTypes().add( theBasePackage.getNamedElement() );
		// Supertype order matters: features of the first supertype come before those of the second
		// in getEAllStructuralFeatures, so reordering these adds changes Request's inherited
		// feature layout.
		requestEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		requestResultEClass.getESuperTypes().add( theBasePackage.getElement() );
		requestResultEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		executionConfigurationEClass.getESuperTypes().add( theBasePackage.getNamedElement() );
		executionConfigurationEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		executionResultEClass.getESuperTypes().add( theBasePackage.getNamedElement() );
		// ExecutionResult has three supertypes; it and ExecutionArchiveDescriptor are the only
		// classes in this package marked MetamodelVersioned.
		executionResultEClass.getESuperTypes().add( theBasePackage.getMetamodelVersioned() );
		executionResultEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		// The two configuration classes gain enablement and enabledElements by extending the
		// handler class from this same package, which is why they declare no features of their
		// own.
		actionConfigurationEClass.getESuperTypes().add( this.getTypedInitializableEnablementHandler() );
		resultConfigurationEClass.getESuperTypes().add( this.getTypedInitializableEnablementHandler() );
		mockConfigurationEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		mockTargetEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		// The three concrete mock targets share mock and scope through MockTarget, which in turn
		// extends ContextInhabitant.
		serviceMockTargetEClass.getESuperTypes().add( this.getMockTarget() );
		ruleMockTargetEClass.getESuperTypes().add( this.getMockTarget() );
		functionMockTargetEClass.getESuperTypes().add( this.getMockTarget() );
		mockEClass.getESuperTypes().add( theContextPackage.getContextInhabitant() );
		assignmentMockEClass.getESuperTypes().add( this.getMock() );
		assignmentMockEClass.getESuperTypes().add( theBasePackage.getParameterResolver() );
		// ReturnMock extends AssignmentMock, so it inherits Mock, ParameterResolver and the
		// parameterValues list in addition to its own returnValue.
		returnMockEClass.getESuperTypes().add( this.getAssignmentMock() );
		executionArchiveDescriptorEClass.getESuperTypes().add( theBasePackage.getMetamodelVersioned() );
		executionInfoEClass.getESuperTypes().add( theBasePackage.getNamedElement() );

		// Initialize classes, features, and operations; add parameters
		initEClass( requestEClass, Request.class, "Request", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS );
		// parameterValues is a containment list with bounds 0 and -1, where -1 means unbounded; a
		// contained value has one container, so adding it to another containment list removes it
		// from this one.
		initEReference(
				getRequest_ParameterValues(),
				theContextPackage.getParameterValue(),
				null,
				"parameterValues", null, 0, -1, Request.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// disabled has no default literal, so an unset Request reads the EBoolean type's default,
		// false.
		initEAttribute( getRequest_Disabled(), ecorePackage.getEBoolean(), "disabled", null, 0, 1, Request.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// Operations are signatures in the metamodel: getRule must return exactly one Rule, and
		// RequestResult declares the same operation below.
		addEOperation( requestEClass, theRulePackage.getRule(), "getRule", 1, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				requestResultEClass,
				RequestResult.class,
				"RequestResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// request is a required cross-reference: a result points at the Request it belongs to
		// without owning it, and proxy resolution lets that Request live in another resource.
		initEReference(
				getRequestResult_Request(),
				getRequest(),
				null,
				"request", null, 1, 1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getRequestResult_ParameterValues(),
				theContextPackage.getParameterValue(),
				null,
				"parameterValues", null, 0, -1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getRequestResult_VariableValues(),
				theContextPackage.getVariableValue(),
				null,
				"variableValues", null, 0, -1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getRequestResult_ActionValues(),
				theContextPackage.getActionValue(),
				null,
				"actionValues", null, 0, -1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getRequestResult_Messages(),
				theMessagePackage.getMessage(),
				null,
				"messages", null, 0, -1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// errorValue holds at most one contained StructuredValue, while the other result features
		// are unbounded lists.
		initEReference(
				getRequestResult_ErrorValue(),
				theContextPackage.getStructuredValue(),
				null,
				"errorValue", null, 0, 1, RequestResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		addEOperation( requestResultEClass, theRulePackage.getRule(), "getRule", 1, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				executionConfigurationEClass,
				ExecutionConfiguration.class,
				"ExecutionConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// requests and dataFeeds have lower bound 1, so a configuration with an empty list fails
		// multiplicity validation; adding and removing entries is not blocked at runtime.
		initEReference(
				getExecutionConfiguration_Requests(),
				getRequest(),
				null,
				"requests", null, 1, -1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_ActionConfiguration(),
				getActionConfiguration(),
				null,
				"actionConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_ResultConfiguration(),
				getResultConfiguration(),
				null,
				"resultConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_StaticsConfiguration(),
				getStaticsConfiguration(),
				null,
				"staticsConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_StatisticConfiguration(),
				getStatisticConfiguration(),
				null,
				"statisticConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_BindingConfigurationConfiguration(),
				getBindingConfigurationConfiguration(),
				null,
				"bindingConfigurationConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_DataFeeds(),
				theDataPackage.getDataFeed(),
				null,
				"dataFeeds", null, 1, -1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// rule is a required cross-reference rather than containment, so the executed Rule stays
		// owned by its own container.
		initEReference(
				getExecutionConfiguration_Rule(),
				theRulePackage.getRule(),
				null,
				"rule", null, 1, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionConfiguration_MockConfiguration(),
				getMockConfiguration(),
				null,
				"mockConfiguration", null, 0, 1, ExecutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				executionResultEClass,
				ExecutionResult.class,
				"ExecutionResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEReference(
				getExecutionResult_RequestResults(),
				getRequestResult(),
				null,
				"requestResults", null, 0, -1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// An ExecutionResult refers to, but does not own, the configuration it ran with; both it
		// and rule are required single references.
		initEReference(
				getExecutionResult_ExecutionConfiguration(),
				getExecutionConfiguration(),
				null,
				"executionConfiguration", null, 1, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionResult_Messages(),
				theMessagePackage.getMessage(),
				null,
				"messages", null, 0, -1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getExecutionResult_Rule(),
				theRulePackage.getRule(),
				null,
				"rule", null, 1, 1, ExecutionResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// getAllMessages declares an unbounded list of Message as its result, alongside the stored
		// messages feature.
		addEOperation( executionResultEClass, theMessagePackage.getMessage(), "getAllMessages", 0, -1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				typedInitializableEnablementHandlerEClass,
				TypedInitializableEnablementHandler.class,
				"TypedInitializableEnablementHandler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// enablement is required (1..1) and typed by the Enablement enum, whose literals ALL, NONE
		// and CUSTOM are added in that order at the end of this method.
		initEAttribute(
				getTypedInitializableEnablementHandler_Enablement(),
				getEnablement(),
				"enablement", null, 1, 1, TypedInitializableEnablementHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getTypedInitializableEnablementHandler_EnabledElements(),
				getTypedInitializableReference(),
				null,
				"enabledElements", null, 0, -1, TypedInitializableEnablementHandler.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// isEnabled takes one required Object parameter named element and returns a boolean; the
		// operation is kept in op so that parameter can be attached to it.
		EOperation op = addEOperation( typedInitializableEnablementHandlerEClass, ecorePackage.getEBoolean(),
				"isEnabled", 0, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$
		addEParameter( op, ecorePackage.getEJavaObject(), "element", 1, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		// op is reused for the next operation, whose typed parameter is optional (0..1), unlike
		// the required element parameter of isEnabled.
		op = addEOperation( typedInitializableEnablementHandlerEClass, getTypedInitializableReference(),
				"getTypedInitializableReference", 0, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$
		addEParameter( op, theContextPackage.getTypedInitializable(), "typed", 0, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		// getEnabledTypedInitializables has no parameters and declares an unbounded list result.
		addEOperation( typedInitializableEnablementHandlerEClass, theContextPackage.getTypedInitializable(),
				"getEnabledTypedInitializables", 0, -1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				actionConfigurationEClass,
				ActionConfiguration.class,
				"ActionConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$

		initEClass(
				staticsConfigurationEClass,
				StaticsConfiguration.class,
				"StaticsConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEReference(
				getStaticsConfiguration_StaticVariableValues(),
				theContextPackage.getVariableValue(),
				null,
				"staticVariableValues", null, 0, -1, StaticsConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				statisticConfigurationEClass,
				StatisticConfiguration.class,
				"StatisticConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEAttribute(
				getStatisticConfiguration_Enablement(),
				getStatisticEnablement(),
				"enablement", null, 1, 1, StatisticConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// detailLevel defaults to the literal string medium, which Ecore converts through the
		// StatisticDetailLevel enum; that default resolves only while a matching literal is added
		// to the enum below.
		initEAttribute(
				getStatisticConfiguration_DetailLevel(),
				getStatisticDetailLevel(),
				"detailLevel", "medium", 1, 1, StatisticConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				typedInitializableReferenceEClass,
				TypedInitializableReference.class,
				"TypedInitializableReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEAttribute(
				getTypedInitializableReference_TargetName(),
				ecorePackage.getEString(),
				"targetName", null, 1, 1, TypedInitializableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEAttribute(
				getTypedInitializableReference_TargetType(),
				getElementType(),
				"targetType", null, 1, 1, TypedInitializableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// target is transient, volatile and not changeable: it has no stored value, is never
		// saved, and cannot be set through the reflective API, so only targetName and targetType
		// persist the link.
		initEReference(
				getTypedInitializableReference_Target(),
				theContextPackage.getTypedInitializable(),
				null,
				"target", null, 0, 1, TypedInitializableReference.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				resultConfigurationEClass,
				ResultConfiguration.class,
				"ResultConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$

		initEClass(
				bindingConfigurationConfigurationEClass,
				BindingConfigurationConfiguration.class,
				"BindingConfigurationConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// Same read-only, unsaved pattern as TypedInitializableReference.target;
		// activeBindingConfigurationName is the saved side.
		initEReference(
				getBindingConfigurationConfiguration_ActiveBindingConfiguration(),
				theBindingPackage.getBindingConfiguration(),
				null,
				"activeBindingConfiguration", null, 0, 1, BindingConfigurationConfiguration.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEAttribute(
				getBindingConfigurationConfiguration_ActiveBindingConfigurationName(),
				ecorePackage.getEString(),
				"activeBindingConfigurationName", null, 0, 1, BindingConfigurationConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				mockConfigurationEClass,
				MockConfiguration.class,
				"MockConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEReference(
				getMockConfiguration_MockTargets(),
				getMockTarget(),
				null,
				"mockTargets", null, 0, -1, MockConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// MockTarget is abstract, so mockTargets can hold only instances of concrete subclasses
		// such as the service, rule and function targets.
		initEClass(
				mockTargetEClass,
				MockTarget.class,
				"MockTarget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// mock and Mock.target are declared as each other's opposite, so setting either end
		// updates the other; mock is the containment end with bounds 1..1.
		initEReference(
				getMockTarget_Mock(),
				getMock(),
				getMock_Target(),
				"mock", null, 1, 1, MockTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// scope is an optional cross-reference to a Context from the base package.
		initEReference(
				getMockTarget_Scope(),
				theBasePackage.getContext(),
				null,
				"scope", null, 0, 1, MockTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		addEOperation( mockTargetEClass, theContextPackage.getMockable(), "getTarget", 0, 1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				serviceMockTargetEClass,
				ServiceMockTarget.class,
				"ServiceMockTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEAttribute(
				getServiceMockTarget_ServiceName(),
				ecorePackage.getEString(),
				"serviceName", null, 0, 1, ServiceMockTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// The service, rule and function references of the three concrete targets are all
		// transient, volatile and read-only; only their string attributes are saved.
		initEReference(
				getServiceMockTarget_Service(),
				theContextPackage.getService(),
				null,
				"service", null, 0, 1, ServiceMockTarget.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				ruleMockTargetEClass,
				RuleMockTarget.class,
				"RuleMockTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEAttribute(
				getRuleMockTarget_RuleName(),
				ecorePackage.getEString(),
				"ruleName", null, 0, 1, RuleMockTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getRuleMockTarget_Rule(),
				theRulePackage.getRule(),
				null,
				"rule", null, 0, 1, RuleMockTarget.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				functionMockTargetEClass,
				FunctionMockTarget.class,
				"FunctionMockTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEAttribute(
				getFunctionMockTarget_TypeSignature(),
				ecorePackage.getEString(),
				"typeSignature", null, 0, 1, FunctionMockTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEReference(
				getFunctionMockTarget_Function(),
				theContextPackage.getFunction(),
				null,
				"function", null, 0, 1, FunctionMockTarget.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// Mock is abstract, so instances are AssignmentMock, ReturnMock or another concrete
		// subclass.
		initEClass( mockEClass, Mock.class, "Mock", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// target is transient but not volatile: it is the container end of the pair, kept in
		// memory but not written, since the containing MockTarget already records the link.
		initEReference(
				getMock_Target(),
				getMockTarget(),
				getMockTarget_Mock(),
				"target", null, 1, 1, Mock.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		addEOperation( mockEClass, theContextPackage.getInterfaceElement(), "getInterfaceElements", 0, -1, IS_UNIQUE, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				assignmentMockEClass,
				AssignmentMock.class,
				"AssignmentMock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		initEReference(
				getAssignmentMock_ParameterValues(),
				theContextPackage.getParameterValue(),
				null,
				"parameterValues", null, 0, -1, AssignmentMock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				returnMockEClass,
				ReturnMock.class,
				"ReturnMock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// returnValue is an optional contained Value; ReturnMock also inherits the parameterValues
		// list declared for AssignmentMock.
		initEReference(
				getReturnMock_ReturnValue(),
				theContextPackage.getValue(),
				null,
				"returnValue", null, 0, 1, ReturnMock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				executionArchiveDescriptorEClass,
				ExecutionArchiveDescriptor.class,
				"ExecutionArchiveDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// The descriptor owns exactly one ExecutionInfo, which is the root of the tree formed by
		// ExecutionInfo.children.
		initEReference(
				getExecutionArchiveDescriptor_ExecutionInfo(),
				getExecutionInfo(),
				null,
				"executionInfo", null, 1, 1, ExecutionArchiveDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				resultArtifactEClass,
				ResultArtifact.class,
				"ResultArtifact", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// Both artifact attributes are required; artifactType takes one of the ResultArtifactType
		// literals added at the end of this method.
		initEAttribute(
				getResultArtifact_ArtifactName(),
				ecorePackage.getEString(),
				"artifactName", null, 1, 1, ResultArtifact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		initEAttribute(
				getResultArtifact_ArtifactType(),
				getResultArtifactType(),
				"artifactType", null, 1, 1, ResultArtifact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		initEClass(
				executionInfoEClass,
				ExecutionInfo.class,
				"ExecutionInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS ); //$NON-NLS-1$
		// resultArtifacts is the only feature in this package declared unordered (!IS_ORDERED);
		// every other feature and operation here is ordered.
		initEReference(
				getExecutionInfo_ResultArtifacts(),
				getResultArtifact(),
				null,
				"resultArtifacts", null, 0, -1, ExecutionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED ); //$NON-NLS-1$
		initEAttribute(
				getExecutionInfo_ExecutedElementPath(),
				ecorePackage.getEString(),
				"executedElementPath", null, 1, 1, ExecutionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// children contains further ExecutionInfo objects, so execution info forms a tree;
		// containment keeps one node from sitting under two parents.
		initEReference(
				getExecutionInfo_Children(),
				getExecutionInfo(),
				null,
				"children", null, 0, -1, ExecutionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$
		// testSuiteExecution is required and defaults to the literal false, converted through
		// EBoolean.
		initEAttribute(
				getExecutionInfo_TestSuiteExecution(),
				ecorePackage.getEBoolean(),
				"testSuiteExecution", "false", 1, 1, ExecutionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED ); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum( enablementEEnum, Enablement.class, "Enablement" ); //$NON-NLS-1$
		// Literals are added in the order given, which fixes their position in the enum's literal
		// list.
		addEEnumLiteral( enablementEEnum, Enablement.ALL_LITERAL );
		addEEnumLiteral( enablementEEnum, Enablement.NONE_LITERAL );
		addEEnumLiteral( enablementEEnum, Enablement.CUSTOM_LITERAL );

		initEEnum( statisticEnablementEEnum, StatisticEnablement.class, "StatisticEnablement" ); //$NON-NLS-1$
		addEEnumLiteral( statisticEnablementEEnum, StatisticEnablement.NONE_LITERAL );
		addEEnumLiteral( statisticEnablementEEnum, StatisticEnablement.SESSION_LITERAL );
		addEEnumLiteral( statisticEnablementEEnum, StatisticEnablement.REQUEST_LITERAL );

		initEEnum( statisticDetailLevelEEnum, StatisticDetailLevel.class, "StatisticDetailLevel" ); //$NON-NLS-1$
		addEEnumLiteral( statisticDetailLevelEEnum, StatisticDetailLevel.QUIET_LITERAL );
		addEEnumLiteral( statisticDetailLevelEEnum, StatisticDetailLevel.LOW_LITERAL );
		// The default of detailLevel, medium, refers to this literal, so renaming it breaks that
		// default.
		addEEnumLiteral( statisticDetailLevelEEnum, StatisticDetailLevel.MEDIUM_LITERAL );
		addEEnumLiteral( statisticDetailLevelEEnum, StatisticDetailLevel.HIGH_LITERAL );

		initEEnum( elementTypeEEnum, ElementType.class, "ElementType" ); //$NON-NLS-1$
		// ElementType literals are the kinds stored in TypedInitializableReference.targetType.
		addEEnumLiteral( elementTypeEEnum, ElementType.PARAMETER_LITERAL );
		addEEnumLiteral( elementTypeEEnum, ElementType.VARIABLE_LITERAL );
		addEEnumLiteral( elementTypeEEnum, ElementType.ACTION_LITERAL );
		addEEnumLiteral( elementTypeEEnum, ElementType.CONSTANT_LITERAL );

		initEEnum( resultArtifactTypeEEnum, ResultArtifactType.class, "ResultArtifactType" ); //$NON-NLS-1$
		// ResultArtifactType literals are the values of ResultArtifact.artifactType.
		addEEnumLiteral( resultArtifactTypeEEnum, ResultArtifactType.TEST_RESULT_LITERAL );
		addEEnumLiteral( resultArtifactTypeEEnum, ResultArtifactType.EXECUTION_RESULT_LITERAL );
		addEEnumLiteral( resultArtifactTypeEEnum, ResultArtifactType.STATISTIC_LITERAL );

		// Create resource
		createResource( "http:///de/ixsaza/base/execution.ecore" ); //$NON-NLS-1$
	}

} //ExecutionPackageImpl
