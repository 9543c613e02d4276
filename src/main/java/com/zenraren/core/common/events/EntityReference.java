/*
 * Immutable reference to an entity, written as type@id; Jackson serializes it as that single
 * string and reads it back through parse.
 */
package com.zenraren.core.common.events;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString(onlyExplicitlyIncluded=true)
@EqualsAndHashCode
public final class EntityReference {

	private static final String SEPARATOR = "@";

	@Getter
	private final String entityId;
	@Getter
	private final String entityType;
	@ToString.Include
	private final String refString;


	private EntityReference(final String entityType, final String entityId){
		this.entityId = entityId;
		this.entityType = entityType;
		// Built once so that refString, toString and equality agree; for type Order and id 42 it
		// is Order@42.
		this.refString = this.entityType + SEPARATOR + this.entityId;
	}

	@JsonCreator
	public static EntityReference parse(final String entityReference){
		// Splits at the first separator, so a@b@c gives type a and id b@c, and a leading @ gives
		// an empty type.
		final int separatorIdx = entityReference.indexOf(SEPARATOR);
		if(separatorIdx>=0){
			final String entityType = entityReference.substring(0, separatorIdx);
			final String identifier = entityReference.substring(separatorIdx + 1);

			return new EntityReference(entityType, identifier);
		}
		// Input with no separator is rejected; null input fails earlier, on indexOf.
		throw new IllegalArgumentException("Cannot parse '" + entityReference + "' to EntityReference");
	}

	public static EntityReference valueOf(final String entityType, final String entityId){
		return new EntityReference(entityType, entityId);
	}

	@JsonValue
	public String refString(){
		return refString;
	}
}
