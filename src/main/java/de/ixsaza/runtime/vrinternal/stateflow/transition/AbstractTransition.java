/*
 * Base class for stateflow transitions: it holds a source state, a target state and an event
 * matcher, none of them null, and passes event acceptance and the event name on to the matcher.
 * Subclasses supply createEvent, which builds the event that triggers the transition, and warp,
 * which performs the move and returns the state reached. toString describes the trigger, which
 * subclasses extend with their endpoints.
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

/**
 * Abstract super class for all transitions.
 * 
 * 
 */
public abstract class AbstractTransition implements ITransition {

	protected final IState sourceState;
	protected final IState targetState;
	protected final IEventMatcher matcher;

	/**
	 * Each Validate.notNull throws a NullPointerException with its message, so a transition cannot
	 * exist without all three parts.
	 */
	public AbstractTransition(IState sourceState, IState targetState,
			IEventMatcher matcher) {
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
	 * The default matcher accepts every event, while a NameMatcher accepts only events whose name
	 * equals its own.
	 */
	public boolean accept(IEvent event) {
		return matcher.match(event);
	}
	
	public String getEventName() {
		return matcher.getEventName();
	}

	public abstract IEvent createEvent(IRequestData stateflowRequestData);

	public abstract State warp(IStateflowEventDelegate eventDelegate,
			IEvent event, ISession session, IRequestData data);
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Transition");
		// A null name adds no trigger text; an empty name, as the default matcher returns, reads
		// as "activated by default Event".
		if (getEventName() != null) {
			if (StringUtils.isEmpty(getEventName())) {
				sb.append(" activated by default Event");
			} else {
				sb.append(" activated by Event '").append(getEventName()).append("'");
			}
		} 
		return sb.toString();
	}
}
