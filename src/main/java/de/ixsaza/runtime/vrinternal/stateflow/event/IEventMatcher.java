package de.ixsaza.runtime.vrinternal.stateflow.event;

import de.ixsaza.runtime.stateflow.IEvent;

/**
 * The event matcher can be used in a transition to match a flow.
 * 
 * 
 */
public interface IEventMatcher {

	/**
	 * Shared matcher that accepts any event; its empty event name is what toString reports as the
	 * default event.
	 */
	final public IEventMatcher DEFAULT = new DummyEventMatcher();
	
	boolean match(IEvent event);
	
	String getEventName();
	
	// Matches every event; used as the default matcher.
	static final class DummyEventMatcher implements IEventMatcher {

		@Override
		public boolean match(IEvent event) {
			return true;
		}

		@Override
		public String getEventName() {
			// An empty name marks the default matcher rather than a real event name.
			return "";
		}

	}

}
