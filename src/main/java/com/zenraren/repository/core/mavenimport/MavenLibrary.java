package com.zenraren.repository.core.mavenimport;

import java.util.List;

import lombok.Builder;
import lombok.Value;

import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.graph.Dependency;

/**
 * A Maven library: a resolved artifact with its source artifact, direct dependencies and exclusions.
 */
@Value
@Builder(toBuilder = true)
public class MavenLibrary {

    private Artifact artifact;

    private Artifact sourceArtifact;

    /**
     * Both flags stay false unless the builder sets them.
     */
    @Builder.Default
    private boolean binaryExists = false;

    @Builder.Default
    private boolean sourceExists = false;

    private List<DependencyResolved> directDependencies;

    private List<String> exclusions;

    /**
     * Utility container class to hold in sync a resolved artifact and the belonging dependency
     */
    @Value
    static class DependencyResolved {
        /**
         * Kept as a pair so that each dependency stays matched to the artifact it resolved to.
         */
        private Dependency dependency;
        private Artifact resolvedArtifact;
    }

}
