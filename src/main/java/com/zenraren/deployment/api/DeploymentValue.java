/*
 * Immutable record of one release deployed to an environment, mapped from JSON that may carry
 * extra properties. It holds the per-project entries, the dependency problems, the creator and the
 * effective settings. Lombok generates its getters, with-copies and builder. Lookups read the
 * entries through a null-safe accessor, so a deployment without entries gives empty results.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.model.domain.api.DeploymentSettingsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.Wither;

@Value
@Wither
@Builder
@PublicApi
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor(onConstructor = @__({@JsonCreator}))
public class DeploymentValue implements IDeploymentSettingsAware {
    DeploymentStatus status;
    ReleaseIdentifier release;
    String environmentId;

    List<ModelProjectDeploymentValue> modelDeployments;
    List<DependencyResolutionProblem> unresolvedDependencies;
    String createdAt;
    String createdBy;
    DeploymentSettingsValue effectiveSettings;

    // The generated getCreatedAt returns the raw text; this parses it as an ISO-8601 instant and
    // throws on null or malformed input.
    public Instant createdAt() {
        return Instant.parse(createdAt);
    }

    // Compares whole coordinates, so an entry with the same project but another version does not
    // match; the first match in list order wins.
    public Optional<ModelProjectDeploymentValue> modelForDeployment(final Coordinate modelProject) {
        return modelDeployments().stream()
                .filter(m -> m.getCoordinate().equals(modelProject))
                .findFirst();
    }

    // The generated getModelDeployments may return null; this gives an empty list instead.
    public List<ModelProjectDeploymentValue> modelDeployments() {
        return modelDeployments != null ? modelDeployments : Collections.emptyList();
    }

    // Matches on project id alone, ignoring module and version.
    public Optional<ModelProjectDeploymentValue> modelDeploymentFor(final String modelProjectId) {
        return modelDeployments().stream()
                .filter(md -> md.getModelProjectId().equals(modelProjectId))
                .findFirst();
    }

    public Optional<DeploymentDescriptor> deploymentDescriptorFor(final String modelProjectId) {
        return modelDeploymentFor(modelProjectId)
                .flatMap(ModelProjectDeploymentValue::deploymentDescriptor);
    }

    // Derives the stream from the release's version string, so release must be set.
    public String getStream() {
        return VersionSupport.valueOf(release.getVersion()).getStream();
    }
}
