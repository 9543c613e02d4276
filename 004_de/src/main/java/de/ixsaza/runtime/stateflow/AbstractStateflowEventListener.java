/*
 * Routes each stateflow event to a handler for its kind. handleStateflowEvent rejects null,
 * switches on getKind(), and casts the event to the matching type for kinds 1 to 4, ignoring any
 * other kind. Subclasses override only the handlers they need, because each handler here does
 * nothing.
 */
package de.ixsaza.runtime.stateflow;

import org.apache.commons.lang3.Validate;

/**
 * Abstract implementation of an {@link IStateflowEventListener} dispatching
 * each event by its kind to a handler method that does nothing by default.
 */
public abstract class AbstractStateflowEventListener implements IStateflowEventListener {

	@Override
	public void handleStateflowEvent(final IStateflowEvent stateflowEvent) {
		Validate.notNull(stateflowEvent, "stateflowEvent must not be null.");

		switch (stateflowEvent.getKind()) {
			case 1:
				// The cast assumes an event of kind 1 is a TransitionFiredEvent, so an event whose
				// kind and type disagree throws ClassCastException here.
				this.handleTransitionFiredEvent((TransitionFiredEvent) stateflowEvent);
				break;
			case 2:
				this.handleTransitionTargetTriggeredEvent((TransitionTargetTriggeredEvent) stateflowEvent);
				break;
			case 3:
				this.handleRuleExecutedOnEnterEvent((RuleExecutedOnEnterEvent) stateflowEvent);
				break;
			case 4:
				this.handleRuleExecutedOnExitEvent((RuleExecutedOnExitEvent) stateflowEvent);
				break;
			default:
				break;
		}
	}

	protected void handleTransitionFiredEvent(final TransitionFiredEvent transitionFiredEvent) {
	}

	protected void handleTransitionTargetTriggeredEvent(
			final TransitionTargetTriggeredEvent transitionTargetTriggeredEvent) {
	}

	protected void handleRuleExecutedOnEnterEvent(final RuleExecutedOnEnterEvent ruleOnEnterExecutedEvent) {
	}

	protected void handleRuleExecutedOnExitEvent(final RuleExecutedOnExitEvent ruleOnExitExecutedEvent) {
	}
}
