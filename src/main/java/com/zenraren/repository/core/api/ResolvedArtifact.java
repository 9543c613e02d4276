package com.zenraren.repository.core.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;

import lombok.Data;

/**
 * Value object which holds an artifact and its resolved dependencies, if available
 */
@Data
public class ResolvedArtifact {

    private final IReleaseRepositoryArtifact artifact;
    /** Currently available for {@link ILibrary } */
    private final DependencyDescriptorResolved dependenciesResolved;

    /**
     * @param artifact
     * 					Provided artifact - Must not be null
     * @param resolvedDependencies
     * 					Dependency declarations for the artifact
     * 					Not null for {@link ILibrary}, maybe <code>null</code> for {@link IModelProjectRelease}
     *
     */
    public ResolvedArtifact(IReleaseRepositoryArtifact artifact, DependencyDescriptorResolved resolvedDependencies) {
        this.artifact = Check.notNull(artifact, "artifact");
        this.dependenciesResolved = resolvedDependencies;

        // A null descriptor skips the owner check entirely, which is the expected case for model
        // project releases.
        if (this.dependenciesResolved != null) {
            Coordinate artifactCoordinate = this.artifact.getTypedCoordinate().getCoordinate();
            // A descriptor describing a different artifact is rejected here, so the pair can never
            // disagree about whose dependencies they are.
            Check.that(this.dependenciesResolved.getOwner().equals(artifactCoordinate),
                "The given dependencyDescriptor owner coordinate %s does not match to this artifact %s",
                this.dependenciesResolved.getOwner(),
                artifactCoordinate);
        }
    }

    /**
     * @param artifact
     * 					Provided artifact; its own dependencies are used if it is a {@link ILibrary}
     */
    public ResolvedArtifact(IReleaseRepositoryArtifact artifact) {
        // Only libraries carry their own resolved dependencies; the cast assumes getDependencies
        // on an ILibrary yields a DependencyDescriptorResolved, otherwise a ClassCastException is
        // thrown before the owner check runs.
        this(artifact, artifact instanceof ILibrary ? (DependencyDescriptorResolved) artifact.getDependencies() : null);
    }

    /**
     * @return true if this is a {@link ILibrary}
     */
    public boolean isLibrary() {
        return this.artifact instanceof ILibrary;
    }

    /**
     * @return true if this is a {@link IModelProjectRelease}
     */
    public boolean isModelProjectRelease() {
        return this.artifact instanceof IModelProjectRelease;
    }

    /**
     * @return the artifact as {@link ILibrary} instance or throws an exception
     */
    public ILibrary getLibrary() {
        // Fails fast with the artifact in the message instead of letting the cast below throw a
        // bare ClassCastException.
        Check.that(this.isLibrary(), "Not a library %s", this.artifact);
        return (ILibrary) this.artifact;
    }

    /**
     * @return the artifact as {@link IModelProjectRelease} instance or throws an exception
     */
    public IModelProjectRelease getModelProjectRelease() {
        // Same guard as getLibrary, so callers should test isModelProjectRelease first when the
        // type is not known.
        Check.that(this.isModelProjectRelease(), "Not a Model Project Release %s", this.artifact);
        return (IModelProjectRelease) this.artifact;
    }
}
