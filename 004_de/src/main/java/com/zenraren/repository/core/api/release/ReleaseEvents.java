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

/**
 * Builds every release domain event and registers the event type names; each event carries the
 * user audit taken from the supplier at the moment the factory method is called.
 */
public class ReleaseEvents implements IDomainEventTypeProvider {

    /**
     * Read once per created event, so each event records the audit of the caller at that moment,
     * not at construction time.
     */
    private Supplier<UserAudit> userAudit;

    /**
     * @param userAuditProvider provider to get {@link UserAudit} on create of an model release.
     */
    public ReleaseEvents(Supplier<UserAudit> userAuditProvider) {
        // Kept as a supplier rather than a value because the acting user can differ for every
        // event this instance creates.
        userAudit = userAuditProvider;
    }

    /**
     * Create a {@link ReleaseEvent.ReleaseCreated}.
     *
     * @param group group part of the release
     * @param version version part of the release
     * @param modelProjects list of model project coordinates contained in the release
     * @param moduleMetaData meta data of the release
     * @return {@link ReleaseEvent.ReleaseCreated}
     */
    public ReleaseEvent.ReleaseCreated releaseCreated(String group, String version,
        List<Coordinate> modelProjects, ModuleMetaData moduleMetaData) {

        // @formatter:off
        return new ReleaseEvent.ReleaseCreated(
                ReleaseEvent.entityRef(
                        ReleaseIdentifier.of(group, version)),
                userAudit.get(),
                group,
                version,
                modelProjects,
                moduleMetaData);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ReleaseFinalized}.
     *
     * @param group group part of the release
     * @param version version part of the release
     * @param revisionReference revision reference representing the current revision of the release
     * @return {@link ReleaseEvent.ReleaseFinalized}
     */
    public ReleaseEvent.ReleaseFinalized releaseFinalized(String group, String version,
        RevisionReference revisionReference) {

        // @formatter:off
        return new ReleaseEvent.ReleaseFinalized(
                ReleaseEvent.entityRef(
                        ReleaseIdentifier.of(group, version)),
                userAudit.get(),
                group,
                version,
                revisionReference);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ReleaseDeleted}.
     *
     * @param group group part of the release
     * @param version version part of the release
     * @return {@link ReleaseEvent.ReleaseDeleted}
     */
    public ReleaseEvent.ReleaseDeleted releaseDeleted(String group, String version) {

        // @formatter:off
        return new ReleaseEvent.ReleaseDeleted(
                ReleaseEvent.entityRef(
                        ReleaseIdentifier.of(group, version)),
                userAudit.get(),
                group,
                version);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ReleaseUpdated}.
     *
     * @param moduleId module id (group) part of the release
     * @param version version part of the release
     * @param modelProjects list of model projects in the release
     * @return {@link ReleaseEvent.ReleaseUpdated}
     */
    public ReleaseEvent.ReleaseUpdated releaseUpdated(String moduleId, String version, List<Coordinate> modelProjects) {

        // @formatter:off
        return new ReleaseEvent.ReleaseUpdated(
                ReleaseEvent.entityRef(
                        ReleaseIdentifier.of(moduleId, version)),
                userAudit.get(),
                moduleId,
                version,
                modelProjects);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ModelProjectReleaseCreated}.
     *
     * @param coordinate coordinate (= release + model project)
     * @param label label of the release (= revision)
     * @param type type of the model project
     * @param binaryReference binary reference to blob store
     * @param sourceReference source reference to blob store
     * @param dependencies list of dependencies
     * @param mimeType mime-type of release data
     * @return {@link ReleaseEvent.ModelProjectReleaseCreated}
     */
    public ReleaseEvent.ModelProjectReleaseCreated modelProjectReleaseCreated(Coordinate coordinate,
                                                                              String label,
                                                                              ModelProjectType type,
                                                                              BinaryReference binaryReference,
                                                                              BinaryReference sourceReference,
                                                                              List<IDependency> dependencies,
                                                                              String mimeType) {
        // @formatter:off
        return new ReleaseEvent.ModelProjectReleaseCreated(
            ReleaseEvent.entityRef(coordinate),
            userAudit.get(),
            coordinate,
            label,
            type,
            binaryReference,
            sourceReference,
            dependencies,
            mimeType);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ModelProjectReleaseDeleted}
     *
     * @param coordinate coordinate (= release + model project)
     * @param label label of the release (= revision)
     * @return {@link ReleaseEvent.ModelProjectReleaseDeleted}
     */
    public ReleaseEvent.ModelProjectReleaseDeleted modelProjectReleaseDeleted(Coordinate coordinate, String label) {

        // @formatter:off
        return new ReleaseEvent.ModelProjectReleaseDeleted(
            ReleaseEvent.entityRef(coordinate),
            userAudit.get(),
            coordinate,
            label);
        // @formatter:on
    }

    /**
     * Create a {@link ReleaseEvent.ModelProjectReleaseUpdated}.
     *
     * @param coordinate coordinate (= release + model project)
     * @param label label of the release (= revision)
     * @param binariesUpdated whether the binaries were updated
     * @param dependenciesUpdated whether the dependencies were updated
     * @return {@link ReleaseEvent.ModelProjectReleaseUpdated}
     */
    public ReleaseEvent.ModelProjectReleaseUpdated modelProjectReleaseUpdated(Coordinate coordinate, String label, boolean binariesUpdated, boolean dependenciesUpdated) {

        // @formatter:off
        return new ReleaseEvent.ModelProjectReleaseUpdated(
            ReleaseEvent.entityRef(coordinate),
            userAudit.get(),
            coordinate,
            label,
            binariesUpdated,
            dependenciesUpdated);
        // @formatter:on
    }
    /**
     * Both the "release" and "release.model" names map to the same ReleaseEvent base type, so
     * release-level and model-project-level events deserialize through one class hierarchy.
     */
    @Override
    public void registerDomainEventTypes(IDomainEventTypeRegistrar registry) {
        // Release-level events are keyed by a ReleaseIdentifier built from group and version.
        registry.registerDomainEventType("release", ReleaseEvent.class);
        // Model-project-level events are keyed by a Coordinate instead; renaming either string
        // changes the registered event type name.
        registry.registerDomainEventType("release.model", ReleaseEvent.class);
    }
}
