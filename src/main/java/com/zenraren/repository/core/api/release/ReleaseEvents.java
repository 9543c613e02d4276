/*
 * Builds the release domain events, stamping each one with the current user audit and an entity
 * reference, and registers the event class with the domain event registry. Release-level events
 * use a reference built from the group (or module id) and version. Model project events use one
 * built from the project's coordinate. The audit supplier is asked once per event, so no event
 * holds a value fixed when the factory was made.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.BinaryReference;
import com.zenraren.core.common.events.IDomainEventTypeProvider;
import com.zenraren.core.common.events.IDomainEventTypeRegistrar;
import com.zenraren.core.common.user.UserAudit;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;

import java.util.List;
import java.util.function.Supplier;

public class ReleaseEvents implements IDomainEventTypeProvider {

    /**
     * Read on every factory call rather than cached, so two events built at different times can
     * carry different audits.
     */
    private Supplier<UserAudit> userAudit;

    public ReleaseEvents(Supplier<UserAudit> userAuditProvider) {
        userAudit = userAuditProvider;
    }

    /**
     * Created, finalized, deleted and updated events all key on ReleaseIdentifier.of(group,
     * version), so events for the same pair share one entity reference.
     */
    public ReleaseEvent.ReleaseCreated releaseCreated(String group, String version, List<Coordinate> modelProjects, ModuleMetaData moduleMetaData) {
        return new ReleaseEvent.ReleaseCreated(ReleaseEvent.entityRef(ReleaseIdentifier.of(group, version)), userAudit.get(), group, version, modelProjects, moduleMetaData);
    }

    public ReleaseEvent.ReleaseFinalized releaseFinalized(String group, String version, RevisionReference revisionReference) {
        return new ReleaseEvent.ReleaseFinalized(ReleaseEvent.entityRef(ReleaseIdentifier.of(group, version)), userAudit.get(), group, version, revisionReference);
    }

    public ReleaseEvent.ReleaseDeleted releaseDeleted(String group, String version) {
        return new ReleaseEvent.ReleaseDeleted(ReleaseEvent.entityRef(ReleaseIdentifier.of(group, version)), userAudit.get(), group, version);
    }

    /**
     * The module id takes the place that group has in the other release factories, so an update
     * for module id "m" and version "1" shares its reference with a release created for group "m"
     * and version "1".
     */
    public ReleaseEvent.ReleaseUpdated releaseUpdated(String moduleId, String version, List<Coordinate> modelProjects) {
        return new ReleaseEvent.ReleaseUpdated(ReleaseEvent.entityRef(ReleaseIdentifier.of(moduleId, version)), userAudit.get(), moduleId, version, modelProjects);
    }

    /**
     * These events are keyed by coordinate instead of by release identifier, so they get entity
     * references apart from the release-level events.
     */
    public ReleaseEvent.ModelProjectReleaseCreated modelProjectReleaseCreated(Coordinate coordinate, String label, ModelProjectType type, BinaryReference binaryReference, BinaryReference sourceReference, List<IDependency> dependencies, String mimeType) {
        return new ReleaseEvent.ModelProjectReleaseCreated(ReleaseEvent.entityRef(coordinate),
                userAudit.get(),
                coordinate,
                label,
                type,
                binaryReference,
                sourceReference,
                dependencies,
                mimeType);
    }

    public ReleaseEvent.ModelProjectReleaseDeleted modelProjectReleaseDeleted(Coordinate coordinate, String label) {
        return new ReleaseEvent.ModelProjectReleaseDeleted(ReleaseEvent.entityRef(coordinate), userAudit.get(), coordinate, label);
    }

    public ReleaseEvent.ModelProjectReleaseUpdated modelProjectReleaseUpdated(Coordinate coordinate, String label, boolean binariesUpdated, boolean dependenciesUpdated) {
        return new ReleaseEvent.ModelProjectReleaseUpdated(ReleaseEvent.entityRef(coordinate), userAudit.get(), coordinate, label, binariesUpdated, dependenciesUpdated);
    }

    @Override
    public void registerDomainEventTypes(IDomainEventTypeRegistrar registry) {
        // One class is registered under two type names, so events named "release" and
        // "release.model" both resolve to ReleaseEvent.
        registry.registerDomainEventType("release", ReleaseEvent.class);
        registry.registerDomainEventType("release.model", ReleaseEvent.class);
    }
}
