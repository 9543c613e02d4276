package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.workspace.filesystem.IModelReader;
import com.zenraren.modeling.core.workspace.filesystem.WorkspaceUtils;
import com.zenraren.repository.core.api.export.ArchiveFileUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import reactor.core.publisher.Flux;

/**
 * BUILD PLUGIN API - Beta version, subject to change
 * <br><br>
 * A build plugin modifies a build pipeline in an advanced way or creates reactive side effects.
 * Via registration with a build plugin registry the plugin is added to any build pipeline.
 * <br><br>
 * A module in ZENRAREN Modeler can be built using a {@link IModelProjectBuilder}, the API is reactive
 * and build progress will be returned as {@link Flux} of {@link ModelProjectBuildContext}.
 */
public interface IBuildPluginBeta extends Comparable<IBuildPluginBeta> {

	/**
	 * Receives compiler feedback for a module build; the mapping function translates a generated
	 * Java file path to its model file, empty when there is none.
	 */
	interface ICompileMessageConsumer {
		void onBuild(IModuleLocal module);
		void onMessage(Path originatingFile, String message, int sourceLineNumber, Function<Path,Optional<Path>> javaToModelMapping);


		/**
		 * No-op consumer for callers that do not care about compile output.
		 */
		ICompileMessageConsumer DEFAULT = new ICompileMessageConsumer() {

			@Override
			public void onBuild(IModuleLocal module) { }

			@Override
			public void onMessage(Path originatingFile, String message, int sourceLineNumber, Function<Path,Optional<Path>> javaToModelMapping) { }

		};

	}

	/**
	 * Equality and hash code use only the flags and name, so two entries with different byte
	 * suppliers but the same name and flags are equal.
	 */
	@Getter
	@ToString
	@EqualsAndHashCode(exclude = "bytes")
	@AllArgsConstructor(access = AccessLevel.PRIVATE)
	class ArchiveEntry {
		boolean relevantForBinaryArchive;
		boolean relevantForSourceArchive;
		String name;
		Supplier<byte[]> bytes;

		/**
		 * The name is sanitized before storing, so getName may differ from the name passed in;
		 * grouping by name sees the sanitized form.
		 */
		public static ArchiveEntry of(boolean relevantForBinaryArchive, boolean relevantForSourceArchive, String name, Supplier<byte[]> bytes) {
			return new ArchiveEntry(relevantForBinaryArchive, relevantForSourceArchive, ArchiveFileUtil.sanitizeZipEntryName(name), bytes);
		}

		/**
		 * Reading is deferred until first use and then memoized, so the file is read at most once
		 * per supplier; an IOException surfaces on first get rather than here.
		 */
		public static Supplier<byte[]> bytes(Path file) {
			return Suppliers.memoize(Suppliers.ioOperation(() -> Files.readAllBytes(file)));
		}


	}

	/**
	 * Returns the name of the build template which is applicable for the build plugin if any , otherwise {@code null}.
	 */
	String getBuildTemplate();

	/**
	 * Provides the sources and resources this plugin contributes to a model project.
	 */
	ISourceSetProvider getSourceSetProvider();

	/**
	 * Plugin name in user space.
	 */
	String getPluginName();

	/**
	 * Determines the order in which plugins are applied during build.
	 */
	int getExecutionOrder();

	/**
	 * Lets a plugin add a path to the project content index; the index includes a path if any
	 * registered plugin returns true.
	 */
	default boolean isPartOfProjectContent(ModelProjectBuildContext context, Path source) {
		return false;
	}

	/**
	 * Empty means the plugin supplies no model reader of its own.
	 */
	default Optional<IModelReader> getModelReader() {
		return Optional.empty();
	}

	/**
	 * Applies any preparation upon build transformation of pipeline
	 * Caution : Should be a pure transformation/mutation without any side-effects.
	 *
	 * @param modelBuildPipeline current build pipeline reference
	 * @param settings configured build settings
	 *
	 * @return progressively fed updates of {@link ModelProjectBuildContext}
	 */
	default Flux<ModelProjectBuildContext> preBuildTransform(final Flux<ModelProjectBuildContext> modelBuildPipeline, final BuildSettings settings) {
		// Identity transformation; plugins that override this must also return true from
		// hasTransformation, or the override is skipped.
		return modelBuildPipeline;
	}

	/**
	 * Returns flag indicating the existence of a {@link ModelProjectBuild} pipeline transformation
	 *
	 * @return hasTransformation
	 */
	default boolean hasTransformation() {
		// Only plugins returning true here get preBuildTransform applied.
		return false;
	}

	/**
	 * Orders plugins by ascending execution order; equal orders compare as zero and leave their
	 * relative order to the sorting code.
	 */
	@Override
	default int compareTo(IBuildPluginBeta o) {
		return Integer.valueOf(getExecutionOrder()).compareTo(o.getExecutionOrder());
	}

	/**
	 * Executes tests for build module, delivers {@link BuildStatus.TestResult} within a {@link Flux}
	 *
	 * @param workspace modeling workspace
	 * @return {@code Flux} of {@link BuildStatus.TestResult}
	 */
	default Flux<BuildStatus.TestResult> postModuleBuild(IModelingWorkspaceRead workspace, ModelProjectBuildResult buildAttempt) {
		// Plugins without tests report a single NOT_AVAILABLE result rather than an empty Flux.
		return Flux.just(BuildStatus.TestResult.NOT_AVAILABLE);
	}

	/**
	 * Default ignores build errors.
	 */
	default void onBuildError(Collection<ModelProjectBuildContext> reactorContext, Throwable e, BuildSettings buildSettings) {}

	/**
	 * Both overloads default to no built-in libraries; a new array is returned on each call.
	 */
	default TypedCoordinate[] getBuiltInLibraries() {
		return new TypedCoordinate[0];
	}

	default TypedCoordinate[] getBuiltInLibraries(final IModelProject prj) {
		return new TypedCoordinate[0];
	}

	/**
	 * Builds the archive entries from a given context, filter by plugin/build specifics and determine entries meeting the parameterization of bin/source-archive.
	 *
	 * @param ctx the given build context
	 * @return stream of fully build {@link ArchiveEntry}s
	 */
	Stream<ArchiveEntry> archiveEntries(ModelProjectBuildContext ctx);

	/**
	 * Determine if a model project requires recompilation based on changed information in the given context.
	 *
	 * @param ctx the given build context
	 * @param isCompilationRequired predicate to set the flag of compilation requested by a build request
	 * @return {@code true} to mark the IModel project in the {@link ModelProjectBuildContext} as build required
	 */
	default boolean isRecompilationRequired(ModelProjectBuildContext ctx, Predicate<IModelProject> isCompilationRequired) {
		// Default never forces recompilation.
		return false;
	}

	/**
	 * Walks all files below root and makes entries named by their path relative to root, so
	 * "resources/a/b.txt" under root "resources" becomes "a/b.txt". The predicates get the
	 * relative path. File contents are read lazily.
	 */
	static Stream<ArchiveEntry> archiveEntries(Path root, Predicate<Path> relevantForBinaryArchive, Predicate<Path> relevantForSourceArchive) {
		return WorkspaceUtils.allRelevantPathsOf(root, PathUtils::isFile)
				.map(file -> {
					final Path rel = root.relativize(file);
					return ArchiveEntry.of(relevantForBinaryArchive.test(rel), relevantForSourceArchive.test(rel), rel.toString(), ArchiveEntry.bytes(file));
				});
	}

}
