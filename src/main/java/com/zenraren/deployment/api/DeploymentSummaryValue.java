/*
 * Immutable deployment summary that Jackson builds through the all-args constructor while ignoring
 * unknown JSON fields; each withX method returns a copy with one field changed.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.With;

@Value
@Builder
@AllArgsConstructor(onConstructor_ = @JsonCreator)
@PublicApi
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentSummaryValue {

    @With
    DeploymentStatus status;
    @With
    ReleaseIdentifier release;
    @With
    String environmentId;
    @With
    String createdAt;
    @With
    String createdBy;
    @With
    boolean active;
    @With
    boolean finalized;

    /**
     * Parses the stored ISO-8601 text on every call, so a string in another format throws
     * DateTimeParseException here.
     */
    public Instant createdAt() {
        return Instant.parse(createdAt);
    }

    /**
     * Derives the stream from the release version through VersionSupport on every call.
     */
    public String getStream() {
        return VersionSupport.valueOf(release.getVersion()).getStream();
    }
}
