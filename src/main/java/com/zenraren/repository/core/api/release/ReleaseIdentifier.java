package com.zenraren.repository.core.api.release;

import com.zenraren.dependency.management.api.ICoordinate;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Value;

/**
 * Identifies a module release by module id and version, e.g. "[my-module][1.2.0]".
 */
@Value
public class ReleaseIdentifier {

    String moduleId;
    String version;

    /**
     * The constructor is private so code goes through the factories, while Jackson still reaches
     * it through JsonCreator.
     */
    @JsonCreator
    private ReleaseIdentifier(@JsonProperty("moduleId") String moduleId, @JsonProperty("version") String version) {
        this.moduleId = moduleId;
        this.version = version;
    }

    public static ReleaseIdentifier of(String moduleId, String version) {
        return new ReleaseIdentifier(moduleId, version);
    }

    /**
     * The release of a model project coordinate: its group is the module id.
     */
    public static ReleaseIdentifier of(ICoordinate coordinate) {
        return new ReleaseIdentifier(coordinate.getGroup(), coordinate.getVersion());
    }

    @Override
    public String toString() {
        // Null parts print as text, e.g. "[my-module][null]".
        return String.format("[%s][%s]", moduleId, version);
    }
}
