package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

/**
 * Helper Class to create a {@link IModelProject}.
 * 
 */
@AllArgsConstructor
@Log4j2
public class ModelProjectFactory {
  private final Supplier<Map<String, IModelReader>> modelReaders;

  /**
   * Get the {@link IModelProject} for the given path. If this method was called before with the same <code>modelProjectPath</code> and the backing file was not modifed
   * since, it returns the cached value.
   * 
   * @param modelProjectPath
   *          the model project directory or its descriptor.
   * @param seenModelProjects
   *          Cache for {@link IModelProject} instances.
   * @return a {@link IModelProject} or {@link Optional#empty()} if the path does not contain a <code>modelproject.zenraren</code>.
   */
  public Optional<IModelProject> modelProjectForPath(final Path modelProjectPath,
                                                     final Map<Path, Supplier<IModelProject>> seenModelProjects) {
    // Accepts either the project directory or the descriptor file itself. Both forms lead to the
    // same cache key.
    final Path path = modelProjectPath.getFileName().toString().equals("modelproject.zenraren")
        ? modelProjectPath
        : modelProjectPath.resolve("modelproject.zenraren");
    // When the descriptor is missing, nothing is cached, so a later call can still pick the
    // project up once the file exists.
    if (!PathUtils.exists(path)) {
      return Optional.empty();
    }

    // The cache holds one supplier per descriptor path. That supplier rebuilds the project only
    // when the file has changed, so repeated walks reuse the same instance.
    final Supplier<IModelProject> modelProject = seenModelProjects.computeIfAbsent(path, descriptorPath -> {
      return PathUtils.readAndCacheUntilChanged(descriptorPath, this::createModelProject);
    });
    return Optional.of(modelProject.get());
  }

  /**
   * Create a fresh {@link IModelProject} for the given <code>modelProjectDescriptorPath</code>.
   * 
   * @param modelProjectDescriptorPath
   *          The path to the descritor.
   * @return the {@link IModelProject}.
   */
  IModelProject createModelProject(final Path modelProjectDescriptorPath) {
    final Supplier<IModelProjectDescriptorDerived> cachedDescriptorSupplier = getModelProjectDescriptor(modelProjectDescriptorPath);
    // Read errors are logged and turned into NullDescriptor rather than thrown, so one broken
    // descriptor does not stop a workspace scan.
    final Supplier<IModelProjectDescriptorDerived> modelProjectDescriptor = () -> {
      try {
        return cachedDescriptorSupplier.get();
      } catch (final Exception e) {
        log.warn("Error reading descriptor [{}]. {}", modelProjectDescriptorPath, e.getMessage());
        log.debug(() -> "Stack: ", e);
        return ModelProjectFileSystemVisitor.NullDescriptor.INSTANCE;
      }

    };
    // The type is read eagerly because it picks the model reader. A broken descriptor gives
    // EXTENSION, which is the type NullDescriptor reports.
    final ModelProjectType type = modelProjectDescriptor.get().getModelProjectType();
    final Path modelProjectPath = modelProjectDescriptorPath.getParent();
    final IModelProject modelProject = ModelProject.builder()
        .descriptor(modelProjectDescriptor)
        .path(modelProjectPath)
        .models(collectModels(type,
                              modelProjectPath))
        .build();
    return modelProject;
  }

  /**
   * Models are read lazily through the returned supplier. With no reader map, or no reader for the
   * type, the list is empty.
   */
  private Supplier<List<IModel>> collectModels(final ModelProjectType type,
                                               final Path path) {
    return Suppliers.ioOperation(() -> {
      return Optional.ofNullable(modelReaders.get())
          .map(map -> map.get(type.name()))
          .map(reader -> reader.readModels(type, path))
          .orElseGet(Collections::emptyList);
    });
  }

  /*
   * Will not return {@code null} but throw a exception if the descriptor was not readable.
   */
  private static Supplier<IModelProjectDescriptorDerived> getModelProjectDescriptor(final Path path) {
    // The descriptor has its own change-aware cache, separate from the project cache. Because of
    // this, the wrapper in createModelProject can re-read an edited descriptor.
    return PathUtils.readAndCacheUntilChanged(path, (descriptorPath) -> {
      log.trace("Found ModelProject {}", path::toAbsolutePath);
      return WorkspaceUtils.readModelProjectDescriptor(descriptorPath);
    });
  }
}
