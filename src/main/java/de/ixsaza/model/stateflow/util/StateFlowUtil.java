package de.ixsaza.model.stateflow.util;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers for navigating state flows, their gates, transitions and the decision gateway
 * rules that own them.
 */
public final class StateFlowUtil {

	private StateFlowUtil(){
		//prevent instantiation
	}

	/**
	 * Returns the targets of the first gate in the rule's state flow whose rule is this same
	 * instance; empty if the flow is null or no gate matches.
	 */
	public static Collection<State> getReachableStates(DecisionGatewayFlowRule rule){
		Set<State> reachableStates = new HashSet<State>();

		StateFlow stateFlow = rule.getStateFlow();
		if(stateFlow != null){
			List states = stateFlow.getStates();
			for(Object object : states){
				if(object instanceof StateFlowGate){
					StateFlowGate state = (StateFlowGate) object;
					// Identity comparison, so an equal but distinct rule object does not match.
					if(rule == state.getRule()){
						reachableStates.addAll(getReachableStates(state));
						// Stops at the first matching gate, so any further gates for the same rule
						// are ignored.
						return reachableStates;
					}
				}
			}
		}
		return reachableStates;
	}

	/**
	 * Collects only the direct targets of the gate's outgoing transitions, not states reachable
	 * through further transitions.
	 */
	public static Collection<State> getReachableStates(StateFlowGate gate){
		Set<State> reachableStates = new HashSet<State>();

		List outgoingTransitions = gate.getOutgoingTransitions();
		for(Object transition : outgoingTransitions){
			reachableStates.add(((Transition) transition).getToState());
		}
		return reachableStates;
	}

	/**
	 * Returns null when the flow is null or no state has the name; the name must not be null,
	 * since equals is called on it.
	 */
	public static State getStateByName(StateFlow stateFlow, String stateName){
		if(stateFlow == null){
			return null;
		}
		List<State> states = stateFlow.getStates();
		for(State state : states){
			// Calling equals on the given name tolerates states whose name is null.
			if(stateName.equals(state.getName())){
				return state;
			}
		}
		return null;
	}

	/**
	 * Finds the containing StateFlow that is, dynamically, traversing the EObject tree upwards until the first StateFlow
	 * is found. Returns null if no StateFlow can be found on the path to the containment tree's root.
	 *
	 * @param element An EObject, potentially model element.
	 * @return null if no StateFlow is found.
	 */
	public static StateFlow findContainingStateFlow(EObject element){
		EObject context = element;
		// Prefers the logical parent context over the containment parent, so elements whose
		// context differs from their container are followed along their context chain.
		while(context != null && !(context instanceof StateFlow)){
			if(context instanceof ContextInhabitant){
				context = ((ContextInhabitant) context).getParentContext();
			} else{
				context = context.eContainer();
			}
		}

		return (StateFlow) context;
	}

	/**
	 * Same upward walk as findContainingStateFlow, but stops at the first DecisionGatewayFlowRule;
	 * returns null if none is found before the root.
	 */
	public static DecisionGatewayFlowRule findContainingDecisionGatewayFlowRule(EObject element){
		EObject context = element;
		while(context != null && !(context instanceof DecisionGatewayFlowRule)){
			if(context instanceof ContextInhabitant){
				context = ((ContextInhabitant) context).getParentContext();
			} else{
				context = context.eContainer();
			}
		}

		return (DecisionGatewayFlowRule) context;
	}

	/**
	 * Computes the connected component (CC) containing the given element, considering the transitions of the StateFlow. The CC is the set of
	 * states that is reachable from the given state by following transitions from their fromState to their toState.
	 *
	 * @param state The state that must be in the connected component. Can't be {@code null}.
	 * @return The connected component.
	 */
	public static Set<State> computeConnectedComponent(State state){
		return computeConnectedComponent(Collections.singleton(state));
	}

	/**
	 * Computes the connected component (CC) containing one of the given elements, considering the transitions of the StateFlow. The CC is the
	 * set of states that is reachable from the given states by following transitions from their fromState to their toState. All given states
	 * will be in the CC.
	 *
	 * @param states The states that must be in the connected component. The states must be contained in the same StateFlow. Must contain at
	 * 			least one State. Can't be {@code null}.
	 * @return The connected component.
	 */
	public static Set<State> computeConnectedComponent(Set<State> states){
		// The flow is taken from an arbitrary element of the set, which is why all states must
		// share one flow and the set must not be empty.
		StateFlow stateFlow = states.iterator().next().getStateFlow();
		Set<State> cc = new HashSet<State>(states);
		// Working copy, so used transitions can be removed without touching the model's list.
		Set<Transition> remainingTransitions = new HashSet<Transition>(stateFlow.getTransitions());

		int oldSize = 0;
		// Fixed-point loop: repeats until one full pass adds no state. For example, with A to B
		// and B to C, and A given, a pass may add only B if C's transition was visited first, and
		// the next pass adds C.
		do {
			oldSize = cc.size();
			Iterator<Transition> it = remainingTransitions.iterator();
			while (it.hasNext()) {
				Transition transition = it.next();
				if (cc.contains(transition.getFromState())) {
					cc.add(transition.getToState());
					// Each transition whose source is in the component is used once, so later
					// passes scan fewer transitions.
					it.remove();
				}
			}
		} while (oldSize != cc.size());

		return cc;
	}

	/**
	 * Returns the first gate in the rule's flow whose rule is this same instance, or null if none
	 * matches.
	 */
	public static StateFlowGate getStateFlowGateOfGateRule(DecisionGatewayRule dgr) {
		EList states = dgr.getStateFlow().getStates();
		StateFlowGate gate = null;

		for(Object object : states){
			if(object instanceof StateFlowGate){
				StateFlowGate state = (StateFlowGate) object;
				if(dgr == state.getRule()){
					gate = state;
					break;
				}
			}
		}

		return gate;
	}

	/**
	 * Retrieves the first StateTransition whose state is the given transition's toState.
	 * The method's return value is {@code null} if no such StateTransition is found, especially if
	 * the transition's fromState is not a StateFlowGate. Note that if multiple StateTransition
	 * have this toState, the first one, with respect to a DFS traversal of the gateway rule's successors, is returned.
	 *
	 * @param transition The transition over which the StateTransition is to be found
	 * @return The StateTransition or {@code null} if no StateTransition could be found
	 */
	public static StateTransition getStateTransition(Transition transition) {
		State fromState = transition.getFromState();
		State toState = transition.getToState();

		if (fromState instanceof StateFlowGate) {
			StateFlowGate gate = (StateFlowGate) fromState;
			// The cast throws ClassCastException if the gate's rule is not a
			// DecisionGatewayFlowRule.
			DecisionGatewayFlowRule gatewayRule = (DecisionGatewayFlowRule) gate.getRule();
			if (gatewayRule != null) {

				List<StateTransition> stateTransitions = new ArrayList<StateTransition>();
				List<Statement> successors = gatewayRule.getSuccessors();
				computeStateTransitions(stateTransitions, successors);

				for(StateTransition stateTransition : stateTransitions) {
					// Identity match on the target state; the first hit in depth-first order wins.
					if(stateTransition.getState() == toState) {
						return stateTransition;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Depth-first walk over successors, descending into blocks; the contains check keeps each
	 * StateTransition only once.
	 */
	private static void computeStateTransitions(List<StateTransition> stateTransitions, List<Statement> successors) {
		for(Statement statement : successors) {
			if(statement instanceof StateTransition && !stateTransitions.contains(statement)) {
				stateTransitions.add((StateTransition) statement);
			}
			if(statement instanceof Block) {
				computeStateTransitions(stateTransitions, ((Block) statement).getSuccessors());
			}
		}
	}

}
