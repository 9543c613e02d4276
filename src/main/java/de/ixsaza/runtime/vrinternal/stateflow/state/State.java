package de.ixsaza.runtime.vrinternal.stateflow.state;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.IStateflowEvent;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.stateflow.RuleExecutedOnEnterEvent;
import de.ixsaza.runtime.stateflow.RuleExecutedOnExitEvent;
import de.ixsaza.runtime.vrinternal.metadata.MetaDataInfo;
import de.ixsaza.runtime.vrinternal.stateflow.IStateflowEventDelegate;

import org.apache.commons.lang3.Validate;

/**
 * A <code>State</code> represents a state of a stateflow.
 * 
 * 
 */
public class State extends MetaDataInfo implements IState {

	private ITransition[] outgoingTransitions;

	private final String name;

	public State(String name, String[] metaData) {
		// Metadata may be null, as the single-argument constructor passes it.
		super(metaData);
		Validate.notNull(name, "name must not be null.");
		this.name = name;
	}

	public State(String name) {
		this(name, null);
	}

	/**
	 * Null until setOutgoingTransitions is called; callers must expect that for a state that was
	 * never wired.
	 */
	public ITransition[] getOutgoingTransitions() {
		return outgoingTransitions;
	}

	/**
	 * The array is stored as given, so later changes by the caller are seen by this state.
	 */
	public void setOutgoingTransitions(ITransition[] transitions) {
		this.outgoingTransitions = transitions;
	}

	public String getName() {
		return name;
	}

	public boolean isEndState() {
		return false;
	}

	/**
	 * Executes the rule on enter state.
	 * 
	 * @param eventDelegate
	 *            the event delegate to fire events on.
	 * @param session
	 *            the current stateflow session.
	 * @param data
	 *            the data to execute the rule on.
	 */
	public void executeRuleOnEnter(IStateflowEventDelegate eventDelegate,
			ISession session, IRequestData data) {
	}

	/**
	 * Executes the rule on leave.
	 * 
	 * @param eventDelegate
	 *            the event delegate to fire events on.
	 * @param session
	 *            the current stateflow session.
	 * @param data
	 *            the data to execute on.
	 */
	public void executeRuleOnLeave(IStateflowEventDelegate eventDelegate,
			ISession session, IRequestData data) {
	}

	/**
	 * Only fires the notification; subclasses call this after running their own enter rule.
	 */
	protected void internalExecuteRuleOnEnter(
			IStateflowEventDelegate eventDelegate, IState state, String ruleName) {
		// Fire onEnterState event.
		IStateflowEvent ruleOnEnterExecutedEvent = new RuleExecutedOnEnterEvent(
				state, ruleName);
		eventDelegate.fireStateflowEvent(ruleOnEnterExecutedEvent);
	}

	/**
	 * Counterpart of the enter helper, fired with a RuleExecutedOnExitEvent.
	 */
	protected void internalExecuteRuleOnExit(
			IStateflowEventDelegate eventDelegate, IState state, String ruleName) {
		// Fire onExitState event.
		IStateflowEvent ruleOnLeaveExecutedEvent = new RuleExecutedOnExitEvent(
				state, ruleName);
		eventDelegate.fireStateflowEvent(ruleOnLeaveExecutedEvent);
	}

	@Override
	public String toString() {
		return getName();
	}
}
