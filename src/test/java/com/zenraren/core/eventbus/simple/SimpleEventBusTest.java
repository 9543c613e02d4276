/*
 * Checks that a collector subscribed under SimpleEventBus.ALL_EVENTS gets the payload sent before
 * it unsubscribes under that same key and none sent after.
 */
package com.zenraren.core.eventbus.simple;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class SimpleEventBusTest {

	@Test
	void aWildcardSubscriberStopsReceivingOnceUnsubscribed() {
		SimpleEventBus bus = new SimpleEventBus();
		EventCollector collector = new EventCollector();
		bus.subscribe(SimpleEventBus.ALL_EVENTS, collector);

		bus.send("core.client.repository.reconnect", "first");
		bus.unsubscribe(SimpleEventBus.ALL_EVENTS, collector);
		// Same topic as the first send, so only the unsubscribe explains why this payload must not
		// arrive.
		bus.send("core.client.repository.reconnect", "second");

		assertEquals(List.of("first"), collector.getCaughtEvents());
	}
}
