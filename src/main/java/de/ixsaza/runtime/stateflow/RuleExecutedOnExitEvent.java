package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.vrinternal.stateflow.AbstractRuleExecutedStateflowEvent;

/**
 * The rule executed on exit event will be fired after a rule has been executed triggered by leaving this rules embedding
 * {@link IState} after a rule has been executed. This interface offers information about the embedding state and the rule.
 * 
 */
public class RuleExecutedOnExitEvent extends AbstractRuleExecutedStateflowEvent {

	/**
	 * Create a new instance of <code>RuleExecutedOnExitEvent</code>, which represents the fact, that a given rule has been executed on
	 * leaving a state.
	 * 
	 * @param state
	 *            the {@link IState}, the <code>rule</code> is embedded
	 * @param rulePath
	 *            the path of the rule
	 */
	public RuleExecutedOnExitEvent(IState state, String rulePath) {
		// The kind is fixed to RULE_EXECUTED_ON_EXIT_EVENT, which is what
		// AbstractStateflowEventListener switches on before casting to this class.
		super(IStateflowEvent.RULE_EXECUTED_ON_EXIT_EVENT, state, rulePath);
	}

	/**
	 * Returns a textual representation of the current <code>RuleExecutedOnExitEvent</code>.
	 */
	public String toString() {
		// getState() is dereferenced here, so a null state makes toString throw a
		// NullPointerException.
		StringBuffer sb = new StringBuffer();
		sb.append("Rule '").append(getRulePath());
		sb.append("' has been executed upon exit of State '");
		sb.append(getState().getName()).append("'");
		return sb.toString();
	}

}
