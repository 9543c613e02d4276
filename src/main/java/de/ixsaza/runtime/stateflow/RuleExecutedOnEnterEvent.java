package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.vrinternal.stateflow.AbstractRuleExecutedStateflowEvent;

/**
 * The rule executed on enter event will be fired after a rule has been executed triggered by reaching this rules embedding
 * {@link IState}. This interface offers information about the affected state and the specific rule which had been executed.
 * 
 */
public class RuleExecutedOnEnterEvent extends AbstractRuleExecutedStateflowEvent {

	/**
	 * Create a new instance of <code>RuleExecutedOnEnterEvent</code>, which represents the fact, that a given rule has been executed on
	 * entering a state.
	 * 
	 * @param state
	 *            the state, the rule is embedded
	 * @param rulePath
	 *            the path of the rule
	 */
	public RuleExecutedOnEnterEvent(IState state, String rulePath) {
		// The kind is fixed to RULE_EXECUTED_ON_ENTER_EVENT, which is what
		// AbstractStateflowEventListener switches on before casting to this class.
		super(IStateflowEvent.RULE_EXECUTED_ON_ENTER_EVENT, state, rulePath);
	}

	/**
	 * Returns a textual representation of the current <code>RuleExecutedOnEnterEvent</code>.
	 */
	public String toString() {
		// getState() is dereferenced here, so a null state makes toString throw a
		// NullPointerException.
		StringBuffer sb = new StringBuffer();
		sb.append("Rule '").append(getRulePath());
		sb.append("'  has been executed upon enter of State '");
		sb.append(getState().getName()).append("'");
		return sb.toString();
	}

}
