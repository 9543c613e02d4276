/*
 * Subscriber that records each received event in arrival order, so callers can read the events
 * back, filter them by type, or clear them.
 */
package com.zenraren.core.eventbus.simple;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class EventCollector implements IEventSubscriber {

	private final List<Object> caughtEvents = new LinkedList<>();

	@Override
	public void onEvent(Object event) {
		caughtEvents.add(event);
	}

	/**
	 * Returns the live list, so later events and clear() show up in it.
	 */
	public List<Object> getCaughtEvents() {
		return caughtEvents;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getEventsOfType(Class<T> eventType) {
		// isAssignableFrom also matches subclasses. The result is a new list.
		return (List<T>) (List<?>) caughtEvents.stream().filter(s -> eventType.isAssignableFrom(s.getClass()))
				.collect(Collectors.toList());
	}

	public void clear() {
		caughtEvents.clear();
	}

}
