/*
 * Describes the execution metamodel in Ecore terms: integer IDs for each class, feature and enum,
 * accessor methods that return the matching EClass, EReference, EAttribute and EEnum objects, and
 * a Literals holder that caches those objects as constants. Classes and enums share one numbering
 * from 0 to 26. Each class numbers its features from 0, and the shared features come first in the
 * low slots. The single package object comes from ExecutionPackageImpl.init() through eINSTANCE,
 * and every Literals constant is read through that object. Model code can therefore either switch
 * on the int IDs or compare against the literal objects.
 */
package de.ixsaza.model.execution;

import de.ixsaza.model.execution.impl.ExecutionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 * @see de.ixsaza.model.execution.ExecutionFactory
 */
public interface ExecutionPackage extends EPackage {
	/**
	 * Classifier IDs are positions in the package's classifier list. Inserting a classifier shifts
	 * every later ID, and the list must be reordered the same way, or ID-based lookups return the
	 * wrong classifier.
	 */
	int REQUEST = 0;

	/**
	 * Feature IDs count from 0 within each class. INFORMATIONS and NAME take slots 0 and 1 but get
	 * no accessor in this interface, so Request's own accessors begin at PARAMETER_VALUES.
	 */
	int REQUEST__INFORMATIONS = 0;

	int REQUEST__NAME = 1;

	int REQUEST__PARAMETER_VALUES = 2;

	int REQUEST__DISABLED = 3;

	/**
	 * A feature count is always the highest feature ID plus one, here 3 + 1 = 4. A class that
	 * extends Request would number its own features starting from this value.
	 */
	int REQUEST_FEATURE_COUNT = 4;

	/**
	 * RequestResult shares slot 0 (INFORMATIONS) with Request but puts REQUEST at slot 1 where
	 * Request has NAME. A feature ID with the same suffix therefore does not denote the same slot
	 * across classes.
	 */
	int REQUEST_RESULT = 1;

	int REQUEST_RESULT__INFORMATIONS = 0;

	int REQUEST_RESULT__REQUEST = 1;

	int REQUEST_RESULT__PARAMETER_VALUES = 2;

	int REQUEST_RESULT__VARIABLE_VALUES = 3;

	int REQUEST_RESULT__ACTION_VALUES = 4;

	int REQUEST_RESULT__MESSAGES = 5;

	int REQUEST_RESULT__ERROR_VALUE = 6;

	/**
	 * ERROR_VALUE is 6, so the count is 7.
	 */
	int REQUEST_RESULT_FEATURE_COUNT = 7;

	/**
	 * This class has the largest slot set, with eleven features. The nine from REQUESTS (2) to
	 * MOCK_CONFIGURATION (10) each have a reference accessor below.
	 */
	int EXECUTION_CONFIGURATION = 2;

	int EXECUTION_CONFIGURATION__INFORMATIONS = 0;

	int EXECUTION_CONFIGURATION__NAME = 1;

	int EXECUTION_CONFIGURATION__REQUESTS = 2;

	int EXECUTION_CONFIGURATION__ACTION_CONFIGURATION = 3;

	int EXECUTION_CONFIGURATION__RESULT_CONFIGURATION = 4;

	int EXECUTION_CONFIGURATION__STATICS_CONFIGURATION = 5;

	int EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION = 6;

	int EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION = 7;

	int EXECUTION_CONFIGURATION__DATA_FEEDS = 8;

	int EXECUTION_CONFIGURATION__RULE = 9;

	int EXECUTION_CONFIGURATION__MOCK_CONFIGURATION = 10;

	int EXECUTION_CONFIGURATION_FEATURE_COUNT = 11;

	/**
	 * The request results sit at slot 3 and the configuration that was executed at slot 4.
	 * METAMODEL_VERSION at slot 2, like slots 0 and 1, has no accessor here.
	 */
	int EXECUTION_RESULT = 3;

	int EXECUTION_RESULT__INFORMATIONS = 0;

	int EXECUTION_RESULT__NAME = 1;

	int EXECUTION_RESULT__METAMODEL_VERSION = 2;

	int EXECUTION_RESULT__REQUEST_RESULTS = 3;

	int EXECUTION_RESULT__EXECUTION_CONFIGURATION = 4;

	int EXECUTION_RESULT__MESSAGES = 5;

	int EXECUTION_RESULT__RULE = 6;

	int EXECUTION_RESULT_FEATURE_COUNT = 7;

	/**
	 * These two slots, ENABLEMENT at 0 and ENABLED_ELEMENTS at 1, recur unchanged in
	 * ActionConfiguration and ResultConfiguration. Neither of those declares an accessor, so their
	 * features are reached through this handler's getters.
	 */
	int TYPED_INITIALIZABLE_ENABLEMENT_HANDLER = 4;

	int TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT = 0;

	int TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS = 1;

	/**
	 * Two slots give a count of 2, so a feature added to this class would take ID 2 and push the
	 * counts of the classes that repeat its layout to 3.
	 */
	int TYPED_INITIALIZABLE_ENABLEMENT_HANDLER_FEATURE_COUNT = 2;

	/**
	 * Same layout as the enablement handler: ENABLEMENT 0, ENABLED_ELEMENTS 1, count 2.
	 */
	int ACTION_CONFIGURATION = 5;

	int ACTION_CONFIGURATION__ENABLEMENT = 0;

	int ACTION_CONFIGURATION__ENABLED_ELEMENTS = 1;

	int ACTION_CONFIGURATION_FEATURE_COUNT = 2;

	/**
	 * One slot, the static variable values, which has its own reference accessor.
	 */
	int STATICS_CONFIGURATION = 6;

	int STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES = 0;

	int STATICS_CONFIGURATION_FEATURE_COUNT = 1;

	/**
	 * ENABLEMENT here has its own accessor, getStatisticConfiguration_Enablement. It is therefore
	 * a separate EAttribute from the handler's ENABLEMENT even though both use slot 0.
	 */
	int STATISTIC_CONFIGURATION = 7;

	int STATISTIC_CONFIGURATION__ENABLEMENT = 0;

	int STATISTIC_CONFIGURATION__DETAIL_LEVEL = 1;

	int STATISTIC_CONFIGURATION_FEATURE_COUNT = 2;

	/**
	 * A target is described by two attributes, TARGET_NAME and TARGET_TYPE (0 and 1), alongside
	 * the TARGET reference at slot 2. All three have accessors.
	 */
	int TYPED_INITIALIZABLE_REFERENCE = 8;

	int TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME = 0;

	int TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE = 1;

	int TYPED_INITIALIZABLE_REFERENCE__TARGET = 2;

	int TYPED_INITIALIZABLE_REFERENCE_FEATURE_COUNT = 3;

	/**
	 * Again the handler's two-slot layout, with no accessors of its own.
	 */
	int RESULT_CONFIGURATION = 9;

	int RESULT_CONFIGURATION__ENABLEMENT = 0;

	int RESULT_CONFIGURATION__ENABLED_ELEMENTS = 1;

	int RESULT_CONFIGURATION_FEATURE_COUNT = 2;

	/**
	 * The active binding configuration is held both as a reference (0) and as a name attribute
	 * (1).
	 */
	int BINDING_CONFIGURATION_CONFIGURATION = 10;

	int BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION = 0;

	int BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME = 1;

	int BINDING_CONFIGURATION_CONFIGURATION_FEATURE_COUNT = 2;

	/**
	 * The only slot is the list of mock targets.
	 */
	int MOCK_CONFIGURATION = 11;

	int MOCK_CONFIGURATION__MOCK_TARGETS = 0;

	int MOCK_CONFIGURATION_FEATURE_COUNT = 1;

	/**
	 * MOCK and SCOPE at 0 and 1 are repeated by the three target kinds that follow. Each of those
	 * adds an identifying attribute at 2 and a reference at 3, which gives each a count of 4.
	 */
	int MOCK_TARGET = 12;

	int MOCK_TARGET__MOCK = 0;

	int MOCK_TARGET__SCOPE = 1;

	int MOCK_TARGET_FEATURE_COUNT = 2;

	/**
	 * For example, SERVICE_MOCK_TARGET__MOCK and MOCK_TARGET__MOCK are both 0. A feature ID taken
	 * from a MockTarget therefore names the same slot on a ServiceMockTarget.
	 */
	int SERVICE_MOCK_TARGET = 13;

	int SERVICE_MOCK_TARGET__MOCK = 0;

	int SERVICE_MOCK_TARGET__SCOPE = 1;

	int SERVICE_MOCK_TARGET__SERVICE_NAME = 2;

	int SERVICE_MOCK_TARGET__SERVICE = 3;

	int SERVICE_MOCK_TARGET_FEATURE_COUNT = 4;

	/**
	 * Same shape as the service target, with the name attribute RULE_NAME at 2 and the reference
	 * RULE at 3.
	 */
	int RULE_MOCK_TARGET = 14;

	int RULE_MOCK_TARGET__MOCK = 0;

	int RULE_MOCK_TARGET__SCOPE = 1;

	int RULE_MOCK_TARGET__RULE_NAME = 2;

	int RULE_MOCK_TARGET__RULE = 3;

	int RULE_MOCK_TARGET_FEATURE_COUNT = 4;

	/**
	 * The identifying attribute at slot 2 is TYPE_SIGNATURE rather than a name.
	 */
	int FUNCTION_MOCK_TARGET = 15;

	int FUNCTION_MOCK_TARGET__MOCK = 0;

	int FUNCTION_MOCK_TARGET__SCOPE = 1;

	int FUNCTION_MOCK_TARGET__TYPE_SIGNATURE = 2;

	int FUNCTION_MOCK_TARGET__FUNCTION = 3;

	int FUNCTION_MOCK_TARGET_FEATURE_COUNT = 4;

	/**
	 * Mock has only TARGET. The two mock kinds below keep TARGET at slot 0.
	 */
	int MOCK = 16;

	int MOCK__TARGET = 0;

	int MOCK_FEATURE_COUNT = 1;

	/**
	 * AssignmentMock adds PARAMETER_VALUES at slot 1, with its own accessor.
	 */
	int ASSIGNMENT_MOCK = 17;

	int ASSIGNMENT_MOCK__TARGET = 0;

	int ASSIGNMENT_MOCK__PARAMETER_VALUES = 1;

	int ASSIGNMENT_MOCK_FEATURE_COUNT = 2;

	/**
	 * ReturnMock repeats AssignmentMock's slots 0 and 1 and adds RETURN_VALUE at 2. Only
	 * RETURN_VALUE has a ReturnMock accessor, so parameter values are reached through
	 * getAssignmentMock_ParameterValues.
	 */
	int RETURN_MOCK = 18;

	int RETURN_MOCK__TARGET = 0;

	int RETURN_MOCK__PARAMETER_VALUES = 1;

	int RETURN_MOCK__RETURN_VALUE = 2;

	int RETURN_MOCK_FEATURE_COUNT = 3;

	/**
	 * METAMODEL_VERSION at 0 has no accessor here. EXECUTION_INFO at 1 does.
	 */
	int EXECUTION_ARCHIVE_DESCRIPTOR = 19;

	int EXECUTION_ARCHIVE_DESCRIPTOR__METAMODEL_VERSION = 0;

	int EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO = 1;

	int EXECUTION_ARCHIVE_DESCRIPTOR_FEATURE_COUNT = 2;

	/**
	 * Both slots are attributes with accessors. The value of ARTIFACT_TYPE is drawn from the
	 * RESULT_ARTIFACT_TYPE enum declared below, as its name suggests.
	 */
	int RESULT_ARTIFACT = 20;

	int RESULT_ARTIFACT__ARTIFACT_NAME = 0;

	int RESULT_ARTIFACT__ARTIFACT_TYPE = 1;

	int RESULT_ARTIFACT_FEATURE_COUNT = 2;

	/**
	 * Slots 2 to 5 (RESULT_ARTIFACTS, EXECUTED_ELEMENT_PATH, CHILDREN, TEST_SUITE_EXECUTION) have
	 * accessors. Slots 0 and 1 follow the INFORMATIONS/NAME pattern seen above.
	 */
	int EXECUTION_INFO = 21;

	int EXECUTION_INFO__INFORMATIONS = 0;

	int EXECUTION_INFO__NAME = 1;

	int EXECUTION_INFO__RESULT_ARTIFACTS = 2;

	int EXECUTION_INFO__EXECUTED_ELEMENT_PATH = 3;

	int EXECUTION_INFO__CHILDREN = 4;

	int EXECUTION_INFO__TEST_SUITE_EXECUTION = 5;

	int EXECUTION_INFO_FEATURE_COUNT = 6;

	/**
	 * Enum IDs continue the classifier numbering after EXECUTION_INFO = 21 instead of restarting,
	 * because classes and enums share one classifier list. Enums have no feature IDs or counts.
	 */
	int ENABLEMENT = 22;

	int STATISTIC_ENABLEMENT = 23;

	int STATISTIC_DETAIL_LEVEL = 24;

	int ELEMENT_TYPE = 25;

	/**
	 * RESULT_ARTIFACT_TYPE = 26 is the last classifier, so the package holds 27 in total.
	 */
	int RESULT_ARTIFACT_TYPE = 26;

	String eNAME = "execution";

	/**
	 * The namespace URI identifies this package in serialized models and is the key under which
	 * EMF's EPackage.Registry finds it. Changing it stops documents that carry the previous URI
	 * from resolving to this package.
	 */
	String eNS_URI = "http:///de/ixsaza/base/execution.ecore";

	String eNS_PREFIX = "de.ixsaza.base.execution";

	/**
	 * As an interface field this is set when the interface is initialized. The int constants above
	 * do not trigger that, because Java inlines compile-time constants. Reading a Literals field
	 * does trigger it, because each one reads eINSTANCE.
	 */
	ExecutionPackage eINSTANCE = ExecutionPackageImpl.init();

	/**
	 * Each getX() returns the classifier whose ID is the constant X above. Each getX_Y() returns
	 * the feature at slot X__Y of that class.
	 */
	EClass getRequest();

	/**
	 * Request's own accessors cover only slots 2 and 3. Slots 0 and 1 have none in this interface.
	 */
	EReference getRequest_ParameterValues();

	EAttribute getRequest_Disabled();

	EClass getRequestResult();

	EReference getRequestResult_Request();

	EReference getRequestResult_ParameterValues();

	EReference getRequestResult_VariableValues();

	EReference getRequestResult_ActionValues();

	EReference getRequestResult_Messages();

	EReference getRequestResult_ErrorValue();

	/**
	 * These accessors follow the order of the EXECUTION_CONFIGURATION slots, 2 through 10.
	 */
	EClass getExecutionConfiguration();

	EReference getExecutionConfiguration_Requests();

	EReference getExecutionConfiguration_ActionConfiguration();

	EReference getExecutionConfiguration_ResultConfiguration();

	EReference getExecutionConfiguration_StaticsConfiguration();

	EReference getExecutionConfiguration_StatisticConfiguration();

	EReference getExecutionConfiguration_BindingConfigurationConfiguration();

	EReference getExecutionConfiguration_DataFeeds();

	EReference getExecutionConfiguration_Rule();

	EReference getExecutionConfiguration_MockConfiguration();

	EClass getExecutionResult();

	EReference getExecutionResult_RequestResults();

	EReference getExecutionResult_ExecutionConfiguration();

	EReference getExecutionResult_Messages();

	EReference getExecutionResult_Rule();

	/**
	 * The accessors for the two enablement-handler slots also serve ActionConfiguration and
	 * ResultConfiguration, which reuse those slots.
	 */
	EClass getTypedInitializableEnablementHandler();

	EAttribute getTypedInitializableEnablementHandler_Enablement();

	EReference getTypedInitializableEnablementHandler_EnabledElements();

	EClass getActionConfiguration();

	EClass getStaticsConfiguration();

	EReference getStaticsConfiguration_StaticVariableValues();

	EClass getStatisticConfiguration();

	EAttribute getStatisticConfiguration_Enablement();

	EAttribute getStatisticConfiguration_DetailLevel();

	EClass getTypedInitializableReference();

	EAttribute getTypedInitializableReference_TargetName();

	EAttribute getTypedInitializableReference_TargetType();

	EReference getTypedInitializableReference_Target();

	EClass getResultConfiguration();

	EClass getBindingConfigurationConfiguration();

	EReference getBindingConfigurationConfiguration_ActiveBindingConfiguration();

	EAttribute getBindingConfigurationConfiguration_ActiveBindingConfigurationName();

	EClass getMockConfiguration();

	EReference getMockConfiguration_MockTargets();

	EClass getMockTarget();

	EReference getMockTarget_Mock();

	EReference getMockTarget_Scope();

	EClass getServiceMockTarget();

	EAttribute getServiceMockTarget_ServiceName();

	EReference getServiceMockTarget_Service();

	EClass getRuleMockTarget();

	EAttribute getRuleMockTarget_RuleName();

	EReference getRuleMockTarget_Rule();

	EClass getFunctionMockTarget();

	EAttribute getFunctionMockTarget_TypeSignature();

	EReference getFunctionMockTarget_Function();

	EClass getMock();

	EReference getMock_Target();

	EClass getAssignmentMock();

	EReference getAssignmentMock_ParameterValues();

	EClass getReturnMock();

	EReference getReturnMock_ReturnValue();

	EClass getExecutionArchiveDescriptor();

	EReference getExecutionArchiveDescriptor_ExecutionInfo();

	EClass getResultArtifact();

	EAttribute getResultArtifact_ArtifactName();

	EAttribute getResultArtifact_ArtifactType();

	EClass getExecutionInfo();

	EReference getExecutionInfo_ResultArtifacts();

	EAttribute getExecutionInfo_ExecutedElementPath();

	EReference getExecutionInfo_Children();

	EAttribute getExecutionInfo_TestSuiteExecution();

	/**
	 * The five enum accessors match classifier IDs 22 to 26 in order.
	 */
	EEnum getEnablement();

	EEnum getStatisticEnablement();

	EEnum getStatisticDetailLevel();

	EEnum getElementType();

	EEnum getResultArtifactType();

	/**
	 * Returns the factory that creates instances of the classes whose meta objects this interface
	 * exposes.
	 */
	ExecutionFactory getExecutionFactory();

	/**
	 * Literals holds the same meta objects as the accessors, read once when this nested interface
	 * is initialized. The fields are implicitly final, so each one stays bound to the object
	 * returned at that moment.
	 */
	interface Literals {
		/**
		 * Literals mirrors the accessors one to one. Slots without an accessor, such as
		 * INFORMATIONS, NAME and METAMODEL_VERSION, have no literal here either.
		 */
		EClass REQUEST = ExecutionPackage.eINSTANCE.getRequest();

		EReference REQUEST__PARAMETER_VALUES = ExecutionPackage.eINSTANCE
				.getRequest_ParameterValues();

		EAttribute REQUEST__DISABLED = ExecutionPackage.eINSTANCE
				.getRequest_Disabled();

		EClass REQUEST_RESULT = ExecutionPackage.eINSTANCE.getRequestResult();

		EReference REQUEST_RESULT__REQUEST = ExecutionPackage.eINSTANCE
				.getRequestResult_Request();

		EReference REQUEST_RESULT__PARAMETER_VALUES = ExecutionPackage.eINSTANCE
				.getRequestResult_ParameterValues();

		EReference REQUEST_RESULT__VARIABLE_VALUES = ExecutionPackage.eINSTANCE
				.getRequestResult_VariableValues();

		EReference REQUEST_RESULT__ACTION_VALUES = ExecutionPackage.eINSTANCE
				.getRequestResult_ActionValues();

		EReference REQUEST_RESULT__MESSAGES = ExecutionPackage.eINSTANCE
				.getRequestResult_Messages();

		EReference REQUEST_RESULT__ERROR_VALUE = ExecutionPackage.eINSTANCE
				.getRequestResult_ErrorValue();

		EClass EXECUTION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration();

		EReference EXECUTION_CONFIGURATION__REQUESTS = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_Requests();

		EReference EXECUTION_CONFIGURATION__ACTION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_ActionConfiguration();

		EReference EXECUTION_CONFIGURATION__RESULT_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_ResultConfiguration();

		EReference EXECUTION_CONFIGURATION__STATICS_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_StaticsConfiguration();

		EReference EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_StatisticConfiguration();

		EReference EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_BindingConfigurationConfiguration();

		EReference EXECUTION_CONFIGURATION__DATA_FEEDS = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_DataFeeds();

		EReference EXECUTION_CONFIGURATION__RULE = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_Rule();

		EReference EXECUTION_CONFIGURATION__MOCK_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionConfiguration_MockConfiguration();

		EClass EXECUTION_RESULT = ExecutionPackage.eINSTANCE
				.getExecutionResult();

		EReference EXECUTION_RESULT__REQUEST_RESULTS = ExecutionPackage.eINSTANCE
				.getExecutionResult_RequestResults();

		EReference EXECUTION_RESULT__EXECUTION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getExecutionResult_ExecutionConfiguration();

		EReference EXECUTION_RESULT__MESSAGES = ExecutionPackage.eINSTANCE
				.getExecutionResult_Messages();

		EReference EXECUTION_RESULT__RULE = ExecutionPackage.eINSTANCE
				.getExecutionResult_Rule();

		EClass TYPED_INITIALIZABLE_ENABLEMENT_HANDLER = ExecutionPackage.eINSTANCE
				.getTypedInitializableEnablementHandler();

		EAttribute TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLEMENT = ExecutionPackage.eINSTANCE
				.getTypedInitializableEnablementHandler_Enablement();

		EReference TYPED_INITIALIZABLE_ENABLEMENT_HANDLER__ENABLED_ELEMENTS = ExecutionPackage.eINSTANCE
				.getTypedInitializableEnablementHandler_EnabledElements();

		EClass ACTION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getActionConfiguration();

		EClass STATICS_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getStaticsConfiguration();

		EReference STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES = ExecutionPackage.eINSTANCE
				.getStaticsConfiguration_StaticVariableValues();

		EClass STATISTIC_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getStatisticConfiguration();

		EAttribute STATISTIC_CONFIGURATION__ENABLEMENT = ExecutionPackage.eINSTANCE
				.getStatisticConfiguration_Enablement();

		EAttribute STATISTIC_CONFIGURATION__DETAIL_LEVEL = ExecutionPackage.eINSTANCE
				.getStatisticConfiguration_DetailLevel();

		EClass TYPED_INITIALIZABLE_REFERENCE = ExecutionPackage.eINSTANCE
				.getTypedInitializableReference();

		EAttribute TYPED_INITIALIZABLE_REFERENCE__TARGET_NAME = ExecutionPackage.eINSTANCE
				.getTypedInitializableReference_TargetName();

		EAttribute TYPED_INITIALIZABLE_REFERENCE__TARGET_TYPE = ExecutionPackage.eINSTANCE
				.getTypedInitializableReference_TargetType();

		EReference TYPED_INITIALIZABLE_REFERENCE__TARGET = ExecutionPackage.eINSTANCE
				.getTypedInitializableReference_Target();

		EClass RESULT_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getResultConfiguration();

		EClass BINDING_CONFIGURATION_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getBindingConfigurationConfiguration();

		EReference BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getBindingConfigurationConfiguration_ActiveBindingConfiguration();

		EAttribute BINDING_CONFIGURATION_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME = ExecutionPackage.eINSTANCE
				.getBindingConfigurationConfiguration_ActiveBindingConfigurationName();

		EClass MOCK_CONFIGURATION = ExecutionPackage.eINSTANCE
				.getMockConfiguration();

		EReference MOCK_CONFIGURATION__MOCK_TARGETS = ExecutionPackage.eINSTANCE
				.getMockConfiguration_MockTargets();

		EClass MOCK_TARGET = ExecutionPackage.eINSTANCE.getMockTarget();

		EReference MOCK_TARGET__MOCK = ExecutionPackage.eINSTANCE
				.getMockTarget_Mock();

		EReference MOCK_TARGET__SCOPE = ExecutionPackage.eINSTANCE
				.getMockTarget_Scope();

		EClass SERVICE_MOCK_TARGET = ExecutionPackage.eINSTANCE
				.getServiceMockTarget();

		EAttribute SERVICE_MOCK_TARGET__SERVICE_NAME = ExecutionPackage.eINSTANCE
				.getServiceMockTarget_ServiceName();

		EReference SERVICE_MOCK_TARGET__SERVICE = ExecutionPackage.eINSTANCE
				.getServiceMockTarget_Service();

		EClass RULE_MOCK_TARGET = ExecutionPackage.eINSTANCE.getRuleMockTarget();

		EAttribute RULE_MOCK_TARGET__RULE_NAME = ExecutionPackage.eINSTANCE
				.getRuleMockTarget_RuleName();

		EReference RULE_MOCK_TARGET__RULE = ExecutionPackage.eINSTANCE
				.getRuleMockTarget_Rule();

		EClass FUNCTION_MOCK_TARGET = ExecutionPackage.eINSTANCE
				.getFunctionMockTarget();

		EAttribute FUNCTION_MOCK_TARGET__TYPE_SIGNATURE = ExecutionPackage.eINSTANCE
				.getFunctionMockTarget_TypeSignature();

		EReference FUNCTION_MOCK_TARGET__FUNCTION = ExecutionPackage.eINSTANCE
				.getFunctionMockTarget_Function();

		/**
		 * The Mock literals come before the two mock kinds that reuse its TARGET slot, matching
		 * the order of their classifier IDs 16, 17 and 18.
		 */
		EClass MOCK = ExecutionPackage.eINSTANCE.getMock();

		EReference MOCK__TARGET = ExecutionPackage.eINSTANCE.getMock_Target();

		EClass ASSIGNMENT_MOCK = ExecutionPackage.eINSTANCE.getAssignmentMock();

		EReference ASSIGNMENT_MOCK__PARAMETER_VALUES = ExecutionPackage.eINSTANCE
				.getAssignmentMock_ParameterValues();

		EClass RETURN_MOCK = ExecutionPackage.eINSTANCE.getReturnMock();

		EReference RETURN_MOCK__RETURN_VALUE = ExecutionPackage.eINSTANCE
				.getReturnMock_ReturnValue();

		EClass EXECUTION_ARCHIVE_DESCRIPTOR = ExecutionPackage.eINSTANCE
				.getExecutionArchiveDescriptor();

		EReference EXECUTION_ARCHIVE_DESCRIPTOR__EXECUTION_INFO = ExecutionPackage.eINSTANCE
				.getExecutionArchiveDescriptor_ExecutionInfo();

		EClass RESULT_ARTIFACT = ExecutionPackage.eINSTANCE.getResultArtifact();

		EAttribute RESULT_ARTIFACT__ARTIFACT_NAME = ExecutionPackage.eINSTANCE
				.getResultArtifact_ArtifactName();

		EAttribute RESULT_ARTIFACT__ARTIFACT_TYPE = ExecutionPackage.eINSTANCE
				.getResultArtifact_ArtifactType();

		EClass EXECUTION_INFO = ExecutionPackage.eINSTANCE.getExecutionInfo();

		EReference EXECUTION_INFO__RESULT_ARTIFACTS = ExecutionPackage.eINSTANCE
				.getExecutionInfo_ResultArtifacts();

		EAttribute EXECUTION_INFO__EXECUTED_ELEMENT_PATH = ExecutionPackage.eINSTANCE
				.getExecutionInfo_ExecutedElementPath();

		EReference EXECUTION_INFO__CHILDREN = ExecutionPackage.eINSTANCE
				.getExecutionInfo_Children();

		EAttribute EXECUTION_INFO__TEST_SUITE_EXECUTION = ExecutionPackage.eINSTANCE
				.getExecutionInfo_TestSuiteExecution();

		/**
		 * The enum literals come last, in the same order as their IDs 22 to 26.
		 */
		EEnum ENABLEMENT = ExecutionPackage.eINSTANCE.getEnablement();

		EEnum STATISTIC_ENABLEMENT = ExecutionPackage.eINSTANCE
				.getStatisticEnablement();

		EEnum STATISTIC_DETAIL_LEVEL = ExecutionPackage.eINSTANCE
				.getStatisticDetailLevel();

		EEnum ELEMENT_TYPE = ExecutionPackage.eINSTANCE.getElementType();

		EEnum RESULT_ARTIFACT_TYPE = ExecutionPackage.eINSTANCE
				.getResultArtifactType();
	}

}
