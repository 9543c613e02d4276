package de.ixsaza.runtime.vrinternal.stateflow.event;

import de.ixsaza.runtime.stateflow.IEvent;

/**
 * An event matcher that matches an event by name.
 * 
 *
 */
public class NameMatcher implements IEventMatcher {

	private String name;
	
	public NameMatcher(String name) {
		this.name = name;
	}

	public boolean match(IEvent event) {
		// Comparison is case-sensitive, and a null name here throws on the first match attempt.
		return name.equals(event.getName());
	}

	@Override
	public String getEventName() {
		return name;
	}
}
