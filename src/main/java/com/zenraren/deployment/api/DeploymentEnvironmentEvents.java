/*
 * Builds the three environment events and registers the event base type. Each factory method
 * derives the entity reference from the same environmentId it stores, so the reference and the
 * securing id agree. The user audit comes from a supplier queried at build time.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.events.IDomainEventTypeProvider;
import com.zenraren.core.common.events.IDomainEventTypeRegistrar;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.deployment.api.DeploymentEnvironmentEvent.DeploymentEnvironmentCreated;
import com.zenraren.deployment.api.DeploymentEnvironmentEvent.DeploymentEnvironmentDeleted;
import com.zenraren.deployment.api.DeploymentEnvironmentEvent.DeploymentEnvironmentUserCreated;

import java.util.function.Supplier;

public class DeploymentEnvironmentEvents implements IDomainEventTypeProvider {
    /**
     * get() is called once for each event built, so each event carries the audit that is current
     * when it is created.
     */
    private Supplier<UserAudit> userAudit;

    public DeploymentEnvironmentEvents(Supplier<UserAudit> userAudit) {
        this.userAudit = userAudit;
    }

    public DeploymentEnvironmentCreated deploymentEnvironmentCreated(String environmentId, boolean revisionSafe) {
        // Java evaluates arguments left to right, so the id check in entityRef runs before the
        // audit supplier is queried.
        return new DeploymentEnvironmentCreated(DeploymentEnvironmentEvent.entityRef(environmentId), userAudit.get(), environmentId, revisionSafe);
    }

    public DeploymentEnvironmentDeleted deploymentEnvironmentDeleted(String environmentId, boolean revisionSafe) {
        return new DeploymentEnvironmentDeleted(DeploymentEnvironmentEvent.entityRef(environmentId), userAudit.get(), environmentId, revisionSafe);
    }

    public DeploymentEnvironmentUserCreated deploymentEnvironmentUserCreated(String environmentId) {
        return new DeploymentEnvironmentUserCreated(DeploymentEnvironmentEvent.entityRef(environmentId), userAudit.get(), environmentId);
    }

    @Override
    public void registerDomainEventTypes(IDomainEventTypeRegistrar registry) {
        // Only the abstract base is registered; concrete subtypes are then resolved through its
        // "_type" subtype mapping.
        registry.registerDomainEventType(DeploymentEnvironmentEvent.ENTITY_TYPE, DeploymentEnvironmentEvent.class);
    }
}
