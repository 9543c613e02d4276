package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.repository.core.api.release.IModelProjectRelease;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.ToString;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Everything the build of one model project works with: the project, its module and sources, the
 * workspace model projects and library jars it depends on, and meta data the build plugins share.
 */
@Getter
@ToString(of = {"projectToBuild"})
public class ModelProjectBuildContext {

    private static final Logger LOG = LogManager.getLogger(ModelProjectBuildContext.class);

    private final BuildSettings buildSettings;
    private final IModuleLocal module;
    private final IModelProject projectToBuild;
    private final ISourceSet sourceSet;
    /**
     * Model projects of the workspace the project depends on, in resolution order.
     */
    private final List<IModelProject> workspaceDependencies;
    /**
     * Jars of the released model projects and libraries the project depends on.
     */
    private final List<Path> dependencyArtifacts;
    /**
     * Values the build plugins hand on to later build steps, e.g. the archive entries.
     */
    private final Map<String, Object> buildMeta = new ConcurrentHashMap<>();

    // The lists are stored as passed. resourceHash and allWorkspaceModelProjects read them again
    // on every call.
    public ModelProjectBuildContext(BuildSettings buildSettings, IModuleLocal module, IModelProject projectToBuild,
            ISourceSet sourceSet, List<IModelProject> workspaceDependencies, List<Path> dependencyArtifacts) {
        this.buildSettings = buildSettings;
        this.module = module;
        this.projectToBuild = projectToBuild;
        this.sourceSet = sourceSet;
        this.workspaceDependencies = workspaceDependencies;
        this.dependencyArtifacts = dependencyArtifacts;
    }

    public IModelProjectDescriptorDerived getDescriptor() {
        return projectToBuild.getDescriptor().get();
    }

    public Path getBuildDirectory() {
        return buildSettings.getBuildDirectory(module, projectToBuild);
    }

    /**
     * Stores a value under the name of its class.
     */
    public <T> ModelProjectBuildContext addBuildMeta(Class<T> type, T value) {
        // The key is the fully qualified class name, so a second value of the same type replaces
        // the first. ConcurrentHashMap rejects null, so value must not be null.
        buildMeta.put(type.getName(), value);
        return this;
    }

    public BuildMetaProperties getBuildMetaProperties(Path directory) {
        // resourceHash is handed over as a method reference, not as a value computed here.
        return new BuildMetaProperties(directory, this::resourceHash, sourceSet.getSourceFileChecksumAndSize());
    }

    /**
     * A cheap hash of what the build reads: the source and resource paths and the dependencies.
     * File contents are compared by checksum (see {@link BuildMetaProperties#isChecksumSame}).
     */
    public int resourceHash() {
        // Only the identifiers of the workspace dependencies enter the hash, not the projects
        // themselves. List hashes depend on order, so the same dependencies in another order give
        // a different hash.
        return Objects.hash(sourceSet,
                workspaceDependencies.stream().map(IModelProject::identifier).collect(Collectors.toList()),
                dependencyArtifacts);
    }

    /**
     * The project itself followed by the workspace model projects it depends on.
     */
    public Stream<IModelProject> allWorkspaceModelProjects() {
        // The project comes first. Duplicates between it and the dependencies are not removed.
        return Stream.concat(Stream.of(projectToBuild), workspaceDependencies.stream());
    }

    public boolean isContextForModelProject(IModelProjectRelease release) {
        // Matches on module id and model project id only. The release version is not compared.
        return projectToBuild.getModuleId().equals(release.getModuleId())
                && projectToBuild.getModelProjectId().equals(release.getModelProjectId());
    }

    /**
     * Starts timing a build step; running the returned action logs the step's duration.
     */
    public Runnable stopwatch(String step) {
        // nanoTime is monotonic, so clock changes do not distort the duration. Integer division
        // truncates, so 1_999_999 ns is logged as 1ms. Nothing is logged unless debug is enabled.
        long start = System.nanoTime();
        return () -> LOG.debug("{}: {} took {}ms", projectToBuild.identifier().getIdentifierString(), step,
                (System.nanoTime() - start) / 1_000_000);
    }
}
