/*
 * Walks an archive file system, given as a path inside it, looking for a legacy rule artifact
 * descriptor and turning it into a packaged ModelProject. visit creates a visitor whose sink
 * writes into an AtomicReference, walks at most three levels deep, prunes directories outside the
 * allowed tree, and returns the project last stored. For each descriptor found, dependency
 * information comes from a sibling .dependencies file if one exists, otherwise from the descriptor
 * itself. Models come from the sibling models folder.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProject;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class {@code ModelProjectJarLegacyVisitor} finds {@link IModelProject} objects
 * inside a {@code .jar} or {@code .zip} file.
 *
 * This file visitor also resolves the identifier and dependencies from the legacy descriptor, which is converted to a packaged ModelProject.
 *
 */
public class ModelProjectJarLegacyVisitor extends SimpleFileVisitor<Path> {

  private static final Logger LOG = LogManager.getLogger(ModelProjectJarLegacyVisitor.class);
  private final Consumer<IModelProject> sink;
  private final Predicate<Path> directoryWhitelist;
  private final Path pathToJar;

  /**
   * pathToJar becomes the project's path, while the walk runs over whatever path walkTree is
   * given.
   */
  ModelProjectJarLegacyVisitor(final Consumer<IModelProject> sink, final Path pathToJar) {
    this.sink = sink;
    this.pathToJar = pathToJar;
    // Allows the archive root and its first level, and below that only the META-INF/ixsaza
    // tree.
    this.directoryWhitelist = path -> path.getNameCount() < 2 || path.startsWith("/META-INF/ixsaza");
  }

  public static Optional<IModelProject> visit(Path jarPath, Path zipPath) {
    final AtomicReference<IModelProject> ref = new AtomicReference<>();
    // Every found project replaces the previous one through set, so only the last one visited is
    // returned. Finding none gives an empty Optional.
    new ModelProjectJarLegacyVisitor(ref::set, jarPath).walkTree(zipPath);

    return Optional.ofNullable(ref.get());
  }

  private void walkTree(final Path startPath) {
    // A missing start path is not walked at all, which makes visit return empty. The walk runs
    // through Suppliers.ioOperation(...).execute(), so no IOException is declared here.
    if (PathUtils.exists(startPath)) {
      // With maxDepth 3 and a walk from the archive root, /META-INF/ixsaza/ruleartifact.vr sits at
      // depth 3 and is still passed to visitFile. Entries deeper than that are never reached.
      Suppliers.ioOperation(
          () -> Files.walkFileTree(
              startPath,
              EnumSet.noneOf(FileVisitOption.class),
              3,
              this))
          .execute();
    }
  }

  @Override
  public FileVisitResult preVisitDirectory(final Path directory, final BasicFileAttributes attrs) {
    boolean visitSubtree = true;

    // A directory such as /META-INF/maven has two name elements and lies outside /META-INF/ixsaza,
    // so it is skipped together with its subtree. /META-INF itself passes because it has one
    // element.
    if (directoryWhitelist != null && !directoryWhitelist.test(directory)) {
      visitSubtree = false;
    }

    if (visitSubtree) {
      return FileVisitResult.CONTINUE;
    }
    return FileVisitResult.SKIP_SUBTREE;
  }

  @Override
  public FileVisitResult visitFile(final Path potentialDescriptorPath, final BasicFileAttributes attrs)
      throws IOException {
    final String pathString = potentialDescriptorPath.toString();

    // Matched by suffix, so any file name ending in ruleartifact.vr counts as a descriptor.
    if (pathString.endsWith("ruleartifact.vr")) {
      if (LOG.isDebugEnabled()) {
        LOG.debug("Found ModelProject {}", potentialDescriptorPath.toAbsolutePath());
      }
      
      Path dependencies = potentialDescriptorPath.getParent().resolve(".dependencies");
      // A sibling .dependencies file takes precedence over the descriptor as the source of
      // identifier and dependencies.
      Path dependencyDescriptor = PathUtils.exists(dependencies) ? dependencies : potentialDescriptorPath;
      
      Supplier<IModelProjectDescriptorDerived> modelProjectDescriptor = getModelProjectDescriptor(dependencyDescriptor);
      Path modelProjectBaseDirectory = potentialDescriptorPath.getParent().resolve("models");
      
      // The project receives suppliers for its descriptor and models rather than already read
      // values.
      ModelProject project = ModelProject.builder()
                                   .descriptor(modelProjectDescriptor)
                                   .path(pathToJar)
                                   .descriptorPath(potentialDescriptorPath)
                                   .packaged(true)
                                   .models(collectModels(modelProjectBaseDirectory))
                                   .build();
      
      sink.accept(project); 
      // Per the Files.walkFileTree contract, SKIP_SUBTREE returned from visitFile acts like
      // CONTINUE. The walk goes on, and later descriptors still reach the sink.
      return FileVisitResult.SKIP_SUBTREE;
    } 
    return FileVisitResult.CONTINUE;
  }

  private Supplier<List<IModel>> collectModels(Path path) {
    return RuleModelFileSystemFactory.readModels(path);
  }

  private Supplier<IModelProjectDescriptorDerived> getModelProjectDescriptor(Path path) {

    if(PathUtils.exists(path)){
      return PathUtils.readAndCacheUntilChanged(path,  WorkspaceUtils::readModelProjectDescriptor);
    } else {
      // The exception propagates out of visitFile and ends the walk.
      throw new IllegalStateException("No dependency descriptor found in " +  path);
    }
    
  }
}
