package de.ixsaza.runtime.stateflow;

/**
 * This is the interface to stateflow events that can be passed to {@link IStateflowEventListener}. It defines the kind of the event, the
 * every specialized interface has to implement, to provide detailed information to the relevent event.
 * 
 */
public interface IStateflowEvent {

	/**
	 * This event has not specified any concrete event - subsequently no specific interface has been specified for this exact code.
	 */
	public static final int UNSPECIFIED = 0;

	/**
	 * The transition fired event will be fired after a transition between two {@link IState} has been fired. This interface
	 * {@link TransitionFiredEvent} will offer information about the source state, the target state and the triggering event.
	 */
	public static final int TRANSITION_FIRED = 1;

	/**
	 * The transition target triggered event will be fired after reaching a new {@link IState}. The newly reached state will be target of
	 * the current request. This interface {@link TransitionTargetTriggeredEvent} will offer information about the target state, the
	 * corresponding request and the current affected request id.
	 */
	public static final int TRANSITION_TARGET_TRIGGERED = 2;

	/**
	 * The rule executed on enter evetn will be fired after a rule has been executed triggered by reaching this rules embedding
	 * {@link IState}. This interface {@link RuleExecutedOnEnterEvent} will offer information about the affected state and the specific rule
	 * which had been executed.
	 */
	public static final int RULE_EXECUTED_ON_ENTER_EVENT = 3;

	/**
	 * The rule executed on exit event will be fired after a rule has been executed triggered by leaving this rules embedding
	 * {@link IState}. This interface {@link RuleExecutedOnExitEvent} will offer information about the affected state and the specific rule
	 * which had been executed.
	 */
	public static final int RULE_EXECUTED_ON_EXIT_EVENT = 4;

	/**
	 * Returns the kind of the current event.
	 * 
	 * @return one of the constants from <code>IStateflowEvent</code>
	 */
	public int getKind();

}
