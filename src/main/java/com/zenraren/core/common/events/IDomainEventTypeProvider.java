/*
 * Lets a component hand its domain event types to a registrar.
 */
package com.zenraren.core.common.events;

public interface IDomainEventTypeProvider {

	void registerDomainEventTypes(IDomainEventTypeRegistrar registrar);
}
