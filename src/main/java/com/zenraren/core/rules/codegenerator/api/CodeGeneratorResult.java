/*
 * Holds the outcome of one rule code generation run: the target directory, whether sources were
 * freshly generated, when generation happened, any failure, the produced models and the build
 * context. Callers read it through getters. getGeneratedModels returns the model list only when
 * the run succeeded, and toString prints that filtered list rather than the raw field.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Collections;
import java.util.List;

/**
 * A CodeGeneratorResult is returned by the {@link RulesCodeGenerator} and
 * captures information about the produced run time code.
 * 
 *
 */
public class CodeGeneratorResult {
  private final Path targetDirectory;
  private final boolean sourcesGenerated;
  private final Instant generationTimestamp;
  private final Throwable generatorException;
  /**
   * Stored as given. It is only exposed through getGeneratedModels, and only after a successful
   * run.
   */
  private final List<IModel> generatedModels;
  private ModelProjectBuildContext buildContext;

  public CodeGeneratorResult(ModelProjectBuildContext generationContext, List<IModel> generatedModels, Path targetDirectory, boolean freshlyGenerated,
      Instant generationTimestamp, Throwable genertorException) {
    this.buildContext = generationContext;
    this.generatedModels = generatedModels;
    this.sourcesGenerated = freshlyGenerated;
    this.generationTimestamp = generationTimestamp;
    this.targetDirectory = targetDirectory;
    this.generatorException = genertorException;
  }

  public boolean isSourcesGenerated() {
    return sourcesGenerated;
  }

  public Instant getGenerationTimestamp() {
    return generationTimestamp;
  }

  public Path getTargetDirectory() {
    return targetDirectory;
  }

  public Throwable getGeneratorException() {
    return generatorException;
  }

  /**
   * @return all models which have been generated, if the code generation was successful.
   */
  public List<IModel> getGeneratedModels() {
    // Success needs both conditions. For example, freshlyGenerated=false with a null exception
    // still yields an empty list, so a run that generated nothing reports no models.
    if (sourcesGenerated && generatorException == null) {
      return generatedModels;
    } else {
      return Collections.emptyList();
    }

  }

  public ModelProjectBuildContext getBuildContext() {
    return buildContext;
  }

  @Override
  public String toString() {
    // Goes through getGeneratedModels, so a failed or non-fresh run prints generatedModels=[]. The
    // exception and build context are left out.
    return String.format("CodeGeneratorResult [generatedModels=%s targetDirectory=%s, sourcesGenerated=%s, generationTimestamp=%s]", getGeneratedModels(), targetDirectory,
        sourcesGenerated, generationTimestamp);
  }
}
