/*
 * Plain transition between two states: warp always fires a TransitionFiredEvent and then returns
 * the target state, with no check of the event or data. createEvent builds a BasicEvent named
 * after the matcher, which is empty for the default matcher.
 */
package de.ixsaza.runtime.vrinternal.stateflow.transition;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.stateflow.IEvent;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.TransitionFiredEvent;
import de.ixsaza.runtime.vrinternal.stateflow.IStateflowEventDelegate;
import de.ixsaza.runtime.vrinternal.stateflow.event.BasicEvent;
import de.ixsaza.runtime.vrinternal.stateflow.event.IEventMatcher;
import de.ixsaza.runtime.vrinternal.stateflow.state.DecisionGate;
import de.ixsaza.runtime.vrinternal.stateflow.state.State;

/**
 * Transition between two states.
 * 
 * 
 */
public class Transition extends AbstractTransition {

	public Transition(IState sourceState, IState targetState) {
		this(sourceState, targetState, IEventMatcher.DEFAULT);
	}

	public Transition(IState sourceState, IState targetState,
			IEventMatcher matcher) {
		super(sourceState, targetState, matcher);
	}

	@Override
	public IEvent createEvent(IRequestData stateflowRequestData) {
		// The stateflow request data is passed into the event unchanged.
		return new BasicEvent(getEventName(), stateflowRequestData);
	}
	
	@Override
	public State warp(IStateflowEventDelegate eventDelegate, IEvent event, ISession session, IRequestData data) {
		// Fire Event that Transition fired.
		TransitionFiredEvent transitionFiredEvent = 
			new TransitionFiredEvent(event, sourceState, targetState);
		eventDelegate.fireStateflowEvent(transitionFiredEvent);
		
		// The target must be a State subclass, or this cast throws ClassCastException.
		return (State)getTargetState();
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// A decision gate as source is labelled a transition rule, matching the wording
		// GateTransition uses for gates.
		if (getSourceState() instanceof DecisionGate) {
			sb.append(" from Transition Rule '").
				append(getSourceState().getName() + "'");
		} else {
			sb.append(" from State '").append(getSourceState().getName() + "'");
		}
		// For a State target, toString returns its name.
		sb.append(" to State '").append(getTargetState().toString() + "'");
		return sb.toString();
	}

}
