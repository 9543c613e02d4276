/*
 * Defines the deployment domain events: a release deployed or undeployed, an active stream changed
 * or removed, a model re-resolved, and settings changed. The abstract base copies group, version
 * and environment from a DeploymentIdentifier and keeps the user audit. Each nested final subclass
 * adds its own payload and returns a fixed event-type string. Jackson reads and writes the
 * concrete subclass through a "_type" property whose values are those same strings, and the
 * package-private no-arg constructors let it create an event before filling its fields. Security
 * checks key every event on its group.
 */
package com.zenraren.deployment.api;

import static java.util.Collections.emptyList;
import static lombok.AccessLevel.PACKAGE;
import static lombok.AccessLevel.PRIVATE;

import com.zenraren.core.common.events.AbstractDomainEvent;
import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.user.IUserAuditAware;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.DeploymentSettingsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Each name here is the subclass's EVENT_TYPE constant, so the serialized "_type" value always
 * matches getEventType(), for example "deployment.deployed-release". No field of the base is
 * explicitly included in equality, so group, version, environment and audit never affect equals or
 * hashCode of any subclass.
 */
@JsonTypeInfo(use = Id.NAME, property = "_type")
@JsonSubTypes({
                @Type(value = DeploymentEvent.DeployedRelease.class, name = DeploymentEvent.DeployedRelease.EVENT_TYPE),
                @Type(value = DeploymentEvent.UndeployedRelease.class, name = DeploymentEvent.UndeployedRelease.EVENT_TYPE),
                @Type(value = DeploymentEvent.UndeployedRelease.class, name = DeploymentEvent.UndeployedRelease.EVENT_TYPE),
                @Type(value = DeploymentEvent.ActiveStreamDeploymentChanged.class, name = DeploymentEvent.ActiveStreamDeploymentChanged.EVENT_TYPE),
                @Type(value = DeploymentEvent.ActiveStreamDeploymentRemoved.class, name = DeploymentEvent.ActiveStreamDeploymentRemoved.EVENT_TYPE),
                @Type(value = DeploymentEvent.ModelDeploymentReResolved.class, name = DeploymentEvent.ModelDeploymentReResolved.EVENT_TYPE),
                @Type(value = DeploymentEvent.DeploymentSettingsChanged.class, name = DeploymentEvent.DeploymentSettingsChanged.EVENT_TYPE)
})
@FieldDefaults(level = PRIVATE)
@Data
@EqualsAndHashCode(callSuper = false, onlyExplicitlyIncluded = true)
@NoArgsConstructor(access = PACKAGE, force = true)
@ToString
public abstract class DeploymentEvent extends AbstractDomainEvent implements IUserAuditAware {

    // Used as the entity type of every reference built by entityRef and as the key under which
    // DeploymentEvents registers this event family.
    public static final String ENTITY_TYPE = "deployment";
    // Gives names such as "deployment.settings-changed"; changing it changes every "_type" value,
    // so events already serialized with the old names would no longer match a subtype.
    private static final String EVENT_TYPE_PREFIX = ENTITY_TYPE + '.';
    // Returned by getSecuringType for every event and paired with the group as the securing id.
    public static final String SECURING_TYPE = "module";

    // Final, so the forced no-arg constructor sets it to null to still give Jackson a constructor
    // without arguments.
    @JsonProperty("userAudit")
    final UserAudit userAudit;

    @JsonProperty("group")
    String group;

    @JsonProperty("version")
    String version;

    @JsonProperty("environmentId")
    String environmentId;

    // Copies the three parts out of the identifier, so the event does not hold the identifier
    // itself; the reference is passed in separately, which leaves its id format to the caller.
    DeploymentEvent(DeploymentIdentifier deployment, EntityReference reference, UserAudit userAudit) {
        super(reference);
        this.group = deployment.getGroup();
        this.version = deployment.getVersion();
        this.environmentId = deployment.getEnvironment();
        this.userAudit = userAudit;
    }

    // Access is scoped by group alone, so every version and environment of one group shares the
    // same securing id.
    @Override
    public String getSecuringId() {
        return group;
    }

    @Override
    public String getSecuringType() {
        return SECURING_TYPE;
    }

    // Wraps a ready-made identifier string under the "deployment" entity type; the null check
    // rejects a missing identifier before EntityReference is reached.
    public static EntityReference entityRef(String deploymentIdentifier) {
        return EntityReference.valueOf(ENTITY_TYPE, Check.notNull(deploymentIdentifier, "deploymentIdentifier"));
    }

    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class UndeployedRelease extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "undeployed-release";

        /**
         * Taken from the caller as given; nothing here derives or checks it.
         */
        boolean lastDeployment;

        List<Coordinate> modelProjects;

        public UndeployedRelease(DeploymentIdentifier deployment, boolean lastDeployment, List<Coordinate> modelProjects, EntityReference reference, UserAudit userAudit) {
            super(deployment, reference, userAudit);
            this.lastDeployment = lastDeployment;
            // A null list becomes an immutable empty list, so consumers can iterate without a null
            // check but cannot add to it.
            this.modelProjects = null != modelProjects ? modelProjects : emptyList();
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = true)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class DeployedRelease extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "deployed-release";

        List<Coordinate> modelProjects;

        public DeployedRelease(DeploymentIdentifier deployment, List<Coordinate> modelProjects, EntityReference reference, UserAudit userAudit) {
            super(deployment, reference, userAudit);
            // Same null-to-empty rule as UndeployedRelease.
            this.modelProjects = null != modelProjects ? modelProjects : emptyList();
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    // With no superclass call and no base fields in equality, two such events are equal exactly
    // when their stream values match.
    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class ActiveStreamDeploymentChanged extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "active-stream-changed";

        String stream;

        public ActiveStreamDeploymentChanged(DeploymentIdentifier deployment, EntityReference reference, UserAudit userAudit) {
            super(deployment, reference, userAudit);
            // The stream is computed once from the version through VersionSupport and stored, so
            // readers never re-parse the version.
            this.stream = VersionSupport.valueOf(deployment.getVersion()).getStream();
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class ActiveStreamDeploymentRemoved extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "active-stream-removed";

        /**
         * The explicit name gives the same "stream" property that ActiveStreamDeploymentChanged
         * gets from its generated getter.
         */
        @JsonProperty("stream")
        String stream;

        public ActiveStreamDeploymentRemoved(DeploymentIdentifier deployment, EntityReference reference, UserAudit userAudit) {
            super(deployment, reference, userAudit);
            this.stream = VersionSupport.valueOf(deployment.getVersion()).getStream();
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class ModelDeploymentReResolved extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "re-resolved";

        /**
         * Becomes the second component passed to TypedCoordinate.of in modelProject.
         */
        String name;

        /**
         * Boxed, so a caller can pass null and it is stored unchanged.
         */
        Long resolution;

        DeploymentStatus newStatus;

        public ModelDeploymentReResolved(DeploymentIdentifier deployment, String modelName, Long resolution, DeploymentStatus newStatus, EntityReference reference, UserAudit userAudit) {
            super(deployment, reference, userAudit);
            this.name = modelName;
            this.resolution = resolution;
            this.newStatus = newStatus;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }

        /**
         * Rebuilds the model coordinate from the base group and version plus the stored name,
         * always typed MODEL; group "g", name "m" and version "1.0" give g, m, 1.0 as a MODEL
         * coordinate.
         */
        public TypedCoordinate modelProject() {
            return TypedCoordinate.of(getGroup(), getName(), getVersion(), CoordinateType.MODEL);
        }
    }

    @Data
    @FieldDefaults(level = PRIVATE, makeFinal = true)
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = true)
    @NoArgsConstructor(access = PACKAGE, force = true)
    public static final class DeploymentSettingsChanged extends DeploymentEvent {

        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "settings-changed";

        @JsonProperty("deploymentSettings")
        DeploymentSettingsValue deploymentSettings;

        public DeploymentSettingsChanged(DeploymentIdentifier deployment, EntityReference reference, UserAudit userAudit, DeploymentSettingsValue deploymentSettings) {
            super(deployment, reference, userAudit);
            // Stored as given; unlike the model lists, a null settings value is not replaced.
            this.deploymentSettings = deploymentSettings;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }
}
