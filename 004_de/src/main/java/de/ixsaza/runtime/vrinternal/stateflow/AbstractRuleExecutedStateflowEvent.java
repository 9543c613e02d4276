/*
 * Base for events that report a rule having run in a state. It stores the state and rule path
 * beside the event kind handed to the parent.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IState;

import org.apache.commons.lang3.Validate;

/**
 * Simple base class.
 */
public abstract class AbstractRuleExecutedStateflowEvent extends
		AbstractStateflowEvent {

	private final IState state;
	private final String rulePath;

	/**
	 * Constructs a abstract rule executed stateflow event.
	 */
	public AbstractRuleExecutedStateflowEvent(int kind, IState state,
			String rulePath) {
		super(kind);
		// These checks run after the parent constructor, so a null state or path throws before
		// either field is set.
		Validate.notNull(state, "State must not be null");
		Validate.notNull(rulePath, "RulePath must not be null");
		this.state = state;
		this.rulePath = rulePath;
	}

	public IState getState() {
		return state;
	}

	public String getRulePath() {
		return rulePath;
	}

}
