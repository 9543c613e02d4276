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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.flow.FlowPackage
 * @generated
 */
public class FlowAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static FlowPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FlowAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = FlowPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FlowSwitch<Adapter> modelSwitch = new FlowSwitch<Adapter>() {
		@Override
		public Adapter caseBlock(Block object) {
			return createBlockAdapter();
		}

		@Override
		public Adapter caseManipulations(Manipulations object) {
			return createManipulationsAdapter();
		}

		@Override
		public Adapter caseEnd(End object) {
			return createEndAdapter();
		}

		@Override
		public Adapter caseIterationBlock(IterationBlock object) {
			return createIterationBlockAdapter();
		}

		@Override
		public Adapter caseWhile(While object) {
			return createWhileAdapter();
		}

		@Override
		public Adapter caseBreak(de.ixsaza.model.flow.Break object) {
			return createBreakAdapter();
		}

		@Override
		public Adapter caseCounter(Counter object) {
			return createCounterAdapter();
		}

		@Override
		public Adapter caseForeach(Foreach object) {
			return createForeachAdapter();
		}

		@Override
		public Adapter caseIteration(Iteration object) {
			return createIterationAdapter();
		}

		@Override
		public Adapter caseStatement(Statement object) {
			return createStatementAdapter();
		}

		@Override
		public Adapter caseThrowError(ThrowError object) {
			return createThrowErrorAdapter();
		}

		@Override
		public Adapter caseErrorHandling(ErrorHandling object) {
			return createErrorHandlingAdapter();
		}

		@Override
		public Adapter caseManipulation(Manipulation object) {
			return createManipulationAdapter();
		}

		@Override
		public Adapter caseClearManipulation(ClearManipulation object) {
			return createClearManipulationAdapter();
		}

		@Override
		public Adapter caseAssignment(Assignment object) {
			return createAssignmentAdapter();
		}

		@Override
		public Adapter caseSubstituteAssignment(SubstituteAssignment object) {
			return createSubstituteAssignmentAdapter();
		}

		@Override
		public Adapter caseAddAssignment(AddAssignment object) {
			return createAddAssignmentAdapter();
		}

		@Override
		public Adapter caseRemoveAssignment(RemoveAssignment object) {
			return createRemoveAssignmentAdapter();
		}

		@Override
		public Adapter caseIterationOver(IterationOver object) {
			return createIterationOverAdapter();
		}

		@Override
		public Adapter caseExpressionDecision(ExpressionDecision object) {
			return createExpressionDecisionAdapter();
		}

		@Override
		public Adapter caseExpressionCaseBlock(ExpressionCaseBlock object) {
			return createExpressionCaseBlockAdapter();
		}

		@Override
		public Adapter caseExpressionElseBlock(ExpressionElseBlock object) {
			return createExpressionElseBlockAdapter();
		}

		@Override
		public Adapter caseDecision(Decision object) {
			return createDecisionAdapter();
		}

		@Override
		public Adapter caseCaseBlock(CaseBlock object) {
			return createCaseBlockAdapter();
		}

		@Override
		public Adapter caseElseBlock(ElseBlock object) {
			return createElseBlockAdapter();
		}

		@Override
		public Adapter caseActionCall(ActionCall object) {
			return createActionCallAdapter();
		}

		@Override
		public Adapter caseFlowRuleCall(FlowRuleCall object) {
			return createFlowRuleCallAdapter();
		}

		@Override
		public Adapter caseServiceCall(ServiceCall object) {
			return createServiceCallAdapter();
		}

		@Override
		public Adapter caseAssignmentBindable(AssignmentBindable object) {
			return createAssignmentBindableAdapter();
		}

		@Override
		public Adapter caseDecisionTableRuleCall(DecisionTableRuleCall object) {
			return createDecisionTableRuleCallAdapter();
		}

		@Override
		public Adapter caseAbstractCallBlock(AbstractCallBlock object) {
			return createAbstractCallBlockAdapter();
		}

		@Override
		public Adapter caseDescribable(Describable object) {
			return createDescribableAdapter();
		}

		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseContextInhabitant(ContextInhabitant object) {
			return createContextInhabitantAdapter();
		}

		@Override
		public Adapter caseCall(Call object) {
			return createCallAdapter();
		}

		@Override
		public Adapter caseParameterResolver(ParameterResolver object) {
			return createParameterResolverAdapter();
		}

		@Override
		public Adapter caseRuleCall(RuleCall object) {
			return createRuleCallAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Block <em>Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Block
	 * @generated
	 */
	public Adapter createBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Call <em>Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Call
	 * @generated
	 */
	public Adapter createCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Manipulations <em>Manipulations</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Manipulations
	 * @generated
	 */
	public Adapter createManipulationsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.End <em>End</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.End
	 * @generated
	 */
	public Adapter createEndAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.IterationBlock <em>Iteration Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.IterationBlock
	 * @generated
	 */
	public Adapter createIterationBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.While <em>While</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.While
	 * @generated
	 */
	public Adapter createWhileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Break <em>Break</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Break
	 * @generated
	 */
	public Adapter createBreakAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Iteration <em>Iteration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Iteration
	 * @generated
	 */
	public Adapter createIterationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Statement <em>Statement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Statement
	 * @generated
	 */
	public Adapter createStatementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ThrowError <em>Throw Error</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ThrowError
	 * @generated
	 */
	public Adapter createThrowErrorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Counter <em>Counter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Counter
	 * @generated
	 */
	public Adapter createCounterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Foreach <em>Foreach</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Foreach
	 * @generated
	 */
	public Adapter createForeachAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ErrorHandling <em>Error Handling</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ErrorHandling
	 * @generated
	 */
	public Adapter createErrorHandlingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Manipulation <em>Manipulation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Manipulation
	 * @generated
	 */
	public Adapter createManipulationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ClearManipulation <em>Clear Manipulation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ClearManipulation
	 * @generated
	 */
	public Adapter createClearManipulationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Assignment <em>Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Assignment
	 * @generated
	 */
	public Adapter createAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.SubstituteAssignment <em>Substitute Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.SubstituteAssignment
	 * @generated
	 */
	public Adapter createSubstituteAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.AddAssignment <em>Add Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AddAssignment
	 * @generated
	 */
	public Adapter createAddAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.RemoveAssignment <em>Remove Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.RemoveAssignment
	 * @generated
	 */
	public Adapter createRemoveAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.IterationOver <em>Iteration Over</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.IterationOver
	 * @generated
	 */
	public Adapter createIterationOverAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ExpressionDecision <em>Expression Decision</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionDecision
	 * @generated
	 */
	public Adapter createExpressionDecisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ExpressionCaseBlock <em>Expression Case Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionCaseBlock
	 * @generated
	 */
	public Adapter createExpressionCaseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ExpressionElseBlock <em>Expression Else Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionElseBlock
	 * @generated
	 */
	public Adapter createExpressionElseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Decision <em>Decision</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Decision
	 * @generated
	 */
	public Adapter createDecisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.CaseBlock <em>Case Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.CaseBlock
	 * @generated
	 */
	public Adapter createCaseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ElseBlock <em>Else Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ElseBlock
	 * @generated
	 */
	public Adapter createElseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.RuleCall <em>Rule Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.RuleCall
	 * @generated
	 */
	public Adapter createRuleCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ActionCall <em>Action Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ActionCall
	 * @generated
	 */
	public Adapter createActionCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.FlowRuleCall <em>Flow Rule Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.FlowRuleCall
	 * @generated
	 */
	public Adapter createFlowRuleCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.ServiceCall <em>Service Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ServiceCall
	 * @generated
	 */
	public Adapter createServiceCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.AssignmentBindable <em>Assignment Bindable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AssignmentBindable
	 * @generated
	 */
	public Adapter createAssignmentBindableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.DecisionTableRuleCall <em>Decision Table Rule Call</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.DecisionTableRuleCall
	 * @generated
	 */
	public Adapter createDecisionTableRuleCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.AbstractCallBlock <em>Abstract Call Block</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AbstractCallBlock
	 * @generated
	 */
	public Adapter createAbstractCallBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.ParameterResolver
	 * @generated
	 */
	public Adapter createParameterResolverAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.context.ContextInhabitant
	 * @generated
	 */
	public Adapter createContextInhabitantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //FlowAdapterFactory
