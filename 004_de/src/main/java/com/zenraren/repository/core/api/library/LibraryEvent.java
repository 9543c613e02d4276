/*
 * Defines the library domain events: an abstract base that holds the library Coordinate, plus
 * three final subclasses for creation, deletion and update. Each subclass reports its own type
 * string, built from the shared "library." prefix, for example "library.created". Entity
 * references come from libraryEntityRef, which pairs the "library" entity type with a library
 * identifier. The Jackson property names fix the serialized field names. The package-level no-arg
 * constructors let instances be built without arguments.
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

@NoArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode(callSuper = true)
@Getter
public abstract class LibraryEvent extends AbstractArtifactEvent {

	/**
	 * Serves both as the entity type of every library reference and as the start of every event
	 * type string.
	 */
	public static final String ENTITY_TYPE = "library";

	/**
	 * Evaluates to "library.", so the subclasses' types read "library.created", "library.deleted"
	 * and "library.updated".
	 */
	private static final String EVENT_TYPE_PREFIX = ENTITY_TYPE + ".";


	/**
	 * This field is not final, so the plain no-arg constructor compiles without forcing defaults,
	 * and the field stays null on instances built that way.
	 */
	@JsonProperty("coordinate")
	private Coordinate coordinate;

	/**
	 * Package-private, so only code in this package, such as the nested subclasses and the
	 * LibraryEvents factory, builds events through it.
	 */
	LibraryEvent(EntityReference entityReference, Coordinate coordinate, UserAudit userAudit) {
		super(entityReference, userAudit);
		this.coordinate = coordinate;
	}

	/* ******************************************************************* */
	/* - Entity reference */
	/* ******************************************************************* */

	public static EntityReference libraryEntityRef(String libraryIdentifier) {
		// The identifier passes through Check.notNull before the reference is built. LibraryEvents
		// supplies it from coordinate.toIdentifierString().
		return EntityReference.valueOf(ENTITY_TYPE, Check.notNull(libraryIdentifier, "libraryIdentifier"));
	}

	/* ******************************************************************* */
	/* - Domain events */
	/* ******************************************************************* */

	@Getter
	@ToString(callSuper = true)
	@NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
	@EqualsAndHashCode(callSuper = true)
	public static final class LibraryCreated extends LibraryEvent {

		public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "created";

		@JsonProperty("binaryReference")
		private final BinaryReference binaryReference;

		@JsonProperty("dependencies")
		private final List<IDependencyResolved> dependencies;

		/**
		 * Takes the coordinate as its third argument but hands it to the base constructor second,
		 * so callers must follow this order rather than the base one.
		 */
		public LibraryCreated(EntityReference entityReference, UserAudit userAudit, Coordinate coordinate,
				BinaryReference binaryReference, List<IDependencyResolved> dependencies) {
			super(entityReference, coordinate, userAudit);
			this.binaryReference = binaryReference;
			this.dependencies = dependencies;
		}

		@Override
		public String getEventType() {
			return EVENT_TYPE;
		}
	}

	@ToString(callSuper = true)
	@NoArgsConstructor(access = AccessLevel.PACKAGE)
	@EqualsAndHashCode(callSuper = true)
	public static final class LibraryDeleted extends LibraryEvent {

		public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "deleted";

		public LibraryDeleted(EntityReference entityReference, UserAudit userAudit, Coordinate coordinate) {
			super(entityReference, coordinate, userAudit);
		}

		@Override
		public String getEventType() {
			return EVENT_TYPE;
		}

	}

	@Getter
	@ToString(callSuper = true)
	@NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
	@EqualsAndHashCode(callSuper = true)
	public static final class LibraryUpdated extends LibraryEvent {

		public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "updated";

		private final BinaryReference binaryReference;

		/**
		 * The argument order differs from LibraryCreated: the binary comes second and the
		 * coordinate last, so swapped arguments of the same type would not compile, but a
		 * reordered call must still be checked.
		 */
		public LibraryUpdated(EntityReference entityReference, BinaryReference binaryReference, UserAudit userAudit,
				Coordinate coordinate) {
			super(entityReference, coordinate, userAudit);
			this.binaryReference = binaryReference;
		}

		@Override
		public String getEventType() {
			return EVENT_TYPE;
		}

	}

}
