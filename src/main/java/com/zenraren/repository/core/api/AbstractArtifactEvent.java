/*
 * Base for release and library domain events that carry a user audit next to the entity reference
 * held by the parent event. Jackson writes a "_type" property holding the subtype name registered
 * below, such as "release.created", and reads it back to choose the concrete class. Each new event
 * subclass therefore needs an entry in that list to round-trip through JSON.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.events.AbstractDomainEvent;
import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.user.IUserAuditAware;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.repository.core.api.library.LibraryEvent;
import com.zenraren.repository.core.api.release.ReleaseEvent;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality compares only userAudit and not the fields inherited from AbstractDomainEvent. The
 * protected no-args constructor with force = true sets the final userAudit to null.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor(access = AccessLevel.PROTECTED, force = true)
@JsonTypeInfo(use = Id.NAME, property = "_type")
@JsonSubTypes({@Type(value = ReleaseEvent.ReleaseCreated.class, name = "release.created"),
               @Type(value = ReleaseEvent.ReleaseFinalized.class, name = "release.finalized"),
               @Type(value = ReleaseEvent.ReleaseDeleted.class, name = "release.deleted"),
               @Type(value = ReleaseEvent.ReleaseUpdated.class, name = "release.updated"),
               @Type(value = ReleaseEvent.ModelProjectReleaseCreated.class, name = "release.model.created"),
               @Type(value = ReleaseEvent.ModelProjectReleaseDeleted.class, name = "release.model.deleted"),
               @Type(value = ReleaseEvent.ModelProjectReleaseUpdated.class, name = "release.model.updated"),
               @Type(value = LibraryEvent.LibraryCreated.class, name = "library.created"),
               @Type(value = LibraryEvent.LibraryUpdated.class, name = "library.updated"),
               @Type(value = LibraryEvent.LibraryDeleted.class, name = "library.deleted")})
public abstract class AbstractArtifactEvent extends AbstractDomainEvent implements IUserAuditAware {
	// Serialized under the explicit name "userAudit"; it stays null when the object is built
	// through the no-args constructor.
	@JsonProperty(value = "userAudit")
	private final UserAudit userAudit;

	// The reference goes to AbstractDomainEvent, and userAudit is stored exactly as given, null
	// included.
	protected AbstractArtifactEvent(EntityReference reference, UserAudit userAudit) {
		super(reference);
		this.userAudit = userAudit;
	}

	public UserAudit getUserAudit() {
		return userAudit;
	}
}
