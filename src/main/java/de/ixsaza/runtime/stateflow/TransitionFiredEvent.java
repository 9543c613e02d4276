package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.vrinternal.stateflow.AbstractStateflowEvent;

/**
 * The transition fired event will be fired after a transition between two {@link IState} has been fired. This interface offers information
 * about the source state, the target state and the triggering event.
 * 
 */
public class TransitionFiredEvent extends AbstractStateflowEvent {

    private final IEvent  triggeringEvent;

    private final IState  sourceState;

    private final IState  targetState;

    /**
     * Create a new instance of <code>TransitionFiredEvent</code>, which represents the fact, that a given {@link IEvent} has flaged the
     * transition of the state machine from the <code>sourceState</code> to the <code>targetState</code>.
     * 
     * @param triggeringEvent
     *            the event that initiated the transition
     * @param sourceState
     *            the source state
     * @param targetState
     *            the target state
     */
    public TransitionFiredEvent(IEvent triggeringEvent, IState sourceState, IState targetState) {
        // The kind is fixed to TRANSITION_FIRED, which the listener dispatch relies on when it
        // casts to this class.
        super(IStateflowEvent.TRANSITION_FIRED);
        // None of the three arguments is checked for null; the fields are final and never change
        // after construction.
        this.triggeringEvent = triggeringEvent;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    /**
     * Returns the triggering event
     * 
     * @return
     */
    public IEvent getTriggeringEvent() {
        return triggeringEvent;
    }

    /**
     * Returns the source state
     * 
     * @return
     */
    public IState getSourceState() {
        return sourceState;
    }

    /**
     * Returns the target state
     * 
     * @return
     */
    public IState getTargetState() {
        return targetState;
    }

    public String toString() {
        // A null source or target state prints as "null", but a null triggering event throws a
        // NullPointerException because toString() is called on it directly.
        return "Source State: '" + getSourceState() + "', Target State: '" + getTargetState() + "', Triggering Event: '"
                + getTriggeringEvent().toString() + "'";
    }
}
