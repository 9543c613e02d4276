package de.ixsaza.model.flow.util;

import de.ixsaza.model.Call;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.context.ContextInhabitant;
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
import de.ixsaza.model.flow.FlowPackage;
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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.flow.FlowPackage
 * @generated
 */
public class FlowSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static FlowPackage modelPackage;
	
	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public FlowSwitch() {
		if (modelPackage == null) {
			modelPackage = FlowPackage.eINSTANCE;
		}
	}
	
	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}
	
	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case FlowPackage.BLOCK: {
				Block block = (Block)theEObject;
				T result = caseBlock(block);
				if (result == null) result = caseStatement(block);
				if (result == null) result = caseElement(block);
				if (result == null) result = caseContextInhabitant(block);
				if (result == null) result = caseDescribable(block);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.MANIPULATIONS: {
				Manipulations manipulations = (Manipulations)theEObject;
				T result = caseManipulations(manipulations);
				if (result == null) result = caseBlock(manipulations);
				if (result == null) result = caseStatement(manipulations);
				if (result == null) result = caseElement(manipulations);
				if (result == null) result = caseContextInhabitant(manipulations);
				if (result == null) result = caseDescribable(manipulations);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.END: {
				End end = (End)theEObject;
				T result = caseEnd(end);
				if (result == null) result = caseStatement(end);
				if (result == null) result = caseElement(end);
				if (result == null) result = caseContextInhabitant(end);
				if (result == null) result = caseDescribable(end);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ITERATION_BLOCK: {
				IterationBlock iterationBlock = (IterationBlock)theEObject;
				T result = caseIterationBlock(iterationBlock);
				if (result == null) result = caseBlock(iterationBlock);
				if (result == null) result = caseStatement(iterationBlock);
				if (result == null) result = caseElement(iterationBlock);
				if (result == null) result = caseContextInhabitant(iterationBlock);
				if (result == null) result = caseDescribable(iterationBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.WHILE: {
				While while_ = (While)theEObject;
				T result = caseWhile(while_);
				if (result == null) result = caseIteration(while_);
				if (result == null) result = caseContextInhabitant(while_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.BREAK: {
				Break break_ = (Break)theEObject;
				T result = caseBreak(break_);
				if (result == null) result = caseStatement(break_);
				if (result == null) result = caseElement(break_);
				if (result == null) result = caseContextInhabitant(break_);
				if (result == null) result = caseDescribable(break_);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.COUNTER: {
				Counter counter = (Counter)theEObject;
				T result = caseCounter(counter);
				if (result == null) result = caseIterationOver(counter);
				if (result == null) result = caseIteration(counter);
				if (result == null) result = caseContextInhabitant(counter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.FOREACH: {
				Foreach foreach = (Foreach)theEObject;
				T result = caseForeach(foreach);
				if (result == null) result = caseIterationOver(foreach);
				if (result == null) result = caseAssignmentBindable(foreach);
				if (result == null) result = caseIteration(foreach);
				if (result == null) result = caseContextInhabitant(foreach);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ITERATION: {
				Iteration iteration = (Iteration)theEObject;
				T result = caseIteration(iteration);
				if (result == null) result = caseContextInhabitant(iteration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.STATEMENT: {
				Statement statement = (Statement)theEObject;
				T result = caseStatement(statement);
				if (result == null) result = caseElement(statement);
				if (result == null) result = caseContextInhabitant(statement);
				if (result == null) result = caseDescribable(statement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.THROW_ERROR: {
				ThrowError throwError = (ThrowError)theEObject;
				T result = caseThrowError(throwError);
				if (result == null) result = caseStatement(throwError);
				if (result == null) result = caseElement(throwError);
				if (result == null) result = caseContextInhabitant(throwError);
				if (result == null) result = caseDescribable(throwError);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ERROR_HANDLING: {
				ErrorHandling errorHandling = (ErrorHandling)theEObject;
				T result = caseErrorHandling(errorHandling);
				if (result == null) result = caseBlock(errorHandling);
				if (result == null) result = caseStatement(errorHandling);
				if (result == null) result = caseElement(errorHandling);
				if (result == null) result = caseContextInhabitant(errorHandling);
				if (result == null) result = caseDescribable(errorHandling);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.MANIPULATION: {
				Manipulation manipulation = (Manipulation)theEObject;
				T result = caseManipulation(manipulation);
				if (result == null) result = caseDescribable(manipulation);
				if (result == null) result = caseContextInhabitant(manipulation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.CLEAR_MANIPULATION: {
				ClearManipulation clearManipulation = (ClearManipulation)theEObject;
				T result = caseClearManipulation(clearManipulation);
				if (result == null) result = caseManipulation(clearManipulation);
				if (result == null) result = caseDescribable(clearManipulation);
				if (result == null) result = caseContextInhabitant(clearManipulation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ASSIGNMENT: {
				Assignment assignment = (Assignment)theEObject;
				T result = caseAssignment(assignment);
				if (result == null) result = caseManipulation(assignment);
				if (result == null) result = caseDescribable(assignment);
				if (result == null) result = caseContextInhabitant(assignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.SUBSTITUTE_ASSIGNMENT: {
				SubstituteAssignment substituteAssignment = (SubstituteAssignment)theEObject;
				T result = caseSubstituteAssignment(substituteAssignment);
				if (result == null) result = caseAssignment(substituteAssignment);
				if (result == null) result = caseAssignmentBindable(substituteAssignment);
				if (result == null) result = caseManipulation(substituteAssignment);
				if (result == null) result = caseDescribable(substituteAssignment);
				if (result == null) result = caseContextInhabitant(substituteAssignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ADD_ASSIGNMENT: {
				AddAssignment addAssignment = (AddAssignment)theEObject;
				T result = caseAddAssignment(addAssignment);
				if (result == null) result = caseAssignment(addAssignment);
				if (result == null) result = caseAssignmentBindable(addAssignment);
				if (result == null) result = caseManipulation(addAssignment);
				if (result == null) result = caseDescribable(addAssignment);
				if (result == null) result = caseContextInhabitant(addAssignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.REMOVE_ASSIGNMENT: {
				RemoveAssignment removeAssignment = (RemoveAssignment)theEObject;
				T result = caseRemoveAssignment(removeAssignment);
				if (result == null) result = caseAssignment(removeAssignment);
				if (result == null) result = caseManipulation(removeAssignment);
				if (result == null) result = caseDescribable(removeAssignment);
				if (result == null) result = caseContextInhabitant(removeAssignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ITERATION_OVER: {
				IterationOver iterationOver = (IterationOver)theEObject;
				T result = caseIterationOver(iterationOver);
				if (result == null) result = caseIteration(iterationOver);
				if (result == null) result = caseContextInhabitant(iterationOver);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.EXPRESSION_DECISION: {
				ExpressionDecision expressionDecision = (ExpressionDecision)theEObject;
				T result = caseExpressionDecision(expressionDecision);
				if (result == null) result = caseDecision(expressionDecision);
				if (result == null) result = caseBlock(expressionDecision);
				if (result == null) result = caseStatement(expressionDecision);
				if (result == null) result = caseElement(expressionDecision);
				if (result == null) result = caseContextInhabitant(expressionDecision);
				if (result == null) result = caseDescribable(expressionDecision);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.EXPRESSION_CASE_BLOCK: {
				ExpressionCaseBlock expressionCaseBlock = (ExpressionCaseBlock)theEObject;
				T result = caseExpressionCaseBlock(expressionCaseBlock);
				if (result == null) result = caseCaseBlock(expressionCaseBlock);
				if (result == null) result = caseBlock(expressionCaseBlock);
				if (result == null) result = caseStatement(expressionCaseBlock);
				if (result == null) result = caseElement(expressionCaseBlock);
				if (result == null) result = caseContextInhabitant(expressionCaseBlock);
				if (result == null) result = caseDescribable(expressionCaseBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.EXPRESSION_ELSE_BLOCK: {
				ExpressionElseBlock expressionElseBlock = (ExpressionElseBlock)theEObject;
				T result = caseExpressionElseBlock(expressionElseBlock);
				if (result == null) result = caseElseBlock(expressionElseBlock);
				if (result == null) result = caseBlock(expressionElseBlock);
				if (result == null) result = caseStatement(expressionElseBlock);
				if (result == null) result = caseElement(expressionElseBlock);
				if (result == null) result = caseContextInhabitant(expressionElseBlock);
				if (result == null) result = caseDescribable(expressionElseBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.DECISION: {
				Decision decision = (Decision)theEObject;
				T result = caseDecision(decision);
				if (result == null) result = caseBlock(decision);
				if (result == null) result = caseStatement(decision);
				if (result == null) result = caseElement(decision);
				if (result == null) result = caseContextInhabitant(decision);
				if (result == null) result = caseDescribable(decision);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.CASE_BLOCK: {
				CaseBlock caseBlock = (CaseBlock)theEObject;
				T result = caseCaseBlock(caseBlock);
				if (result == null) result = caseBlock(caseBlock);
				if (result == null) result = caseStatement(caseBlock);
				if (result == null) result = caseElement(caseBlock);
				if (result == null) result = caseContextInhabitant(caseBlock);
				if (result == null) result = caseDescribable(caseBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ELSE_BLOCK: {
				ElseBlock elseBlock = (ElseBlock)theEObject;
				T result = caseElseBlock(elseBlock);
				if (result == null) result = caseBlock(elseBlock);
				if (result == null) result = caseStatement(elseBlock);
				if (result == null) result = caseElement(elseBlock);
				if (result == null) result = caseContextInhabitant(elseBlock);
				if (result == null) result = caseDescribable(elseBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ACTION_CALL: {
				ActionCall actionCall = (ActionCall)theEObject;
				T result = caseActionCall(actionCall);
				if (result == null) result = caseAbstractCallBlock(actionCall);
				if (result == null) result = caseParameterResolver(actionCall);
				if (result == null) result = caseBlock(actionCall);
				if (result == null) result = caseCall(actionCall);
				if (result == null) result = caseStatement(actionCall);
				if (result == null) result = caseElement(actionCall);
				if (result == null) result = caseContextInhabitant(actionCall);
				if (result == null) result = caseDescribable(actionCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.FLOW_RULE_CALL: {
				FlowRuleCall flowRuleCall = (FlowRuleCall)theEObject;
				T result = caseFlowRuleCall(flowRuleCall);
				if (result == null) result = caseAbstractCallBlock(flowRuleCall);
				if (result == null) result = caseRuleCall(flowRuleCall);
				if (result == null) result = caseBlock(flowRuleCall);
				if (result == null) result = caseCall(flowRuleCall);
				if (result == null) result = caseAssignmentBindable(flowRuleCall);
				if (result == null) result = caseParameterResolver(flowRuleCall);
				if (result == null) result = caseStatement(flowRuleCall);
				if (result == null) result = caseElement(flowRuleCall);
				if (result == null) result = caseContextInhabitant(flowRuleCall);
				if (result == null) result = caseDescribable(flowRuleCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.SERVICE_CALL: {
				ServiceCall serviceCall = (ServiceCall)theEObject;
				T result = caseServiceCall(serviceCall);
				if (result == null) result = caseAbstractCallBlock(serviceCall);
				if (result == null) result = caseParameterResolver(serviceCall);
				if (result == null) result = caseBlock(serviceCall);
				if (result == null) result = caseCall(serviceCall);
				if (result == null) result = caseStatement(serviceCall);
				if (result == null) result = caseElement(serviceCall);
				if (result == null) result = caseContextInhabitant(serviceCall);
				if (result == null) result = caseDescribable(serviceCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ASSIGNMENT_BINDABLE: {
				AssignmentBindable assignmentBindable = (AssignmentBindable)theEObject;
				T result = caseAssignmentBindable(assignmentBindable);
				if (result == null) result = caseContextInhabitant(assignmentBindable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.DECISION_TABLE_RULE_CALL: {
				DecisionTableRuleCall decisionTableRuleCall = (DecisionTableRuleCall)theEObject;
				T result = caseDecisionTableRuleCall(decisionTableRuleCall);
				if (result == null) result = caseAbstractCallBlock(decisionTableRuleCall);
				if (result == null) result = caseRuleCall(decisionTableRuleCall);
				if (result == null) result = caseBlock(decisionTableRuleCall);
				if (result == null) result = caseCall(decisionTableRuleCall);
				if (result == null) result = caseAssignmentBindable(decisionTableRuleCall);
				if (result == null) result = caseParameterResolver(decisionTableRuleCall);
				if (result == null) result = caseStatement(decisionTableRuleCall);
				if (result == null) result = caseElement(decisionTableRuleCall);
				if (result == null) result = caseContextInhabitant(decisionTableRuleCall);
				if (result == null) result = caseDescribable(decisionTableRuleCall);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case FlowPackage.ABSTRACT_CALL_BLOCK: {
				AbstractCallBlock abstractCallBlock = (AbstractCallBlock)theEObject;
				T result = caseAbstractCallBlock(abstractCallBlock);
				if (result == null) result = caseBlock(abstractCallBlock);
				if (result == null) result = caseCall(abstractCallBlock);
				if (result == null) result = caseStatement(abstractCallBlock);
				if (result == null) result = caseElement(abstractCallBlock);
				if (result == null) result = caseContextInhabitant(abstractCallBlock);
				if (result == null) result = caseDescribable(abstractCallBlock);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Handling</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error Handling</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseErrorHandling(ErrorHandling object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Manipulation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseManipulation(Manipulation object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Clear Manipulation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Clear Manipulation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseClearManipulation(ClearManipulation object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseAssignment(Assignment object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Substitute Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Substitute Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseSubstituteAssignment(SubstituteAssignment object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Add Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Add Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseAddAssignment(AddAssignment object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Remove Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Remove Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseRemoveAssignment(RemoveAssignment object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Over</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Iteration Over</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIterationOver(IterationOver object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Decision</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression Decision</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseExpressionDecision(ExpressionDecision object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Case Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression Case Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseExpressionCaseBlock(ExpressionCaseBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Else Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression Else Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseExpressionElseBlock(ExpressionElseBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Decision</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseDecision(Decision object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Case Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseCaseBlock(CaseBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseElseBlock(ElseBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseRuleCall(RuleCall object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseActionCall(ActionCall object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Rule Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseFlowRuleCall(FlowRuleCall object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseServiceCall(ServiceCall object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseAssignmentBindable(AssignmentBindable object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Table Rule Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Decision Table Rule Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseDecisionTableRuleCall(DecisionTableRuleCall object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Call Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Call Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseAbstractCallBlock(AbstractCallBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseBlock(Block object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseCall(Call object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulations</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Manipulations</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseManipulations(Manipulations object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>End</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>End</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseEnd(End object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Block</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Iteration Block</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIterationBlock(IterationBlock object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>While</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseWhile(While object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Break</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Break</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseBreak(Break object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Iteration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseIteration(Iteration object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseStatement(Statement object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Error</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Throw Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseThrowError(ThrowError object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Counter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Counter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseCounter(Counter object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreach</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Foreach</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseForeach(Foreach object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}
	
} //FlowSwitch
