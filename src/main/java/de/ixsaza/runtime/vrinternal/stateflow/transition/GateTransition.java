/*
 * Transition into a DecisionGate: warp runs the gate and returns whatever state the gate chooses,
 * not the gate itself. An optional event creator shapes the request data of events this transition
 * creates. When the gate chooses no state, warp fires nothing and returns null, so the caller must
 * handle a transition that did not complete.
 */
package de.ixsaza.runtime.vrinternal.stateflow.transition;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.stateflow.IEvent;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.IStateflowEvent;
import de.ixsaza.runtime.stateflow.TransitionFiredEvent;
import de.ixsaza.runtime.vrinternal.stateflow.IStateflowEventDelegate;
import de.ixsaza.runtime.vrinternal.stateflow.event.AbstractEventCreator;
import de.ixsaza.runtime.vrinternal.stateflow.event.BasicEvent;
import de.ixsaza.runtime.vrinternal.stateflow.event.IEventMatcher;
import de.ixsaza.runtime.vrinternal.stateflow.state.DecisionGate;
import de.ixsaza.runtime.vrinternal.stateflow.state.State;

public class GateTransition extends AbstractTransition {

	/**
	 * May be null; createEvent then builds a BasicEvent carrying the stateflow data unchanged.
	 */
	private final AbstractEventCreator eventCreator;
	
	public GateTransition(IState sourceState, IState targetState,
			IEventMatcher matcher, AbstractEventCreator eventCreator) {
		super(sourceState, targetState, matcher);
		this.eventCreator = eventCreator;
	}

	public GateTransition(IState sourceState, IState targetState,
			AbstractEventCreator eventCreator) {
		this(sourceState, targetState, IEventMatcher.DEFAULT, eventCreator);
	}
	
	public GateTransition(IState sourceState, IState targetState,
			IEventMatcher matcher) {
		super(sourceState, targetState, matcher);
		this.eventCreator = null;
	}

	public GateTransition(IState sourceState, IState targetState) {
		this(sourceState, targetState, IEventMatcher.DEFAULT, null);
	}

	@Override
	public IEvent createEvent(IRequestData stateflowRequestData) {
		// With no creator, for example from the two-argument constructor, the event uses the
		// matcher's name and the given data as is.
		if (eventCreator == null) {
			return new BasicEvent(getEventName(), stateflowRequestData);
		}
		return eventCreator.createEvent(getEventName(), stateflowRequestData);
	}
	
	@Override
	public State warp(IStateflowEventDelegate eventDelegate, IEvent event, ISession session, IRequestData data) {
		IRequestData requestData = data;
		// Request data carried by the event takes precedence over the data passed in. The target
		// cast below throws ClassCastException if the target state is not a DecisionGate.
		if (event.getRequestData() != null) {
			requestData = event.getRequestData();
		}
		// Try to execute the Decision.
		IState state = ((DecisionGate)getTargetState()).execute(eventDelegate, requestData, session);
		// A null decision ends here: no TransitionFiredEvent is fired and null is returned.
		if (state != null) {
			// Fire Event that Transition fired.
			IStateflowEvent transitionFiredEvent = 
				new TransitionFiredEvent(event, sourceState, targetState);
			eventDelegate.fireStateflowEvent(transitionFiredEvent);
			
			// The chosen state must be a State subclass, or this cast fails.
			return (State)state;
		}
		return null;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// The target is labelled a transition rule because it is always a decision gate.
		sb.append(" from State '").append(getSourceState().getName() + "'");
		sb.append(" to Transition Rule '").
			append(getTargetState().getName() + "'");
		return sb.toString();
	}
	
}
