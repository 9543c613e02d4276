/*
 * Declares the client calls for releases and the model projects inside them: reading, listing,
 * exporting and gathering statistics for releases, reading model project data and dependencies,
 * publishing domain events, and creating, finalizing, labelling or deleting releases. Releases are
 * addressed by stream and version, or by group id and version for finalize and label. The default
 * createOrUpdateFixedVersion derives the stream from the release version and forwards to the
 * overload that takes an explicit stream, so implementations provide that overload.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNodeValue;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.RevisionReference;
import com.zenraren.repository.core.client.model.release.ModelProjectResource;
import com.zenraren.repository.core.client.model.release.ModelProjectsStatistics;
import com.zenraren.repository.core.client.model.release.ReleaseResource;
import com.zenraren.repository.core.client.model.release.ReleasesStatistics;

import java.io.InputStream;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

import org.reactivestreams.Publisher;

public interface IReleaseRepositoryClient {

    Response<ReleaseResource> readRelease(String stream, String version);

    /**
     * includeCandidates is optional, so a caller can leave the candidate choice to the
     * implementation instead of passing true or false.
     */
    Response<ReleaseResource> findLatestReleaseForStreamOrVersion(String stream, String version, Optional<Boolean> includeCandidates);

    /**
     * includeDrafts is a boxed Boolean and may therefore be passed as null.
     */
    Response<List<ReleaseResource>> readAllReleaseVersions(String groupId, Boolean includeDrafts);

    Response<List<ReleaseResource>> readReleases(int skip, int limit, String sort, Optional<String> filter);

    /**
     * Streams the release; includeSources is required while the binary-metadata flag may be
     * absent.
     */
    Response<InputStream> exportRelease(String stream, String version, boolean includeSources, Optional<Boolean> includeBinaryMetadata);

    Response<ReleasesStatistics> readReleaseStatistics();

    Response<ReleaseResource> createRelease(String stream, String version, String branch);

    Response<Void> deleteRelease(final String stream, final String version);

    Response<ReleaseResource> finalizeRelease(final String groupId, final String version);

    Response<ReleaseResource> setReleaseLabel(final String groupId, final String version, final String label);

    /**
     * Model projects are addressed by coordinate; readModelProjects by release identifier instead
     * returns the whole release resource.
     */
    Response<ModelProjectResource> readModelProject(final Coordinate coordinate);

    Response<ReleaseResource> readModelProjects(ReleaseIdentifier releaseIdentifier);

    /**
     * Overload with a modification time the implementation can use for a conditional read.
     */
    Response<ModelProjectResource> readModelProject(final Coordinate coordinate, final Instant ifModifiedSince);

    Response<List<ModelProjectResource>> readModelProjects(int skip, int limit, String sort, Optional<String> filter);

    Response<ModelProjectsStatistics> readModelProjectStatistics();

    /**
     * Export (stream) the binary representation of a ModelProject.
     */
    Response<InputStream> readModelProjectBinaryData(final Coordinate coordinate);

    /**
     * The classifier picks a variant of the binary data; the one-argument overload omits it.
     */
    Response<InputStream> readModelProjectBinaryData(final Coordinate coordinate, String classifier);

    /**
     * Direct, distinct and transitive dependency views, as for libraries, but the list views hold
     * unresolved dependencies.
     */
    Response<List<IDependency>> readModelProjectDependencies(final Coordinate coordinate);

    Response<List<IDependency>> readModelProjectDependenciesDistinct(final Coordinate coordinate);

    Response<DependencyTreeNodeValue> readModelProjectDependenciesTransitive(final Coordinate coordinate);

    Response<InputStream> readModelProjectSourceData(final Coordinate coordinate);

    Response<InputStream> readModelProjectSourceData(final Coordinate coordinate, String classifier);

    Response<ModelProjectResource> createModelProject(IModelProjectRelease modelProject);

    /**
     * Returns a Reactive Streams publisher, so events flow only once a subscriber subscribes and
     * requests them.
     */
    Publisher<IDomainEvent> eventStream();

    Response<ReleaseResource> createOrUpdate(final ReleaseCreateCommand command, final List<IModelProjectRelease> modelProjects);

    /**
     * The revisionReference overload additionally records which revision the model projects come
     * from.
     */
    Response<ReleaseResource> createOrUpdateLatest(String stream, String version, List<IModelProjectRelease> modelProjects, boolean overwrite);

    Response<ReleaseResource> createOrUpdateLatest(String stream, String version, List<IModelProjectRelease> modelProjects, boolean overwrite, RevisionReference revisionReference);

    /**
     * The stream is taken from the version through VersionSupport, so a caller need only give the
     * release identifier.
     */
    default Response<ReleaseResource> createOrUpdateFixedVersion(final ReleaseIdentifier releaseIdentifier, final List<IModelProjectRelease> modelProjects, boolean finalize,
        Optional<String> label) {
        return createOrUpdateFixedVersion(releaseIdentifier, VersionSupport.valueOf(releaseIdentifier.getVersion()).getStream(), modelProjects, finalize, label);
    }

    Response<ReleaseResource> createOrUpdateFixedVersion(final ReleaseIdentifier releaseIdentifier, String stream, List<IModelProjectRelease> modelProjects, boolean finalize,
        Optional<String> releaseLabel);

    /**
     * This variant takes overwrite and a revision reference instead of finalize and a label.
     */
    Response<ReleaseResource> createOrUpdateFixedVersion(final ReleaseIdentifier releaseIdentifier, List<IModelProjectRelease> modelProjects, boolean overwrite,
        RevisionReference revisionReference);

}
