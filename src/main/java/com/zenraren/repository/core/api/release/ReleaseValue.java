/*
 * Immutable module release that Jackson reads through the all-args constructor, matched by the
 * ConstructorProperties names, ignoring unknown properties.
 */
package com.zenraren.repository.core.api.release;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * A module release: its version, state and model projects.
 */
@Value
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"moduleId", "version", "label", "finalized",
        "modelProjects"})))
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseValue {
    String moduleId;
    String version;
    String label;
    boolean finalized;
    List<ModelProjectReleaseValue> modelProjects;

    @JsonIgnore
    public ReleaseIdentifier identifier() {
        // Built anew from moduleId and version on each call, e.g. module "my-module" with version
        // "1.2.0" gives "[my-module][1.2.0]".
        return ReleaseIdentifier.of(moduleId, version);
    }
}
