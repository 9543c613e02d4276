/*
 * Delivers events synchronously on the sender's thread to the subscribers keyed by address.
 * Subscribers under "**" receive every send. Subscriber sets are copy-on-write, so publish
 * iterates a snapshot, and subscribing or unsubscribing during delivery does not disturb it.
 */
package com.zenraren.core.eventbus.simple;

import com.zenraren.core.common.util.Check;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

class SimpleEventBus implements InternalEventBus {

	static final String ALL_EVENTS = "**";

	private final ConcurrentMap<String, CopyOnWriteArraySet<IEventSubscriber>> subscribers = new ConcurrentHashMap<>();

	/**
	 * Creates a new instance of {@link SimpleEventBus}.
	 * 
	 */
	public SimpleEventBus() {
		super();
		// The catch-all set exists from the start, so subscribers to "**" are found even before
		// any other address is used.
		subscribers.put(ALL_EVENTS, new CopyOnWriteArraySet<>());
	}

	@Override
	public void send(String address, Object event) {
		publish(event, subscribers.get(address));
		// The catch-all set runs after the address set. A subscriber in both sets, or a send to
		// "**" itself, gets the event twice.
		publish(event, subscribers.get(ALL_EVENTS));
	}

	/**
	 * @param event
	 * @param subs
	 */
	private void publish(Object event, CopyOnWriteArraySet<IEventSubscriber> subs) {
		// The set is null when nobody has ever subscribed to the address.
		if (subs != null) {
			for (IEventSubscriber h : subs) {
				h.onEvent(event);
			}
		}
	}

	@Override
	public void subscribe(String address, IEventSubscriber subscriber) {
		// computeIfAbsent creates each address's set atomically, so concurrent subscribers share
		// one set.
		CopyOnWriteArraySet<IEventSubscriber> set = subscribers.computeIfAbsent(address,
				key -> new CopyOnWriteArraySet<>());
		set.add(subscriber);
	}

	@Override
	public void unsubscribe(String address, IEventSubscriber handler) {
		Check.notEmpty(address, "address");
		Check.notNull(handler, "handler");
		CopyOnWriteArraySet<IEventSubscriber> set = subscribers.get(address);
		// Unsubscribing from an unknown address does nothing.
		if (set != null) {
			set.remove(handler);
		}
	}

}
