/*
 * Base for events that report an executed rule, carrying the state and rule path; both must be
 * non-null and cannot change after construction.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IState;

import org.apache.commons.lang3.Validate;

public abstract class AbstractRuleExecutedStateflowEvent extends AbstractStateflowEvent {

    private final IState state;
    private final String rulePath;

    /**
     * The kind goes to the superclass first, so a kind with none of its low three bits set fails
     * before the null checks run.
     */
    public AbstractRuleExecutedStateflowEvent(int kind, final IState state, final String rulePath) {
        super(kind);
        Validate.notNull(state, "State must not be null");
        Validate.notNull(rulePath, "RulePath must not be null");
        this.state = state;
        this.rulePath = rulePath;
    }

    public IState getState() {
        return this.state;
    }

    public String getRulePath() {
        return this.rulePath;
    }

}
