/*
 * Writes the Gradle files that build generated model projects, working in two phases over the code
 * generation contexts. The input is cached and grouped by module; for each module the workspace
 * projects seen by its contexts are merged into a set, and a settings.gradle and module
 * build.gradle are written under the module's build directory. Only after every module group has
 * finished are the cached contexts replayed, so each project's build.gradle is written next and
 * each context passes downstream. For every project, dependency jars are linked or copied into a
 * dependency directory, and build.gradle is filled from a template only when a hash kept in its
 * first line has changed. Module and settings files are rewritten only when their content differs.
 */
package com.zenraren.modeling.core.pipeline.plugin.gradle;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;

/**
 * This class creates the required gradle file for the actual build
 */
@Log4j2
@AllArgsConstructor
public class GradleBuildFileGenerator {

  /**
   * Folder under each model project's build directory that receives the linked or copied
   * dependency jars.
   */
  static final String DEPENDENCIES_DIRECTORY = ".dependencies";

  private final IModelingWorkspaceRead workspace;
  private final String javaSources;
  /**
   * Called with a module id and a model project id; a null project id yields the module's own
   * build directory.
   */
  private final BiFunction<String, String, Path> buildDirectoryProvider;
  /**
   * Maps a template key to template text; the keys used here are "module" and the name of a model
   * project type.
   */
  private final UnaryOperator<String> templateAccessor;
  private final BuildSettings.IBuildMonitor buildMonitor;

  private final Path gradleBuildDir = Paths.get("bin");

  /**
   * This passes through the codeGenPipeline input so that composite pipelines can use the result.
   */
  public Flux<ModelProjectBuildContext> generateGradleBuildScripts(Flux<ModelProjectBuildContext> codeGenPipeline,
      final CompileOptions compileOptions) {
    // Caching lets the second phase replay the same contexts; without it the codeGenPipeline would
    // be subscribed to a second time.
    Flux<ModelProjectBuildContext> cached = codeGenPipeline.cache();
    // Each group unions allWorkspaceModelProjects of all its contexts into a set, so a project
    // reported by several contexts appears once.
    return cached.groupBy(ModelProjectBuildContext::getModule)
        .flatMap(moduleGroup -> {
          IModuleLocal currentModule = moduleGroup.key();
          return moduleGroup
                 .flatMap(ctx -> Flux.fromStream(ctx.allWorkspaceModelProjects()))
                 .collect(Collectors.toSet())
              .doOnNext(modelProjectsInWorkspace -> generateModuleGradleFile(currentModule, modelProjectsInWorkspace, compileOptions));
        })
        .collectList()
        .flatMapMany(any -> cached)
        .doOnNext(this::generateModelProjectGradleFile)
        ;
  }

  /**
   * The descriptor Optional must be present, or get() throws. The dependency directory is updated
   * on every call, even when build.gradle itself is left alone.
   */
  Path generateModelProjectGradleFile(ModelProjectBuildContext context) {
    Path gradleFilePath = context.getBuildDirectory().resolve("build.gradle");
    IModelProject modelProjectToBuild = context.getProjectToBuild();
    String buildGradleTemplateOriginal = templateAccessor.apply(modelProjectToBuild.getDescriptor().get().getModelProjectType().name());
    Path dependencyDirectory = updateDependencyDirectory(context);

    // The hash is taken from the unfilled template, because the filled text contains a timestamp
    // and would change on every run.
    if (isRefreshRequired(buildGradleTemplateOriginal.hashCode(), context, gradleFilePath)) {
      log.debug("Generating build.gradle for ModelProject {}", gradleFilePath);

      buildMonitor.process("Generating Gradle file for Model Project [" + context.getProjectToBuild().getDescriptor().get().getLabel() + "]");

      try {
        String buildGradleTemplate = replaceModelProjectDirectoryPlaceholder(modelProjectToBuild, buildGradleTemplateOriginal);
        buildGradleTemplate = replaceJarDependenciesPlaceholder(dependencyDirectory, buildGradleTemplate);
        buildGradleTemplate = replaceProjectDependenciesPlaceholder(context, buildGradleTemplate);
        buildGradleTemplate = buildGradleTemplate.replace("{{javaSrcDir}}", this.javaSources);
        // Example: template hash 123 and resource hash 45 give "12345~" followed by the current
        // instant; isRefreshRequired later reads back the part before '~'.
        buildGradleTemplate = buildGradleTemplate.replace("{{generation-info}}", toHashString(buildGradleTemplateOriginal.hashCode(), context.resourceHash()) + "~" + Instant.now());
        buildGradleTemplate = buildGradleTemplate.replace("{{modelProjectWorkspaceDirectory}}", modelProjectToBuild.getPath().toAbsolutePath().toString().replace("\\","/"));
        Files.write(PathUtils.createFile(gradleFilePath).get(), buildGradleTemplate.getBytes());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    } else {
      log.info("Skip re-generating build.gradle for {} because generation context did not change.", modelProjectToBuild.identifier());
    }
    return gradleFilePath;
  }

  private String toHashString(int buildTemplateHash, int resourceHash) {
    return Objects.toString(buildTemplateHash + "" + resourceHash);
  }

  /**
   * Returns true when the file is missing, when its first line has no '~', or when the stored hash
   * differs from the current one.
   */
  boolean isRefreshRequired(int buildTemplateHashcode, ModelProjectBuildContext context, Path gradleFilePath) {
    if (!PathUtils.exists(gradleFilePath)) {
      return true;
    }
    // Only the first line is read, and the stream is closed by try-with-resources. Example:
    // "//12345~..." splits to "//12345", which becomes "12345" once "//" is removed.
    try (Stream<String> lines = Suppliers.ioOperation(() -> Files.lines(gradleFilePath).limit(1L)).get()) {
      Optional<String> firstLine = lines.findFirst();
      Optional<String> hashCode = firstLine
          .flatMap(s -> s.indexOf('~') >=0 ? Optional.of(s.split("\\~")[0]): Optional.empty())
          .map(s -> s.replace("//", ""));
      return hashCode.map(hash -> !hash.equals(toHashString(buildTemplateHashcode, context.resourceHash())))
          .orElse(Boolean.TRUE)
          ;
    }
  }

  /**
   * Example: /repo/lib/a.jar becomes "<hash of /repo/lib>-a.jar", so equally named jars from
   * different folders get distinct names; a path without a parent keeps its bare file name.
   */
  String toDependencyFileName(Path path) {
    return Optional.ofNullable(path.getParent())
        .map(parentPath -> Objects.hash(parentPath.toAbsolutePath().toString()))
        .map(parenthash -> String.format("%s-%s", parenthash, path.getFileName().toString()))
        .orElseGet(path.getFileName()::toString);
  }

  /**
   * Compares a hash of the file names now in the directory with a hash of the names the artifacts
   * should have. Both are List hashes, so the same names in a different order also count as a
   * change.
   */
  boolean isDependenciesDirectoryRefreshRequired(ModelProjectBuildContext context, Path dependenciesDirectory) {
    if (!dependenciesDirectory.toFile().exists()) {
      return true;
    }
    int currentDirectoryHash;
    try (Stream<Path> existingFiles = Suppliers.ioOperation(() -> Files.list(dependenciesDirectory)).get()) {
      currentDirectoryHash =
          Objects.hash(existingFiles
                  .map(Path::getFileName)
                  .map(Path::toString)
                  .collect(Collectors.toList()));
    }
    int dependenciesHash = Objects.hash(context.getDependencyArtifacts().stream().map(this::toDependencyFileName).collect(Collectors.toList()));
    return currentDirectoryHash != dependenciesHash;
  }

  /**
   * The module template gets its id and the relative "bin" directory, then validated compile
   * options fill the remaining placeholders. The file is written only when the result differs from
   * what is on disk.
   */
  void generateModuleBuildGradle(Path location, IModuleLocal module, CompileOptions compileOptions) {

    String moduleGradleFile = templateAccessor.apply("module");
    moduleGradleFile = moduleGradleFile.replace("{{moduleId}}", module.getModuleId());
    moduleGradleFile = moduleGradleFile.replace("{{gradleBuildDir}}", gradleBuildDir.toString().replace("\\","/"));

    compileOptions.validate();
    GradleOptionsTemplateHelper gradleOptionsTemplateHelper = new GradleOptionsTemplateHelper(compileOptions);
    moduleGradleFile = gradleOptionsTemplateHelper.replacePlaceholders(moduleGradleFile);

    final String moduleGradleContent = moduleGradleFile;

    Path moduleGradlePath = PathUtils.createFile(location.resolve("build.gradle")).get();
    // An unreadable file reads as "", so any non-empty content forces a rewrite.
    final String existingContent = readExistingContent(moduleGradlePath);

    if(!moduleGradleContent.contentEquals(existingContent)) {
      log.debug("Generating Module gradle files for Module [{}] to [{}]", module, location);
      buildMonitor.process("Adding or Updating Gradle file for Module [" + module.getLabel() + "]");

      // TRUNCATE_EXISTING without CREATE depends on the file created by PathUtils.createFile
      // above.
      Suppliers.ioOperation(() -> Files.write(moduleGradlePath, moduleGradleContent.getBytes(StandardCharsets.UTF_8), StandardOpenOption.TRUNCATE_EXISTING)).get( );
    }
  }

  private String readExistingContent(Path moduleGradlePath) {
    try {
      return new String(Files.readAllBytes(moduleGradlePath), StandardCharsets.UTF_8);
    } catch (IOException e) {
      return "";
    }
  }

  private String replaceJarDependenciesPlaceholder(Path dependencyDirectory, String buildGradleTemplate) {
    // Example: C:\w\.dependencies becomes "implementation fileTree('C:/w/.dependencies')";
    // backslashes are turned into forward slashes for the Gradle string.
    buildGradleTemplate = buildGradleTemplate.replace("{{jarDependencies}}", String.format("implementation fileTree('%s')", dependencyDirectory.toAbsolutePath().toString().replace("\\","/")));
    return buildGradleTemplate;
  }

  /**
   * Creates the directory if needed. When the expected names differ, it deletes every existing
   * file first, so stale jars disappear and createLink does not meet an existing file, then adds
   * each artifact under its toDependencyFileName name.
   */
  private Path updateDependencyDirectory(ModelProjectBuildContext context) {
    Path modelProjectBuildDirectory = this.buildDirectoryProvider.apply(context.getModule().getModuleId(), context.getProjectToBuild().getModelProjectId());
    Path dependenciesDirectory = modelProjectBuildDirectory.resolve(DEPENDENCIES_DIRECTORY);

    if (!dependenciesDirectory.toFile().exists()) {
      Suppliers.ioOperation(() -> Files.createDirectories(dependenciesDirectory)).get();
    }

    ModelProjectIdentifier modelProjectIdentifier = context.getProjectToBuild().identifier();

    if (isDependenciesDirectoryRefreshRequired(context, dependenciesDirectory)) {

      long start = System.currentTimeMillis();

      try (Stream<Path> existingFiles = Suppliers.ioOperation(() -> Files.list(dependenciesDirectory)).get()) {
        existingFiles
              .forEach(path -> {
                // Void.class is returned only to fit the supplier shape; the value is unused.
                final Class deletedResult = Suppliers.ioOperation(() -> {
                  Files.delete(path);
                  return Void.class;
                }).get();
              });
      }

      context.getDependencyArtifacts().stream()
              .forEach(target -> {
                Path file = dependenciesDirectory.resolve(toDependencyFileName(target));

                // prefer a hard link, fall back to a copy when linking is not possible
                Suppliers.handleException(() -> Files.createLink(file, target),
                        ex -> {
                          log.warn("Error creating hard link. Copying the file instead. Error: {}", org
                                  .apache
                                  .commons
                                  .lang3.StringUtils
                                  .trim(ex
                                          .getMessage()));

                          return Suppliers.ioOperation(() -> Files.copy(target, file)).get();
                        })
                          .get();
              });

      long end = System.currentTimeMillis();

      log.debug("Updating dependency directory for Model Project [{}] took {}ms", modelProjectIdentifier, (end - start));
    } else {
      log.debug("Skip updating dependency directory Model Project [{}] because dependencies did not change.", modelProjectIdentifier);
    }
    return dependenciesDirectory;
  }

  private String replaceModelProjectDirectoryPlaceholder(IModelProject modelProjectToBuild, String gradleFileTemplate) {
    String modelProjectPath = modelProjectToBuild.getPath().toAbsolutePath().toString().replace("\\", "/");
    return gradleFileTemplate.replace("{{modelProjectDirectory}}", modelProjectPath);
  }

  /**
   * Example: dependencies with identifiers a and b give "implementation project (':a'),project
   * (':b')"; with none the placeholder is removed.
   */
  private String replaceProjectDependenciesPlaceholder(ModelProjectBuildContext context, String buildGradle) {
    Collection<IModelProject> dependencies = context.getWorkspaceDependencies();
    String projectDependencies = dependencies
        .stream()
        .map(IModelProject::identifier)
        .map(pr -> String.format("project (':%s')", pr.getIdentifierString()))
        .collect(Collectors.joining(","));

    if(!projectDependencies.isEmpty()) {
        buildGradle = buildGradle.replace("{{projectDependencies}}", String.format("implementation %s", projectDependencies));
    } else {
        buildGradle = buildGradle.replace("{{projectDependencies}}", "");
    }
    return buildGradle;
  }

  /**
   * Builds the root project name and include lines for the module's own projects, then for
   * projects of other modules, then a local build cache under location's parent in
   * tmp/build-cache. The file is written only when this text differs from what is on disk.
   */
  private void writeSettingsGradle(Path location, IModuleLocal module, final Stream<IModelProject> moduleModelProjects, final Collection<IModelProject> dependencyModelProjects) {
    String settingsGradleContent = String.format("rootProject.name='%s'%n", module.getModuleId());

    settingsGradleContent = settingsGradleContent +
            moduleModelProjects
                    .map(modelProject -> toIncludeProjectLine(module, modelProject))
                    .collect(Collectors.joining(String.format("%n")));

    if (!dependencyModelProjects.isEmpty()) {
        settingsGradleContent = settingsGradleContent + String.format("%n// other Model Project dependencies in workspace %n");
        settingsGradleContent = settingsGradleContent + dependencyModelProjects
            .stream()
            .map(modelProject -> toIncludeProjectLine(this.workspace.getModuleFor(modelProject.getModuleId()).block(), modelProject))
            .collect(Collectors.joining(String.format("%n")));
    }

    Path settingsGradlePath = PathUtils.createFile(location.resolve("settings.gradle")).get();

    settingsGradleContent += String.format("%n%n buildCache { local { directory =  \"%s\" %n removeUnusedEntriesAfterDays = 2 } }", location.getParent()
            .resolve("tmp")
            .resolve("build-cache")
            .toAbsolutePath()
            .toString()
            .replace("\\","/"));

    final String settingsGradleContentFinal = settingsGradleContent;

    final String currentGradleSettingsContent = PathUtils.exists(settingsGradlePath) ? Suppliers.ioConvert(() -> Files.readAllBytes(settingsGradlePath), bytes -> new String(bytes, StandardCharsets.UTF_8)).get() : "";

    if(!currentGradleSettingsContent.equals(settingsGradleContentFinal)) {
        log.debug("Adding or Updating settings.gradle for Module [{}] to [{}] ", module.getModuleId(), settingsGradlePath.toAbsolutePath());

        Suppliers.ioOperation(() -> Files.write(settingsGradlePath, settingsGradleContentFinal.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)).get();
    }
  }

  /**
   * Example: identifier "p" and build directory /w/m/p give "include ':p'" and, on the next line,
   * " project(':p').projectDir = new File('/w/m/p')".
   */
  private String toIncludeProjectLine(IModuleLocal module, IModelProject mp) {
    String modelProjectBuildDirectoryRelative = this.buildDirectoryProvider.apply(module.getModuleId(), mp.getModelProjectId()).toAbsolutePath().toString().replace("\\","/");
    return String
        .format("include ':%s'%n project(':%s').projectDir = new File('%s')",
            mp.identifier().getIdentifierString(),
            mp.identifier().getIdentifierString(),
            modelProjectBuildDirectoryRelative);
  }

  /**
   * Splits the projects by module id: the module's own projects go to a stream, which
   * writeSettingsGradle consumes once, and the rest go to a list. Both files are written under the
   * build directory returned for a null project id.
   */
  Path generateModuleGradleFile(IModuleLocal currentModule, Collection<IModelProject> modelProjectsInWorkspace, CompileOptions compileOptions) {
    final Stream<IModelProject> moduleModelProjects = modelProjectsInWorkspace
        .stream()
        .filter(isContainedInModule(currentModule));
    final List<IModelProject> otherModuleModelProjects = modelProjectsInWorkspace
        .stream()
        .filter(isContainedInModule(currentModule).negate())
        .collect(Collectors.toList());
    final Path gradleBuildPath = buildDirectoryProvider.apply(currentModule.getModuleId(), null);
    writeSettingsGradle(gradleBuildPath, currentModule, moduleModelProjects, otherModuleModelProjects);
    generateModuleBuildGradle(gradleBuildPath, currentModule, compileOptions);
    return gradleBuildPath;

  }

  /**
   * Membership is decided only by equal module id strings.
   */
  private Predicate<? super IModelProject> isContainedInModule(IModuleLocal currentModule) {
    return mp -> mp.getModuleId().equals(currentModule.getModuleId());
  }


}
