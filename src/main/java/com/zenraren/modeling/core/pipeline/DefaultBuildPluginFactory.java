/*
 * Builds the default build plugins for model project types: one for extension projects, one shared
 * by resource and machine-learning projects, and one for modules. Each plugin names a Gradle build
 * template, decides which files count as project content, and lists the archive entries to
 * package. The extension and resource plugins also copy project content into the build directory
 * during a pre-build step on a reactive pipeline. Before copying, they empty the destination with
 * the shared clean helper, so files left from an earlier build don't survive. Both of those
 * plugins report execution order 10; the module plugin reports 0.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.modeling.core.api.VersionUtil;
import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.experimental.UtilityClass;

import reactor.core.publisher.Flux;

/**
 * Factory to create the default build plugins for ModelProject types.
 */
@UtilityClass
public final class DefaultBuildPluginFactory {

    /**
     * Shared prefix for all template paths: the per-type template and the module template are both
     * built by appending to it, so relocating the templates only means changing this value.
     */
    static final String TEMPLATE_LOCATION = "zenraren/modeling/build/gradle/";

    /**
     * The project type name is formatted into the placeholder, e.g. EXTENSION gives
     * "zenraren/modeling/build/gradle/modelproject.EXTENSION.buildtemplate".
     */
    public static final String DEFAULT_TEMPLATE_LOCATION = TEMPLATE_LOCATION + "modelproject" + ".%s.buildtemplate";

    /**
     * Each factory call creates a fresh plugin instance; nothing is cached or shared between
     * calls.
     */
    static IBuildPluginBeta extensionProjectPlugin() {
        return new ExtensionProjectDefaultBuildPlugin();
    }

    static IBuildPluginBeta resourceProjectPlugin() {
        return new ResourceProjectDefaultBuildPlugin();
    }

    static IBuildPluginBeta modulePlugin() {
        return new ModuleDefaultBuildPlugin();
    }

    /**
     * Deletes the content of a directory, including all sub-folders.
     * @param destination the directory to clean
     */
    private static void clean(final Path destination) {
        // The root is filtered out so the destination directory itself stays in place and only its
        // content goes. Sorting by descending path-string length puts deeper entries first,
        // because Files.delete fails on a non-empty directory. For example, a/b/c.txt is deleted
        // before a/b, and a/b before a. The destination must already exist, or the walk fails and
        // the outer catch reports it.
        try (Stream<Path> destinationFiles = Files.walk(destination)
                .filter(p -> !destination.equals(p))
                .sorted(Comparator.comparing(p -> p.toString().length()).reversed())) {
            // We sort by path length, because we first want to remove the sub folders
            destinationFiles.forEach(file -> {
                try {
                    // Making each entry writable before deleting lets read-only files be removed
                    // as well.
                    file.toFile().setWritable(true);
                    Files.delete(file);
                } catch (IOException ioException) {
                    // The lambda in forEach cannot throw a checked IOException, so the failure is
                    // wrapped. It escapes clean without being caught by the outer catch, and the
                    // remaining entries are left undeleted.
                    throw new UncheckedIOException(String.format("Applying write access permission to '%s' failed", file), ioException);
                }
            });
        } catch (IOException e) {
            // Reached when the walk itself fails, for example when the destination does not exist
            // or cannot be listed.
            throw new UncheckedIOException(
                    String.format("Cleaning the destination folder '%s' failed", destination), e);
        }
    }

    static class ExtensionProjectDefaultBuildPlugin implements IBuildPluginBeta {

        @Override
        public String getBuildTemplate() {
            return BuildPipelineUtil.readTemplate(null, String.format(DEFAULT_TEMPLATE_LOCATION, ModelProjectType.EXTENSION.name()));
        }

        @Override
        public ISourceSetProvider getSourceSetProvider() {
            return new ExtensionProjectSourceSetProvider();
        }

        @Override
        public String getPluginName() {
            return ModelProjectType.EXTENSION.name();
        }

        @Override
        public boolean isPartOfProjectContent(final ModelProjectBuildContext context, final Path source) {
            // The source is made relative to the project root, then its first name is checked. For
            // project /w/p, /w/p/java/A.java has first name "java" and is rejected.
            // /w/p/resources/x.txt is accepted, as long as the descriptor type is EXTENSION.
            final Path projectPath = context.getProjectToBuild().getPath();
            final Path relativePath = projectPath.relativize(source);

            return ModelProjectType.EXTENSION.equals(context.getDescriptor().getModelProjectType()) &&
                    relativePath.getNameCount() > 0 &&
                    !relativePath.getName(0).toString().equals("java");
        }

        @Override
        public Flux<ModelProjectBuildContext> preBuildTransform(final Flux<ModelProjectBuildContext> pipeline, final BuildSettings settings) {
            // doOnNext passes every context through unchanged and only adds the copy as a side
            // effect. The copying therefore happens when the returned Flux is subscribed, not when
            // this method returns.
            return pipeline.doOnNext(project -> {
                final IModelProject projectToBuild = project.getProjectToBuild();
                final ModelProjectType modelProjectType = projectToBuild.getDescriptor().get().getModelProjectType();

                if (modelProjectType == ModelProjectType.EXTENSION) {
                    copyFolders(project, projectToBuild, "java", "resources");
                }
            });
        }

        @Override
        public boolean hasTransformation() {
            return true;
        }

        @Override
        public int getExecutionOrder() {
            return 10;
        }

        private static void copyFolders(final ModelProjectBuildContext ctx, final IModelProject projectToBuild, final String... folders) {

            // When this guard returns, neither folder is cleaned, so whatever is already in the
            // build directory is kept as it is.
            if (PathUtils.isChildPath(projectToBuild.getPath(), ctx.getBuildDirectory())) {
                // build directory lies within the modelProjects directory.
                // So this modelProject is already built and copying content of the modelProject would cause and infinite directory depth
                return;
            }

            for (final String folder : folders) {
                // The folder is created before clean runs because clean cannot walk a missing
                // directory. The order is create, clean, copy. If the project has no such folder,
                // the build folder is still left empty, so content deleted from the project also
                // vanishes from the build output.
                final Path destination = PathUtils.createDirectories(ctx.getBuildDirectory().resolve(folder)).get();

                clean(destination);

                final Path sourceCopyPath = projectToBuild.getPath().resolve(folder);
                if (PathUtils.exists(sourceCopyPath)) {
                    PathUtils.copyOrMove(
                            sourceCopyPath,
                            destination,
                            PathUtils.CopyMoveSettings.copy().withOverrideExisting(true)
                    );
                }
            }
        }

        @Override
        public Stream<ArchiveEntry> archiveEntries(final ModelProjectBuildContext context) {
            final ModelProjectType projectType = context.getDescriptor().getModelProjectType();
            if (projectType != ModelProjectType.EXTENSION) {
                return Stream.empty();
            }

            final Path projectPath = context.getProjectToBuild().getPath();
            // Each relevant file is offered to all three producers, and each producer yields
            // nothing unless its own path rule matches. A file under java gives one entry, a file
            // under resources gives two, the root descriptor gives one, and any other file gives
            // none.
            return WorkspaceUtils.allRelevantPathsOf(projectPath, PathUtils::isFile)
                    .flatMap(path -> Stream.of(
                            javaArchiveEntries(context, path),
                            resourcesArchiveEntries(context, path),
                            modelProjectArchiveEntries(context, path)
                    ).flatMap(x -> x));
        }

        private static Stream<ArchiveEntry> javaArchiveEntries(final ModelProjectBuildContext context, final Path path) {
            final Path rel = context.getProjectToBuild().getPath().relativize(path);
            // Path.startsWith compares whole names rather than string prefixes, so "javadoc/x"
            // does not match. The subpath drops the leading folder: java/com/a/B.java becomes the
            // entry name com/a/B.java.
            return rel.startsWith("java")
                    ? Stream.of(ArchiveEntry.of(
                    false,
                    true,
                    rel.subpath(1, rel.getNameCount()).toString(),
                    ArchiveEntry.bytes(path)
            ))
                    : Stream.empty();
        }

        private static Stream<ArchiveEntry> resourcesArchiveEntries(final ModelProjectBuildContext context, final Path path) {
            final Path rel = context.getProjectToBuild().getPath().relativize(path);

            // A resource file yields two entries. One has the resources folder stripped, so
            // resources/config/a.yml becomes config/a.yml. The other keeps the full relative path
            // under META-INF/model-project/<modelProjectId>/, for example
            // META-INF/model-project/<id>/resources/config/a.yml.
            return rel.startsWith("resources")
                    ? Stream.of(
                    ArchiveEntry.of(
                            true,
                            true,
                            rel.subpath(1, rel.getNameCount()).toString(),
                            ArchiveEntry.bytes(path)
                    ),
                    ArchiveEntry.of(
                            false,
                            true,
                            Paths
                                    .get("META-INF")
                                    .resolve("model-project")
                                    .resolve(context.getProjectToBuild().getModelProjectId())
                                    .resolve(rel)
                                    .toString(),
                            ArchiveEntry.bytes(path)
                    )
            )
                    : Stream.empty();
        }

        private static Stream<ArchiveEntry> modelProjectArchiveEntries(final ModelProjectBuildContext context, final Path path) {
            final Path rel = context.getProjectToBuild().getPath().relativize(path);
            // Only a descriptor sitting directly in the project root matches exactly. A copy in a
            // subfolder has a relative path like sub/modelproject.zenraren and is skipped.
            if (!"modelproject.zenraren".equals(rel.toString())) {
                return Stream.empty();
            }
            final ArchiveEntry metaEntry = ArchiveEntry.of(
                    false,
                    true,
                    Paths
                            .get("META-INF")
                            .resolve("model-project")
                            .resolve(context.getProjectToBuild().getModelProjectId())
                            .resolve(rel)
                            .toString(),
                    ArchiveEntry.bytes(path)
            );

            return Stream.of(metaEntry);
        }

        @Override
        public TypedCoordinate[] getBuiltInLibraries(final IModelProject prj) {
            // The built-in libraries are keyed by their versionless coordinate. Collectors.toMap
            // throws IllegalStateException if two of the three share the same versionless key.
            final Map<CoordinateVersionless, TypedCoordinate> builtInLibs = Stream.of(
                            VersionUtil.RUNTIME_COORDINATE,
                            VersionUtil.DMN_EXTENSION_COORDINATE,
                            VersionUtil.DB_INTEGRATOR_COORDINATE
                    )
                    .collect(Collectors.toMap(TypedCoordinate::withoutVersion, Function.identity()));

            // Only library dependencies are matched, and the version is ignored when matching. The
            // result carries the built-in coordinate with its version, not the one the project
            // declares: a runtime dependency at any version maps to
            // VersionUtil.RUNTIME_COORDINATE. Duplicate declarations give duplicate array entries,
            // and no matches give an empty array.
            return prj.getDescriptor().get().getDependencies().stream()
                    .filter(LibraryDependency.class::isInstance)
                    .map(LibraryDependency.class::cast)
                    .map(IDependencyResolved::getTypedCoordinate)
                    .map(TypedCoordinate::withoutVersion)
                    .map(builtInLibs::get)
                    .filter(Objects::nonNull)
                    .toArray(TypedCoordinate[]::new);
        }

        @Override
        public boolean isRecompilationRequired(final ModelProjectBuildContext context, final Predicate<IModelProject> isCompilationRequired) {
            // Only workspace dependencies are tested here, not the project's own files. An empty
            // dependency list means no recompilation.
            return context.getWorkspaceDependencies().stream().anyMatch(isCompilationRequired);
        }
    }

    /**
     * A single plugin serves both RESOURCE and MACHINE_LEARNING projects, as its plugin name and
     * its type checks show.
     */
    static class ResourceProjectDefaultBuildPlugin implements IBuildPluginBeta {

        @Override
        public String getBuildTemplate() {
            return BuildPipelineUtil.readTemplate(null, String.format(DEFAULT_TEMPLATE_LOCATION, ModelProjectType.RESOURCE.name()));
        }

        @Override
        public ISourceSetProvider getSourceSetProvider() {
            return new AbstractModelProjectSourceSetProvider() {
                @Override
                public ISourceSet collectSourceSet(final IModelProject modelProject) {
                    // Unlike the extension provider, this one does not check the project type. Any
                    // unpackaged project gets its whole root as the single resource root and no
                    // Java sources.
                    Check.argument(!modelProject.isPackaged(), "Packaged ModelProjects not supported yet %s", modelProject);

                    final Set<Path> resources = Collections.singleton(modelProject.getPath());

                    return new SourceSet(Collections.emptySet(), resources);
                }
            };
        }

        @Override
        public String getPluginName() {
            // The name lists both served types, joined by a comma.
            return ModelProjectType.RESOURCE.name() + "," + ModelProjectType.MACHINE_LEARNING.name();
        }

        @Override
        public boolean isPartOfProjectContent(final ModelProjectBuildContext context, final Path source) {
            final ModelProjectType modelProjectType = context.getDescriptor().getModelProjectType();
            // The source path is ignored here: every file of a resource or machine-learning
            // project counts as content.
            return ModelProjectType.RESOURCE.equals(modelProjectType) || ModelProjectType.MACHINE_LEARNING.equals(modelProjectType);
        }

        @Override
        public Flux<ModelProjectBuildContext> preBuildTransform(final Flux<ModelProjectBuildContext> pipeline, final BuildSettings settings) {
            return pipeline.doOnNext(ctx -> {
                final IModelProject projectToBuild = ctx.getProjectToBuild();
                final ModelProjectType modelProjectType = projectToBuild.getDescriptor().get().getModelProjectType();

                if (modelProjectType == ModelProjectType.RESOURCE || modelProjectType == ModelProjectType.MACHINE_LEARNING) {
                    // Here the whole build directory is cleaned and refilled, not a subfolder of
                    // it.
                    final Path destination = PathUtils.createDirectories(ctx.getBuildDirectory()).get();

                    clean(destination);

                    // The filter keeps out the project root itself, paths on the default ignore
                    // list, and any file named modelproject.zenraren at any depth, because only
                    // the file name is compared. The descriptor reaches the archive only through
                    // the META-INF entry built in archiveEntries.
                    PathUtils.copyOrMove(
                            projectToBuild.getPath(),
                            destination,
                            PathUtils.CopyMoveSettings.copy()
                                    .withFilter(p -> !p.equals(projectToBuild.getPath())
                                            && !WorkspaceUtils.isIgnoredByDefaultIgnoreList(projectToBuild.getPath(), p)
                                            && !Objects.equals(p.getFileName().toString(), "modelproject.zenraren")
                                    )
                    );
                }
            });
        }

        @Override
        public boolean hasTransformation() {
            return true;
        }

        @Override
        public int getExecutionOrder() {
            return 10;
        }

        @Override
        public Stream<ArchiveEntry> archiveEntries(final ModelProjectBuildContext context) {
            final ModelProjectType projectType = context.getDescriptor().getModelProjectType();
            if (projectType != ModelProjectType.RESOURCE && projectType != ModelProjectType.MACHINE_LEARNING) {
                return Stream.empty();
            }

            final Path projectPath = context.getProjectToBuild().getPath();
            // Every relevant file gets a META-INF copy under its relative path. A file that is not
            // a descriptor also gets an entry under its plain relative path. For example,
            // data/model.bin yields data/model.bin and META-INF/model-project/<id>/data/model.bin.
            // Because the descriptor test uses the file name, a modelproject.zenraren in a
            // subfolder also gets only the META-INF entry.
            return WorkspaceUtils.allRelevantPathsOf(projectPath, PathUtils::isFile)
                    .flatMap(path -> {
                        final Path rel = context.getProjectToBuild().getPath().relativize(path);

                        final ArchiveEntry metaEntry = ArchiveEntry.of(
                                false,
                                true,
                                Paths
                                        .get("META-INF")
                                        .resolve("model-project")
                                        .resolve(context.getProjectToBuild().getModelProjectId())
                                        .resolve(rel)
                                        .toString(),
                                ArchiveEntry.bytes(path)
                        );

                        return
                                "modelproject.zenraren".equals(rel.getFileName().toString())
                                        ? Stream.of(metaEntry)
                                        : Stream.of(
                                        ArchiveEntry.of(
                                                true,
                                                true,
                                                rel.toString(),
                                                ArchiveEntry.bytes(path)
                                        ),
                                        metaEntry
                                );
                    });
        }

    }

    /**
     * Module plugin: it reads zenraren/modeling/build/gradle/module.buildtemplate. It returns null
     * as its source set provider and as its pre-build pipeline, contributes no archive entries,
     * and reports execution order 0.
     */
    static class ModuleDefaultBuildPlugin implements IBuildPluginBeta {

        @Override
        public String getBuildTemplate() {
            return BuildPipelineUtil.readTemplate(null, TEMPLATE_LOCATION + "module" + ".buildtemplate");
        }

        @Override
        public ISourceSetProvider getSourceSetProvider() {
            return null;
        }

        @Override
        public String getPluginName() {
            return "module";
        }

        @Override
        public Flux<ModelProjectBuildContext> preBuildTransform(final Flux<ModelProjectBuildContext> pipeline, final BuildSettings settings) {
            return null;
        }

        @Override
        public int getExecutionOrder() {
            return 0;
        }

        @Override
        public Stream<ArchiveEntry> archiveEntries(final ModelProjectBuildContext context) {
            return Stream.empty();
        }

    }
}
