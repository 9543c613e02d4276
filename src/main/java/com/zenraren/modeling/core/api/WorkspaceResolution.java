/*
 * Records one resolution result, backed either by a released artifact or by a local model project,
 * with the time of construction and an optional dependency. Each constructor sets one source and
 * leaves the other null. getPath prefers the artifact's binary path and falls back to the
 * project's path.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.repository.core.api.ResolvedArtifact;

import java.nio.file.Path;
import java.time.Instant;

import lombok.Getter;

public class WorkspaceResolution {
    
    /**
     * Captured once at construction, not when getPath or withDependency is called.
     */
    @Getter
    private final Instant resolved = Instant.now();
    @Getter
    private final ResolvedArtifact releaseArtifact;
    @Getter
    private final IModelProject modelProject;
    @Getter
    private IDependency dependency;
    
    public WorkspaceResolution(IModelProject modelProject) {
        this.releaseArtifact = null;
        this.modelProject = modelProject;
    }
    
    public WorkspaceResolution(ResolvedArtifact releaseArtifact) {
        this.releaseArtifact = releaseArtifact;
        this.modelProject = null;
    }
    
    /**
     * Mutates this instance and returns it for chaining; dependency stays null until this is
     * called.
     */
    public WorkspaceResolution withDependency(IDependency dependency) {
        this.dependency = dependency;
        return this;
    }
    
    public Path getPath() {
        if (releaseArtifact != null) {
            // The artifact's binary must be a PathBinary, or the cast throws ClassCastException.
            return ((PathBinary) releaseArtifact.getArtifact().getBinary()).getPath();
        } else if (modelProject != null) {
            return modelProject.getPath();
        }
        
        // Reached only when the constructor received null.
        return null;
    }
    
}
