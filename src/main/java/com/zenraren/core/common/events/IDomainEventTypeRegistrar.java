/*
 * Receives a mapping from an event type name to its class.
 */
package com.zenraren.core.common.events;

public interface IDomainEventTypeRegistrar {

	void registerDomainEventType(String eventType, Class<?> eventClass);
}
