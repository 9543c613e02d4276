/*
 * Defines the events raised for releases and for the model projects inside them. An abstract base
 * carries helpers that build the EntityReference for each kind of entity. A release is keyed
 * "group@version" under type "release", and a model project is keyed "group@version@name" under
 * "release.model". Each concrete event returns a fixed event-type string made from a prefix and a
 * verb. Every event reports "module" as its securing type and a group as its securing id. The
 * package-private no-arg constructors use Lombok's force option, so final fields start as null,
 * false or zero there, and Jackson skips unknown properties on read.
 */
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

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor(access = AccessLevel.PACKAGE)
public abstract class ReleaseEvent extends AbstractArtifactEvent {
    /**
     * Entity type of a release reference; entityRef(ReleaseIdentifier) builds ids under it.
     */
    public static final String ENTITY_TYPE = "release";
    /**
     * Entity type of a model-project reference; entityRef(Coordinate) builds ids under it. Its
     * value plus a dot also prefixes the model-project event types.
     */
    public static final String MODEL_ENTITY_TYPE = "release.model";

    /**
     * Joins the id parts and is also the split pattern in extractGroupFromEntityId. "@" has no
     * special meaning as a regex, so it splits literally.
     */
    private static final String ENTITY_ID_SEPARATOR = "@";

    /**
     * Release events become "release.created", "release.updated", "release.finalized" and
     * "release.deleted".
     */
    private static final String EVENT_TYPE_PREFIX = "release.";
    /**
     * Gives "release.model.", so model-project events read like "release.model.created". They stay
     * distinct from the release events even though both start with "release.".
     */
    private static final String MODEL_ENTITY_TYPE_PREFIX = MODEL_ENTITY_TYPE + ".";
    /**
     * Securing type shared by every event here; getSecuringType returns it unchanged.
     */
    public static final String SECURING_TYPE = "module";

    /**
     * Package-private, so only the nested event classes and same-package code can create subtypes
     * through it.
     */
    ReleaseEvent(final EntityReference reference, final UserAudit userAudit) {
        super(reference, userAudit);
    }

    @Override
    public String getSecuringType() {
        return SECURING_TYPE;
    }


    // Builds "group@version", followed by "@name" when a name is given.
    private static String entityId(final String group, final String version, final Optional<String> name) {
        final StringBuilder entityId = new StringBuilder(group)
                .append(ENTITY_ID_SEPARATOR)
                .append(version);

        name.ifPresent(n -> entityId.append(ENTITY_ID_SEPARATOR).append(n));

        return entityId.toString();
    }


    public static EntityReference entityRef(final ReleaseIdentifier releaseIdentifier) {
        // Check.notNull returns its argument, so each checked value flows straight into the id
        // below. The identifier's moduleId serves as the group part.
        Check.notNull(releaseIdentifier, "releaseIdentifier");

        final String group = Check.notNull(releaseIdentifier.getModuleId(), "moduleId");
        final String version = Check.notNull(releaseIdentifier.getVersion(), "version");

        // Release ids have no name part, so they hold exactly one separator.
        return EntityReference.valueOf(
                ENTITY_TYPE, entityId(group, version, Optional.empty())
        );
    }

    public static EntityReference entityRef(final Coordinate coordinate) {
        Check.notNull(coordinate, "coordinate");

        final String group = Check.notNull(coordinate.getGroup(), "group");
        final String name = Check.notNull(coordinate.getName(), "name");
        final String version = Check.notNull(coordinate.getVersion(), "version");

        // Model-project ids add the coordinate name as a third part and use the model entity type.
        // So a release and a model project with the same group and version still get different
        // references.
        return EntityReference.valueOf(
                MODEL_ENTITY_TYPE, entityId(group, version, Optional.of(name))
        );
    }

    public static String extractGroupFromEntityId(final String entityId) {

        final String[] parts = entityId.split(ENTITY_ID_SEPARATOR);
        return parts[0];
    }

    /**
     * Base for events about a whole release. Group and version are serialized as "group" and
     * "version" next to the fields inherited from the base event.
     */
    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static abstract class AbstractReleaseEntityEvent extends ReleaseEvent {

        @JsonProperty("group")
        private final String group;

        @JsonProperty("version")
        private final String version;

        protected AbstractReleaseEntityEvent(final EntityReference reference,
                                             final UserAudit userAudit,
                                             final String group,
                                             final String version) {
            super(reference, userAudit);

            this.group = group;
            this.version = version;
        }

        @Override
        public String getSecuringId() {
            return group;
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ReleaseCreated extends AbstractReleaseEntityEvent {

        /**
         * Resolves to "release.created".
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "created";

        /**
         * Coordinates of the model projects in the release, written to JSON as "models".
         */
        @JsonProperty("models")
        private final List<Coordinate> modelProjects;

        /**
         * Module metadata at creation, written to JSON as "metaData"; only the created event
         * carries it.
         */
        @JsonProperty("metaData")
        private final ModuleMetaData moduleMetaData;

        protected ReleaseCreated(final EntityReference reference,
                                 final UserAudit userAudit,
                                 final String group,
                                 final String version,
                                 final List<Coordinate> modelProjects, final ModuleMetaData moduleMetaData) {
            super(reference, userAudit, group, version);

            this.modelProjects = modelProjects;
            this.moduleMetaData = moduleMetaData;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ReleaseUpdated extends AbstractReleaseEntityEvent {

        /**
         * Resolves to "release.updated". This event repeats the model list but carries no
         * metadata.
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "updated";

        @JsonProperty("models")
        private final List<Coordinate> modelProjects;

        protected ReleaseUpdated(final EntityReference reference,
                                 final UserAudit userAudit,
                                 final String group,
                                 final String version,
                                 final List<Coordinate> modelProjects) {
            super(reference, userAudit, group, version);

            this.modelProjects = modelProjects;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }

    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ReleaseFinalized extends AbstractReleaseEntityEvent {

        /**
         * Resolves to "release.finalized".
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "finalized";

        /**
         * With JsonUnwrapped, the properties of the revision reference are written at the event's
         * top level instead of under a nested "revisionReference" object.
         */
        @JsonUnwrapped
        private final RevisionReference revisionReference;

        protected ReleaseFinalized(final EntityReference reference,
                                   final UserAudit userAudit,
                                   final String group,
                                   final String version,
                                   final RevisionReference revisionReference) {
            super(reference, userAudit, group, version);

            this.revisionReference = revisionReference;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }

    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ReleaseDeleted extends AbstractReleaseEntityEvent {
        /**
         * Resolves to "release.deleted". Deletion carries only the reference, audit, group and
         * version.
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "deleted";

        protected ReleaseDeleted(final EntityReference reference,
                                 final UserAudit userAudit,
                                 final String group,
                                 final String version) {
            super(reference, userAudit, group, version);
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }


    /**
     * Base for events about one model project in a release. Unlike the release base, it holds a
     * full coordinate and a label instead of separate group and version fields.
     */
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static abstract class AbstractModelProjectReleaseEntityEvent extends ReleaseEvent {

        @Getter
        @JsonProperty("coordinate")
        private final Coordinate coordinate;

        @Getter
        @JsonProperty("label")
        private final String label;

        protected AbstractModelProjectReleaseEntityEvent(final EntityReference reference,
                                                         final UserAudit userAudit,
                                                         final Coordinate coordinate,
                                                         final String label) {
            super(reference, userAudit);

            this.coordinate = coordinate;
            this.label = label;
        }

        @Override
        public String getSecuringId() {
            return coordinate.getGroup();
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ModelProjectReleaseCreated extends AbstractModelProjectReleaseEntityEvent {

        /**
         * Resolves to "release.model.created".
         */
        public static final String EVENT_TYPE = MODEL_ENTITY_TYPE_PREFIX + "created";

        /**
         * Project type, written as "type".
         */
        @JsonProperty("type")
        private final ModelProjectType type;

        /**
         * Reference to the stored binary; the source below uses the same BinaryReference type
         * under its own key.
         */
        @JsonProperty("binaryReference")
        private final BinaryReference binaryReference;

        @JsonProperty("sourceReference")
        private final BinaryReference sourceReference;

        /**
         * Dependencies of the model project as declared at creation.
         */
        @JsonProperty("dependencies")
        private final List<IDependency> dependencies;

        /**
         * MIME type kept as a plain string next to the binary reference.
         */
        @JsonProperty("mimeType")
        private final String mimeType;

        protected ModelProjectReleaseCreated(final EntityReference reference,
                                             final UserAudit userAudit,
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

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ModelProjectReleaseDeleted extends AbstractModelProjectReleaseEntityEvent {

        /**
         * Resolves to "release.model.deleted"; it carries only the coordinate and label from its
         * base.
         */
        public static final String EVENT_TYPE = MODEL_ENTITY_TYPE_PREFIX + "deleted";

        protected ModelProjectReleaseDeleted(final EntityReference reference,
                                             final UserAudit userAudit,
                                             final Coordinate coordinate,
                                             final String label) {
            super(reference, userAudit, coordinate, label);
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class ModelProjectReleaseUpdated extends AbstractModelProjectReleaseEntityEvent {

        /**
         * Resolves to "release.model.updated".
         */
        public static final String EVENT_TYPE = MODEL_ENTITY_TYPE_PREFIX + "updated";

        /**
         * True when the update changed the stored binaries. It is set apart from the dependency
         * flag, so either, both or neither may be true.
         */
        @JsonProperty("binariesUpdated")
        private final boolean binariesUpdated;

        /**
         * True when the update changed the dependency list; under the no-arg constructor both
         * flags start as false.
         */
        @JsonProperty("dependenciesUpdated")
        private final boolean dependenciesUpdated;

        protected ModelProjectReleaseUpdated(final EntityReference reference,
                                             final UserAudit userAudit,
                                             final Coordinate coordinate,
                                             final String label,
                                             final boolean binariesUpdated,
                                             final boolean dependenciesUpdated) {
            super(reference, userAudit, coordinate, label);

            this.binariesUpdated = binariesUpdated;
            this.dependenciesUpdated = dependenciesUpdated;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }
}
