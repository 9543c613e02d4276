package com.zenraren.modeling.core.api;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;

import java.nio.file.Path;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Representation of <b>read-only</b> access to a workspace.
 *
 * @see IModelingWorkspace
 * @see IModelingWorkspaceRead#getDependencyResolution()
 */

public interface IModelingWorkspaceRead {

	/**
	 * List modules of this workspace.
	 *
	 * @return All modules of this workspace
	 */
	Flux<IModuleLocal> listModules();

	/**
	 * List ModelProjects of this workspace.
	 *
	 * @param filter
	 *            an optional predicate to filter the stream of {@link IModelProject}s within the returned
	 *            {@link Flux}.
	 * @return All {@link IModelProject}s held within this workspace. An empty Flux if none are present
	 */
	Flux<IModelProject> listModelProjects(Predicate<ModelProjectIdentifier> filter);

	/**
	 * List all {@link IModelProject}s of the given module.
	 *
	 * @param moduleId
	 *            the module's id
	 * @return All {@link IModelProject}s of the given module
	 */
	Flux<IModelProject> listModelProjectsOfModule(String moduleId);

	/**
	 * Obtain an {@link IModelProject} and its content from this workspace.
	 *
	 * @param modelProject
	 *            the identifier of the model
	 * @return the {@link IModelProject} wrapped in a Mono as soon as it is ready
	 */
	Mono<IModelProject> getModelProject(ModelProjectIdentifier modelProject);

	/**
	 * Obtain an {@link IModelProject} from the cached content of this workspace without loading the
	 * content.
	 *
	 * @param modelProject
	 *            the identifier of the model
	 * @return the {@link IModelProject} without content if the workspace is already cached
	 */
	Optional<IModelProject> getModelProjectFromModelProjectIdentifier(ModelProjectIdentifier modelProject);

	/**
	 * Obtain the {@linkplain IModelingWorkspaceDependencyResolver dependency resolution} utility for
	 * this workspace.
	 *
	 * @return
	 */
	IModelingWorkspaceDependencyResolver getDependencyResolution();

	/**
	 * Obtain the module which is part of this workspace.
	 *
	 * @param moduleId
	 *            the module's id
	 * @return the {@link IModuleLocal} wrapped in a Mono as soon as it is ready
	 */
	Mono<IModuleLocal> getModuleFor(String moduleId);

	/**
	 * Obtain the module which is part of this workspace.
	 *
	 * @param path
	 *            path to the given module dir
	 * @return the {@link IModuleLocal} wrapped in a Mono as soon as it is ready
	 */
	Mono<IModuleLocal> getModuleFor(Path path);

	/**
	 * Obtain the given module's meta data without loading its contents.
	 *
	 * @param path
	 *            the module's path
	 * @return either an empty Optional if the module metadata has not been cached yet, or the module
	 *         wrapped
	 */
	Optional<IModuleLocal> getModuleLocal(Path path);

	/**
	 * Obtain the given module's meta data without loading its contents.
	 *
	 * @param moduleId
	 *            the module's id
	 * @return either an empty Optional if the module metadata has not been cached yet, or the module
	 *         wrapped
	 */
	Optional<IModuleLocal> getModuleLocal(String moduleId);

	/**
	 * Obtain the path to the model project in the workspace (not necessarily the filesystem path to
	 * the project).
	 *
	 * @param modelProjectIdentifier
	 * @return
	 */
	Path getModelProjectPath(ModelProjectIdentifier modelProjectIdentifier);

	/**
	 * Obtain the path to the workspace.
	 * 
	 * @return
	 */
	Path getPath();

	/**
	 * Register a filter which is called with the artifact name and group of an external dependency to
	 * evaluate whether it should be included.
	 *
	 * @param externalFilter
	 */
	void withExternalFilter(BiPredicate<String, String> externalFilter);
}
