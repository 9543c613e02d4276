/*
 * Creates library events for a coordinate. Each factory method derives the entity reference from
 * coordinate.toIdentifierString() and takes a fresh UserAudit from the supplier. It also registers
 * the library event class with a domain event type registrar.
 */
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
 * Factory class for library CUD events.
 *
 */
@SuppressWarnings("deprecation")
public class LibraryEvents implements IDomainEventTypeProvider {

	/**
	 * This supplier is called once per created event, so each event carries the audit current at
	 * creation time.
	 */
	private Supplier<UserAudit> userAudit;

	public LibraryEvents(Supplier<UserAudit> userAuditProvider) {
		this.userAudit = userAuditProvider;

	}

	public LibraryEvent.LibraryCreated libraryCreated(Coordinate coordinate, BinaryReference binaryReference,
			List<IDependencyResolved> dependencies) {

		// The dependencies list is passed through as given, with no copy or null check here.
		return new LibraryEvent.LibraryCreated(
				LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()),
				this.userAudit.get(),
				coordinate,
				binaryReference,
				dependencies);
	}

	public LibraryEvent.LibraryDeleted libraryDeleted(Coordinate coordinate) {
		return new LibraryEvent.LibraryDeleted(
				LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()),
				this.userAudit.get(),
				coordinate);
	}

	public LibraryEvent.LibraryUpdated libraryUpdated(Coordinate coordinate, BinaryReference binary) {
		// The arguments are reordered here to match the LibraryUpdated constructor, which expects
		// the binary before the audit and the coordinate.
		return new LibraryEvent.LibraryUpdated(LibraryEvent.libraryEntityRef(coordinate.toIdentifierString()), binary,
				this.userAudit.get(), coordinate);
	}

	@Override
	public void registerDomainEventTypes(IDomainEventTypeRegistrar registrar) {
		// Only the abstract base class is registered under "library", not each concrete subclass.
		registrar.registerDomainEventType(LibraryEvent.ENTITY_TYPE, LibraryEvent.class);
	}

}
