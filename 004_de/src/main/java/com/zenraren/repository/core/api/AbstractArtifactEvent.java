/*
 * Base type for the release and library events that Jackson serializes. It adds a user audit to
 * the entity reference held by the domain event superclass, and it tells Jackson which concrete
 * event class to build from the "_type" name. Subclasses pass both values through the protected
 * constructor.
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
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Jackson writes the registered name, for example "release.model.created", into "_type" and uses
 * it on reading to pick the subclass. A subclass not listed here cannot be read back by name. With
 * force = true, the no-argument constructor sets the final userAudit to null.
 */
@EqualsAndHashCode
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "_type")
@NoArgsConstructor(access = AccessLevel.PROTECTED, force = true)
@JsonSubTypes({
        // model project release
        @JsonSubTypes.Type(value = ReleaseEvent.ReleaseCreated.class, name = "release.created"),
        @JsonSubTypes.Type(value = ReleaseEvent.ReleaseFinalized.class, name = "release.finalized"),
        @JsonSubTypes.Type(value = ReleaseEvent.ReleaseDeleted.class, name = "release.deleted"),
        @JsonSubTypes.Type(value = ReleaseEvent.ReleaseUpdated.class, name = "release.updated"),

        // model-project release events
        @JsonSubTypes.Type(value = ReleaseEvent.ModelProjectReleaseCreated.class, name = "release.model.created"),
        @JsonSubTypes.Type(value = ReleaseEvent.ModelProjectReleaseDeleted.class, name = "release.model.deleted"),
        @JsonSubTypes.Type(value = ReleaseEvent.ModelProjectReleaseUpdated.class, name = "release.model.updated"),

        // library
        @JsonSubTypes.Type(value = LibraryEvent.LibraryCreated.class, name = "library.created"),
        @JsonSubTypes.Type(value = LibraryEvent.LibraryUpdated.class, name = "library.updated"),
        @JsonSubTypes.Type(value = LibraryEvent.LibraryDeleted.class, name = "library.deleted")
})
public abstract class AbstractArtifactEvent extends AbstractDomainEvent implements IUserAuditAware {
    // Serialized under the explicit name "userAudit". It is the only state this class adds.
    @JsonProperty("userAudit")
    private final UserAudit userAudit;

    // userAudit is stored as given with no null check, so getUserAudit can return null.
    protected AbstractArtifactEvent(EntityReference entityReference, UserAudit userAudit) {
        super(entityReference);
        this.userAudit = userAudit;
    }

    @Override
    public UserAudit getUserAudit() {
        return userAudit;
    }
}
