package com.zenraren.core.common.events;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.Instant;

public interface IDomainEvent {

	Instant getEventTimestamp();
	String getEventId();

	@JsonIgnore
	String getEventType();

	/**
	 * Identifies the entity the event refers to.
	 */
	EntityReference getEntityReference();

	/**
	 * Optional ID of the securing (parent) entity.
	 *
	 * @return Securing (parent) Entity ID - NULL, if not specified
	 */
	@JsonIgnore
	default String getSecuringId(){
		// Securing values are excluded from JSON; implementors override them to supply a parent
		// entity.
		return null;
	}

	/**
	 * Optional securing type of this event.
	 *
	 * @return Securing type - NULL, if not specified
	 */
	@JsonIgnore
	default String getSecuringType(){
		return null;
	}
}
