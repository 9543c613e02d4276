/*
 * Creates state flow model objects. init returns the factory registered in the EMF package
 * registry under the state flow namespace URI, or a new instance if none is found. create turns a
 * classifier's ID into a fresh instance by dispatching to one typed method per concrete class.
 * Each typed method just calls the matching protected constructor, so new objects start empty and
 * have no container.
 */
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
 * An implementation of the model <b>Factory</b>.
 */
public class StateFlowFactoryImpl extends EFactoryImpl implements StateFlowFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static StateFlowFactory init() {
		try {
			// Any exception during the lookup, including a ClassCastException when the registered
			// factory has another type, is caught, logged and leads to the fallback below rather
			// than propagating.
			StateFlowFactory theStateFlowFactory = (StateFlowFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/stateflow.ecore");
			if (theStateFlowFactory != null) return theStateFlowFactory;
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw; the new instance is not
		// registered here.
		return new StateFlowFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// Only the nine listed classifier IDs create objects; any other ID throws an
		// IllegalArgumentException that names the class.
		switch (eClass.getClassifierID()) {
			case StateFlowPackage.STATE_FLOW: return createStateFlow();
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE: return createDecisionGatewayFlowRule();
			case StateFlowPackage.STATE: return createState();
			case StateFlowPackage.START_STATE: return createStartState();
			case StateFlowPackage.END_STATE: return createEndState();
			case StateFlowPackage.STATE_FLOW_GATE: return createStateFlowGate();
			case StateFlowPackage.TRANSITION: return createTransition();
			case StateFlowPackage.STATE_TRANSITION: return createStateTransition();
			case StateFlowPackage.STATE_RULE_CALL: return createStateRuleCall();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public StateFlow createStateFlow() {
		StateFlowImpl stateFlow = new StateFlowImpl();
		return stateFlow;
	}

	@Override
	public DecisionGatewayFlowRule createDecisionGatewayFlowRule() {
		DecisionGatewayFlowRuleImpl decisionGatewayFlowRule = new DecisionGatewayFlowRuleImpl();
		return decisionGatewayFlowRule;
	}

	@Override
	public State createState() {
		StateImpl state = new StateImpl();
		return state;
	}

	@Override
	public StartState createStartState() {
		StartStateImpl startState = new StartStateImpl();
		return startState;
	}

	@Override
	public EndState createEndState() {
		EndStateImpl endState = new EndStateImpl();
		return endState;
	}

	@Override
	public StateFlowGate createStateFlowGate() {
		StateFlowGateImpl stateFlowGate = new StateFlowGateImpl();
		return stateFlowGate;
	}

	@Override
	public Transition createTransition() {
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

	@Override
	public StateTransition createStateTransition() {
		StateTransitionImpl stateTransition = new StateTransitionImpl();
		return stateTransition;
	}

	@Override
	public StateRuleCall createStateRuleCall() {
		StateRuleCallImpl stateRuleCall = new StateRuleCallImpl();
		return stateRuleCall;
	}

	@Override
	public StateFlowPackage getStateFlowPackage() {
		// Returns the attached package typed as StateFlowPackage; the cast throws if a package of
		// another type is attached.
		return (StateFlowPackage)getEPackage();
	}

	@Deprecated
	public static StateFlowPackage getPackage() {
		// Reads the static package singleton directly rather than the package this factory
		// instance is attached to.
		return StateFlowPackage.eINSTANCE;
	}

} //StateFlowFactoryImpl
