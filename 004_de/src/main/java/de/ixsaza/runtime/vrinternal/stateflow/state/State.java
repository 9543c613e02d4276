/*
 * Default state: a named node with optional metadata and outgoing transitions, never an end state,
 * whose enter and leave hooks do nothing. Subclasses override the hooks and call the protected
 * helpers to publish a rule-executed event for a given state and rule name through the stateflow's
 * event delegate. Outgoing transitions are set after construction and stay null until
 * setOutgoingTransitions is called.
 */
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
 * Base state implementation.
 */
public class State extends MetaDataInfo implements IState {

	private ITransition[] outgoingTransitions;
	private final String name;

	/**
	 * Constructs a state.
	 * 
	 * @param name
	 *            the name of the state
	 * @param metaData
	 *            the meta data for the state
	 */
	public State(final String name, final String[] metaData) {
		super(metaData);
		Validate.notNull(name, "name must not be null.");
		this.name = name;
	}

	/**
	 * Constructs a state.
	 * 
	 * @param name
	 *            the name of the state
	 */
	public State(final String name) {
		// Delegates with null metadata, so MetaDataInfo receives no metadata array.
		this(name, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ITransition[] getOutgoingTransitions() {
		// The stored array is returned as is, so a caller that changes its elements changes this
		// state's transitions.
		return outgoingTransitions;
	}

	public void setOutgoingTransitions(ITransition[] transitions) {
		outgoingTransitions = transitions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEndState() {
		// Subclasses for end states must override this, since AbstractStateflow.isInEndState
		// returns this value.
		return false;
	}

	public void executeRuleOnEnter(IStateflowEventDelegate eventDelegate,
			ISession session, IRequestData requestData) {
		// default is no implementation, nothing happens.
	}

	public void executeRuleOnLeave(IStateflowEventDelegate eventDelegate,
			ISession session, IRequestData requestData) {
		// default is no implementation, nothing happens.
	}

	protected void internalExecuteRuleOnEnter(
			IStateflowEventDelegate eventDelegate, IState state, String ruleName) {
		// The event names the state passed in, which need not be this one, and only reports that
		// the rule ran; the helper executes nothing itself.
		IStateflowEvent ruleOnEnterExecutedEvent = new RuleExecutedOnEnterEvent(
				state, ruleName);
		eventDelegate.fireStateflowEvent(ruleOnEnterExecutedEvent);
	}

	protected void internalExecuteRuleOnExit(
			IStateflowEventDelegate eventDelegate, IState state, String ruleName) {
		IStateflowEvent ruleOnLeaveExecutedEvent = new RuleExecutedOnExitEvent(
				state, ruleName);
		eventDelegate.fireStateflowEvent(ruleOnLeaveExecutedEvent);
	}

	@Override
	public String toString() {
		return getName();
	}
}
