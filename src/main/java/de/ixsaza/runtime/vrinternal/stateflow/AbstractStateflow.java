/*
 * Base stateflow that stores the current state only as a name inside a StateflowData and resolves
 * it through internalStates() on each call, with subclasses supplying the state map, the start
 * state name and new data objects. createEvent builds an event from the first outgoing transition
 * of the current state that matches the event name. transition() runs the current state's leave
 * rule, warps along the matching transition and, if a target comes back, runs its enter rule and
 * records its name. Decision gates stay in the map but are hidden by name lookup, so the current
 * state never resolves to one. One event delegate is shared by listeners, rules and transitions.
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

    /** The session of this stateflow */
    protected final ISession session;

    /** The stateflow data. */
    private StateflowData stateflowData;

    /** Delegate holding the registered event listeners */
    private IStateflowEventDelegate eventDelegate;

    /**
     * Constructor.
     */
    public AbstractStateflow(final ISession session) {
        // initStateflowData and getStartStateName are subclass methods called from this
        // constructor, so they run before the subclass's own fields are initialized.
        this.session = session;
        this.stateflowData = initStateflowData();
        this.stateflowData.setCurrentStateName(getStartStateName());

        // This single delegate receives every listener and is passed into each leave rule, warp
        // and enter rule call.
        this.eventDelegate = new StateflowEventDelegate();

    }

    /**
     * setCurrentStateflowData writes parameters into the request data of the returned object, so
     * that request data must not be null.
     */
    protected abstract StateflowData initStateflowData();

    /**
     * @see IStateflow#setCurrentStateflowData(IStateflowData)
     */
    @Override
    public void setCurrentStateflowData(final IStateflowData currentStateflowData) {
        Validate.notNull(currentStateflowData, "currentStateflowData must not be null.");

        // The name is checked before anything is replaced; an unknown name or a decision gate name
        // gives null, and the old data stays current.
        final IState state = getStateByName(currentStateflowData.getCurrentStateName());
        Validate.notNull(state, "Can not set stateflow data. State '" + currentStateflowData.getCurrentStateName() + "' does not exist");

        // The passed object is never stored; its state name and request maps are copied into a new
        // instance.
        this.stateflowData = initStateflowData();
        this.stateflowData.setCurrentStateName(currentStateflowData.getCurrentStateName());

        final Map parameters = currentStateflowData.getRequestData().getParameters();
        final Map actions = currentStateflowData.getRequestData().getActions();
        // Parameters and actions are merged into one map, and on a duplicate key the action wins
        // because it is put last: parameters {a=1, b=2} with actions {b=9} give {a=1, b=9}.
        final Map<String, Object> all = new HashMap<String, Object>(parameters);
        all.putAll(actions);

        this.stateflowData.getRequestData().setParameters(all);

    }

    /**
     * @see IStateflow#getCurrentStateflowData()
     */
    @Override
    public IStateflowData getCurrentStateflowData() {
        // Returns the live instance; transition() mutates and returns this same object.
        return this.stateflowData;
    }

    /**
     * @see IStateflow#createStateflowData(java.lang.String)
     */
    @Override
    public IStateflowData createStateflowData(final String stateName) {

        // Only checks that the state exists and is not a decision gate; the new data is returned
        // without becoming current.
        final IState state = getStateByName(stateName);
        Validate.notNull(state, "Can not create stateflow data. State '" + stateName + "' does not exist");

        final StateflowData stateflowData = initStateflowData();
        stateflowData.setCurrentStateName(stateName);

        return stateflowData;
    }

    /**
     * @return the name of the start state of this stateflow.
     */
    protected abstract String getStartStateName();

    /**
     * @return map with all states of the stateflow (including DecisionGates)
     */
    protected abstract Map internalStates();
    
    /**
     * @see IStateflow#createEvent(java.lang.String)
     */
    @Override
    public IEvent createEvent(final String eventName) {

        Validate.notNull(eventName, "eventName must not be null.");

        // All outgoing transitions are fetched as well, so that when none match, the error can
        // tell a state with no transitions apart from an unknown event and list the valid events.
        final ITransition[] transitions = getCurrentState().getOutgoingTransitions();

        final AbstractTransition[] filteredTransitions = StateflowUtil.getTransitionsByEventname(getCurrentState(), transitions,
                eventName);

        if (filteredTransitions.length == 0) {
            if (transitions.length == 0) {
                throw new IllegalArgumentException("There are no outgoing transitions for State '" + getCurrentState()
                        + "' - The event '" + eventName + "' could not be created.");
            } else {

                final String validEventsMessage = StateflowUtil.prepareValidEventString(transitions);

                throw new IllegalArgumentException("The event '" + eventName + "' for State '" + getCurrentState()
                        + "' could not be created. " + validEventsMessage);
            }
        }

        // If several transitions match the name, the first one returned by the filter is used, and
        // the event is built from the current request data.
        return filteredTransitions[0].createEvent(this.stateflowData.getRequestData());
    }

    /**
     * @see IStateflow#getStateByName(java.lang.String)
     */
    @Override
    public IState getStateByName(final String stateName) {
        // A decision gate is reported as null, the same as an unknown name, so no caller can reach
        // a gate by name.
        Validate.notNull(stateName, "stateName must not be null.");

        final IState state = (IState) internalStates().get(stateName);
        if (state instanceof DecisionGate) {
            return null;
        }
        return state;
    }

    /**
     * @see IStateflow#transition(de.ixsaza.runtime.stateflow.IEvent)
     */
    @Override
    public IStateflowData transition(final IEvent event) {

        // Null here means the stored name is unknown or names a decision gate.
        final IState currentState = getCurrentState();
        if (currentState == null) {
            throw new VRRuntimeException(
                    "The current state of the stateflow is illegal - The transition can not be performed.");
        }
        // If no transition matches, nothing runs: the leave rule, warp and enter rule only follow
        // a successful lookup, in that order.
        final AbstractTransition transition = StateflowUtil.getTransition(currentState, event);
        if (transition == null) {
            throw new VRRuntimeException("No Transition found for event '" + event.getName()
                    + "' - The transition can not be performed.");
        }

        ((State) currentState).executeRuleOnLeave(eventDelegate, session, this.stateflowData.getRequestData());

        // When warp returns null, the enter rule is skipped and the current name stays unchanged,
        // although the leave rule has already run.
        final IState nextState = transition.warp(eventDelegate, event, session, this.stateflowData.getRequestData());
        if (nextState != null) {
            ((State) nextState).executeRuleOnEnter(eventDelegate, session, this.stateflowData.getRequestData());
            // The name is updated after the enter rule, so during that rule the stateflow data
            // still names the previous state.
            this.stateflowData.setCurrentStateName(nextState.getName());
        }

        return this.stateflowData;
    }

    /**
     * @see IStateflow#isInEndState()
     */
    @Override
    public boolean isInEndState() {
        // Throws instead of returning false when the current name cannot be resolved.
        final IState currentState = getCurrentState();
        if (currentState == null) {
            throw new VRRuntimeException("The current state of the stateflow is illegal.");
        }
        return currentState.isEndState();
    }

    /**
     * @return the current state of the stateflow.
     */
    private IState getCurrentState() {
        final String currentStateName = getCurrentStateflowData().getCurrentStateName();
        return getStateByName(currentStateName);
    }

    /**
     * @see de.ixsaza.runtime.stateflow.IStateflow#getStates()
     */
    @Override
    public IState[] getStates() {
        // Every map value must be an IState, or toArray throws ArrayStoreException; decision gates
        // are removed only after the array is built.
        final Collection collection = internalStates().values();
        final IState[] states = (IState[]) collection.toArray(new IState[collection.size()]);
        return StateflowUtil.filterDecisionGates(states);
    }

    /**
     * @see IStateflow#addStateflowEventListener(de.ixsaza.runtime.stateflow.IStateflowEventListener)
     */
    @Override
    public void addStateflowEventListener(final IStateflowEventListener stateflowEventListener) {
        // Listeners go into the shared delegate, so they receive the events fired by rules and
        // transitions of this stateflow.
        this.eventDelegate.addStateflowEventListener(stateflowEventListener);
    }

    /**
     * @see IStateflow#removeStateflowEventListener(de.ixsaza.runtime.stateflow.IStateflowEventListener)
     */
    @Override
    public void removeStateflowEventListener(final IStateflowEventListener stateflowEventListener) {
        this.eventDelegate.removeStateflowListener(stateflowEventListener);
    }

}
