/*
 * Collects the source and resource paths of model projects; the stream overload merges every
 * project's set into one.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.model.domain.api.IModelProject;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

public interface ISourceSetProvider {

	ISourceSet collectSourceSet(IModelProject modelProject);

	default ISourceSet collectSourceSet(Stream<IModelProject> modelProjects) {
		// Hash sets drop paths found in several projects, so each path appears once in the merged
		// result.
		final Set<Path> sources = new HashSet<>();
		final Set<Path> resources = new HashSet<>();
		modelProjects.map(this::collectSourceSet)
				.forEach(sourceSet -> {
					sources.addAll(sourceSet.getSources());
					resources.addAll(sourceSet.getResources());
				});
		return new SourceSet(sources, resources);
	}

}
