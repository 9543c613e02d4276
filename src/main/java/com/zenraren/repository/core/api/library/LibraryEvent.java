/*
 * Defines the library domain events (created, updated and deleted) as nested subclasses of one
 * abstract event. That event adds the library coordinate to the reference and user audit kept by
 * AbstractArtifactEvent. Each subclass returns a fixed event type string built from the shared
 * entity prefix. libraryEntityRef builds the entity reference that event factories pass in. The
 * no-argument constructors create empty instances whose fields stay unset.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.binary.BinaryReference;
import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.repository.core.api.AbstractArtifactEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.Value;

/**
 * Representing all library events.
 */
@Getter
@NoArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode(callSuper = true)
public abstract class LibraryEvent extends AbstractArtifactEvent
{
    /**
     * This value serves as the entity reference type and also starts every event type string, so
     * changing it renames all three event types.
     */
    public static final String ENTITY_TYPE = "library";
    private static final String EVENT_TYPE_PREFIX = ENTITY_TYPE + ".";

    @JsonProperty("coordinate")
    private Coordinate coordinate;

    /**
     * Package-private, so only classes in this package can call it.
     */
    LibraryEvent(EntityReference reference, Coordinate coordinate, UserAudit userAudit)
    {
        super(reference, userAudit);
        this.coordinate = coordinate;
    }

    /**
     * Represents a specific library.
     * 
     * @param libraryIdentifier
     *            a unique identifying string of the library (e.g provided by {@link Coordinate#toIdentifierString()}).
     */
    public static EntityReference libraryEntityRef(String libraryIdentifier)
    {
        // The identifier goes through Check.notNull before the reference of type library is built
        // from it.
        return EntityReference.valueOf(ENTITY_TYPE, Check.notNull(libraryIdentifier, "libraryIdentifier"));
    }

    /**
     * force = true lets Lombok generate a no-argument constructor despite the final fields,
     * leaving them at their default values.
     */
    @Value
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    public static final class LibraryCreated extends LibraryEvent
    {
        /**
         * Resolves to library.created.
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "created";

        @JsonProperty("binaryReference")
        private final BinaryReference binaryReference;

        @JsonProperty("dependencies")
        private final List<IDependencyResolved> dependencies;

        /**
         * Arguments are passed to the base constructor in its reference, coordinate, user audit
         * order. The dependency list is stored as given, not copied.
         */
        public LibraryCreated(
                EntityReference reference,
                UserAudit userAudit,
                Coordinate coordinate,
                BinaryReference binaryReference,
                List<IDependencyResolved> dependencies)
        {
            super(reference, coordinate, userAudit);
            this.binaryReference = binaryReference;
            this.dependencies = dependencies;
        }

        @Override
        public String getEventType()
        {
            return EVENT_TYPE;
        }
    }

    @Value
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    public static final class LibraryUpdated extends LibraryEvent
    {
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "updated";

        private final BinaryReference binaryReference;

        /**
         * The parameter order here differs from LibraryCreated: the binary reference comes second
         * and the coordinate last.
         */
        public LibraryUpdated(EntityReference reference, BinaryReference binaryReference, UserAudit userAudit, Coordinate coordinate)
        {
            super(reference, coordinate, userAudit);
            this.binaryReference = binaryReference;
        }

        @Override
        public String getEventType()
        {
            return EVENT_TYPE;
        }
    }

    /**
     * LibraryDeleted has no fields of its own, so its no-argument constructor needs no force
     * option.
     */
    @Value
    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    public static final class LibraryDeleted extends LibraryEvent
    {
        /**
         * Resolves to library.deleted.
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "deleted";

        public LibraryDeleted(EntityReference reference, UserAudit userAudit, Coordinate coordinate)
        {
            super(reference, coordinate, userAudit);
        }

        @Override
        public String getEventType()
        {
            return EVENT_TYPE;
        }
    }
}
