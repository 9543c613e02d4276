/*
 * Picks and filters transitions of a state machine. getTransition first looks for an outgoing
 * transition with a non-empty event name whose matcher accepts the event. Only if none is found
 * does it fall back to the state's default-event transitions, meaning those whose event name is
 * null or empty. The remaining helpers filter transition or state arrays and build a message that
 * lists event names. Outgoing transitions are cast to AbstractTransition, so callers must supply
 * only that kind.
 */
package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.stateflow.IEvent;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.vrinternal.stateflow.state.DecisionGate;
import de.ixsaza.runtime.vrinternal.stateflow.transition.AbstractTransition;
import de.ixsaza.runtime.vrinternal.stateflow.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/*
 * Provides helpers to extract information about the current rule-statemachine.
 */
public final class StateflowUtil {

	private StateflowUtil() {
	}

	/**
	 * A matching named transition wins at once. Otherwise exactly one default transition is
	 * returned, two or more throw VRRuntimeException, and none returns null. For example, with
	 * outgoing "ok" and "" and an event that "ok" rejects, the "" transition is returned.
	 */
	public static AbstractTransition getTransition(IState state, IEvent event) {
		Validate.notNull(state, "state must not be null.");
		Validate.notNull(event, "event must not be null.");

		// TODO - One loop!!
		AbstractTransition transition = getOutgoingTransitionByEvent(state,
				event);
		if (transition != null)
			return transition;

		AbstractTransition[] defaultTransitions = getDefaultEventTransitions(state);

		if (defaultTransitions.length == 1) {
			return defaultTransitions[0];
		} else if (defaultTransitions.length > 1) {
			throw new VRRuntimeException(
					"There are more than one transitions declared as default event - The transition can not be performed.");
		}

		return null;
	}

	/**
	 * Returns the first accepting transition in outgoing order. Default transitions are skipped
	 * even if their matcher would accept, so they only ever act as the fallback.
	 */
	private static AbstractTransition getOutgoingTransitionByEvent(
			IState state, IEvent event) {
		for (ITransition t : state.getOutgoingTransitions()) {
			AbstractTransition abstractTransition = (AbstractTransition) t;
			if (!isDefaultEventTransition(abstractTransition)
					&& abstractTransition.accept(event))
				return abstractTransition;
		}
		return null;
	}

	/**
	 * Keeps outgoing order. toArray into an AbstractTransition array throws ArrayStoreException if
	 * any default transition is of another ITransition type.
	 */
	private static AbstractTransition[] getDefaultEventTransitions(IState state) {
		List<ITransition> transitionList = new ArrayList<ITransition>();
		ITransition[] transitions = state.getOutgoingTransitions();

		for (int i = 0; i < transitions.length; i++) {
			if (isDefaultEventTransition(transitions[i])) {
				transitionList.add(transitions[i]);
			}
		}
		return transitionList.toArray(new AbstractTransition[transitionList
				.size()]);
	}

	/**
	 * StringUtils.isEmpty is true for both null and "", so either counts as a default event.
	 */
	private static boolean isDefaultEventTransition(ITransition transition) {
		return StringUtils.isEmpty(transition.getEventName());
	}

	/**
	 * Only Transition instances are compared; other ITransition types are passed over. The first
	 * transition whose target state name equals stateName is returned, or null if none matches.
	 */
	public static ITransition getTransitionByTargetStateName(
			ITransition[] transitions, String stateName) {
		for (int i = 0; i < transitions.length; i++) {
			ITransition iTransition = transitions[i];

			if (iTransition instanceof Transition) {
				Transition t = (Transition) iTransition;
				if (t.getTargetState().getName().equals(stateName))
					return t;
			}
		}
		return null;
	}

	/**
	 * The result lists the transitions from the given array whose event name equals eventName
	 * exactly, followed by every default transition of currentState. The defaults are taken from
	 * the state itself, not from the array.
	 */
	public static AbstractTransition[] getTransitionsByEventname(
			IState currentState, ITransition[] transitions, String eventName) {
		Validate.notNull(currentState, "currentState must not be null");
		Validate.notNull(transitions, "transitions must not be null");
		Validate.notNull(eventName, "eventName must not be null");

		AbstractTransition[] filteredTransitions = new AbstractTransition[0];
		for (int i = 0; i < transitions.length; i++) {
			ITransition transition = transitions[i];
			if (eventName != null && eventName.equals(transition.getEventName())) {
				// The array grows by one copy per hit, so the order of matches is kept.
				AbstractTransition[] newElements = new AbstractTransition[filteredTransitions.length + 1];
				System.arraycopy(filteredTransitions, 0, newElements, 0,
						filteredTransitions.length);
				newElements[filteredTransitions.length] = (AbstractTransition) transition;
				filteredTransitions = newElements;
			}
		}

		// Defaults are appended after the named matches, so callers iterating in order see the
		// explicit transitions first.
		AbstractTransition[] defaultTransitions = getDefaultEventTransitions(currentState);
		for (int i = 0; i < defaultTransitions.length; i++) {
			ITransition defaultTransition = defaultTransitions[i];
			AbstractTransition[] newElements = new AbstractTransition[filteredTransitions.length + 1];
			System.arraycopy(filteredTransitions, 0, newElements, 0,
					filteredTransitions.length);
			newElements[filteredTransitions.length] = (AbstractTransition) defaultTransition;
			filteredTransitions = newElements;
		}
		return filteredTransitions;
	}

	/**
	 * Drops DecisionGate instances and keeps the order of the rest, for example [A, gate, B]
	 * becomes [A, B].
	 */
	public static IState[] filterDecisionGates(IState[] states) {
		Validate.notNull(states, "states must not be null");

		IState[] filteredStates = new IState[0];
		for (int i = 0; i < states.length; i++) {
			IState iState = states[i];

			if (!(iState instanceof DecisionGate)) {
				IState[] newElements = new IState[filteredStates.length + 1];
				System.arraycopy(filteredStates, 0, newElements, 0,
						filteredStates.length);
				newElements[filteredStates.length] = iState;
				filteredStates = newElements;
			}
		}
		return filteredStates;
	}

	public static String prepareValidEventString(ITransition[] transitions) {
		StringBuffer sb = new StringBuffer();
		sb.append(("Valid events are: "));
		for (int i = 0; i < transitions.length; i++) {
			sb.append(("'" + transitions[i].getEventName() + "'"));
			// A comma follows every name except the last, giving "Valid events are: 'a','b'". An
			// empty array yields only the prefix, and a null name prints as 'null'.
			if (transitions.length - i > 1)
				sb.append(",");

		}
		return sb.toString();
	}
}
