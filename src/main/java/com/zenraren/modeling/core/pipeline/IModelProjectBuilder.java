package com.zenraren.modeling.core.pipeline;

import reactor.core.publisher.Flux;

/**
 * Builds a single ZENRAREN Modeler-Project (module or IModel-Project).
 */
@FunctionalInterface
public interface IModelProjectBuilder{


	/**
	 * Builds a given ZENRAREN Modeler-project using a parameterized request.
	 *
	 * @param buildRequest must be parameterized containing either name & module or the coordinate of an IModel-project.
	 * @return a {@code Flux} of {@link ModelProjectBuildResult}
	 */
	Flux<ModelProjectBuildResult> buildModelProject(ModelProjectBuildRequest buildRequest);

}
