/*
 * Packages DMN model projects for the build pipeline. It supplies the DMN build template, a source
 * set provider and a `.dmn` model reader. It reports no transformation, and its pre-build step
 * hands the incoming flux back untouched. When archiving a DMN project, it maps each file in the
 * project to one, two or three archive entries, depending on where the file sits.
 */
package com.zenraren.core.dmn.codegenerator.api;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.IBuildPluginBeta;
import com.zenraren.modeling.core.pipeline.ISourceSetProvider;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;
import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;
import com.zenraren.modeling.core.workspace.filesystem.IModelReader;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.stream.Stream;

import reactor.core.publisher.Flux;

public class DmnBuildPlugin implements IBuildPluginBeta {

  private static final String DIR_IXSAZA = "ixsaza";

  @Override
  public String getBuildTemplate() {

    // The `%s` is filled with the enum name, giving
    // `zenraren/modeling/build/gradle/modelproject.DMN.buildtemplate`, which is resolved through
    // this class's own class loader.
    String templateName = "zenraren/modeling/build/gradle/modelproject.%s.buildtemplate";
    ClassLoader classLoader = DmnBuildPlugin.class.getClassLoader();

    return BuildPipelineUtil.readTemplate(
      classLoader, String.format(templateName, ModelProjectType.DMN.name()));
  }

  @Override
  public ISourceSetProvider getSourceSetProvider() {
    return new DmnProjectSourceSetProvider();
  }

  @Override
  public String getPluginName() {
    return ModelProjectType.DMN.name();
  }

  @Override
  public boolean isPartOfProjectContent(ModelProjectBuildContext context, Path path) {
    // The path argument is not consulted, so for a DMN project every path counts as content and
    // for any other type none does.
    ModelProjectType modelProjectType = context.getDescriptor().getModelProjectType();
    return ModelProjectType.DMN.equals(modelProjectType);
  }

  @Override
  public boolean hasTransformation() {
    return false;
  }

  @Override
  public Optional<IModelReader> getModelReader() {
    return Optional.of(new DmnModelReader());
  }

  @Override
  public Flux<ModelProjectBuildContext> preBuildTransform(Flux<ModelProjectBuildContext> flux,
  BuildSettings buildSettings) {
    return flux;
  }

  @Override
  public int getExecutionOrder() {
    return 10;
  }

  @Override
  public Stream<ArchiveEntry> archiveEntries(ModelProjectBuildContext context) {
    ModelProjectType projectType = context.getDescriptor().getModelProjectType();
    // Projects of any other type add nothing to the archive.
    return projectType == ModelProjectType.DMN ? modelEntries(context) : Stream.empty();
  }

  private static Stream<ArchiveEntry> modelEntries(ModelProjectBuildContext context) {
    Path projectPath = context.getProjectToBuild().getPath();
    // Each path that passes the `PathUtils::isFile` filter is expanded into its entries, and `rel`
    // is that path relative to the project root.
    return WorkspaceUtils.allRelevantPathsOf(projectPath, PathUtils::isFile).flatMap(path -> {
      Path rel = projectPath.relativize(path);

      // A leading "resources" segment is stripped, so "resources/a.txt" lands at
      // META-INF/ixsaza/models/a.txt.
      ArchiveEntry binaryEntry = ArchiveEntry.of(
        true,
        false,
        Paths.get("META-INF")
          .resolve(DIR_IXSAZA)
          .resolve("models")
          .resolve(
            rel.startsWith("resources") ? Paths.get("resources").relativize(rel) : rel).toString(),
        ArchiveEntry.bytes(path));

      // Keeps the full relative path, including any `resources` segment, under a folder named
      // after the project's id.
      ArchiveEntry sourceEntry = ArchiveEntry.of(false,
        true,
        Paths.get("META-INF")
          .resolve("model-project")
          .resolve(context.getDescriptor().getModelProjectId())
          .resolve(rel)
          .toString(),
        ArchiveEntry.bytes(path));

      // `Path.endsWith(String)` compares whole trailing name elements, so only a file whose name
      // is exactly `modelproject.zenraren` matches, and it gets the source entry alone.
      if (path.endsWith("modelproject.zenraren")) {
        return Stream.of(sourceEntry);
      } else if (rel.startsWith("resources")) {
        return Stream.of(binaryEntry, sourceEntry);
      } else {
        // MODELS go to source and binary archive
        return Stream.of(binaryEntry,
          sourceEntry,
          ArchiveEntry.of(true, true, rel.toString(), ArchiveEntry.bytes(path)));
      }
    });
  }
}
