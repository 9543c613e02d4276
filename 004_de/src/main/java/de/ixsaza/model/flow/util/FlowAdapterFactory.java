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
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see de.ixsaza.model.flow.FlowPackage
 */
public class FlowAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static FlowPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public FlowAdapterFactory() {
		// The package is cached in a static field shared by all factories, so only the first
		// construction reads FlowPackage.eINSTANCE; later instances reuse that value.
		if (modelPackage == null) {
			modelPackage = FlowPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so callers can ask for adapters
		// keyed by the package.
		if (object == modelPackage) {
			return true;
		}
		// Any EObject whose class belongs to this package qualifies; objects from other packages,
		// including subclasses defined elsewhere, and non-EObjects are rejected.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected FlowSwitch<Adapter> modelSwitch = new FlowSwitch<Adapter>() {
		// Each case only forwards to the matching create method. Because every create method
		// returns null, the switch falls through to the next supertype's case; a subclass that
		// overrides one create method to return an adapter stops the search at that type.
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
		public Adapter caseBreak(Break object) {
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

		// Assignment is reached for substitute, add and remove assignments whose own create method
		// returns null, so overriding createAssignmentAdapter covers all three at once.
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

		// AssignmentBindable is an additional supertype of some classes, for example
		// SubstituteAssignment; its case is tried only after the more specific cases have returned
		// null.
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

		// Describable, Element, ContextInhabitant, Call, ParameterResolver and RuleCall come from
		// other packages but are still visited, because the switch walks every supertype of a flow
		// class.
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

		// Reached when no more specific case returns a non-null adapter, so by default every
		// object ends here and receives null.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is an EObject; callers should check isFactoryForType first,
		// since a plain Notifier would fail here with a ClassCastException.
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ErrorHandling <em>Error Handling</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ErrorHandling
	 */
	public Adapter createErrorHandlingAdapter() {
		// Returning null means this type contributes no adapter and the search continues with its
		// supertypes. Override this in a subclass to attach behaviour to error handling objects.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Manipulation <em>Manipulation</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Manipulation
	 */
	public Adapter createManipulationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ClearManipulation <em>Clear Manipulation</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ClearManipulation
	 */
	public Adapter createClearManipulationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Assignment <em>Assignment</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Assignment
	 */
	public Adapter createAssignmentAdapter() {
		// Returning null here leaves assignment subclasses to fall back to their other supertypes
		// and finally to createEObjectAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.SubstituteAssignment <em>Substitute Assignment</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.SubstituteAssignment
	 */
	public Adapter createSubstituteAssignmentAdapter() {
		// A non-null result from an override takes precedence over createAssignmentAdapter and
		// createAssignmentBindableAdapter for substitute assignments.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.AddAssignment <em>Add Assignment</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AddAssignment
	 */
	public Adapter createAddAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.RemoveAssignment <em>Remove Assignment</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.RemoveAssignment
	 */
	public Adapter createRemoveAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.IterationOver <em>Iteration Over</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.IterationOver
	 */
	public Adapter createIterationOverAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ExpressionDecision <em>Expression Decision</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionDecision
	 */
	public Adapter createExpressionDecisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ExpressionCaseBlock <em>Expression Case Block</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionCaseBlock
	 */
	public Adapter createExpressionCaseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ExpressionElseBlock <em>Expression Else Block</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ExpressionElseBlock
	 */
	public Adapter createExpressionElseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Decision <em>Decision</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Decision
	 */
	public Adapter createDecisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.CaseBlock <em>Case Block</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.CaseBlock
	 */
	public Adapter createCaseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ElseBlock <em>Else Block</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ElseBlock
	 */
	public Adapter createElseBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.RuleCall <em>Rule Call</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.RuleCall
	 */
	public Adapter createRuleCallAdapter() {
		// RuleCall sits high in the hierarchy, so an adapter returned here would apply to every
		// flow rule call and decision table rule call whose own create method stays null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ActionCall <em>Action Call</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ActionCall
	 */
	public Adapter createActionCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.FlowRuleCall <em>Rule Call</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.FlowRuleCall
	 */
	public Adapter createFlowRuleCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ServiceCall <em>Service Call</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ServiceCall
	 */
	public Adapter createServiceCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.AssignmentBindable <em>Assignment Bindable</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AssignmentBindable
	 */
	public Adapter createAssignmentBindableAdapter() {
		// An override here reaches every flow class that is assignment-bindable, unless a more
		// specific create method already answered.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.DecisionTableRuleCall <em>Decision Table Rule Call</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.DecisionTableRuleCall
	 */
	public Adapter createDecisionTableRuleCallAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.AbstractCallBlock <em>Abstract Call Block</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.AbstractCallBlock
	 */
	public Adapter createAbstractCallBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Block <em>Block</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Block
	 */
	public Adapter createBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Call <em>Call</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Call
	 */
	public Adapter createCallAdapter() {
		// Call is shared by several call types in this package, so an adapter here acts as a
		// catch-all for calls not handled more specifically.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Manipulations <em>Manipulations</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Manipulations
	 */
	public Adapter createManipulationsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.End <em>End</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.End
	 */
	public Adapter createEndAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.IterationBlock <em>Iteration Block</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.IterationBlock
	 */
	public Adapter createIterationBlockAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.While <em>While</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.While
	 */
	public Adapter createWhileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.flow.Break <em>Break</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Break
	 */
	public Adapter createBreakAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Iteration <em>Iteration</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Iteration
	 */
	public Adapter createIterationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Statement <em>Statement</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Statement
	 */
	public Adapter createStatementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.ThrowError <em>Throw Error</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.ThrowError
	 */
	public Adapter createThrowErrorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Counter <em>Counter</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Counter
	 */
	public Adapter createCounterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.flow.Foreach <em>Foreach</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.flow.Foreach
	 */
	public Adapter createForeachAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}'
	 * . <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.context.ContextInhabitant
	 */
	public Adapter createContextInhabitantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 */
	public Adapter createElementAdapter() {
		// Element is near the root of the model hierarchy; returning an adapter here would cover
		// almost every flow object not matched earlier.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.ixsaza.model.ParameterResolver
	 */
	public Adapter createParameterResolverAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last resort after all type-specific cases; returning null here means
		// createAdapter yields no adapter at all for the target.
		return null;
	}

} //FlowAdapterFactory
