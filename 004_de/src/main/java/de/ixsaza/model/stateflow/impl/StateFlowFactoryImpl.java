package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class StateFlowFactoryImpl extends EFactoryImpl implements StateFlowFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static StateFlowFactory init() {
		try {
			StateFlowFactory theStateFlowFactory = (StateFlowFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/stateflow.ecore");
			if (theStateFlowFactory != null) {
				return theStateFlowFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StateFlowFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StateFlowFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createStateFlow();
			case 2: return createDecisionGatewayFlowRule();
			case 3: return createState();
			case 4: return createStartState();
			case 5: return createEndState();
			case 6: return createStateFlowGate();
			case 7: return createTransition();
			case 8: return createStateTransition();
			case 9: return createStateRuleCall();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StateFlow createStateFlow() {
		StateFlowImpl stateFlow = new StateFlowImpl();
		return stateFlow;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DecisionGatewayFlowRule createDecisionGatewayFlowRule() {
		DecisionGatewayFlowRuleImpl decisionGatewayFlowRule = new DecisionGatewayFlowRuleImpl();
		return decisionGatewayFlowRule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public State createState() {
		StateImpl state = new StateImpl();
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StartState createStartState() {
		StartStateImpl startState = new StartStateImpl();
		return startState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EndState createEndState() {
		EndStateImpl endState = new EndStateImpl();
		return endState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StateFlowGate createStateFlowGate() {
		StateFlowGateImpl stateFlowGate = new StateFlowGateImpl();
		return stateFlowGate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Transition createTransition() {
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StateTransition createStateTransition() {
		StateTransitionImpl stateTransition = new StateTransitionImpl();
		return stateTransition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StateRuleCall createStateRuleCall() {
		StateRuleCallImpl stateRuleCall = new StateRuleCallImpl();
		return stateRuleCall;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StateFlowPackage getStateFlowPackage() {
		return (StateFlowPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static StateFlowPackage getPackage() {
		return StateFlowPackage.eINSTANCE;
	}

} //StateFlowFactoryImpl
