package com.zenraren.modeling.core.api;

import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;

import java.nio.file.Path;
import java.util.Optional;

import reactor.core.publisher.Mono;

/**
 * Representation of write access to a workspace.
 *
 * @see IModelingWorkspace
 */

public interface IModelingWorkspaceWrite {

	/**
	 * A module modification identifies its target by module id.
	 */
	interface IModuleModification {
		String getModuleId();
	}

	/**
	 * Each model-project modification names the project it applies to, and updateModelProject acts
	 * on that project.
	 */
	interface IModelProjectModification {
		public ModelProjectIdentifier getModelProject();
	}

	/**
	 * Update the supplied model data with the given modification.
	 *
	 * @param modelModification
	 * @return the {@link IModelProject} wrapped in a Mono
	 */
	Mono<IModelProject> updateModelProject(IModelProjectModification modelModification);

	/**
	 * Add the modelProject to the workspace.
	 *
	 * @param modelProjectDescriptor
	 * @return the {@link IModelProject} wrapped in a Mono
	 */
	Mono<IModelProject> addModelProject(IModelProjectDescriptorDerived modelProjectDescriptor);

	/**
	 * Add the module to the workspace.
	 *
	 * @param moduleDescriptor
	 * @param moduleVersion
	 *            an optional module version
	 * @return the newly created module, or an error
	 */
	Mono<IModuleLocal> addModule(IModuleDescriptorDerived moduleDescriptor, Optional<IdentifierString> moduleVersion);

	/**
	 * Update the given module in the workspace.
	 *
	 * @param moduleId
	 * @param moduleVersion
	 *            the module version
	 * @return the updated module, or an error
	 */
	Mono<IModuleLocal> updateModule(String moduleId, IdentifierString moduleVersion);

	/**
	 * Obtain the path to the workspace
	 * 
	 * @return
	 */
	Path getPath();

	/**
	 * Both paths must be absolute, or both relative, or Path.relativize throws
	 * IllegalArgumentException. For example, with workspace /ws, the path /ws/mod/a gives mod/a. A
	 * path outside the workspace, such as /other, gives ../other instead of failing.
	 */
	default Path relativeToWorkspace(Path givenPath) {
		return getPath().relativize(givenPath);
	}
}
