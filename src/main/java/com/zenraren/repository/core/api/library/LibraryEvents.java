package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.binary.BinaryReference;
import com.zenraren.core.common.events.IDomainEventTypeProvider;
import com.zenraren.core.common.events.IDomainEventTypeRegistrar;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependencyResolved;

import java.util.List;
import java.util.function.Supplier;

/**
 * Creates Library events. This class is used for encapsulating that domain event types.
 */
public class LibraryEvents
    implements IDomainEventTypeProvider
{
    /**
     * Read on every factory call, so each event records the user at the time it is created, not at
     * construction.
     */
    private Supplier<UserAudit> userAudit;

    public LibraryEvents(Supplier<UserAudit> userAuditProvider)
    {
        this.userAudit = userAuditProvider;
    }

    /**
     * @param coordinate
     *            The libraries coordinates
     * @param binaryReference
     *            the published binary content
     * @param dependencies
     *            the resolved dependencies of the latest newly added library, to check for consistency
     * @return a newly created event as description for {@link LibraryEvent.LibraryCreated}.
     */
    public LibraryEvent.LibraryCreated libraryCreated(
            Coordinate coordinate,
            BinaryReference binaryReference,
            List<IDependencyResolved> dependencies)
    {
        // The entity reference is built from the coordinate's identifier string, so all events for
        // one coordinate share the same reference.
        return new LibraryEvent.LibraryCreated(LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()),
            userAudit.get(), coordinate, binaryReference, dependencies);
    }

    /**
     * @param coordinate
     *            The libraries coordinates
     * @return a newly created event as description for {@link LibraryEvent.LibraryDeleted}.
     */
    public LibraryEvent.LibraryDeleted libraryDeleted(Coordinate coordinate)
    {
        return new LibraryEvent.LibraryDeleted(LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()),
            userAudit.get(), coordinate);
    }

    /**
     * @param binary
     *            The library binary object
     * @return a newly created event as description for {@link LibraryEvent.LibraryUpdated}.
     */
    public LibraryEvent.LibraryUpdated libraryUpdated(Coordinate coordinate, BinaryReference binary)
    {
        return new LibraryEvent.LibraryUpdated(LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()), binary,
            userAudit.get(), coordinate);
    }

    @Override
    public void registerDomainEventTypes(IDomainEventTypeRegistrar registry)
    {
        // Registers only the abstract base type under the entity type; the concrete subclasses are
        // expected to be resolved from that base.
        registry.registerDomainEventType(LibraryEvent.ENTITY_TYPE, LibraryEvent.class);
    }
}
