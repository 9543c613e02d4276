package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModule;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.api.WorkspaceResolution;
import com.zenraren.modeling.core.workspace.DependencyResolutionException;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Entry point for build-related actions of any modeling project, this offers a single interface design to transform
 * any provided {@link Flux} into a pipeline for the build process based on all applicable or available
 * {@link IBuildPluginBeta} implementations.
 * <br>
 * Note: plugin transformations are applied in the order of the registered plugins.
 * <br>
 * Build a module ({@link #build(String, BuildSettings)}, {@link #buildPipeline(String, BuildSettings)}) without knowing the IModel-projects which are to be included by the build.
 */
@SuppressWarnings("JavadocReference")
public class ModelProjectBuild {

	/**
	 * Used as the coordinate name when building by module name; resolveDependencies treats this
	 * name as a request to resolve a whole module.
	 */
	static final String MODULE_MODEL_PROJECT_ID_MARKER = "module";

	/**
	 * Key in the build metadata under which the memoized archive entry array is stored.
	 */
	public static final String ARCHIVE_ENTRIES = "archiveEntries";

	private static final Logger LOG = LogManager.getLogger(ModelProjectBuild.class);

	private final IModelingWorkspaceRead workspace;

	public ModelProjectBuild(final IModelingWorkspaceRead workspace) {
		this.workspace = workspace;
	}

	/**
	 * Applies the transformations of all registered plugins to the pipeline
	 *
	 * @param modelProjectBuildPipeline current build pipeline reference
	 * @param buildSettings configured build settings
	 * @return feed updates of {@link ModelProjectBuildContext} on the prepared {@link Flux}
	 */
	public Flux<ModelProjectBuildContext> applyPlugins(Flux<ModelProjectBuildContext> modelProjectBuildPipeline, BuildSettings buildSettings) {
		// Fetched once so the transformation and the content index use the same plugin list.
		final Collection<IBuildPluginBeta> plugins = BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered();
		// Folds the transforming plugins in registry order, each wrapping the previous Flux. The
		// input is cached so any plugin that subscribes more than once does not rerun resolution.
		// The content index consults every plugin, not only transforming ones.
		return Flux
						.fromIterable(plugins)
						.filter(IBuildPluginBeta::hasTransformation)
						.doOnNext(plugin -> LOG.info("Apply build plugin transformation {}", plugin.getPluginName()))
						.reduce(modelProjectBuildPipeline.cache(), (contexts, plugin) -> plugin.preBuildTransform(contexts, buildSettings))
						.flatMapMany(x-> x)
						.doOnNext(ctx -> createProjectContentIndex(ctx, path ->
								plugins.stream().anyMatch(plugin -> plugin.isPartOfProjectContent(ctx, path))))
						.doOnNext(ModelProjectBuild::determineArchiveEntries)
				;
	}

	private static void determineArchiveEntries(final ModelProjectBuildContext ctx) {
		// Plugin entries come first, then the default manifest, then the files below the project's
		// "resources" folder. Grouping by name and keeping the first of each group lets an earlier
		// source win, so a plugin can replace the manifest. Because groupingBy uses a HashMap, the
		// array order is not the insertion order.
		final Supplier<IBuildPluginBeta.ArchiveEntry[]> archiveEntriesSupplier = () -> Stream.of(
				BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered().stream().flatMap(plugin -> plugin.archiveEntries(ctx)),
				Stream.of(IBuildPluginBeta.ArchiveEntry.of(true, true, "META-INF/MANIFEST.MF", () -> "Manifest-Version: 1.0".getBytes(StandardCharsets.UTF_8))),
				IBuildPluginBeta.archiveEntries(ctx.getProjectToBuild().getPath().resolve("resources"), x -> true, x -> true)
			)
			.flatMap(x -> x)
			.collect(Collectors.groupingBy(IBuildPluginBeta.ArchiveEntry::getName))
			.entrySet().stream()
			.flatMap(group -> group.getValue().stream().limit(1))
			.toArray(IBuildPluginBeta.ArchiveEntry[]::new);

		// Memoized, so the plugins' archiveEntries are called at most once per context, on first
		// access.
		ctx.getBuildMeta().put(ARCHIVE_ENTRIES, Suppliers.memoize(archiveEntriesSupplier));
	}

	@SuppressWarnings("squid:S2095")
	private void createProjectContentIndex(ModelProjectBuildContext context, Predicate<Path> include) {
		// Writes one path per line, relative to the project directory, to
		// bin/project-content/files.txt below the build directory.
		Path destination = context.getBuildDirectory().resolve("bin").resolve("project-content").resolve("files.txt");
		PathUtils.createDirectories(destination.getParent()).get();

		try (BufferedWriter writer = Files.newBufferedWriter(destination)) {
			Path projectPath = context.getProjectToBuild().getPath();

			WorkspaceUtils.allRelevantPathsOf(projectPath, include)
					.filter(PathUtils::isFile)
					.forEach(path -> writePath(destination, writer, projectPath, path))
				;

		}
		catch (IOException e) {
			// Write failures are rethrown unchecked so they fail the pipeline step.
			LOG.error("Cannot write project content index to target file [{}]", () -> destination);
			throw new UncheckedIOException(e);
		}
	}

	private void writePath(Path destination, BufferedWriter writer, Path projectPath, Path path) {
		try {
			writer.write(projectPath.relativize(path).toString());
			writer.newLine();
		}
		catch (IOException e) {
			LOG.error("Cannot write project file path [{}] to index file [{}]", () -> path, () -> destination);
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Builds a modeling project by its module name; return all involved modules, IModel-projects (optional) and IModel-project content in target build system-structure.
	 *
	 * @param moduleName module name as in descriptor
	 * @param buildSettings define execution and plugin parameters
	 * @return all prepared IModel-project in a {@link Flux}
	 */
	public Flux<ModelProjectBuildContext> build(String moduleName, BuildSettings buildSettings) {
		return buildPipeline(moduleName, buildSettings);
	}

	public Flux<ModelProjectBuildContext> buildPipeline(String moduleName, BuildSettings buildSettings) {
		// The module name is put in the group position of the coordinate, with the marker as its
		// name.
		return build(CoordinateVersionless.of(moduleName, MODULE_MODEL_PROJECT_ID_MARKER), buildSettings);
	}

	public Flux<ModelProjectBuildContext> build(CoordinateVersionless coordinate, BuildSettings buildSettings) {
		return Mono.just(coordinate)
				.flatMap(c -> resolveDependencies(c, buildSettings))
				.flatMapMany(dependencyTree -> createBuildContext(dependencyTree, buildSettings))
				.transform(pipeline -> applyPlugins(pipeline, buildSettings));
	}

	private Flux<ModelProjectBuildContext> createBuildContext(DependencyTreeNode<WorkspaceResolution> resolvedDependencyTree, BuildSettings buildSettings) {
		BuildContextFactory buildContextFactory = createBuildContextFactory(buildSettings);

		// Flattening then reversing places dependencies ahead of the projects that need them.
		// distinct keeps the first occurrence of a coordinate, the one closest to the leaves.
		// flatMap may still emit contexts out of that order.
		List<DependencyTreeNode<WorkspaceResolution>> treeNodes = resolvedDependencyTree.flatten().collect(Collectors.toList());
		Collections.reverse(treeNodes);

		return Flux.fromIterable(treeNodes)
				.distinct(DependencyTreeNode::getCoordinate)
				.filter(ModelProjectBuild::isModelNode)
				.flatMap(buildContextFactory::createBuildContext)
			;
	}

	static boolean isModelNode(final DependencyTreeNode<WorkspaceResolution> n) {
		// Only MODEL nodes get build contexts; other dependency types are skipped.
		return n.getNodeData().getDependency().getType() == CoordinateType.MODEL;
	}

	private Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies(CoordinateVersionless coordinate, BuildSettings settings) {
		return Mono.just(coordinate)
			.flatMap(coord -> {
				// Caches are cleared for each build so resolution sees the current workspace
				// state.
				workspace.getDependencyResolution().clearCaches();
				Mono<DependencyTreeNode<WorkspaceResolution>> resolveDependencies;
				if (coord.getName().equals(MODULE_MODEL_PROJECT_ID_MARKER)){
					// Resolves by the group of the original coordinate, which holds the module
					// name.
					resolveDependencies = workspace.getDependencyResolution().resolveModule(coordinate.getGroup(), settings.getDependencyResolutionSettings());
				}
				else {
					resolveDependencies = workspace.getDependencyResolution().resolveDependencies(coord, settings.getDependencyResolutionSettings());
				}

				return resolveDependencies.flatMap(tree -> {
					List<DependencyTreeNode<WorkspaceResolution>> unresolvedDependencies = tree.getUnresolved();

					// Unresolved dependencies fail the build unless the settings say to ignore
					// them.
					if (!unresolvedDependencies.isEmpty() && !settings.isIgnoreUnresolvedDependencies()) {
						DependencyResolutionException e = new DependencyResolutionException(Arrays.asList(unresolvedDependencies.toArray(new DependencyTreeNode[unresolvedDependencies.size()])));
						return Mono.error(e);
					}

					return Mono.just(tree);
				});
			});
	}

	private BuildContextFactory createBuildContextFactory(BuildSettings buildSettings) {
		// Unknown module ids map to null rather than throwing.
		Function<String, IModuleLocal> moduleLocator = moduleId -> workspace.getModuleLocal(moduleId).orElse(null);
		return new BuildContextFactory(buildSettings, BuildPluginRegistry.INSTANCE.getSourceSetProviders(), moduleLocator);
	}

	/**
	 * Returns a function calculating the target build directory below the given base directory.
	 * How the target build directory is calculated depends on whether it is called with a module or an IModel-project.
	 * <br><br>
	 * Build directory:
	 * <pre>
	 * -No Modelproject = &lt;buildDirectory>/&lt;ModuleId>
	 * -ModelProject:  &lt;buildDirectory>/&lt;ModuleId>/&lt;ModelProjectId>
	 * </pre>
	 *
	 * @param tempFolderBase base build directory
	 * @return a function merging the paths together, using the id from the {@link IModelProjectDescriptorDerived} as suffix of the module build directory.
	 */
	public static BiFunction<IModule, IModelProject, Path> separateBuildDirectory(Path tempFolderBase) {
		return (module, modelProject) -> {
			if (modelProject != null) {
				// The descriptor Optional is read with get, so a model project must have a
				// descriptor.
				return tempFolderBase.resolve(module.getModuleId()).resolve(modelProject.getDescriptor().get().getModelProjectId());
			}
			return tempFolderBase.resolve(module.getModuleId());
		};
	}
}
