package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.BinaryReference;
import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.repository.core.api.AbstractArtifactEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.List;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Defines the events of the Repository Release.
 * <p/>
 * {@link #entityRef(Coordinate coordinate)} will convert a {@link Coordinate} into a correct entityId per
 * {@link EntityReference}.<br />
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(access = AccessLevel.PACKAGE)
public abstract class ReleaseEvent extends AbstractArtifactEvent {

    public static final String ENTITY_TYPE = "release";
    /**
     * This value is itself prefixed by ENTITY_TYPE plus ".", so any match on type prefix must
     * check the longer value first.
     */
    public static final String MODEL_ENTITY_TYPE = "release.model";
    public static final String SECURING_TYPE = "module";
    private static final String ENTITY_ID_SEPARATOR = "@";
    private static final String EVENT_TYPE_PREFIX = "release.";
    /**
     * Each model event type starts with this prefix, and the prefix itself starts with
     * EVENT_TYPE_PREFIX. A match on "release." therefore also takes in model events.
     */
    private static final String MODEL_ENTITY_TYPE_PREFIX = "release.model.";

    /**
     * Default Constructor.
     *
     * @param entityRef   the entity.
     * @param userAudit   the user audit.
     */
    ReleaseEvent(final EntityReference entityRef, final UserAudit userAudit) {
        super(entityRef, userAudit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSecuringType() {
        // Every release and model project event is secured as a module, whatever its entity type.
        return SECURING_TYPE;
    }

    private static String entityId(String group, String version, Optional<String> name) {
        StringBuilder entityId = new StringBuilder(group).append(ENTITY_ID_SEPARATOR).append(version);
        name.ifPresent(n -> entityId.append(ENTITY_ID_SEPARATOR).append(n));
        return entityId.toString();
    }

    /**
     * Converts an {@link ReleaseIdentifier} into an entity reference.
     *
     * @param releaseIdentifier the module id
     * @return the entity reference.
     */
    public static EntityReference entityRef(ReleaseIdentifier releaseIdentifier) {
        Check.notNull(releaseIdentifier, "releaseIdentifier");
        // The module id takes the group position of the entity id, which keeps it readable by
        // extractGroupFromEntityId.
        final String group = Check.notNull(releaseIdentifier.getModuleId(), "moduleId");
        final String version = Check.notNull(releaseIdentifier.getVersion(), "version");
        // A release id has no name segment and uses ENTITY_TYPE, so a release and a model project
        // with the same group and version still get different references.
        return EntityReference.valueOf(ENTITY_TYPE, entityId(group, version, Optional.empty()));
    }

    /**
     * Converts an {@link Coordinate} into an entity reference.
     *
     * @param coordinate the model project coordinate
     * @return the entity reference.
     */
    public static EntityReference entityRef(Coordinate coordinate) {
        Check.notNull(coordinate, "coordinate");
        final String group = Check.notNull(coordinate.getGroup(), "group");
        final String name = Check.notNull(coordinate.getName(), "name");
        final String version = Check.notNull(coordinate.getVersion(), "version");
        // The name goes after the version, not next to the group, so extractGroupFromEntityId
        // returns the group for release and model ids alike.
        return EntityReference.valueOf(MODEL_ENTITY_TYPE, entityId(group, version, Optional.of(name)));
    }

    /**
     * Extract the group id from an entity id.
     *
     * @param entityId the entity id
     * @return the group id
     */
    public static String extractGroupFromEntityId(final String entityId) {
        String[] parts = entityId.split(ENTITY_ID_SEPARATOR);
        return parts[0];
    }

    /**
     * Abstract implementation of an ModelProjectRelease EntityEvent.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static abstract class AbstractModelProjectReleaseEntityEvent extends ReleaseEvent {

        /**
         * Model project events carry the full coordinate, while release events carry group and
         * version as separate JSON fields.
         */
        @JsonProperty("coordinate")
        private final Coordinate coordinate;
        @JsonProperty("label")
        private final String label;

        /**
         * Default Constructor.
         *
         * @param reference    the entity reference.
         * @param userAudit    the user audit.
         */
        protected AbstractModelProjectReleaseEntityEvent(final EntityReference reference,
                                                         final UserAudit userAudit,
                                                         final Coordinate coordinate,
                                                         final String label) {
            // The reference is passed in as given and is not derived from coordinate. Callers are
            // expected to build it with entityRef(Coordinate) so the reference and the coordinate
            // match.
            super(reference, userAudit);
            this.coordinate = coordinate;
            this.label = label;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getSecuringId() {
            // Model events are secured by the group of their coordinate, the same value as the
            // first segment of their entity id. This throws NullPointerException when coordinate
            // is null, which can happen on an instance made by the package no-args constructor.
            return this.coordinate.getGroup();
        }
    }

    /**
     * Abstract implementation of an Release EntityEvent.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static abstract class AbstractReleaseEntityEvent extends ReleaseEvent {
        /**
         * Stored apart from the entity reference, so consumers can read group and version without
         * parsing the entity id.
         */
        @JsonProperty("group")
        private final String group;
        @JsonProperty("version")
        private final String version;

        /**
         * Default Constructor.
         *
         * @param release     the entity reference.
         * @param userAudit   the user audit.
         */
        protected AbstractReleaseEntityEvent(final EntityReference release,
                                             final UserAudit userAudit,
                                             final String group,
                                             final String version) {
            // Callers are expected to build the reference with entityRef(ReleaseIdentifier) from
            // the same group and version that are stored here.
            super(release, userAudit);
            this.group = group;
            this.version = version;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getSecuringId() {
            // Release events are secured by their group, so a release and its model projects share
            // one securing id under SECURING_TYPE.
            return this.group;
        }
    }

    /**
     * Result of an creation of an Release.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static final class ReleaseCreated extends AbstractReleaseEntityEvent {

        /**
         * Event type strings identify the event to consumers and must stay unique across all
         * subclasses.
         */
        public static final String EVENT_TYPE = "release.created";
        /**
         * This is serialized as "models", not under the field name, so consumers must use that
         * key.
         */
        @JsonProperty("models")
        private final List<Coordinate> modelProjects;
        /**
         * This is serialized as "metaData". The explicit getter returns the same value Lombok
         * would generate.
         */
        @JsonProperty("metaData")
        private final ModuleMetaData moduleMetaData;

        /**
         * Default Constructor.
         *
         * @param release        the entity reference.
         * @param userAudit      the user audit.
         * @param modelProjects  the list of attached model projects
         * @param moduleMetaData the meta data of the release
         */
        protected ReleaseCreated(final EntityReference release, final UserAudit userAudit,
                                 final String group,
                                 final String version,
                                 final List<Coordinate> modelProjects,
                                 final ModuleMetaData moduleMetaData) {
            super(release, userAudit, group, version);
            this.modelProjects = modelProjects;
            this.moduleMetaData = moduleMetaData;
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }

        /**
         * Written by hand, so Lombok generates no getter for this field; it must stay in step with
         * the field.
         */
        public ModuleMetaData getModuleMetaData() {
            return moduleMetaData;
        }
    }

    /**
     * Result of an update of an Release.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static final class ReleaseUpdated extends AbstractReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.updated";
        @JsonProperty("models")
        private final List<Coordinate> modelProjects;

        /**
         * Default Constructor.
         *
         * @param release        the entity reference.
         * @param userAudit      the user audit.
         * @param modelProjects  the list of attached model projects
         */
        protected ReleaseUpdated(final EntityReference release, final UserAudit userAudit,
                                 final String group,
                                 final String version,
                                 final List<Coordinate> modelProjects) {
            super(release, userAudit, group, version);
            this.modelProjects = modelProjects;
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Result of an finalization of an Release.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static final class ReleaseFinalized extends AbstractReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.finalized";
        /**
         * The fields of the revision reference are written flat into the event JSON. Their names
         * must not clash with the other fields of the event, such as group and version.
         */
        @JsonUnwrapped
        private final RevisionReference revisionReference;

        /**
         * Default Constructor.
         *
         * @param release           the entity reference.
         * @param userAudit         the user audit.
         * @param revisionReference the versioned entity reference.
         */
        protected ReleaseFinalized(final EntityReference release, final UserAudit userAudit,
                                   final String group,
                                   final String version,
                                   final RevisionReference revisionReference) {
            super(release, userAudit, group, version);
            this.revisionReference = revisionReference;
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Result of an deletion of an Release.
     */
    @Getter
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    public static final class ReleaseDeleted extends AbstractReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.deleted";

        /**
         * Default Constructor.
         *
         * @param release        the entity reference.
         * @param userAudit      the user audit.
         */
        protected ReleaseDeleted(final EntityReference release, final UserAudit userAudit,
                                 final String group,
                                 final String version) {
            super(release, userAudit, group, version);
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Result of an creation of an ModelProjectRelease in a Release.
     */
    @Getter
    @ToString(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    @EqualsAndHashCode(callSuper = true)
    public static final class ModelProjectReleaseCreated extends AbstractModelProjectReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.model.created";
        /**
         * The field names in these annotations are the JSON wire names. Renaming a Java field is
         * safe, but changing an annotation value breaks stored or in-flight events.
         */
        @JsonProperty("type")
        private final ModelProjectType type;
        @JsonProperty("binaryReference")
        private final BinaryReference binaryReference;
        @JsonProperty("sourceReference")
        private final BinaryReference sourceReference;
        @JsonProperty("dependencies")
        private final List<IDependency> dependencies;
        @JsonProperty("mimeType")
        private final String mimeType;

        /**
         * Default Constructor.
         *
         * @param reference   the revision reference of the revisioned ModelProjectRelease.
         * @param userAudit   the user audit.
         * @param coordinate  the Coordinate of the ModelProjectRelease.
         */
        protected ModelProjectReleaseCreated(final EntityReference reference, final UserAudit userAudit,
                                             final Coordinate coordinate,
                                             final String label,
                                             final ModelProjectType type,
                                             final BinaryReference binaryReference,
                                             final BinaryReference sourceReference,
                                             final List<IDependency> dependencies,
                                             final String mimeType) {
            super(reference, userAudit, coordinate, label);
            this.type = type;
            this.binaryReference = binaryReference;
            this.sourceReference = sourceReference;
            this.dependencies = dependencies;
            this.mimeType = mimeType;
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Result of an updation of an ModelProjectRelease in a Release.
     */
    @Getter
    @ToString(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    @EqualsAndHashCode(callSuper = true)
    public static final class ModelProjectReleaseUpdated extends AbstractModelProjectReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.model.updated";
        /**
         * Flags that tell consumers which parts changed, so they can skip refetching binaries or
         * dependencies that are unchanged.
         */
        @JsonProperty("binariesUpdated")
        private final boolean binariesUpdated;
        @JsonProperty("dependenciesUpdated")
        private final boolean dependenciesUpdated;

        /**
         * Default Constructor.
         *
         * @param modelRelease   the revision reference of the revisioned ModelProjectRelease.
         * @param userAudit      the user audit.
         * @param coordinate     the Coordinate of the ModelProjectRelease.
         */
        protected ModelProjectReleaseUpdated(final EntityReference modelRelease, final UserAudit userAudit,
                                             final Coordinate coordinate,
                                             final String label,
                                             final boolean binariesUpdated,
                                             final boolean dependenciesUpdated) {
            super(modelRelease, userAudit, coordinate, label);
            this.binariesUpdated = binariesUpdated;
            this.dependenciesUpdated = dependenciesUpdated;
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    /**
     * Result of an delete of an ModelProjectRelease in a Release.
     */
    @Getter
    @ToString(callSuper = true)
    @NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
    @EqualsAndHashCode(callSuper = true)
    public static final class ModelProjectReleaseDeleted extends AbstractModelProjectReleaseEntityEvent {

        public static final String EVENT_TYPE = "release.model.deleted";

        /**
         * Default Constructor.
         *
         * @param reference   the revision reference of the revisioned ModelProjectRelease.
         * @param userAudit   the user audit.
         * @param coordinate  the Coordinate of the ModelProjectRelease.
         */
        protected ModelProjectReleaseDeleted(final EntityReference reference, final UserAudit userAudit,
                                             final Coordinate coordinate,
                                             final String label) {
            super(reference, userAudit, coordinate, label);
        }

        /**
         * @inheritDoc
         */
        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }
}
