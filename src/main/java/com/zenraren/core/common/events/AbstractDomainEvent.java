/*
 * Base for domain events that carries a timestamp, an id and an entity reference, which Jackson
 * serializes under fixed property names; equality and hashing use only the event id.
 */
package com.zenraren.core.common.events;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Clock;
import java.time.Instant;
import java.util.Objects;
import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(onlyExplicitlyIncluded=true)
@NoArgsConstructor(force=true)
public abstract class AbstractDomainEvent implements IDomainEvent {

	@JsonProperty("eventTimestamp")
	private final Instant eventTimestamp;

	@JsonProperty("eventId")
	private final String eventId;

	@JsonProperty("entityReference")
	private final EntityReference entityReference;

	protected AbstractDomainEvent(final Instant eventTimestamp, final String eventId, final EntityReference entityReference){
		this.eventTimestamp = eventTimestamp;
		// Only the id is checked for null, because equality depends on it; the timestamp and
		// reference may be null.
		this.eventId = Objects.requireNonNull(eventId);
		this.entityReference = entityReference;
	}

	protected AbstractDomainEvent(final EntityReference entityReference){
		this(Instant.now(Clock.systemUTC()), UUID.randomUUID().toString(), entityReference);
	}

	@Override
	public String getEventType(){
		// The event type is the concrete subclass's simple name, so renaming a subclass changes
		// the type it reports.
		return getClass().getSimpleName();
	}

	@Override
	@EqualsAndHashCode.Include
	public String getEventId(){
		return eventId;
	}
}
