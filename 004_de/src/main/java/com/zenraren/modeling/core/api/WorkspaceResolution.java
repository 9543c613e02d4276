/*
 * Holds the result of resolving one workspace entry, backed either by a released artifact or by a
 * local model project, together with its creation time and an optional dependency attached
 * afterwards.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.core.common.binary.PathBinary;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.repository.core.api.ResolvedArtifact;

import java.nio.file.Path;
import java.time.Instant;

import lombok.Getter;

@Getter
public class WorkspaceResolution {

	private final Instant resolved = Instant.now();
	
	private final ResolvedArtifact releaseArtifact;
	
	private final IModelProject modelProject;
	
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
	 * Sets the dependency on this same instance and returns it for chaining; this is the only
	 * field that can change after construction.
	 */
	public WorkspaceResolution withDependency(IDependency dependency) {
		
		this.dependency = dependency;
		
		return this;
	}
	
	/**
	 * Prefers the release artifact, whose binary must be a PathBinary or the cast fails, then the
	 * model project, and returns null when neither is set.
	 */
	public Path getPath() {
		if (releaseArtifact != null) {
			return ((PathBinary)releaseArtifact.getArtifact().getBinary()).getPath();
		}
		else if (modelProject != null) {
			return modelProject.getPath();
		}
		else {
			return null;
		}
	}
}
