package de.ixsaza.model.util;

import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;
import de.ixsaza.model.testing.Assertion;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.WarningConfiguration;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches on classifier IDs for three model packages: execution, testing and stateflow. IDs are
 * numbered per package, so the same number means a different class in each doSwitch method. The
 * caller must pick the method that matches the object's own package. Otherwise the cast in the
 * matching case fails with a ClassCastException, or the object goes to the wrong handler.
 */
public class IxsazaGenModelSwitch<T> {

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchExecution(int classifierID, EObject theEObject) {
		// Null is the "not handled" signal throughout. A case method that returns null passes the
		// object on to the next, more general case. The first non-null value is final.
		T result = null;
		// IDs 0 to 21 are the execution classes. Any other ID skips every typed case and goes
		// straight to the two default cases below.
		switch (classifierID) {
			case 0: {
				// The cast trusts classifierID. If the ID and the object disagree, the cast throws
				// instead of falling through to a default.
				Request obj = (Request)theEObject;
				// The order runs from the object's own class to its supertypes. Moving a more
				// general case above a more specific one would hide every handler below it that
				// returns non-null.
				result = caseRequest(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 1: {
				RequestResult obj = (RequestResult)theEObject;
				result = caseRequestResult(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 2: {
				ExecutionConfiguration obj = (ExecutionConfiguration)theEObject;
				result = caseExecutionConfiguration(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 3: {
				ExecutionResult obj = (ExecutionResult)theEObject;
				result = caseExecutionResult(obj);
				if (result == null) result = caseNamedElement(obj);
				// ExecutionResult is tried as MetamodelVersioned before the ContextInhabitant,
				// Element and Describable cases. An override of caseMetamodelVersioned therefore
				// takes priority over those three for this class.
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 4: {
				// This class has no supertype cases. If caseTypedInitializableEnablementHandler
				// returns null, the object goes straight to the defaults.
				TypedInitializableEnablementHandler obj = (TypedInitializableEnablementHandler)theEObject;
				result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case 5: {
				ActionConfiguration obj = (ActionConfiguration)theEObject;
				result = caseActionConfiguration(obj);
				// ActionConfiguration and ResultConfiguration share this parent case. A handler
				// written for the parent also covers both of them unless their own case returns
				// non-null.
				if (result == null) result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case 6: {
				StaticsConfiguration obj = (StaticsConfiguration)theEObject;
				result = caseStaticsConfiguration(obj);
				break;
			}
			case 7: {
				StatisticConfiguration obj = (StatisticConfiguration)theEObject;
				result = caseStatisticConfiguration(obj);
				break;
			}
			case 8: {
				TypedInitializableReference obj = (TypedInitializableReference)theEObject;
				result = caseTypedInitializableReference(obj);
				break;
			}
			case 9: {
				ResultConfiguration obj = (ResultConfiguration)theEObject;
				result = caseResultConfiguration(obj);
				if (result == null) result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case 10: {
				BindingConfigurationConfiguration obj = (BindingConfigurationConfiguration)theEObject;
				result = caseBindingConfigurationConfiguration(obj);
				break;
			}
			case 11: {
				MockConfiguration obj = (MockConfiguration)theEObject;
				result = caseMockConfiguration(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 12: {
				MockTarget obj = (MockTarget)theEObject;
				result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 13: {
				ServiceMockTarget obj = (ServiceMockTarget)theEObject;
				result = caseServiceMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 14: {
				RuleMockTarget obj = (RuleMockTarget)theEObject;
				result = caseRuleMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 15: {
				FunctionMockTarget obj = (FunctionMockTarget)theEObject;
				result = caseFunctionMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 16: {
				Mock obj = (Mock)theEObject;
				result = caseMock(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 17: {
				AssignmentMock obj = (AssignmentMock)theEObject;
				result = caseAssignmentMock(obj);
				if (result == null) result = caseMock(obj);
				// AssignmentMock is tried as a Mock before it is tried as a ParameterResolver. A
				// non-null caseMock therefore hides caseParameterResolver for this class.
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 18: {
				ReturnMock obj = (ReturnMock)theEObject;
				result = caseReturnMock(obj);
				// ReturnMock passes through the full AssignmentMock chain in the same order. One
				// AssignmentMock handler covers both classes unless caseReturnMock returns
				// non-null.
				if (result == null) result = caseAssignmentMock(obj);
				if (result == null) result = caseMock(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case 19: {
				ExecutionArchiveDescriptor obj = (ExecutionArchiveDescriptor)theEObject;
				result = caseExecutionArchiveDescriptor(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case 20: {
				ResultArtifact obj = (ResultArtifact)theEObject;
				result = caseResultArtifact(obj);
				break;
			}
			case 21: {
				ExecutionInfo obj = (ExecutionInfo)theEObject;
				result = caseExecutionInfo(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			default:
				break;
		}
		// Fallback happens in two steps. First comes the execution-specific default, then the
		// shared defaultCase. A non-null package default keeps defaultCase from being called for
		// any object of this package.
		if (result == null) result = defaultCaseExecution(theEObject);
		if (result == null) result = defaultCase(theEObject);
		// This can still be null if every case and both defaults return null.
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchTesting(int classifierID, EObject theEObject) {
		T result = null;
		// Testing IDs run from 0 to 13 and overlap the execution and stateflow IDs. Only the
		// chosen method decides which class an ID means.
		switch (classifierID) {
			case 0: {
				Test obj = (Test)theEObject;
				result = caseTest(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 1: {
				TestSuite obj = (TestSuite)theEObject;
				result = caseTestSuite(obj);
				// A TestSuite is also handled as a Test, and this is tried before
				// MetamodelVersioned. A generic Test handler therefore applies to suites unless
				// caseTestSuite answers.
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 2: {
				ContainerBindingConfiguration obj = (ContainerBindingConfiguration)theEObject;
				result = caseContainerBindingConfiguration(obj);
				// This falls back to a case for an execution class. One handler can cover both the
				// execution configuration and its testing container.
				if (result == null) result = caseBindingConfigurationConfiguration(obj);
				break;
			}
			case 3: {
				FlowTest obj = (FlowTest)theEObject;
				result = caseFlowTest(obj);
				// FlowTest checks TestCase before Test, so TestCase-level handling wins over
				// generic Test handling.
				if (result == null) result = caseTestCase(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 4: {
				DataTest obj = (DataTest)theEObject;
				result = caseDataTest(obj);
				if (result == null) result = caseTestCase(obj);
				// DataTest is both a TestCase and an ExecutionConfiguration, and TestCase is tried
				// first. An object that either handler could claim goes to caseTestCase if that
				// returns non-null.
				if (result == null) result = caseExecutionConfiguration(obj);
				// MetamodelVersioned comes before Test here, while TestSuite tries Test first. The
				// priority between these two cases differs by class.
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 5: {
				TestReport obj = (TestReport)theEObject;
				result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case 6: {
				RequestEvaluation obj = (RequestEvaluation)theEObject;
				result = caseRequestEvaluation(obj);
				break;
			}
			case 7: {
				TestCase obj = (TestCase)theEObject;
				result = caseTestCase(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 8: {
				Assertion obj = (Assertion)theEObject;
				result = caseAssertion(obj);
				break;
			}
			case 9: {
				TestSuiteReport obj = (TestSuiteReport)theEObject;
				result = caseTestSuiteReport(obj);
				// Both report classes share the TestReport case and then fall to
				// MetamodelVersioned. One TestReport handler covers suite and data reports alike.
				if (result == null) result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case 10: {
				DataTestReport obj = (DataTestReport)theEObject;
				result = caseDataTestReport(obj);
				if (result == null) result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case 11: {
				ErrorEvaluationConfiguration obj = (ErrorEvaluationConfiguration)theEObject;
				result = caseErrorEvaluationConfiguration(obj);
				break;
			}
			case 12: {
				WarningConfiguration obj = (WarningConfiguration)theEObject;
				result = caseWarningConfiguration(obj);
				break;
			}
			case 13: {
				ContainerStatisticConfiguration obj = (ContainerStatisticConfiguration)theEObject;
				result = caseContainerStatisticConfiguration(obj);
				// This falls back to the execution statistic case, the same way
				// ContainerBindingConfiguration does above.
				if (result == null) result = caseStatisticConfiguration(obj);
				break;
			}
			default:
				break;
		}
		// These are the testing-specific default and then the shared default. The behaviour on
		// null is the same as in doSwitchExecution.
		if (result == null) result = defaultCaseTesting(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchStateflow(int classifierID, EObject theEObject) {
		T result = null;
		// Stateflow IDs run from 0 to 9. The long chains below list every supertype case. When an
		// earlier case returns non-null, the later ones in the chain are never called.
		switch (classifierID) {
			case 0: {
				StateFlow obj = (StateFlow)theEObject;
				result = caseStateFlow(obj);
				// For StateFlow, the executable and interface context cases come before the
				// generic Context and NamedElement cases. A handler on a broad type only runs if
				// every narrower one returns null.
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 1: {
				DecisionGatewayRule obj = (DecisionGatewayRule)theEObject;
				result = caseDecisionGatewayRule(obj);
				if (result == null) result = caseRule(obj);
				if (result == null) result = caseAbstractRule(obj);
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 2: {
				DecisionGatewayFlowRule obj = (DecisionGatewayFlowRule)theEObject;
				result = caseDecisionGatewayFlowRule(obj);
				// This class falls back through two parent lines, flow rule and decision gateway
				// rule. FlowRule is tried first. A FlowRule handler that returns non-null also
				// keeps caseDecisionGatewayRule from ever seeing this object.
				if (result == null) result = caseFlowRule(obj);
				if (result == null) result = caseDecisionGatewayRule(obj);
				if (result == null) result = caseRule(obj);
				if (result == null) result = caseAbstractFlowRule(obj);
				if (result == null) result = caseAbstractRule(obj);
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseCallable(obj);
				// Block and Statement come before ContextInhabitant. A statement-level handler
				// takes priority over the ContextInhabitant case for this class.
				if (result == null) result = caseBlock(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseStatement(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 3: {
				State obj = (State)theEObject;
				result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 4: {
				StartState obj = (StartState)theEObject;
				result = caseStartState(obj);
				// StartState, EndState and StateFlowGate all fall back to caseState first. One
				// State handler covers all three unless their own case returns non-null.
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 5: {
				EndState obj = (EndState)theEObject;
				result = caseEndState(obj);
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 6: {
				StateFlowGate obj = (StateFlowGate)theEObject;
				result = caseStateFlowGate(obj);
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 7: {
				Transition obj = (Transition)theEObject;
				result = caseTransition(obj);
				// Transition has only the Describable fallback. It never reaches NamedElement or
				// Element handlers.
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 8: {
				StateTransition obj = (StateTransition)theEObject;
				result = caseStateTransition(obj);
				// StateTransition is tried as a Statement before Element, unlike Transition.
				// Handlers on Transition do not apply here, because this chain never calls
				// caseTransition.
				if (result == null) result = caseStatement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case 9: {
				StateRuleCall obj = (StateRuleCall)theEObject;
				result = caseStateRuleCall(obj);
				// StateRuleCall falls back through the rule-call and call cases. It never reaches
				// the Element or Describable cases.
				if (result == null) result = caseRuleCall(obj);
				if (result == null) result = caseCall(obj);
				if (result == null) result = caseAssignmentBindable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			default:
				break;
		}
		// These are the stateflow-specific default and then the shared default. An unknown ID ends
		// up here, and the result may still be null.
		if (result == null) result = defaultCaseStateflow(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

} //IxsazaGenModelSwitch
