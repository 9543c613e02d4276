/*
 * Represents a state-machine transition from a fixed source state to a fixed target state, where
 * the event matcher it holds alone decides whether an event fires it. Subclasses supply how an
 * event is built from request data and how the move to the next state is carried out in warp. The
 * event name also comes from the matcher. toString treats an empty name as the default event.
 */
package de.ixsaza.runtime.vrinternal.stateflow.transition;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.stateflow.IEvent;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.vrinternal.stateflow.IStateflowEventDelegate;
import de.ixsaza.runtime.vrinternal.stateflow.event.IEventMatcher;
import de.ixsaza.runtime.vrinternal.stateflow.state.State;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public abstract class AbstractTransition implements ITransition {

	protected final IState sourceState;
	protected final IState targetState;
	protected final IEventMatcher matcher;

	public AbstractTransition(IState sourceState, IState targetState,
			IEventMatcher matcher) {
		// Validate.notNull throws NullPointerException with the given message, so a transition can
		// never be built with a missing end or matcher.
		Validate.notNull(sourceState, "sourceState state must not be null.");
		Validate.notNull(targetState, "targetState state must not be null.");
		Validate.notNull(matcher, "matcher must not be null.");

		this.sourceState = sourceState;
		this.targetState = targetState;
		this.matcher = matcher;
	}

	public IState getSourceState() {
		return sourceState;
	}

	public IState getTargetState() {
		return targetState;
	}

	/**
	 * Matching is delegated entirely to the matcher; the transition adds no checks of its own.
	 */
	public boolean accept(IEvent event) {
		return matcher.match(event);
	}

	public String getEventName() {
		return matcher.getEventName();
	}

	public abstract IEvent createEvent(IRequestData requestData);

	public abstract State warp(IStateflowEventDelegate delegate, IEvent event,
			ISession session, IRequestData requestData);

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Transition");
		// A null name adds nothing, an empty name gives " activated by default Event", and a name
		// such as "next" gives "Transition activated by Event 'next'".
		if (getEventName() != null) {
			if (StringUtils.isEmpty(getEventName())) {
				sb.append(" activated by default Event");
			} else {
				sb.append(" activated by Event '").append(getEventName())
						.append("'");
			}
		}
		return sb.toString();
	}
}
