package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.vrinternal.stateflow.AbstractStateflowEvent;

/**
 * The transition target triggered event will be fired after reaching a new {@link IState}. The newly reached state will be target of the
 * current request. This interface offers information about the target state, the corresponding request and the current affected request
 * id.
 * 
 */
public class TransitionTargetTriggeredEvent extends AbstractStateflowEvent {

    private final IState targetState;
    private final String rulePath;
    private final long   id;

    /**
     * Create a new instance of <code>TransitionTargetTriggeredEvent</code>, which represents the fact, that a given {@link IState} has
     * been assigned as current <code>targetstate</code> for this transition.
     * 
     * @param targetState
     *            the target state
     * @param rulePath
     *            this is a path which explicitly specifies a rule
     * @param id
     *            the request id of the current request
     */
    public TransitionTargetTriggeredEvent(IState targetState, String rulePath, long id) {
        // The kind is fixed to TRANSITION_TARGET_TRIGGERED, which the listener dispatch relies on
        // when it casts to this class.
        super(IStateflowEvent.TRANSITION_TARGET_TRIGGERED);
        this.targetState = targetState;
        this.rulePath = rulePath;
        // The id is the request id passed in by the caller; it is stored without any check.
        this.id = id;
    }

    /**
     * Returns the target state
     * 
     * @return
     */
    public IState getTargetState() {
        return targetState;
    }

    /**
     * Returns the resource path of the embedded rule
     * 
     * @return
     */
    public String getRulePath() {
        return rulePath;
    }

    /**
     * Returns the request id of the request involved in the evaluation
     * 
     * @return
     */
    public long getId() {
        return id;
    }

    /**
     * Returns a verbose representation of the current <code>TransitionTargetTriggeredEvent</code>.
     */
    public String toString() {
        // getTargetState().toString() is called directly, so a null target state throws a
        // NullPointerException, while a null rule path just prints as "null".
        return "Target State: '" + getTargetState().toString() + "', Rule Path: '" + getRulePath() + "', Id: '" + getId() + "'";
    }

}
