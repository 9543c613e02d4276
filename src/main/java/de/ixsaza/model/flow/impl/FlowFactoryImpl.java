/*
 * Creates flow model objects. init returns the factory registered for the flow namespace URI in
 * the global EPackage registry, or builds a new one when nothing usable is registered. create maps
 * an EClass to its concrete implementation by classifier ID. Each typed create method returns a
 * freshly constructed instance whose features are all at their defaults. getFlowPackage and the
 * static getPackage expose the package whose classifier IDs the switch relies on.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.DecisionTableRuleCall;
import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.ExpressionElseBlock;
import de.ixsaza.model.flow.FlowFactory;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.FlowRuleCall;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.ServiceCall;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.flow.ThrowError;
import de.ixsaza.model.flow.While;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FlowFactoryImpl extends EFactoryImpl implements FlowFactory {
    /**
     * A registered factory is returned when one exists, so callers share the instance attached to
     * the registered package; a fresh factory is only the fallback.
     */
    public static FlowFactory init() {
        try {
            // The cast throws ClassCastException if a different factory type is registered under
            // this URI; the catch logs it and falls through to the fallback.
            FlowFactory theFlowFactory = (FlowFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/flow.ecore");
            if (theFlowFactory != null) {
                return theFlowFactory;
            }
        }
        catch (Exception exception) {
            // Failures are logged rather than rethrown, so init still returns a factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the registry has no entry or the lookup failed; this method does not
        // register the new instance.
        return new FlowFactoryImpl();
    }

    /**
     * This constructor is public while the implementation constructors are protected, so code
     * outside this package creates flow objects through a factory.
     */
    public FlowFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs come from FlowPackage, so the EClass must belong to that package. Twenty
        // classes have cases; the EClass that IterationImpl reports has none and ends in the
        // exception.
        switch (eClass.getClassifierID()) {
            case FlowPackage.MANIPULATIONS: return createManipulations();
            case FlowPackage.END: return createEnd();
            case FlowPackage.ITERATION_BLOCK: return createIterationBlock();
            case FlowPackage.WHILE: return createWhile();
            case FlowPackage.BREAK: return createBreak();
            case FlowPackage.COUNTER: return createCounter();
            case FlowPackage.FOREACH: return createForeach();
            case FlowPackage.THROW_ERROR: return createThrowError();
            case FlowPackage.ERROR_HANDLING: return createErrorHandling();
            case FlowPackage.CLEAR_MANIPULATION: return createClearManipulation();
            case FlowPackage.SUBSTITUTE_ASSIGNMENT: return createSubstituteAssignment();
            case FlowPackage.ADD_ASSIGNMENT: return createAddAssignment();
            case FlowPackage.REMOVE_ASSIGNMENT: return createRemoveAssignment();
            case FlowPackage.EXPRESSION_DECISION: return createExpressionDecision();
            case FlowPackage.EXPRESSION_CASE_BLOCK: return createExpressionCaseBlock();
            case FlowPackage.EXPRESSION_ELSE_BLOCK: return createExpressionElseBlock();
            case FlowPackage.ACTION_CALL: return createActionCall();
            case FlowPackage.FLOW_RULE_CALL: return createFlowRuleCall();
            case FlowPackage.SERVICE_CALL: return createServiceCall();
            case FlowPackage.DECISION_TABLE_RULE_CALL: return createDecisionTableRuleCall();
            default:
                // Example: an EClass named Foo produces the message "The class 'Foo' is not a
                // valid classifier".
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public ErrorHandling createErrorHandling() {
        // No feature is initialised here; the object holds only its field defaults until callers
        // set them.
        ErrorHandlingImpl errorHandling = new ErrorHandlingImpl();
        return errorHandling;
    }

    @Override
    public ClearManipulation createClearManipulation() {
        ClearManipulationImpl clearManipulation = new ClearManipulationImpl();
        return clearManipulation;
    }

    @Override
    public SubstituteAssignment createSubstituteAssignment() {
        SubstituteAssignmentImpl substituteAssignment = new SubstituteAssignmentImpl();
        return substituteAssignment;
    }

    @Override
    public AddAssignment createAddAssignment() {
        AddAssignmentImpl addAssignment = new AddAssignmentImpl();
        return addAssignment;
    }

    @Override
    public RemoveAssignment createRemoveAssignment() {
        RemoveAssignmentImpl removeAssignment = new RemoveAssignmentImpl();
        return removeAssignment;
    }

    @Override
    public ExpressionDecision createExpressionDecision() {
        // The new decision starts with no prefix and overlap false.
        ExpressionDecisionImpl expressionDecision = new ExpressionDecisionImpl();
        return expressionDecision;
    }

    @Override
    public ExpressionCaseBlock createExpressionCaseBlock() {
        ExpressionCaseBlockImpl expressionCaseBlock = new ExpressionCaseBlockImpl();
        return expressionCaseBlock;
    }

    @Override
    public ExpressionElseBlock createExpressionElseBlock() {
        ExpressionElseBlockImpl expressionElseBlock = new ExpressionElseBlockImpl();
        return expressionElseBlock;
    }

    @Override
    public ActionCall createActionCall() {
        ActionCallImpl actionCall = new ActionCallImpl();
        return actionCall;
    }

    @Override
    public FlowRuleCall createFlowRuleCall() {
        FlowRuleCallImpl flowRuleCall = new FlowRuleCallImpl();
        return flowRuleCall;
    }

    @Override
    public ServiceCall createServiceCall() {
        ServiceCallImpl serviceCall = new ServiceCallImpl();
        return serviceCall;
    }

    @Override
    public DecisionTableRuleCall createDecisionTableRuleCall() {
        DecisionTableRuleCallImpl decisionTableRuleCall = new DecisionTableRuleCallImpl();
        return decisionTableRuleCall;
    }

    @Override
    public Manipulations createManipulations() {
        ManipulationsImpl manipulations = new ManipulationsImpl();
        return manipulations;
    }

    @Override
    public End createEnd() {
        EndImpl end = new EndImpl();
        return end;
    }

    @Override
    public IterationBlock createIterationBlock() {
        // The block starts without a loop; setLoop attaches one later.
        IterationBlockImpl iterationBlock = new IterationBlockImpl();
        return iterationBlock;
    }

    @Override
    public While createWhile() {
        WhileImpl while_ = new WhileImpl();
        return while_;
    }

    @Override
    public Break createBreak() {
        BreakImpl break_ = new BreakImpl();
        return break_;
    }

    @Override
    public Counter createCounter() {
        CounterImpl counter = new CounterImpl();
        return counter;
    }

    @Override
    public Foreach createForeach() {
        ForeachImpl foreach = new ForeachImpl();
        return foreach;
    }

    @Override
    public ThrowError createThrowError() {
        ThrowErrorImpl throwError = new ThrowErrorImpl();
        return throwError;
    }

    @Override
    public FlowPackage getFlowPackage() {
        // Casts the package this factory is attached to; the result is null while no package has
        // been assigned.
        return (FlowPackage)getEPackage();
    }

    @Deprecated
    public static FlowPackage getPackage() {
        // A static shortcut to the package singleton that needs no factory instance.
        return FlowPackage.eINSTANCE;
    }

} //FlowFactoryImpl
