/*
 * Builds every deployment event with an entity reference and the current user audit, and registers
 * the event family with the domain-event registry. Each factory method calls the audit supplier
 * once, so an event carries the audit current when it was created. Most methods form the entity id
 * by joining group, version and environment with "@", and extractGroupFromEntityId reverses that
 * by taking the text before the first "@".
 */
package com.zenraren.deployment.api;

import static com.zenraren.deployment.api.DeploymentEvent.ENTITY_TYPE;
import static com.zenraren.deployment.api.DeploymentEvent.entityRef;

import com.zenraren.core.common.events.EntityReference;
import com.zenraren.core.common.events.IDomainEventTypeProvider;
import com.zenraren.core.common.events.IDomainEventTypeRegistrar;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.model.domain.api.DeploymentSettingsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.DeploymentEvent.ActiveStreamDeploymentChanged;
import com.zenraren.deployment.api.DeploymentEvent.ActiveStreamDeploymentRemoved;
import com.zenraren.deployment.api.DeploymentEvent.DeployedRelease;
import com.zenraren.deployment.api.DeploymentEvent.DeploymentSettingsChanged;
import com.zenraren.deployment.api.DeploymentEvent.ModelDeploymentReResolved;
import com.zenraren.deployment.api.DeploymentEvent.UndeployedRelease;

import java.util.List;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DeploymentEvents implements IDomainEventTypeProvider {

    /**
     * Separator inside entity ids; split treats it as a regular expression, in which "@" has no
     * special meaning.
     */
    private static final String ENTITY_ID_SEPARATOR = "@";

    /**
     * Invoked on each factory call rather than once at construction, so the audit reflects the
     * moment each event is built.
     */
    private final Supplier<UserAudit> userAudit;

    public DeployedRelease releaseDeployed(DeploymentIdentifier deployment, List<Coordinate> deployedModelProjects) {
        EntityReference entityRef = entityRef(toIdentifier(deployment));
        return new DeployedRelease(deployment, deployedModelProjects, entityRef, userAudit.get());
    }

    public UndeployedRelease releaseUndeployed(DeploymentIdentifier deployment, List<Coordinate> modelProjects, boolean lastDeployment) {
        // Takes the entity id from the identifier's own string() form instead of toIdentifier.
        EntityReference entityRef = entityRef(deployment.string());
        return new UndeployedRelease(deployment, lastDeployment, modelProjects, entityRef, userAudit.get());
    }

    public ActiveStreamDeploymentChanged activeStreamDeploymentChanged(DeploymentIdentifier deployment) {
        return new ActiveStreamDeploymentChanged(deployment, entityRef(toIdentifier(deployment)), userAudit.get());
    }

    public ActiveStreamDeploymentRemoved activeStreamDeploymentRemoved(DeploymentIdentifier deployment) {
        EntityReference entityRef = entityRef(toIdentifier(deployment));
        return new ActiveStreamDeploymentRemoved(deployment, entityRef, userAudit.get());
    }

    public ModelDeploymentReResolved modelDeploymentReResolved(DeploymentIdentifier deployment, String modelName, Long resolution, DeploymentStatus newStatus) {
        EntityReference entityRef = entityRef(toIdentifier(deployment));
        return new ModelDeploymentReResolved(deployment, modelName, resolution, newStatus, entityRef, userAudit.get());
    }

    public DeploymentSettingsChanged deploymentSettingsChanged(DeploymentIdentifier deploymentIdentifier, DeploymentSettingsValue deploymentSettings) {
        EntityReference entityRef = entityRef(toIdentifier(deploymentIdentifier));
        return new DeploymentSettingsChanged(deploymentIdentifier, entityRef, userAudit.get(), deploymentSettings);
    }

    private String toIdentifier(DeploymentIdentifier deployment) {
        return deployment.getGroup() + ENTITY_ID_SEPARATOR + deployment.getVersion() + ENTITY_ID_SEPARATOR + deployment.getEnvironment();
    }

    public static String extractGroupFromEntityId(String entityId) {
        final String[] parts = entityId.split(ENTITY_ID_SEPARATOR);
        return parts[0];
    }

    @Override
    public void registerDomainEventTypes(IDomainEventTypeRegistrar registry) {
        // Registers only the abstract base under "deployment"; the concrete subclasses are listed
        // in its @JsonSubTypes mapping.
        registry.registerDomainEventType(ENTITY_TYPE, DeploymentEvent.class);
    }
}
