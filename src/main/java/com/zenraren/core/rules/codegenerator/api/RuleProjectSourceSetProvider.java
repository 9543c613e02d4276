/*
 * Builds the source set for rule and workplace model projects, and returns the empty set for any
 * other project type. The model sources come from each model's root file and root directory,
 * expanded by RuleModelResourceCollector. The resources are everything collected from the
 * project's "resources" folder. Packaged projects are rejected by an argument check before any
 * files are read.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.pipeline.AbstractModelProjectSourceSetProvider;
import com.zenraren.modeling.core.pipeline.ISourceSet;
import com.zenraren.modeling.core.pipeline.SourceSet;

import de.ixsaza.model.access.RuleModelResourceCollector;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class RuleProjectSourceSetProvider extends AbstractModelProjectSourceSetProvider {

	@Override
	public ISourceSet collectSourceSet(IModelProject modelProject) {
		// The descriptor is read without a check, so a project whose descriptor is missing
		// fails here rather than returning an empty set.
		ModelProjectType type = modelProject.getDescriptor().get()
				.getModelProjectType();
		if (type != ModelProjectType.RULES && type != ModelProjectType.WORKPLACE) {
			return ISourceSet.EMPTY;
		}

		// Check.argument fails the call for a packaged project, so callers get an error instead of
		// a partial set.
		Check.argument(!modelProject.isPackaged(), "Packaged ModelProjects not supported yet %s", modelProject);
		Collection<Path> modelSources = collectModelFiles(modelProject.getModels().get());
		Set<Path> resourcesFiles = collectDirectory(modelProject.getPath().resolve("resources"));

		return new SourceSet(modelSources, resourcesFiles);
	}

	/**
	 * Collecting all model files within the given rule model project.
	 */
	private Collection<Path> collectModelFiles(Collection<IModel> models) {
		// A model may lack a root file or a root directory, so nulls are dropped before the paths
		// go to the collector. Each remaining path is passed as an absolute path string.
		return RuleModelResourceCollector.collectRuleModelResources(models.stream()
				.flatMap(m -> Stream.of(m.getRootModelFile(), m.getRootModelDirectory()))
				.filter(Objects::nonNull)
				.map(p -> p.toAbsolutePath().toString())
				.collect(Collectors.toList()));
	}
}
