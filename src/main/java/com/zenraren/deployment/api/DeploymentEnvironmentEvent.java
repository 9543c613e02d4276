/*
 * Defines the deployment-environment domain events: an abstract base holding the user audit and
 * environment id, and three final subtypes for created, deleted and user-created. Jackson picks
 * the concrete subtype when reading JSON from the "_type" property. Each subtype returns its own
 * EVENT_TYPE, which is built from the entity type. Every event reports its environmentId as the
 * securing id under the fixed securing type "environment".
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.events.AbstractDomainEvent;
import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.user.IUserAuditAware;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import lombok.AccessLevel;

/**
 * The subtype names below equal each subclass's EVENT_TYPE, so "_type" in JSON matches
 * getEventType(); for example, DeploymentEnvironmentCreated gets "deployment-environment." +
 * "created" = "deployment-environment.created".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "_type"
)
@JsonSubTypes({
    @JsonSubTypes.Type(value = DeploymentEnvironmentEvent.DeploymentEnvironmentCreated.class, name = "deployment-environment.created"),
    @JsonSubTypes.Type(value = DeploymentEnvironmentEvent.DeploymentEnvironmentDeleted.class, name = "deployment-environment.deleted"),
    @JsonSubTypes.Type(value = DeploymentEnvironmentEvent.DeploymentEnvironmentUserCreated.class, name = "deployment-environment.user-created"),
})
@lombok.Getter
@lombok.EqualsAndHashCode
@lombok.NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
public abstract class DeploymentEnvironmentEvent extends AbstractDomainEvent implements IUserAuditAware {
    // Doubles as the key that DeploymentEnvironmentEvents registers and as the prefix of every
    // event type.
    public static final String ENTITY_TYPE = "deployment-environment";

    private static final String EVENT_TYPE_PREFIX = ENTITY_TYPE + ".";

    // Differs from ENTITY_TYPE and also builds the null-check label "environmentId" in entityRef.
    public static final String SECURING_TYPE = "environment";

    @JsonProperty("userAudit")
    private final UserAudit userAudit;
    @JsonProperty("environmentId")
    private String environmentId;

    // Package-private, so only classes in this package, here the nested subtypes, can call it.
    DeploymentEnvironmentEvent(EntityReference reference, UserAudit userAudit, String environmentId) {
        super(reference);
        this.userAudit = userAudit;
        this.environmentId = environmentId;
    }

    // The id used for securing is the same environmentId that the factory also uses to build the
    // entity reference.
    @Override
    public String getSecuringId() {
        return environmentId;
    }

    @Override
    public String getSecuringType() {
        return SECURING_TYPE;
    }

    // The id passes through Check.notNull with the label SECURING_TYPE + "Id"; "env-1" yields a
    // reference with type "deployment-environment" and id "env-1".
    public static EntityReference entityRef(String environmentId) {
        return EntityReference.valueOf(ENTITY_TYPE, Check.notNull(environmentId, SECURING_TYPE + "Id"));
    }

    @lombok.Getter
    @lombok.EqualsAndHashCode(callSuper = true)
    @lombok.ToString(callSuper = true)
    @lombok.NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class DeploymentEnvironmentCreated extends DeploymentEnvironmentEvent {
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "created";
        /**
         * Serialized as "revisionSafe"; after no-arg construction it stays false until a
         * deserializer sets it.
         */
        @JsonProperty("revisionSafe")
        private final boolean revisionSafe;

        public DeploymentEnvironmentCreated(EntityReference reference, UserAudit userAudit, String deploymentEnvironmentId, boolean revisionSafe) {
            super(reference, userAudit, deploymentEnvironmentId);
            this.revisionSafe = revisionSafe;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    @lombok.Getter
    @lombok.EqualsAndHashCode(callSuper = true)
    @lombok.ToString(callSuper = true)
    @lombok.NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
    public static final class DeploymentEnvironmentDeleted extends DeploymentEnvironmentEvent {
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "deleted";
        /**
         * Same flag and default as in the created event, carried separately on this subtype.
         */
        @JsonProperty("revisionSafe")
        private final boolean revisionSafe;

        public DeploymentEnvironmentDeleted(EntityReference reference, UserAudit userAudit, String deploymentEnvironmentId, boolean revisionSafe) {
            super(reference, userAudit, deploymentEnvironmentId);
            this.revisionSafe = revisionSafe;
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }

    // Declares no fields of its own, so it needs neither force=true nor its own getters; the
    // inherited getters still apply.
    @lombok.EqualsAndHashCode(callSuper = true)
    @lombok.ToString(callSuper = true)
    @lombok.NoArgsConstructor(access = AccessLevel.PACKAGE)
    public static final class DeploymentEnvironmentUserCreated extends DeploymentEnvironmentEvent {
        /**
         * Evaluates to "deployment-environment.user-created", matching its JSON subtype name.
         */
        public static final String EVENT_TYPE = EVENT_TYPE_PREFIX + "user-created";

        public DeploymentEnvironmentUserCreated(EntityReference reference, UserAudit userAudit, String deploymentEnvironmentId) {
            super(reference, userAudit, deploymentEnvironmentId);
        }

        @Override
        public String getEventType() {
            return EVENT_TYPE;
        }
    }
}
