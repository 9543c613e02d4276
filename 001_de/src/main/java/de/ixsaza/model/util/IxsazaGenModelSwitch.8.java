package de.ixsaza.model.util;

import de.ixsaza.model.Call;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.data.TypeDefinition;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;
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
import de.ixsaza.model.expression.AbstractContextElementReference;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.ValuesOfExpression;
import de.ixsaza.model.flow.AbstractCallBlock;
import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.CaseBlock;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.Decision;
import de.ixsaza.model.flow.DecisionTableRuleCall;
import de.ixsaza.model.flow.ElseBlock;
import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.ExpressionElseBlock;
import de.ixsaza.model.flow.FlowRuleCall;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.Iteration;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.IterationOver;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.ServiceCall;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.flow.ThrowError;
import de.ixsaza.model.flow.While;
import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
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
 * Switch that dispatches model objects to type-specific case methods. The case and
 * default-case methods return null unless overridden.
 */
public class IxsazaGenModelSwitch<T> {

	//Expressions

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Context Element Reference</em>'.
	 */
	public T caseAbstractContextElementReference(AbstractContextElementReference object) {
		// Every case method in this class returns null until a subclass overrides it, so a null
		// result can't be told apart from a case that was never implemented.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Of</em>'.
	 */
	public T caseNameOf(NameOf object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Values Of Expression</em>'.
	 */
	public T caseValuesOfExpression(ValuesOfExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 */
	public T defaultCaseExpression(EObject object) {
		// This is the fallback for the expression group. It takes a plain EObject rather than a
		// typed model object, so an override must not assume any expression-specific type without
		// checking.
		return null;
	}

	//Flow

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
	 */
	public T caseBlock(Block object) {
		// A subclass that overrides only some flow cases still gets null from the others. Callers
		// that need a result for every flow element must override each relevant method or the flow
		// default.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call</em>'.
	 */
	public T caseCall(Call object) {
		// Call is imported from the model root package rather than the flow package. Its override
		// covers whatever that root type covers, not only flow elements.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulations</em>'.
	 */
	public T caseManipulations(Manipulations object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>End</em>'.
	 */
	public T caseEnd(End object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Block</em>'.
	 */
	public T caseIterationBlock(IterationBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While</em>'.
	 */
	public T caseWhile(While object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Break</em>'.
	 */
	public T caseBreak(Break object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Counter</em>'.
	 */
	public T caseCounter(Counter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreach</em>'.
	 */
	public T caseForeach(Foreach object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration</em>'.
	 */
	public T caseIteration(Iteration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
	 */
	public T caseStatement(Statement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Error</em>'.
	 */
	public T caseThrowError(ThrowError object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Handling</em>'.
	 */
	public T caseErrorHandling(ErrorHandling object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulation</em>'.
	 */
	public T caseManipulation(Manipulation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Clear Manipulation</em>'.
	 */
	public T caseClearManipulation(ClearManipulation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 */
	public T caseAssignment(Assignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Substitute Assignment</em>'.
	 */
	public T caseSubstituteAssignment(SubstituteAssignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Add Assignment</em>'.
	 */
	public T caseAddAssignment(AddAssignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Remove Assignment</em>'.
	 */
	public T caseRemoveAssignment(RemoveAssignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Over</em>'.
	 */
	public T caseIterationOver(IterationOver object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Decision</em>'.
	 */
	public T caseExpressionDecision(ExpressionDecision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Case Block</em>'.
	 */
	public T caseExpressionCaseBlock(ExpressionCaseBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Else Block</em>'.
	 */
	public T caseExpressionElseBlock(ExpressionElseBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision</em>'.
	 */
	public T caseDecision(Decision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Block</em>'.
	 */
	public T caseCaseBlock(CaseBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 */
	public T caseElseBlock(ElseBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 */
	public T caseRuleCall(RuleCall object) {
		// RuleCall is also a root-package type, like Call. It is listed under flow but is not
		// limited to flow usage.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 */
	public T caseActionCall(ActionCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule Call</em>'.
	 */
	public T caseFlowRuleCall(FlowRuleCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Call</em>'.
	 */
	public T caseServiceCall(ServiceCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 */
	public T caseAssignmentBindable(AssignmentBindable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Table Rule Call</em>'.
	 */
	public T caseDecisionTableRuleCall(DecisionTableRuleCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Call Block</em>'.
	 */
	public T caseAbstractCallBlock(AbstractCallBlock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow</em>'.
	 */
	public T defaultCaseFlow(EObject object) {
		// This is the flow group's fallback. Like the other group defaults, it accepts any EObject
		// and returns null unless overridden.
		return null;
	}

	//Rule

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 */
	public T caseRule(Rule object) {
		// The rule group has both caseRule and caseAbstractRule. Overriding one does not change
		// the result of the other, because each returns null independently here.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Table Rule</em>'.
	 */
	public T caseDecisionTableRule(DecisionTableRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule</em>'.
	 */
	public T caseFlowRule(FlowRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Rule</em>'.
	 */
	public T caseAbstractRule(AbstractRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Template</em>'.
	 */
	public T caseRuleTemplate(RuleTemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule Template</em>'.
	 */
	public T caseFlowRuleTemplate(FlowRuleTemplate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Flow Rule</em>'.
	 */
	public T caseAbstractFlowRule(AbstractFlowRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 */
	public T defaultCaseRule(EObject object) {
		// This fallback shares the label 'Rule' with caseRule but takes an EObject. Overriding
		// caseRule does not affect it, and overriding it does not affect caseRule.
		return null;
	}

	//Decisiontable

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Successor Table Element</em>'.
	 */
	public T caseSuccessorTableElement(SuccessorTableElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Element Tree</em>'.
	 */
	public T caseTableElementTree(TableElementTree object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Decision</em>'.
	 */
	public T caseTableDecision(TableDecision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Else</em>'.
	 */
	public T caseTableElse(TableElse object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Case</em>'.
	 */
	public T caseTableCase(TableCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Table Action</em>'.
	 */
	public T caseAbstractTableAction(AbstractTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Table Action</em>'.
	 */
	public T caseThrowTableAction(ThrowTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fire Table Action</em>'.
	 */
	public T caseFireTableAction(FireTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Computation Table Action</em>'.
	 */
	public T caseComputationTableAction(ComputationTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Group Span</em>'.
	 */
	public T caseTableGroupSpan(TableGroupSpan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Action Span</em>'.
	 */
	public T caseTableActionSpan(TableActionSpan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell</em>'.
	 */
	public T caseCell(Cell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decisiontable</em>'.
	 */
	public T defaultCaseDecisiontable(EObject object) {
		// This is the decision-table fallback. It returns null unless overridden, as every method
		// here does.
		return null;
	}

	//Message

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 */
	public T caseMessage(Message object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception Information</em>'.
	 */
	public T caseExceptionInformation(ExceptionInformation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 */
	public T defaultCaseMessage(EObject object) {
		// This fallback shares the label 'Message' with caseMessage but takes an EObject, so the
		// two are overridden separately.
		return null;
	}

	//Data

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 */
	public T caseDataSource(DataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Type</em>'.
	 */
	public T caseDataSourceType(DataSourceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource</em>'.
	 */
	public T caseResource(Resource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Type</em>'.
	 */
	public T caseResourceType(ResourceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Feed</em>'.
	 */
	public T caseDataFeed(DataFeed object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Definition</em>'.
	 */
	public T caseTypeDefinition(TypeDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data</em>'.
	 */
	public T defaultCaseData(EObject object) {
		// This is the data group's fallback and takes any EObject. It returns null unless
		// overridden.
		return null;
	}

	//Execution

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request</em>'.
	 */
	public T caseRequest(Request object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request Result</em>'.
	 */
	public T caseRequestResult(RequestResult object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Configuration</em>'.
	 */
	public T caseExecutionConfiguration(ExecutionConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Result</em>'.
	 */
	public T caseExecutionResult(ExecutionResult object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Enablement Handler</em>'.
	 */
	public T caseTypedInitializableEnablementHandler(TypedInitializableEnablementHandler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 */
	public T caseActionConfiguration(ActionConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statics Configuration</em>'.
	 */
	public T caseStaticsConfiguration(StaticsConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statistic Configuration</em>'.
	 */
	public T caseStatisticConfiguration(StatisticConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Reference</em>'.
	 */
	public T caseTypedInitializableReference(TypedInitializableReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Configuration</em>'.
	 */
	public T caseResultConfiguration(ResultConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Binding Configuration Configuration</em>'.
	 */
	public T caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object) {
		// The doubled word in the type name BindingConfigurationConfiguration matches the imported
		// type exactly. Renaming the method would break subclasses that override it.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock Configuration</em>'.
	 */
	public T caseMockConfiguration(MockConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock Target</em>'.
	 */
	public T caseMockTarget(MockTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Mock Target</em>'.
	 */
	public T caseServiceMockTarget(ServiceMockTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Mock Target</em>'.
	 */
	public T caseRuleMockTarget(RuleMockTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Mock Target</em>'.
	 */
	public T caseFunctionMockTarget(FunctionMockTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock</em>'.
	 */
	public T caseMock(Mock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Mock</em>'.
	 */
	public T caseAssignmentMock(AssignmentMock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Mock</em>'.
	 */
	public T caseReturnMock(ReturnMock object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Archive Descriptor</em>'.
	 */
	public T caseExecutionArchiveDescriptor(ExecutionArchiveDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Artifact</em>'.
	 */
	public T caseResultArtifact(ResultArtifact object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Info</em>'.
	 */
	public T caseExecutionInfo(ExecutionInfo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution</em>'.
	 */
	public T defaultCaseExecution(EObject object) {
		// This is the execution group's fallback. It covers mock, request and configuration types
		// alike, and returns null unless overridden.
		return null;
	}

	//Testing

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test</em>'.
	 */
	public T caseTest(Test object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Suite</em>'.
	 */
	public T caseTestSuite(TestSuite object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container Binding Configuration</em>'.
	 */
	public T caseContainerBindingConfiguration(ContainerBindingConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Test</em>'.
	 */
	public T caseFlowTest(FlowTest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Test</em>'.
	 */
	public T caseDataTest(DataTest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Report</em>'.
	 */
	public T caseTestReport(TestReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request Evaluation</em>'.
	 */
	public T caseRequestEvaluation(RequestEvaluation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Case</em>'.
	 */
	public T caseTestCase(TestCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assertion</em>'.
	 */
	public T caseAssertion(Assertion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Suite Report</em>'.
	 */
	public T caseTestSuiteReport(TestSuiteReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Test Report</em>'.
	 */
	public T caseDataTestReport(DataTestReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Evaluation Configuration</em>'.
	 */
	public T caseErrorEvaluationConfiguration(ErrorEvaluationConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Warning Configuration</em>'.
	 */
	public T caseWarningConfiguration(WarningConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container Statistic Configuration</em>'.
	 */
	public T caseContainerStatisticConfiguration(ContainerStatisticConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Testing</em>'.
	 */
	public T defaultCaseTesting(EObject object) {
		// This is the testing group's fallback. Overriding it does not change any specific testing
		// case, each of which still returns null on its own.
		return null;
	}

	//Stateflow

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Flow</em>'.
	 */
	public T caseStateFlow(StateFlow object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Rule</em>'.
	 */
	public T caseDecisionGatewayRule(DecisionGatewayRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Flow Rule</em>'.
	 */
	public T caseDecisionGatewayFlowRule(DecisionGatewayFlowRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State</em>'.
	 */
	public T caseState(State object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Start State</em>'.
	 */
	public T caseStartState(StartState object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>End State</em>'.
	 */
	public T caseEndState(EndState object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Flow Gate</em>'.
	 */
	public T caseStateFlowGate(StateFlowGate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transition</em>'.
	 */
	public T caseTransition(Transition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Transition</em>'.
	 */
	public T caseStateTransition(StateTransition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Rule Call</em>'.
	 */
	public T caseStateRuleCall(StateRuleCall object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stateflow</em>'.
	 */
	public T defaultCaseStateflow(EObject object) {
		// This is the stateflow group's fallback. It takes any EObject and returns null unless
		// overridden.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 */
	public T defaultCase(EObject object) {
		// This is the most general fallback and takes any EObject. Because it returns null, a
		// subclass that overrides nothing produces null for every object.
		return null;
	}

}
