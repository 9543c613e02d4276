/*
 * Pairs a release-repository artifact, such as a library or a model project release, with an
 * optional resolved dependency descriptor. The constructor rejects a descriptor whose owner
 * differs from the artifact's coordinate. The typed getters check the artifact kind before
 * casting.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class ResolvedArtifact {

    /** The extracted artifact */
    IReleaseRepositoryArtifact artifact;

    /** The resolved dependencies */
    DependencyDescriptorResolved dependenciesResolved;

    /**
     * artifact must be non-null. resolvedDependencies may be null, in which case the owner check
     * is skipped.
     */
    public ResolvedArtifact(IReleaseRepositoryArtifact artifact, DependencyDescriptorResolved resolvedDependencies) {
        this.artifact = Check.notNull(artifact, "artifact");
        this.dependenciesResolved = resolvedDependencies;

        if (this.dependenciesResolved != null) {
            Coordinate artifactCoordinate = this.artifact.getTypedCoordinate().getCoordinate();
            Check.that(dependenciesResolved.getOwner().equals(artifactCoordinate),
                    "The given dependencyDescriptor owner coordinate %s does not match to this artifact %s", dependenciesResolved.getOwner(), artifactCoordinate);
        }
    }

    /**
     * Only an ILibrary contributes its getDependencies(), cast to DependencyDescriptorResolved.
     * Any other artifact gets null, so a model project release is stored without resolved
     * dependencies.
     */
    public ResolvedArtifact(IReleaseRepositoryArtifact artifact) {
        this(artifact, (DependencyDescriptorResolved) (artifact instanceof ILibrary ? artifact.getDependencies() : null));
    }

    public boolean isLibrary() {
        return this.artifact instanceof ILibrary;
    }

    public boolean isModelProjectRelease() {
        return this.artifact instanceof IModelProjectRelease;
    }

    /**
     * A call on a non-library fails the Check instead of throwing ClassCastException. Callers
     * should test isLibrary first, and likewise for the model project getter.
     */
    public ILibrary getLibrary() {
        Check.that(this.isLibrary(), "Not a library %s", artifact);
        return (ILibrary) this.artifact;
    }

    public IModelProjectRelease getModelProjectRelease() {
        Check.that(this.isModelProjectRelease(), "Not a Model Project Release %s", artifact);
        return (IModelProjectRelease) this.artifact;
    }
}
