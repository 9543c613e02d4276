package de.ixsaza.model.flow;

import de.ixsaza.model.flow.impl.FlowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 */
public interface FlowFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	FlowFactory eINSTANCE = FlowFactoryImpl.init();

	/**
	 * Returns the instance of the ErrorHandling.
	 * 
	 * @return an instance of ErrorHandling
	 */
	ErrorHandling createErrorHandling();

	/**
	 * Returns the instance of the ClearManipulation.
	 * 
	 * @return an instance of ClearManipulation
	 */
	ClearManipulation createClearManipulation();

	/**
	 * Returns the instance of the SubstituteAssignment.
	 * 
	 * @return an instance of SubstituteAssignment
	 */
	SubstituteAssignment createSubstituteAssignment();

	/**
	 * Returns the instance of the AddAssignment.
	 * 
	 * @return an instance of AddAssignment
	 */
	AddAssignment createAddAssignment();

	/**
	 * Returns the instance of the RemoveAssignment.
	 * 
	 * @return an instance of RemoveAssignment
	 */
	RemoveAssignment createRemoveAssignment();

	/**
	 * Returns the instance of the ExpressionDecision.
	 * 
	 * @return an instance of ExpressionDecision
	 */
	ExpressionDecision createExpressionDecision();

	/**
	 * Returns the instance of the ExpressionCaseBlock.
	 * 
	 * @return an instance of ExpressionCaseBlock
	 */
	ExpressionCaseBlock createExpressionCaseBlock();

	/**
	 * Returns the instance of the ExpressionElseBlock.
	 * 
	 * @return an instance of ExpressionElseBlock
	 */
	ExpressionElseBlock createExpressionElseBlock();

	/**
	 * Returns the instance of the ActionCall.
	 * 
	 * @return an instance of ActionCall
	 */
	ActionCall createActionCall();

	/**
	 * Returns the instance of the FlowRuleCall.
	 * 
	 * @return an instance of FlowRuleCall
	 */
	FlowRuleCall createFlowRuleCall();

	/**
	 * Returns the instance of the ServiceCall.
	 * 
	 * @return an instance of ServiceCall
	 */
	ServiceCall createServiceCall();

	/**
	 * Returns the instance of the DecisionTableRuleCall.
	 * 
	 * @return an instance of DecisionTableRuleCall
	 */
	DecisionTableRuleCall createDecisionTableRuleCall();

	/**
	 * Returns the instance of the Manipulations.
	 * 
	 * @return an instance of Manipulations
	 */
	Manipulations createManipulations();

	/**
	 * Returns the instance of the End.
	 * 
	 * @return an instance of End
	 */
	End createEnd();

	/**
	 * Returns the instance of the IterationBlock.
	 * 
	 * @return an instance of IterationBlock
	 */
	IterationBlock createIterationBlock();

	/**
	 * Returns the instance of the While.
	 * 
	 * @return an instance of While
	 */
	While createWhile();

	/**
	 * Returns the instance of the Break.
	 * 
	 * @return an instance of Break
	 */
	Break createBreak();

	/**
	 * Returns the instance of the Counter.
	 * 
	 * @return an instance of Counter
	 */
	Counter createCounter();

	/**
	 * Returns the instance of the Foreach.
	 * 
	 * @return an instance of Foreach
	 */
	Foreach createForeach();

	/**
	 * Returns the instance of the ThrowError.
	 * 
	 * @return an instance of ThrowError
	 */
	ThrowError createThrowError();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory
	 */
	FlowPackage getFlowPackage();

}
