/*
 * Runs a state machine for one session, tracking the current state only by name inside a
 * StateflowData. Subclasses supply the state map, the start state name and fresh data objects. A
 * caller gets an event for the current state from createEvent and passes it to transition, which
 * runs the leave rule, lets the matching transition warp to the next state, runs that state's
 * enter rule and records the new name. Decision gates stay in the internal map but resolve to null
 * by name, so a current name naming one makes transition and isInEndState throw. Listeners get
 * rule events through the shared event delegate.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.stateflow.IEvent;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.IStateflow;
import de.ixsaza.runtime.stateflow.IStateflowData;
import de.ixsaza.runtime.stateflow.IStateflowEventListener;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.vrinternal.stateflow.state.DecisionGate;
import de.ixsaza.runtime.vrinternal.stateflow.state.IStateRegistry;
import de.ixsaza.runtime.vrinternal.stateflow.state.State;
import de.ixsaza.runtime.vrinternal.stateflow.transition.AbstractTransition;
import de.ixsaza.runtime.vrinternal.util.StateflowUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

public abstract class AbstractStateflow implements IStateflow, IStateRegistry {
	protected final ISession session;
	private StateflowData stateflowData;
	private IStateflowEventDelegate eventDelegate;

	public AbstractStateflow(final ISession session) {
		this.session = session;
		// initStateflowData is abstract and called from this constructor, so a subclass override
		// runs before that subclass's own fields are initialised.
		stateflowData = initStateflowData();
		stateflowData.setCurrentStateName(getStartStateName());
		eventDelegate = new StateflowEventDelegate();
	}

	protected abstract StateflowData initStateflowData();

	@Override
	public void setCurrentStateflowData(IStateflowData currentStateflowData) {
		Validate.notNull(currentStateflowData,
				"currentStateflowData must not be null.");
		// test for invalid state names
		IState state = getStateByName(currentStateflowData
				.getCurrentStateName());
		Validate.notNull(state,
				"Can not set stateflow data. State '"
						+ currentStateflowData.getCurrentStateName()
						+ "' does not exist");

		// A new data object replaces the old one instead of adopting the caller's instance; only
		// the state name and the request maps carry over.
		stateflowData = initStateflowData();
		stateflowData.setCurrentStateName(currentStateflowData
				.getCurrentStateName());

		Map parameters = currentStateflowData.getRequestData().getParameters();
		Map actions = currentStateflowData.getRequestData().getActions();
		// Actions are copied over parameters, so an action wins on a shared key: parameters {a=1}
		// and actions {a=2, b=3} give {a=2, b=3}, stored as the new request parameters.
		Map all = new HashMap(parameters);
		all.putAll(actions);

		stateflowData.getRequestData().setParameters(all);
	}

	@Override
	public IStateflowData getCurrentStateflowData() {
		return stateflowData;
	}

	@Override
	public IStateflowData createStateflowData(String stateName) {
		IState state = getStateByName(stateName);
		Validate.notNull(state, "Can not create stateflow data. State '"
				+ stateName + "' does not exist");

		// Builds fresh data for the named state without touching the current data; this local
		// shadows the field.
		StateflowData stateflowData = initStateflowData();
		stateflowData.setCurrentStateName(stateName);
		return stateflowData;
	}

	protected abstract String getStartStateName();

	protected abstract Map internalStates();// <String, State>

	@Override
	public IEvent createEvent(final String eventName) {
		Validate.notNull(eventName, "eventName must not be null.");
		// Only the current state's outgoing transitions are searched, and of those StateflowUtil
		// selects for the name, the first one builds the event from the current request data.
		ITransition[] transitions = getCurrentState().getOutgoingTransitions();
		AbstractTransition[] filteredTransitions = StateflowUtil
				.getTransitionsByEventname(getCurrentState(), transitions,
						eventName);

		IEvent event;
		// With no match, the message tells a state with no outgoing transitions apart from one
		// that has some, and lists the valid event names in the second case.
		if (filteredTransitions.length == 0) {
			if (transitions.length == 0) {
				throw new IllegalArgumentException(
						"There are no outgoing transitions for State '"
								+ getCurrentState() + "' - The event '"
								+ eventName + "' could not be created.");
			}
			String validEventsMessage = StateflowUtil
					.prepareValidEventString(transitions);
			throw new IllegalArgumentException("The event '" + eventName
					+ "' for State '" + getCurrentState()
					+ "' could not be created. " + validEventsMessage);
		} else {
			event = filteredTransitions[0].createEvent(stateflowData
					.getRequestData());
		}
		return event;
	}

	@Override
	public IState getStateByName(String stateName) {
		Validate.notNull(stateName, "stateName must not be null.");

		// A decision gate is returned as null, the same as an unknown name, so callers cannot tell
		// the two apart.
		IState state = (IState) internalStates().get(stateName);
		if (state instanceof DecisionGate) {
			return null;
		}
		return state;
	}

	@Override
	public IStateflowData transition(final IEvent event) {

		IState currentState = getCurrentState();
		if (currentState == null) {
			throw new VRRuntimeException(
					"The current state of the stateflow is illegal - The transition can not be performed.");
		}

		// Order is fixed: the current state's leave rule, then warp, then the next state's enter
		// rule, and only then the name update. The casts require these states to be State
		// instances.
		AbstractTransition transition = StateflowUtil
				.getTransition(currentState, event);

		if (transition == null) {
			throw new VRRuntimeException("No Transition found for event '"
					+ event.getName() + "' - The transition can not be performed.");
		}

		((State) currentState).executeRuleOnLeave(eventDelegate, session,
				stateflowData.getRequestData());
		// Here is the action of the event already executed...
		IState nextState = transition.warp(eventDelegate, event, session,
				stateflowData.getRequestData());
		// and the next state was set
		if (nextState != null) {
			((State) nextState).executeRuleOnEnter(eventDelegate, session,
					stateflowData.getRequestData());
			// When warp returns null, the name stays unchanged and the same data object comes back
			// still pointing at the old state.
			stateflowData.setCurrentStateName(nextState.getName());
		}
		return stateflowData;
	}

	@Override
	public boolean isInEndState() {
		IState currentState = getCurrentState();
		if (currentState == null) {
			throw new VRRuntimeException(
					"The current state of the stateflow is illegal.");
		}
		return currentState.isEndState();
	}

	/**
	 * Resolved from the data's name on every call, so a state set through setCurrentStateflowData
	 * takes effect at once.
	 */
	private IState getCurrentState() {
		String currentStateName = getCurrentStateflowData()
				.getCurrentStateName();
		return getStateByName(currentStateName);
	}

	@Override
	public IState[] getStates() {
		Collection collection = internalStates().values();
		IState[] states = (IState[]) collection.toArray(new IState[collection
				.size()]);
		// The map values are copied into an array and decision gates are removed, matching what
		// getStateByName hides.
		return StateflowUtil.filterDecisionGates(states);
	}

	@Override
	public void addStateflowEventListener(
			IStateflowEventListener stateflowEventListener) {
		eventDelegate.addStateflowEventListener(stateflowEventListener);
	}

	@Override
	public void removeStateflowEventListener(
			IStateflowEventListener stateflowEventListener) {
		eventDelegate.removeStateflowListener(stateflowEventListener);
	}

}
