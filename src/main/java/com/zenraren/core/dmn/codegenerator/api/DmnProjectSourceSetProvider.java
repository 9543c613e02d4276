/*
 * Gathers the files that make up a DMN model project's source set. The sources are the absolute
 * root files of the project's models, and the resources come from its `resources` subdirectory.
 * Projects of any other type get two empty sets.
 */
package com.zenraren.core.dmn.codegenerator.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.pipeline.AbstractModelProjectSourceSetProvider;
import com.zenraren.modeling.core.pipeline.ISourceSet;
import com.zenraren.modeling.core.pipeline.SourceSet;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;

public class DmnProjectSourceSetProvider extends AbstractModelProjectSourceSetProvider {


  @Override
  public ISourceSet collectSourceSet(IModelProject modelProject) {
    ModelProjectType modelProjectType =
      modelProject.getDescriptor().get().getModelProjectType();
    if (modelProjectType != ModelProjectType.DMN) {
      return new SourceSet(Collections.emptySet(), Collections.emptySet());
    }
    // Only unpacked projects are handled, so the project path and model files can be read as plain
    // paths.
    Check.argument(!modelProject.isPackaged(), "Packaged ModelProjects not supported yet %s",
      modelProject);
    Collection<Path> modelSources = collectModelFiles(modelProject.getModels().get());
    // Resolved against the project path, matching the `resources` prefix that the build plugin
    // strips when archiving.
    Collection<Path> resources = collectDirectory(modelProject.getPath().resolve("resources"));

    return new SourceSet(modelSources, resources);
  }

  /**
   * Models without a root file are dropped, and the rest are made absolute so the sources do not
   * depend on the working directory.
   */
  private Collection<Path> collectModelFiles(Collection<IModel> models) {
    return models
      .stream()
      .map(IModel::getRootModelFile)
      .filter(Objects::nonNull)
      .map(Path::toAbsolutePath)
      .collect(Collectors.toList());
  }
}
