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

/**
 * Utility class for stateflows.
 * 
 */
public final class StateflowUtil {

    /**
     * Private and only constructor of this util class.
     */
    private StateflowUtil() {}

    /**
     * Get the transition for given state and event.
     * 
     * @param state
     *            State.
     * @param event
     *            Event.
     * @return Transition for given state and event.
     */
    public static AbstractTransition getTransition(IState state, IEvent event) {
        Validate.notNull(state, "state must not be null.");
        Validate.notNull(event, "event must not be null.");
        
        // A transition bound to a named event always wins over default transitions, even when a
        // default transition would also accept the event.
        AbstractTransition transition = getOutgoingTransitionByEvent(state, event);
        if (transition != null) {
            return transition;
        }
        
        // Default transitions are those with a null or empty event name; they are used only when
        // no named transition accepts the event.
        AbstractTransition[] defaultTransitions = getDefaultEventTransitions(state);
        if (defaultTransitions.length == 1) {
            return defaultTransitions[0]; 
        }
        
        // Two or more default transitions make the choice ambiguous, so the call fails instead of
        // picking one by declaration order.
        if (defaultTransitions.length > 1) {
            throw new VRRuntimeException("There are more than one transitions declared as default event " +
                    "- The transition can not be performed.");
        }

        // No named match and no default transition: the caller receives null and must handle an
        // event the state does not accept.
        return null;
    }

    /**
     * Determine the outgoing transition of the given <code>state</code> that must be performed for the given <code>event</code>.
     * 
     * @param state
     *            State for which the outgoing transition is to be determined.
     * @param event
     *            Event that need to be accepted.
     * @return Transition that need to be invoked or <code>null</code>
     */
    private static AbstractTransition getOutgoingTransitionByEvent(IState state, IEvent event) {
        ITransition[] transitions = state.getOutgoingTransitions();
        for (int i = 0; i < transitions.length; i++) {
            // Every outgoing transition must be an AbstractTransition; any other ITransition
            // implementation raises a ClassCastException here.
            AbstractTransition abstractTransition = (AbstractTransition) transitions[i];
            
            // Default transitions are skipped here so that they can only be picked through the
            // single-default rule in getTransition.
            if (isDefaultEventTransition(abstractTransition)) {
                continue;
            }

            // Transitions are tried in the order the state returns them, and the first one
            // accepting the event is taken.
            if (abstractTransition.accept(event)) {
                return abstractTransition;
            }
        }
        return null;
    }

    /**
     * Determine the default transitions.
     * 
     * @param state
     *            State for which the transition is to be determined.
     * @return Default transitions.
     */
    private static AbstractTransition[] getDefaultEventTransitions(IState state) {
        List transitionList = new ArrayList();
        ITransition[] transitions = state.getOutgoingTransitions();
        for (int i = 0; i < transitions.length; i++) {
            if (isDefaultEventTransition(transitions[i])) {
                transitionList.add(transitions[i]);
            }
        }
        
        // The result keeps the declaration order of the state's transitions; an empty array means
        // the state has no default transition.
        return (AbstractTransition[]) transitionList.toArray(new AbstractTransition[transitionList.size()]);
    }

    /**
     * Checks whether the given transition is a default event transition.
     * 
     * @param transition
     *            Transition.
     * @return <code>true</code>, if the given transition is a default event transition, else <code>false</code>.
     */
    private static boolean isDefaultEventTransition(ITransition transition) {
        // Both null and "" count as no event name, so either one marks a default transition.
        return StringUtils.isEmpty(transition.getEventName());
    }
    
    /**
     * Get the first transition with the given state name as target. If there no matching transition, then
     * the returned value ist <code>null</code>.
     * 
     * @param transitions
     *            Transitions to check.
     * @param stateName
     *            Name of the searched target state.
     * @return Transition whose target state has the given name.
     */
    public static ITransition getTransitionByTargetStateName(ITransition[] transitions, String stateName) {
        for (int i = 0; i < transitions.length; i++) {
            ITransition iTransition = transitions[i];
            // Only Transition instances have a target state to compare; other ITransition types
            // are passed over.
            if (iTransition instanceof Transition) {
                Transition transition = (Transition) iTransition;
                // The target state and its name must not be null, or this throws
                // NullPointerException; stateName itself may be null and simply never matches.
                if (transition.getTargetState().getName().equals(stateName)) {
                    return transition;
                }
            }
        }
        return null;
    }
    
    /**
     * Filter transitions by event name. The default event transitions of the current state are appended.
     * 
     * @param currentState
     *            Current state.
     * @param transitions
     *            Candidates for filtering.
     * @param eventName
     *            Event name for filtering.
     * @return Array of transitions having the given event name. Get empty array of transitions, if no matching exists.
     */
    public static AbstractTransition[] getTransitionsByEventname(IState currentState,
                                                                 ITransition[] transitions,
                                                                 String eventName) {
        Validate.notNull(currentState, "currentState must not be null");
        Validate.notNull(transitions, "transitions must not be null");
        Validate.notNull(eventName, "eventName must not be null");
        
        AbstractTransition[] filteredTransitions = new AbstractTransition[0];
        
        for (int i = 0; i < transitions.length; i++) {
            ITransition transition = transitions[i];
            // Matching is exact and case sensitive; the null check is redundant after the Validate
            // call above.
            if (eventName != null && eventName.equals(transition.getEventName())) {
                // The array grows by one per match, which is quadratic but keeps the matches in
                // input order.
                AbstractTransition[] newElements = new AbstractTransition[filteredTransitions.length + 1];
                System.arraycopy(filteredTransitions, 0, newElements, 0, filteredTransitions.length);
                newElements[filteredTransitions.length] = (AbstractTransition) transition;
                filteredTransitions = newElements;
            }
        }
        
        // Default transitions come from currentState, not from the given array, so they are
        // appended even when the array does not hold them; a default transition that is in both
        // appears only once, since an empty name never equals a validated non-null eventName.
        AbstractTransition[] defaultTransitions = StateflowUtil.getDefaultEventTransitions(currentState);
        for (int i = 0; i < defaultTransitions.length; i++) {
            ITransition defaultTransition = defaultTransitions[i];
            AbstractTransition[] newElements = new AbstractTransition[filteredTransitions.length + 1];
            System.arraycopy(filteredTransitions, 0, newElements, 0, filteredTransitions.length);
            newElements[filteredTransitions.length] = (AbstractTransition) defaultTransition;
            filteredTransitions = newElements;
        }
     
        return filteredTransitions;
    }

    /**
     * Filter the given states. All <code>DecisionGate</code>s will be removed by the result set.
     * 
     * @param states
     *            States to be filtered.
     * @return Array of states or empty array, if all states are <code>DecisionGate</code>s.
     */
    public static IState[] filterDecisionGates(IState[] states) {
        Validate.notNull(states, "states must not be null");
        
        IState[] filteredStates = new IState[0];
        
        for (int i = 0; i < states.length; i++) {
            IState state = states[i];
            // Input order is kept; null entries are not DecisionGates and pass through.
            if (!(state instanceof DecisionGate)) {
                IState[] newElements = new IState[filteredStates.length + 1];
                System.arraycopy(filteredStates, 0, newElements, 0, filteredStates.length);
                newElements[filteredStates.length] = state;
                filteredStates = newElements;
            }
        }

        return filteredStates;
    }    
    
    /**
     * Prepares a string for outgoing transitions like "Valid events are: 'evt1','evt2'" 
     * 
     * @param transitions
     *            Transitions to prepare event strings for.
     * @return String like "Valid events are: 'evt1','evt2'"
     */
    public static String prepareValidEventString(ITransition[] transitions) {
        StringBuffer sb = new StringBuffer();
        sb.append("Valid events are: ");
        
        for (int i = 0; i < transitions.length ; i++) {
            // A default transition prints as 'null' or '' here. An empty array gives just "Valid
            // events are: ".
            sb.append("'"+transitions[i].getEventName()+"'");
            // The comma is written after every entry except the last, e.g. three transitions give
            // 'a','b','c'.
            if (transitions.length - i > 1) {
                sb.append(",");
            }
        }
        
        return sb.toString();
    }    
}
