/*
 * Immutable record of one model project within a deployment, mapped from JSON and tolerant of
 * unknown properties. It holds an optional descriptor and the version, update time and status. Its
 * coordinate and effective settings are computed on each read and kept out of JSON output.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.model.domain.api.DeploymentSettingsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.Instant;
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
public class ModelProjectDeploymentValue implements IDeploymentSettingsAware {
    DeploymentDescriptor deploymentDescriptor;
    String moduleId;
    String modelProjectId;
    String version;
    String updatedAt;
    DeploymentStatus status;

    public Optional<DeploymentDescriptor> deploymentDescriptor() {
        return Optional.ofNullable(deploymentDescriptor);
    }

    // Parses the stored ISO-8601 text and fails on a null or malformed value.
    public Instant updatedAt() {
        return Instant.parse(updatedAt);
    }

    @JsonIgnore
    public Coordinate getCoordinate() {
        return Coordinate.of(moduleId, modelProjectId, version);
    }

    @Override
    @JsonIgnore
    public DeploymentSettingsValue getEffectiveSettings() {
        // Falls back to the default settings when there is no descriptor. A descriptor whose
        // settings are null also gets the defaults, because map then yields an empty Optional.
        return deploymentDescriptor()
                .map(DeploymentDescriptor::getEffectiveSettings)
                .orElseGet(DeploymentSettingsValue::defaultSettings);
    }
}
