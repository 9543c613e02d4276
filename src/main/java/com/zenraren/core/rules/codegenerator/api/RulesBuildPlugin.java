/*
 * Plugs rule and workplace model projects into the build pipeline. It supplies the source set
 * provider, the model reader and the build template. Code generation runs as the pre-build
 * transformation, module tests run after each module build, and a batch recompile runs on build
 * error. It works out which built-in libraries a project needs by scanning root model files for
 * extension hrefs. It also assembles archive entries: the model folders, every project file as
 * source, and selected generated output and resources.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.api.VersionUtil;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.IBuildPluginBeta;
import com.zenraren.modeling.core.pipeline.ISourceSetProvider;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;
import com.zenraren.modeling.core.workspace.filesystem.IModelReader;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;

@Log4j2
public class RulesBuildPlugin implements IBuildPluginBeta {
	private static final String DIR_META = "meta";

	private static final String DIR_IXSAZA = "ixsaza";

	private static final String EXT_VREXECUTION = ".vrexecution";

	private static final String EXT_VRMODEL = ".vrmodel";

	/**
	 * Maps href prefixes to library coordinates. A root model file containing href=" followed by a
	 * key pulls in that coordinate.
	 */
	private static final Map<String, ICoordinate> EXTENSIONS;

	static {
		Map<String, ICoordinate> extensions = new HashMap<>();

		extensions.put("ixsaza:/dmnExtension", VersionUtil.DMN_EXTENSION_COORDINATE);
		extensions.put("ixsaza:/dbc/", VersionUtil.DB_INTEGRATOR_COORDINATE);

		// Immutable map
		EXTENSIONS = Collections.unmodifiableMap(extensions);
	}

	private final RulesCodeGenerator codeGenerator;

	private final RulesCodeGeneratorSettings defaultCodeGeneratorSettings;

	public RulesBuildPlugin() {
		// With a null provider, RulesCodeGenerator builds its own EMF loader on each run.
		this(null, RulesCodeGeneratorSettings.defaultSettings());
	}

	public RulesBuildPlugin(RulesCodeGenerator.IRuleModelProvider ruleModelProvider, RulesCodeGeneratorSettings defaultCodeGeneratorSettings) {
		this.codeGenerator = new RulesCodeGenerator(ruleModelProvider);
		this.defaultCodeGeneratorSettings = defaultCodeGeneratorSettings;
	}

	@Override
	public String getBuildTemplate() {
		return BuildPipelineUtil.readTemplate(RulesCodeGenerator.class.getClassLoader(),
				String.format("zenraren/modeling/build/gradle/modelproject.%s.buildtemplate", ModelProjectType.RULES.name()));
	}

	@Override
	public ISourceSetProvider getSourceSetProvider() {
		return new RuleProjectSourceSetProvider();
	}

	@Override
	public String getPluginName() {
		// This yields "RULES,WORKPLACE".
		return ModelProjectType.RULES.name() + "," + ModelProjectType.WORKPLACE.name();
	}

	@Override
	public boolean isPartOfProjectContent(ModelProjectBuildContext context, Path source) {
		ModelProjectType modelProjectType = context.getDescriptor().getModelProjectType();
		// The source path is ignored, so every source of a rule or workplace project counts as
		// project content.
		return ModelProjectType.RULES.equals(modelProjectType) || ModelProjectType.WORKPLACE.equals(modelProjectType);
	}

	@Override
	public boolean hasTransformation() {
		return true;
	}

	@Override
	public Optional<IModelReader> getModelReader() {
		return Optional.of(new RulesModelReader());
	}

	@Override
	public Flux<ModelProjectBuildContext> preBuildTransform(Flux<ModelProjectBuildContext> pipeline,
			BuildSettings settings) {
		return codeGenerator.generateCode(pipeline, fromBuildSettings(settings));
	}

	private RulesCodeGeneratorSettings fromBuildSettings(BuildSettings settings) {
		// Plugin settings found in BuildSettings take precedence, and their function is applied to
		// null. Otherwise the defaults are used, with forced generation on for a clean build and
		// unresolved dependencies ignored when the build settings say so.
		return settings.getPluginSettings(RulesCodeGeneratorSettings.class)
				.map(fn -> fn.apply(null))
				.orElseGet(() -> defaultCodeGeneratorSettings
						.withForceGeneration(settings.isCleanBuild())
						.withIgnoreUnresolvedDependencies(settings.isIgnoreUnresolvedDependencies()));
	}

	@Override
	public Flux<BuildStatus.TestResult> postModuleBuild(IModelingWorkspaceRead modelingWorkspace, ModelProjectBuildResult result) {
		return ModuleTestExecutor.of(result).execute();
	}

	@Override
	public int getExecutionOrder() {
		return 10;
	}

	@Override
	public void onBuildError(Collection<ModelProjectBuildContext> contexts, Throwable buildError,
			BuildSettings buildSettings) {
		RulesBuildErrorHandler.handleBuildError(contexts, buildSettings);
	}

	@Override
	public TypedCoordinate[] getBuiltInLibraries() {
		// This overload lists all three coordinates without looking at a project. The per-project
		// overload below adds extensions only when they are referenced.
		return new TypedCoordinate[] { VersionUtil.RUNTIME_COORDINATE, VersionUtil.DB_INTEGRATOR_COORDINATE,
				VersionUtil.DMN_EXTENSION_COORDINATE };
	}

	@Override
	public TypedCoordinate[] getBuiltInLibraries(IModelProject prj) {
		switch (prj.getDescriptor().get().getModelProjectType()) {
			case RULES:
			case WORKPLACE:
				Set<ICoordinate> libs = new HashSet<>();
				// The runtime is always included for rule and workplace projects.
				libs.add(VersionUtil.RUNTIME_COORDINATE);

				for (IModel model : prj.getModels().get()) {
					// Once every extension coordinate has been found, the remaining model files
					// are not read.
					if (libs.containsAll(EXTENSIONS.values())) {
						break;
					}
					try {
						// The whole root model file is read as UTF-8. For example, content
						// containing href="ixsaza:/dbc/ adds the DB integrator coordinate.
						String content = new String(Files.readAllBytes(model.getRootModelFile()), StandardCharsets.UTF_8);
						EXTENSIONS.entrySet()
								.stream()
								.filter(entry -> content.contains("href=\"" + entry.getKey()))
								.forEach(entry -> libs.add(entry.getValue()));
					} catch (IOException e) {
						// An unreadable model file is logged and skipped, and the scan goes on
						// with the next model.
						log.error(e);
					}
				}
				return libs.toArray(new TypedCoordinate[libs.size()]);

			default: return new TypedCoordinate[0];
		}
	}

	@Override
	public Stream<ArchiveEntry> archiveEntries(ModelProjectBuildContext context) {
		ModelProjectType projectType = context.getDescriptor().getModelProjectType();

		if (projectType != ModelProjectType.RULES && projectType != ModelProjectType.WORKPLACE) {
			return Stream.empty();
		}

		Runnable stopwatch = context.stopwatch("collecting projectPaths");
		Path[] projectPaths = WorkspaceUtils.allRelevantPathsOf(context.getProjectToBuild().getPath(), x -> true)
				.toArray(Path[]::new);
		// Running the stopwatch callback ends the timing of the path collection.
		stopwatch.run();
		// Model files are the regular files of the project, minus any file named .gitignore and
		// any .vrexecution file.
		Path[] modelFiles = Stream.of(projectPaths)
				.filter(PathUtils::isFile)
				.filter(path -> !path.endsWith(".gitignore"))
				.filter(path -> !path.getFileName().toString().endsWith(EXT_VREXECUTION))
				.toArray(Path[]::new);

		// The four entry streams are concatenated in this order: model folders as binary entries,
		// project files as source entries, entries from the generated java folder matching
		// META-INF or meta, and every entry from the build resources folder.
		return Stream.of(
				binaryArchiveEntries(projectPaths, modelFiles),
				sourceArchiveEntries(modelFiles, context),
				IBuildPluginBeta.archiveEntries(context.getBuildDirectory().resolve("java"), path -> path.startsWith("META-INF") || path.startsWith(DIR_META), x -> true),
				IBuildPluginBeta.archiveEntries(context.getBuildDirectory().resolve("resources"), x -> true, x -> true)
		).flatMap(x -> x);
	}

	/**
	 * Create binary archive entries.
	 *
	 * @param projectPaths all relevant paths of the project
	 * @param modelFiles the model files of the project
	 * @return {@link ArchiveEntry}s for the given model sources
	 */
	private static Stream<ArchiveEntry> binaryArchiveEntries(Path[] projectPaths, Path[] modelFiles) {
		// A model directory is a directory with a sibling file of the same name plus ".vrmodel",
		// such as "rules/Credit" next to "rules/Credit.vrmodel".
		Stream<Path> modelDirectories = Stream.of(projectPaths)
				.filter(PathUtils::isDirectory)
				.filter(path -> {
					Path matchingModelPath = path.resolveSibling(path.getFileName().toString() + EXT_VRMODEL);
					return PathUtils.exists(matchingModelPath) && PathUtils.isFile(matchingModelPath);
				});

		// Entries are named relative to the model directory's parent, so the .vrmodel file and its
		// folder land side by side under META-INF/ixsaza/models.
		return modelDirectories.flatMap(directory ->
				Stream.concat(
						Stream.of(directory.resolveSibling(directory.getFileName().toString() + EXT_VRMODEL)),
						Stream.of(modelFiles).filter(path -> path.startsWith(directory)))
						.distinct()
						.map(file -> ArchiveEntry.of(
								true,
								false,
								Paths.get("META-INF")
										.resolve(DIR_IXSAZA)
										.resolve("models")
										.resolve(directory.getParent().relativize(file))
										.toString(),
								ArchiveEntry.bytes(file)))
		);
	}

	private static Stream<ArchiveEntry> sourceArchiveEntries(Path[] modelFiles, ModelProjectBuildContext context) {

		Path projectPath = context.getProjectToBuild().getPath();
		// Each model file keeps its path relative to the project root under
		// META-INF/model-project/<modelProjectId>. For example, "/p/rules/x.vrmodel" becomes
		// "META-INF/model-project/<id>/rules/x.vrmodel".
		return Stream.of(modelFiles)
				.map(path -> ArchiveEntry.of(false, true,
						Paths.get("META-INF").resolve("model-project")
								.resolve(context.getProjectToBuild().getModelProjectId()).resolve(projectPath.relativize(path))
								.toString(),
						ArchiveEntry.bytes(path)));
	}

	@Override
	public boolean isRecompilationRequired(ModelProjectBuildContext context,
			Predicate<IModelProject> isCompilationRequired) {
		// This plugin never asks for recompilation, whatever the predicate says.
		return false;
	}
}
