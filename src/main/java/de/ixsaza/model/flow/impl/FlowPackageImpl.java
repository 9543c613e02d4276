package de.ixsaza.model.flow.impl;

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
import de.ixsaza.model.flow.FlowFactory;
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
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class FlowPackageImpl extends EPackageImpl implements FlowPackage {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass errorHandlingEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass manipulationEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass clearManipulationEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass assignmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass substituteAssignmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass addAssignmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass removeAssignmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass iterationOverEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass expressionDecisionEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass expressionCaseBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass expressionElseBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass decisionEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass caseBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass elseBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass actionCallEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass flowRuleCallEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass serviceCallEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass assignmentBindableEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass decisionTableRuleCallEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass abstractCallBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass blockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass manipulationsEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass endEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass iterationBlockEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass whileEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass breakEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass iterationEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass statementEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass throwErrorEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass counterEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass foreachEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init
	 * init()}, which also performs initialization of the package, or returns the registered package, if one
	 * already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private FlowPackageImpl() {
		super("http:///de/ixsaza/base/flow.ecore", FlowFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * <p>
	 * The packages are initialized in two steps: meta-model objects for all of the packages are
	 * created before any are initialized, since one package's meta-model objects may refer to those
	 * of another.
	 * <p>
	 * Invocation of this method will not affect any packages that have already been initialized.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static FlowPackage init() {
		if (isInited)
			return (FlowPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");

		// Obtain or create and register package
		Object registeredFlowPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/flow.ecore");
		FlowPackageImpl theFlowPackage = registeredFlowPackage instanceof FlowPackageImpl
				? (FlowPackageImpl) registeredFlowPackage : new FlowPackageImpl();

		isInited = true;

		// Initialize simple dependencies

		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		BasePackageImpl theBasePackage = (BasePackageImpl) (registeredPackage instanceof BasePackageImpl
				? (BasePackageImpl) registeredPackage : BasePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = (BindingPackageImpl) (registeredPackage instanceof BindingPackageImpl
				? (BindingPackageImpl) registeredPackage : BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (registeredPackage instanceof ContextPackageImpl
				? (ContextPackageImpl) registeredPackage : ContextPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl) (registeredPackage instanceof EnvironmentPackageImpl
				? (EnvironmentPackageImpl) registeredPackage : EnvironmentPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl) (registeredPackage instanceof ExpressionPackageImpl
				? (ExpressionPackageImpl) registeredPackage : ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		RulePackageImpl theRulePackage = (RulePackageImpl) (registeredPackage instanceof RulePackageImpl
				? (RulePackageImpl) registeredPackage : RulePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl) (registeredPackage instanceof DecisiontablePackageImpl
				? (DecisiontablePackageImpl) registeredPackage : DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl) (registeredPackage instanceof MessagePackageImpl
				? (MessagePackageImpl) registeredPackage : MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = (DataPackageImpl) (registeredPackage instanceof DataPackageImpl
				? (DataPackageImpl) registeredPackage : DataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl) (registeredPackage instanceof ExecutionPackageImpl
				? (ExecutionPackageImpl) registeredPackage : ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl) (registeredPackage instanceof TestingPackageImpl
				? (TestingPackageImpl) registeredPackage : TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl) (registeredPackage instanceof StateFlowPackageImpl
				? (StateFlowPackageImpl) registeredPackage : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theFlowPackage.createPackageContents();
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theFlowPackage.initializePackageContents();
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theFlowPackage);

		// Mark meta-data to indicate it can't be changed
		theFlowPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/flow.ecore", theFlowPackage);
		return theFlowPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getErrorHandling() {
		return errorHandlingEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getErrorHandling_ExceptionVariable() {
		return (EReference) errorHandlingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getManipulation() {
		return manipulationEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getManipulation_Identifier() {
		return (EReference) manipulationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getClearManipulation() {
		return clearManipulationEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getAssignment() {
		return assignmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getAssignment_Value() {
		return (EReference) assignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSubstituteAssignment() {
		return substituteAssignmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getAddAssignment() {
		return addAssignmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getRemoveAssignment() {
		return removeAssignmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIterationOver() {
		return iterationOverEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getIterationOver_LoopVariable() {
		return (EReference) iterationOverEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExpressionDecision() {
		return expressionDecisionEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpressionDecision_Prefix() {
		return (EReference) expressionDecisionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExpressionDecision_Overlap() {
		return (EAttribute) expressionDecisionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExpressionCaseBlock() {
		return expressionCaseBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpressionCaseBlock_Condition() {
		return (EReference) expressionCaseBlockEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExpressionElseBlock() {
		return expressionElseBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getDecision() {
		return decisionEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCaseBlock() {
		return caseBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getElseBlock() {
		return elseBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getActionCall() {
		return actionCallEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getActionCall_Action() {
		return (EReference) actionCallEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getActionCall_ActionName() {
		return (EAttribute) actionCallEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFlowRuleCall() {
		return flowRuleCallEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getServiceCall() {
		return serviceCallEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getServiceCall_Service() {
		return (EReference) serviceCallEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getServiceCall_ServiceName() {
		return (EAttribute) serviceCallEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getAssignmentBindable() {
		return assignmentBindableEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getAssignmentBindable_AssignmentBindings() {
		return (EReference) assignmentBindableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getDecisionTableRuleCall() {
		return decisionTableRuleCallEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getAbstractCallBlock() {
		return abstractCallBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBlock() {
		return blockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBlock_Successors() {
		return (EReference) blockEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getManipulations() {
		return manipulationsEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getManipulations_Manipulations() {
		return (EReference) manipulationsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getEnd() {
		return endEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIterationBlock() {
		return iterationBlockEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getIterationBlock_Loop() {
		return (EReference) iterationBlockEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getWhile() {
		return whileEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getWhile_Condition() {
		return (EReference) whileEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBreak() {
		return breakEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getIteration() {
		return iterationEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getStatement() {
		return statementEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStatement_Active() {
		return (EAttribute) statementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getStatement_Id() {
		return (EAttribute) statementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getStatement_BranchDescription() {
		return (EReference) statementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getStatement_ErrorHandling() {
		return (EReference) statementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getThrowError() {
		return throwErrorEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getThrowError_Error() {
		return (EReference) throwErrorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCounter() {
		return counterEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCounter_Start() {
		return (EReference) counterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCounter_End() {
		return (EReference) counterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCounter_Step() {
		return (EReference) counterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getForeach() {
		return foreachEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getForeach_Collection() {
		return (EReference) foreachEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public FlowFactory getFlowFactory() {
		return (FlowFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		blockEClass = createEClass(BLOCK);
		createEReference(blockEClass, BLOCK__SUCCESSORS);

		manipulationsEClass = createEClass(MANIPULATIONS);
		createEReference(manipulationsEClass, MANIPULATIONS__MANIPULATIONS);

		endEClass = createEClass(END);

		iterationBlockEClass = createEClass(ITERATION_BLOCK);
		createEReference(iterationBlockEClass, ITERATION_BLOCK__LOOP);

		whileEClass = createEClass(WHILE);
		createEReference(whileEClass, WHILE__CONDITION);

		breakEClass = createEClass(BREAK);

		counterEClass = createEClass(COUNTER);
		createEReference(counterEClass, COUNTER__START);
		createEReference(counterEClass, COUNTER__END);
		createEReference(counterEClass, COUNTER__STEP);

		foreachEClass = createEClass(FOREACH);
		createEReference(foreachEClass, FOREACH__COLLECTION);

		iterationEClass = createEClass(ITERATION);

		statementEClass = createEClass(STATEMENT);
		createEAttribute(statementEClass, STATEMENT__ACTIVE);
		createEAttribute(statementEClass, STATEMENT__ID);
		createEReference(statementEClass, STATEMENT__BRANCH_DESCRIPTION);
		createEReference(statementEClass, STATEMENT__ERROR_HANDLING);

		throwErrorEClass = createEClass(THROW_ERROR);
		createEReference(throwErrorEClass, THROW_ERROR__ERROR);

		errorHandlingEClass = createEClass(ERROR_HANDLING);
		createEReference(errorHandlingEClass, ERROR_HANDLING__EXCEPTION_VARIABLE);

		manipulationEClass = createEClass(MANIPULATION);
		createEReference(manipulationEClass, MANIPULATION__IDENTIFIER);

		clearManipulationEClass = createEClass(CLEAR_MANIPULATION);

		assignmentEClass = createEClass(ASSIGNMENT);
		createEReference(assignmentEClass, ASSIGNMENT__VALUE);

		substituteAssignmentEClass = createEClass(SUBSTITUTE_ASSIGNMENT);

		addAssignmentEClass = createEClass(ADD_ASSIGNMENT);

		removeAssignmentEClass = createEClass(REMOVE_ASSIGNMENT);

		iterationOverEClass = createEClass(ITERATION_OVER);
		createEReference(iterationOverEClass, ITERATION_OVER__LOOP_VARIABLE);

		expressionDecisionEClass = createEClass(EXPRESSION_DECISION);
		createEReference(expressionDecisionEClass, EXPRESSION_DECISION__PREFIX);
		createEAttribute(expressionDecisionEClass, EXPRESSION_DECISION__OVERLAP);

		expressionCaseBlockEClass = createEClass(EXPRESSION_CASE_BLOCK);
		createEReference(expressionCaseBlockEClass, EXPRESSION_CASE_BLOCK__CONDITION);

		expressionElseBlockEClass = createEClass(EXPRESSION_ELSE_BLOCK);

		decisionEClass = createEClass(DECISION);

		caseBlockEClass = createEClass(CASE_BLOCK);

		elseBlockEClass = createEClass(ELSE_BLOCK);

		actionCallEClass = createEClass(ACTION_CALL);
		createEReference(actionCallEClass, ACTION_CALL__ACTION);
		createEAttribute(actionCallEClass, ACTION_CALL__ACTION_NAME);

		flowRuleCallEClass = createEClass(FLOW_RULE_CALL);

		serviceCallEClass = createEClass(SERVICE_CALL);
		createEReference(serviceCallEClass, SERVICE_CALL__SERVICE);
		createEAttribute(serviceCallEClass, SERVICE_CALL__SERVICE_NAME);

		assignmentBindableEClass = createEClass(ASSIGNMENT_BINDABLE);
		createEReference(assignmentBindableEClass, ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS);

		decisionTableRuleCallEClass = createEClass(DECISION_TABLE_RULE_CALL);

		abstractCallBlockEClass = createEClass(ABSTRACT_CALL_BLOCK);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no
	 * affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("flow");
		setNsPrefix("de.ixsaza.base.flow");
		setNsURI("http:///de/ixsaza/base/flow.ecore");

		// Obtain other dependent packages
		ExpressionPackage theExpressionPackage = (ExpressionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ContextPackage theContextPackage = (ContextPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/context.ecore");
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base.ecore");
		RulePackage theRulePackage = (RulePackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/rule.ecore");
		BindingPackage theBindingPackage = (BindingPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/binding.ecore");
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/environment.ecore");

		// Add supertypes to classes
		blockEClass.getESuperTypes().add(getStatement());
		manipulationsEClass.getESuperTypes().add(getBlock());
		endEClass.getESuperTypes().add(getStatement());
		iterationBlockEClass.getESuperTypes().add(getBlock());
		whileEClass.getESuperTypes().add(getIteration());
		breakEClass.getESuperTypes().add(getStatement());
		counterEClass.getESuperTypes().add(getIterationOver());
		foreachEClass.getESuperTypes().add(getIterationOver());
		foreachEClass.getESuperTypes().add(getAssignmentBindable());
		iterationEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		statementEClass.getESuperTypes().add(theBasePackage.getElement());
		statementEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		throwErrorEClass.getESuperTypes().add(getStatement());
		errorHandlingEClass.getESuperTypes().add(getBlock());
		manipulationEClass.getESuperTypes().add(theBasePackage.getDescribable());
		manipulationEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		clearManipulationEClass.getESuperTypes().add(getManipulation());
		assignmentEClass.getESuperTypes().add(getManipulation());
		substituteAssignmentEClass.getESuperTypes().add(getAssignment());
		substituteAssignmentEClass.getESuperTypes().add(getAssignmentBindable());
		addAssignmentEClass.getESuperTypes().add(getAssignment());
		addAssignmentEClass.getESuperTypes().add(getAssignmentBindable());
		removeAssignmentEClass.getESuperTypes().add(getAssignment());
		iterationOverEClass.getESuperTypes().add(getIteration());
		expressionDecisionEClass.getESuperTypes().add(getDecision());
		expressionCaseBlockEClass.getESuperTypes().add(getCaseBlock());
		expressionElseBlockEClass.getESuperTypes().add(getElseBlock());
		decisionEClass.getESuperTypes().add(getBlock());
		caseBlockEClass.getESuperTypes().add(getBlock());
		elseBlockEClass.getESuperTypes().add(getBlock());
		actionCallEClass.getESuperTypes().add(getAbstractCallBlock());
		actionCallEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		flowRuleCallEClass.getESuperTypes().add(getAbstractCallBlock());
		flowRuleCallEClass.getESuperTypes().add(theBasePackage.getRuleCall());
		serviceCallEClass.getESuperTypes().add(getAbstractCallBlock());
		serviceCallEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		assignmentBindableEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		decisionTableRuleCallEClass.getESuperTypes().add(getAbstractCallBlock());
		decisionTableRuleCallEClass.getESuperTypes().add(theBasePackage.getRuleCall());
		abstractCallBlockEClass.getESuperTypes().add(getBlock());
		abstractCallBlockEClass.getESuperTypes().add(theBasePackage.getCall());

		// Initialize classes and features; add operations and parameters
		initEClass(blockEClass, Block.class, "Block", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBlock_Successors(), getStatement(), null, "successors", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(manipulationsEClass, Manipulations.class, "Manipulations", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getManipulations_Manipulations(), getManipulation(), null, "manipulations", null, 0, -1, Manipulations.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(endEClass, End.class, "End", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iterationBlockEClass, IterationBlock.class, "IterationBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIterationBlock_Loop(), getIteration(), null, "loop", null, 1, 1, IterationBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(whileEClass, While.class, "While", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWhile_Condition(), theExpressionPackage.getExpression(), null, "condition", null, 1, 1, While.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(breakEClass, Break.class, "Break", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(breakEClass, getIterationBlock(), "getIterationBlock", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(counterEClass, Counter.class, "Counter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCounter_Start(), theExpressionPackage.getExpression(), null, "start", null, 1, 1, Counter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCounter_End(), theExpressionPackage.getExpression(), null, "end", null, 1, 1, Counter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCounter_Step(), theExpressionPackage.getExpression(), null, "step", null, 1, 1, Counter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(foreachEClass, Foreach.class, "Foreach", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getForeach_Collection(), theExpressionPackage.getExpression(), null, "collection", null, 1, 1, Foreach.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iterationEClass, Iteration.class, "Iteration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(statementEClass, Statement.class, "Statement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStatement_Active(), ecorePackage.getEBoolean(), "active", "true", 0, 1, Statement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatement_Id(), ecorePackage.getELong(), "id", "-1", 0, 1, Statement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStatement_BranchDescription(), theBasePackage.getDescription(), null, "branchDescription", null, 0, 1, Statement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStatement_ErrorHandling(), getErrorHandling(), null, "errorHandling", null, 0, 1, Statement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(statementEClass, theRulePackage.getAbstractFlowRule(), "getFlowRule", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(throwErrorEClass, ThrowError.class, "ThrowError", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getThrowError_Error(), theContextPackage.getValue(), null, "error", null, 1, 1, ThrowError.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(errorHandlingEClass, ErrorHandling.class, "ErrorHandling", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getErrorHandling_ExceptionVariable(), theExpressionPackage.getExpression(), null, "exceptionVariable", null, 0, 1, ErrorHandling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(manipulationEClass, Manipulation.class, "Manipulation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getManipulation_Identifier(), theExpressionPackage.getExpression(), null, "identifier", null, 1, 1, Manipulation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(clearManipulationEClass, ClearManipulation.class, "ClearManipulation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(assignmentEClass, Assignment.class, "Assignment", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAssignment_Value(), theContextPackage.getValue(), null, "value", null, 0, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(substituteAssignmentEClass, SubstituteAssignment.class, "SubstituteAssignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(addAssignmentEClass, AddAssignment.class, "AddAssignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(removeAssignmentEClass, RemoveAssignment.class, "RemoveAssignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(iterationOverEClass, IterationOver.class, "IterationOver", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIterationOver_LoopVariable(), theExpressionPackage.getExpression(), null, "loopVariable", null, 0, 1, IterationOver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionDecisionEClass, ExpressionDecision.class, "ExpressionDecision", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExpressionDecision_Prefix(), theExpressionPackage.getExpression(), null, "prefix", null, 0, 1, ExpressionDecision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpressionDecision_Overlap(), ecorePackage.getEBoolean(), "overlap", null, 0, 1, ExpressionDecision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionCaseBlockEClass, ExpressionCaseBlock.class, "ExpressionCaseBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExpressionCaseBlock_Condition(), theExpressionPackage.getPrefixedExpression(), null, "condition", null, 1, 1, ExpressionCaseBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionElseBlockEClass, ExpressionElseBlock.class, "ExpressionElseBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(decisionEClass, Decision.class, "Decision", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(decisionEClass, getElseBlock(), "getElse", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(decisionEClass, getCaseBlock(), "getActivatedCases", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(decisionEClass, getCaseBlock(), "getCases", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(caseBlockEClass, CaseBlock.class, "CaseBlock", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(elseBlockEClass, ElseBlock.class, "ElseBlock", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(actionCallEClass, ActionCall.class, "ActionCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getActionCall_Action(), theContextPackage.getAction(), null, "action", null, 0, 1, ActionCall.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getActionCall_ActionName(), ecorePackage.getEString(), "actionName", null, 0, 1, ActionCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flowRuleCallEClass, FlowRuleCall.class, "FlowRuleCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(serviceCallEClass, ServiceCall.class, "ServiceCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceCall_Service(), theContextPackage.getService(), null, "service", null, 0, 1, ServiceCall.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getServiceCall_ServiceName(), ecorePackage.getEString(), "serviceName", null, 0, 1, ServiceCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentBindableEClass, AssignmentBindable.class, "AssignmentBindable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAssignmentBindable_AssignmentBindings(), theBindingPackage.getAssignmentBinding(), null, "assignmentBindings", null, 0, -1, AssignmentBindable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(assignmentBindableEClass, theBindingPackage.getAssignmentBinding(), "getAssignmentBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(decisionTableRuleCallEClass, DecisionTableRuleCall.class, "DecisionTableRuleCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractCallBlockEClass, AbstractCallBlock.class, "AbstractCallBlock", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///de/ixsaza/base/flow.ecore");

		// Create annotations
		// http://www.topcased.org/uuid
		createUuidAnnotations();
		createIxsazaAnnotations();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createUuidAnnotations() {
		String source = "http://www.topcased.org/uuid";
		addAnnotation
		  (getBlock_Successors(), 
		   source, 
		   new String[] {
			 "uuid", "114120220820310"
		   });	
		addAnnotation
		  (getManipulations_Manipulations(), 
		   source, 
		   new String[] {
			 "uuid", "115347157935948"
		   });	
		addAnnotation
		  (getIterationBlock_Loop(), 
		   source, 
		   new String[] {
			 "uuid", "1146228353937112"
		   });	
		addAnnotation
		  (getWhile_Condition(), 
		   source, 
		   new String[] {
			 "uuid", "1146228492343122"
		   });	
		addAnnotation
		  (getCounter_Start(), 
		   source, 
		   new String[] {
			 "uuid", "1146229069953137"
		   });	
		addAnnotation
		  (getCounter_End(), 
		   source, 
		   new String[] {
			 "uuid", "1146229069968138"
		   });	
		addAnnotation
		  (getCounter_Step(), 
		   source, 
		   new String[] {
			 "uuid", "1146229069968139"
		   });	
		addAnnotation
		  (getForeach_Collection(), 
		   source, 
		   new String[] {
			 "uuid", "1146228959343149"
		   });	
		addAnnotation
		  (getStatement_Active(), 
		   source, 
		   new String[] {
			 "uuid", "114672994107827"
		   });	
		addAnnotation
		  (getStatement_Id(), 
		   source, 
		   new String[] {
			 "uuid", "114741666345330"
		   });	
		addAnnotation
		  (getManipulation_Identifier(), 
		   source, 
		   new String[] {
			 "uuid", "1153471691593217"
		   });	
		addAnnotation
		  (getIterationOver_LoopVariable(), 
		   source, 
		   new String[] {
			 "uuid", "1164100197796166"
		   });	
	}

	/**
	 * <!-- begin-user-doc --> 
	 * Sets the icon provider annotation of the statement class.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void createIxsazaAnnotations() {
		String source = "http://www.ixsaza.de/vr4/2006/ixsaza";	
		addAnnotation
		  (statementEClass, 
		   source, 
		   new String[] {
			 "iconprovider", "de.ixsaza.model.provider.IIconProvider"
		   });	
	}

} // FlowPackageImpl
