/*
 * Checks that StateFlowAnalyzer accepts a flow in which two branches leave a gate, meet at an
 * ordinary state and only then reach the closing gate, with a start state before them and an end
 * state after them.
 */
package de.ixsaza.model.stateflow.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.Transition;

import org.junit.jupiter.api.Test;

class StateFlowAnalyzerTest {

	private static final StateFlowFactory FACTORY = StateFlowFactory.eINSTANCE;

	@Test
	void acceptsBranchesThatMergeBeforeTheirJoin() {
		StateFlow flow = FACTORY.createStateFlow();
		State start = add(flow, FACTORY.createStartState());
		State split = add(flow, FACTORY.createStateFlowGate());
		State a = add(flow, FACTORY.createState());
		State b = add(flow, FACTORY.createState());
		State merge = add(flow, FACTORY.createState());
		State join = add(flow, FACTORY.createStateFlowGate());
		State end = add(flow, FACTORY.createEndState());
		// The shape is start -> split -> (a, b) -> merge -> join -> end; the branches join at a
		// plain state before they reach the second gate.
		connect(flow, start, split);
		connect(flow, split, a);
		connect(flow, split, b);
		connect(flow, a, merge);
		connect(flow, b, merge);
		connect(flow, merge, join);
		connect(flow, join, end);

		assertTrue(new StateFlowAnalyzer().isValid(flow));
	}

	/**
	 * Adds the state to the flow and returns it, so each state above is created and registered in
	 * one statement.
	 */
	private static State add(StateFlow flow, State state) {
		flow.getStates().add(state);
		return state;
	}

	private static void connect(StateFlow flow, State from, State to) {
		Transition transition = FACTORY.createTransition();
		// The transition is added to the flow before its from and to states are set.
		flow.getTransitions().add(transition);
		transition.setFromState(from);
		transition.setToState(to);
	}
}
