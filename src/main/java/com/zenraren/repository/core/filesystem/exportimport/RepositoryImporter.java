/*
 * Opens a repository given either as a directory or as a zip, extracting a zip to a root directory
 * first. It exposes the libraries, model project releases and module metadata found there, through
 * file-system repositories rooted at that directory. Instances come from withFile or withTempFile,
 * and module metadata is read once at construction. Both repositories take their settings from one
 * shared field that withSettings can replace later. done optionally deletes the input afterwards.
 */
package com.zenraren.repository.core.filesystem.exportimport;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.io.SecureTempFiles;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FilesystemRepositorySettings;
import com.zenraren.repository.core.filesystem.LibraryRepositoryFileSystem;
import com.zenraren.repository.core.filesystem.ReleaseRepositoryFileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

/**
 * Importer for repository zip to read contained model project and library
 * releases
 */
public class RepositoryImporter {

  private static final Logger LOG = LogManager.getLogger(RepositoryImporter.class);

  /**
   * Folder holding one subdirectory per module id, the same layout the exporter writes.
   */
  public static final String MODEL_PROJECTS = "model-projects/";
  public static final String SLASH = "/";
  /**
   * The path as given; repoRoot is either its extraction root or this same path.
   */
  private final Path repositoryFile;
  private final LibraryRepositoryFileSystem libraries;
  private final ReleaseRepositoryFileSystem modelProjects;
  private final Optional<ModuleMetaData> moduleMetaData;
  /**
   * Keyed by module directory name only, not by full path.
   */
  private final Map<String, Optional<ModuleMetaData>> moduleMetaDataMap;

  /**
   * Mutable so withSettings can replace it; the repositories receive it through lambdas that read
   * this field.
   */
  private FilesystemRepositorySettings repoSettings = FilesystemRepositorySettings.defaults();
  private final Path repoRoot;

  private RepositoryImporter(final Path repositoryRoot) {
    this.repositoryFile = repositoryRoot;
    // Detection is by string suffix alone, so any path ending in "zip" is extracted and every
    // other path is read in place.
    if (this.repositoryFile.toString().endsWith("zip")) {
      this.repoRoot = PathUtils.extractAndGetRoot(this.repositoryFile);
    } else {
      this.repoRoot = this.repositoryFile;
    }

    this.libraries = new LibraryRepositoryFileSystem(this.repoRoot, true)
        .withSettings(replaceDefaults -> repoSettings);
    this.modelProjects = new ReleaseRepositoryFileSystem(this.repoRoot, true)
        .withSettings(replaceDefaults -> repoSettings);
    // Metadata lookups use the original file rather than the extracted root.
    this.moduleMetaDataMap = assignModuleMetaDataMap(this.repositoryFile, this.repoRoot);
    // Takes the entry for whichever key HashMap iteration yields first; with a single module
    // directory, that is that module's metadata.
    this.moduleMetaData = this.moduleMetaDataMap.isEmpty() ?
                          Optional.empty() : this.moduleMetaDataMap.get(this.moduleMetaDataMap.keySet().toArray()[0]);

  }

  /**
   * Produces one entry per subdirectory of model-projects, and an empty map when that folder is
   * absent.
   */
  Map<String, Optional<ModuleMetaData>> assignModuleMetaDataMap(final Path repositoryFilePath, final Path repoRoot) {
    final Map<String, Optional<ModuleMetaData>> moduleMetaDtMap = new HashMap<>();
    final List<Path> subDirectories = getSubDirectories(repoRoot.resolve(MODEL_PROJECTS));
    subDirectories.forEach(s -> moduleMetaDtMap
        .put(s.toString(), getModuleMetaData(repositoryFilePath, s.toString())));
    return moduleMetaDtMap;
  }

  /**
   * Reads metadata at the top of the given path first and falls back to
   * model-projects/<moduleId>/, for example model-projects/m1/. A top-level file therefore takes
   * precedence for every module.
   */
  Optional<ModuleMetaData> getModuleMetaData(final Path lookUpPath, final String moduleId) {
    Optional<ModuleMetaData> moduleMetaDt = DescriptorSerializerSupport.moduleMetaDataJsonSerializer()
        .readFromFile(lookUpPath);
    if (!moduleMetaDt.isPresent()) {
      moduleMetaDt = DescriptorSerializerSupport.moduleMetaDataJsonSerializer().readFromFileWithFilePathPrefix(
          lookUpPath, MODEL_PROJECTS + moduleId + "/");
    }

    return moduleMetaDt;
  }

  /**
   * Returns bare directory names, not full paths. The list is empty when the directory is missing,
   * or when listing fails, in which case a warning is logged.
   */
  List<Path> getSubDirectories(final Path startDir) {
    if (!PathUtils.exists(startDir)) {
      return Collections.emptyList();
    }

    List<Path> subDirectories = Collections.<Path>emptyList();
    // Try-with-resources closes the directory stream, which Files.list holds open.
    try (Stream<Path> list = Files.list(startDir)) {
      subDirectories = list
          .filter(PathUtils::isDirectory)
          .map(Path::getFileName)
          .collect(Collectors.toList());
    } catch (final IOException e) {
      LOG.warn("Failed to retrieve sub directories. ", e);
    }
    return subDirectories;
  }

  /**
   * Return an instance using a file path (e.g. a ZIP archive).
   *
   * @param repositoryRoot
   *                       the repository root path
   * @return the created {@link RepositoryImporter}
   */
  public static RepositoryImporter withFile(final Path repositoryRoot) {
    return new RepositoryImporter(repositoryRoot);
  }

  /**
   * Copy temp file from a stream.
   *
   * @param s
   *          the input stream
   */
  public static RepositoryImporter withTempFile(final InputStream s) {
    return new RepositoryImporter(copyToTempFile(s));
  }

  /**
   * The input stream is closed whether or not the copy succeeds. The .zip suffix makes the
   * constructor extract the temp file.
   */
  private static Path copyToTempFile(final InputStream input) {
    try (final InputStream i = input) {
      final Path repo = SecureTempFiles.instance().createTempFile("repository-import", ".zip");
      LOG.debug("Creating uploaded temp repository for import: {}", repo);
      Files.copy(i, repo, StandardCopyOption.REPLACE_EXISTING);
      return repo;
    } catch (final IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * List the libraries contained in the imported file/repository.
   *
   * @return the flux of found libraries
   */
  public Flux<ILibrary> getLibraries() {
    // Lists the library coordinates first, then loads each one, dropping none explicitly.
    return Flux.from(libraries.listLibraries()).flatMap(libraries::getLibrary);
  }

  /**
   * List the model projects contained in the imported file/repository.
   *
   * @return the flux of found model project releases
   */
  public Flux<IModelProjectRelease> getModelProjects() {
    // Expands every release into its model projects using the overload below.
    return Flux.from(modelProjects.listReleases())
        .flatMap(this::getModelProjects);
  }

  /**
   * List the model projects contained in the imported file/repository.
   *
   * @return the flux of found model project releases
   */
  public Flux<IModelProjectRelease> getModelProjects(final ReleaseIdentifier release) {
    return Flux.from(modelProjects.listReleaseModelProjects(release))
        .map(ModelProjectReleaseValue::getCoordinate)
        .flatMap(modelProjects::getModelProject);
  }

  public Optional<ModuleMetaData> getModuleMetaData() {
    return this.moduleMetaData;
  }

  public Map<String, Optional<ModuleMetaData>> getModuleMetaDataMap() {
    return moduleMetaDataMap;
  }

  /**
   * Sets the {@link FilesystemRepositorySettings} used by the repositories.
   *
   * @param settings the repository settings
   */
  public RepositoryImporter withSettings(final FilesystemRepositorySettings settings) {
    this.repoSettings = settings;
    // The settings are re-applied to both repositories so the new value takes effect.
    this.libraries.withSettings(s -> repoSettings);
    this.modelProjects.withSettings(s -> repoSettings);
    return this;
  }

  /**
   * Does nothing when deleteFile is false. For a directory input the whole directory is removed;
   * for a file input only that file is deleted.
   */
  public void done(final boolean deleteFile) {
    if (deleteFile) {
      try {
        if (PathUtils.isDirectory(this.repositoryFile)) {
          PathUtils.deleteDirectory(this.repoRoot);
        } else {
          Files.deleteIfExists(this.repositoryFile);
        }
      } catch (final IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  public Path getRepositoryFile() {
    return repositoryFile;
  }

  public Publisher<ReleaseIdentifier> listReleases() {
    return modelProjects.listReleases();
  }

}
