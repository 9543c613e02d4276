package de.ixsaza.runtime.stateflow;

import org.apache.commons.lang3.Validate;

/**
 * A convenience implementation, which dispatches an event-based callback into four separate methods. A concrete subclass should
 * implement at least one of those methodes in order to handle certain stateflowEvents.
 * 
 */
public abstract class AbstractStateflowEventListener implements IStateflowEventListener {

	/**
	 * The <code>handleStateflowEvent</code> method takes the given <code>stateflowsEvent</code> and invokes the pendant
	 * <code>handleXXXEvent</code> method. The different evet types are determined by the classes {@link TransitionFiredEvent} ,
	 * {@link TransitionTargetTriggeredEvent} , {@link RuleExecutedOnEnterEvent} , {@link RuleExecutedOnExitEvent}.
	 */
	public void handleStateflowEvent(IStateflowEvent stateflowEvent) {
		// Null is rejected up front, so getKind() below is never called on a null reference.
		Validate.notNull(stateflowEvent, "stateflowEvent must not be null.");
		// Each kind constant is paired with exactly one event class, and the cast relies on that
		// pairing: an event reporting a kind that doesn't match its class fails here with a
		// ClassCastException.
		switch (stateflowEvent.getKind()) {
			case IStateflowEvent.TRANSITION_FIRED:
				handleTransitionFiredEvent((TransitionFiredEvent) stateflowEvent);
				break;
			case IStateflowEvent.TRANSITION_TARGET_TRIGGERED:
				handleTransitionTargetTriggeredEvent((TransitionTargetTriggeredEvent) stateflowEvent);
				break;
			case IStateflowEvent.RULE_EXECUTED_ON_ENTER_EVENT:
				handleRuleExecutedOnEnterEvent((RuleExecutedOnEnterEvent) stateflowEvent);
				break;
			case IStateflowEvent.RULE_EXECUTED_ON_EXIT_EVENT:
				handleRuleExecutedOnExitEvent((RuleExecutedOnExitEvent) stateflowEvent);
				break;
			// UNSPECIFIED and any unknown kind are ignored silently, so a listener receives
			// nothing for them.
			default:
				break;
		}
	}

	/**
	 * The four handlers are empty by default, so a subclass overrides only the kinds it cares
	 * about.
	 */
	protected void handleTransitionFiredEvent(TransitionFiredEvent transitionFiredEvent) {
		// Override in order to provide implementation
	}

	protected void handleTransitionTargetTriggeredEvent(TransitionTargetTriggeredEvent transitionTargetTriggeredEvent) {
		// Override in order to provide implementation
	}

	protected void handleRuleExecutedOnEnterEvent(RuleExecutedOnEnterEvent ruleOnEnterExecutedEvent) {
		// Override in order to provide implementation
	}

	protected void handleRuleExecutedOnExitEvent(RuleExecutedOnExitEvent ruleOnExitExecutedEvent) {
		// Override in order to provide implementation
	}

}
