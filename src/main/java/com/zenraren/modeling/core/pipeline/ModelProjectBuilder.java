/*
 * Builds model projects into binary and source jars and turns the jars into releases, using a zip
 * classfile cache to skip work already done. buildModelProject runs a ModelProjectBuild, groups
 * its build contexts by module id, resolves a release version for each module and hands the
 * contexts to buildModuleWithContext. It keeps only releases whose module id equals the requested
 * coordinate's group. For each context a cached jar is copied to the output path, or else class
 * files are compiled or loaded and written together with plugin-provided archive entries. Entries
 * are written sorted by name, and Long values in each context's build meta are summed per key and
 * logged when the flux completes.
 */
package com.zenraren.modeling.core.pipeline;

import static com.zenraren.repository.core.api.export.ArchiveFileUtil.writeZipEntry;
import static java.nio.file.StandardOpenOption.CREATE;
import static java.nio.file.StandardOpenOption.TRUNCATE_EXISTING;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import com.zenraren.modeling.core.pipeline.IBuildPluginBeta.ArchiveEntry;
import com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils;
import com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils.Classfile;
import com.zenraren.modeling.core.pipeline.util.ZipClassfileCache;
import com.zenraren.repository.core.api.export.ArchiveFileUtil;
import com.zenraren.repository.core.api.release.IModelProjectRelease;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipOutputStream;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;
import org.gradle.tooling.BuildException;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Log4j2
public class ModelProjectBuilder implements IModelProjectBuilder {

	/**
	 * @see IModelProjectBuilder#buildModelProject(ModelProjectBuildRequest)
	 */
	@Override
	public Flux<ModelProjectBuildResult> buildModelProject(ModelProjectBuildRequest buildRequest) {

		// getVersion yields a possibly null Optional, so wrapping and flattening gives an empty
		// Optional both when it is null and when it is empty.
		Optional<String> versionOpt = Optional.ofNullable(buildRequest.getVersion()).flatMap(v -> v);

		final ModelProjectBuild modelProjectBuild = new ModelProjectBuild(buildRequest.getModelingWorkspace());

		// collectMultimap waits for every context from the build and groups them by module id, so
		// no module is built before the whole pre-build has finished.
		final Mono<Map<String, Collection<ModelProjectBuildContext>>> preBuild = modelProjectBuild.build(buildRequest.getCoordinate(), buildRequest.getBuildSettings())
				.collectMultimap(t -> t.getModule().getModuleId());

		return preBuild.flatMapMany(result -> {
			//
			// Build all requested modules, read all jar files and filter out all jars that aren't equal to the requested projects moduleId
			//
			final Set<Entry<String, Collection<ModelProjectBuildContext>>> moduleIdWithBuildContext = result.entrySet();

			// flatMapSequential emits releases in the same order as the grouped module entries,
			// even though modules may be subscribed concurrently.
			return Flux.fromIterable(moduleIdWithBuildContext)
					.flatMapSequential(entry -> produceReleaseJar(versionOpt, entry.getKey(), entry.getValue(), buildRequest.getBuildSettings(), buildRequest.getModelingWorkspace()))
					.filter(release -> Objects.equals(release.getModuleId(), buildRequest.getCoordinate().getGroup()))
					.map(jarredRelease -> {
						//
						// Select result for the module of the requested project
						//
						final Optional<ModelProjectBuildContext> matchingBuildCtx = result.getOrDefault(jarredRelease.getModuleId(), Collections.emptyList()).stream()
								.filter(ctxt -> ctxt.isContextForModelProject(jarredRelease)).findFirst();

						return ModelProjectBuildResult.builder()
								.buildName(buildRequest.getBuildName().orElse(null))
								.modelProjectRelease(jarredRelease)
								.modelProjectBuildContext(matchingBuildCtx.orElse(null))
								.build();
					});
		});
	}

	/**
	 * Builds the given module with its build contexts.
	 *
	 * @return Jars that correspond to the built modules (empty if the module id couldn't be found in the workspace).
	 */
	public Flux<IModelProjectRelease> produceReleaseJar(Optional<String> fixedVersion,
			String moduleId,
			Collection<ModelProjectBuildContext> moduleBuildContext,
			BuildSettings buildSettings,
			IModelingWorkspaceRead modelingWorkspace) {

		// A module id unknown to the workspace gives an empty Mono, so that module contributes no
		// releases.
		return modelingWorkspace.getModuleFor(moduleId).flatMapMany(module -> {

			final String moduleReleaseVersion = ModuleBuilder.getReleaseVersionName(fixedVersion, module);

			return buildModuleWithContext(moduleReleaseVersion, buildSettings, moduleBuildContext);
		});
	}

	public static Flux<IModelProjectRelease> buildModuleWithContext(String releaseVersion,
			BuildSettings buildSettings,
			Collection<ModelProjectBuildContext> projectBuildContexts) {

		// Returning early skips creating and cleaning the cache and skips the statistics log when
		// nothing is to be built.
		if (projectBuildContexts.isEmpty()) {
			return Flux.empty();
		}

		if (log.isDebugEnabled()) {
			log.debug("projectBuildContexts: {");
			projectBuildContexts.stream()
					.map(ModelProjectBuildContext::getProjectToBuild)
					.map(p -> p.identifier().getIdentifierString())
					.sorted()
					.forEach(log::debug);
			log.debug("}");
		}
		// The cache lives under the base directory's "cache" folder and is given a seven-day age
		// limit before any lookup.
		final ZipClassfileCache cache = ZipClassfileCache.of(buildSettings.getBaseDirectory().resolve("cache"));
		cache.cleanup(Duration.of(7, ChronoUnit.DAYS)); // cleanup old cache entries

		// Cache state is computed for every context up front, before any building starts.
		final CacheState[] cacheStates = projectBuildContexts.stream().map(context -> CacheState.of(context, cache)).toArray(CacheState[]::new);

		// Projects without a cached Java entry are collected here; plugins later receive this set
		// as a predicate to decide whether dependent projects must recompile.
		final Set<IModelProject> requireCompilation = Stream.of(cacheStates)
				.filter(state -> !state.javaEntry.exists())
				.map(CacheState::getContext)
				.map(ModelProjectBuildContext::getProjectToBuild)
				.collect(Collectors.toSet());

		// buildProject runs synchronously in doOnNext, one context at a time in collection order;
		// compile reads workspace dependencies from their output jar paths, so this order decides
		// whether those jars are already written.
		return Flux.fromArray(cacheStates)
				.doOnNext(cacheState -> buildProject(buildSettings, requireCompilation, cacheState))
				.map(CacheState::getContext)
				.flatMap(projectBuildContext -> {

					final IModelProject modelProject = projectBuildContext.getProjectToBuild();
					final Path pathToReleaseJar = buildSettings.pathToOutputJar(modelProject);

					// A jar missing at its expected path is filtered out, so that project yields
					// no release instead of an error.
					return Mono.just(pathToReleaseJar)
							.doOnNext(expectedPath -> ModuleBuilder.logMissingJarError(modelProject, buildSettings, expectedPath))
							.filter(PathUtils::exists)
							.map(releaseJar -> ModuleBuilder.toModelProjectRelease(projectBuildContext, releaseJar, releaseVersion));
				})
				.doOnError(error -> ModuleBuilder.handleBuildError(error, projectBuildContexts, buildSettings))
				.doOnComplete(() -> logBuildStatistics(projectBuildContexts));
	}

	private static void buildProject(BuildSettings buildSettings, final Set<IModelProject> requireCompilation,
			final CacheState cacheState) {
		final IModelProject modelProject = cacheState.getContext().getProjectToBuild();
		final Path pathToOutputJar = buildSettings.pathToOutputJar(modelProject);

				// Binary and source jars are handled separately, so a cached binary jar can be
				// copied while the source jar is rebuilt, or the other way round.
				if (cacheState.jarEntry.exists()) {
					log.info("Cached binary release exists for {}", pathToOutputJar.getFileName());
					PathUtils.copyOrMove(cacheState.jarEntry.cacheFile(), pathToOutputJar, PathUtils.CopyMoveSettings.copy());
				} else {
					buildBinaryJar(cacheState, requireCompilation::contains);
				}

				// The source jar is a sibling of the binary jar, e.g. out/foo.jar resolves to
				// out/foo.jar/../foo-sources.jar and normalizes to out/foo-sources.jar.
				final Path sourceJar = pathToOutputJar
						.resolve("..")
						.resolve(pathToOutputJar.getFileName().toString().replace(".jar", "-sources.jar"))
						.normalize();

				if (cacheState.sourceJarEntry.exists()) {
					log.info("Cached source release exists for {}", sourceJar.getFileName());
					PathUtils.copyOrMove(cacheState.sourceJarEntry.cacheFile(), sourceJar, PathUtils.CopyMoveSettings.copy());
				} else {
					buildSourceJar(cacheState.getContext(), sourceJar);
				}
	}

	private static void buildSourceJar(final ModelProjectBuildContext context, final Path pathToOutputJar) {
		// The stopwatch is run in finally so the time is recorded even when writing fails.
		final Runnable stopwatch = context.stopwatch("building source jar");
		log.info("Building source jar: {}", pathToOutputJar);
		try {
			Files.createDirectories(pathToOutputJar.getParent());
			try (final JarOutputStream jar = new JarOutputStream(
					new BufferedOutputStream(Files.newOutputStream(pathToOutputJar, CREATE, TRUNCATE_EXISTING)))) {

				// Only source-relevant archive entries are written; the source jar gets no class
				// files.
				addArchiveEntries(false, true, context, jar);
			}
		} catch (final Exception e) {
			throw new BuildException(
					String.format("Cannot build source jar for model project '%s'", context.getProjectToBuild().identifier().getIdentifierString()),
					e);
		} finally {
			stopwatch.run();
		}
	}

	private static void buildBinaryJar(final CacheState cacheState, final Predicate<IModelProject> isCompilationRequired) {
		final ModelProjectBuildContext context = cacheState.getContext();
		final Runnable totalStopwatch = context.stopwatch("building binary jar");

		final BuildSettings buildSettings = context.getBuildSettings();
		final Path pathToOutputJar = buildSettings.pathToOutputJar(context.getProjectToBuild());
		// The Java source directory is three levels above the jar file, e.g. /a/b/c/x.jar gives
		// /a/java.
		final Path javaDir = pathToOutputJar
				.getParent()
				.getParent()
				.getParent()
				.resolve("java");
		log.info("Building binary jar: {}", pathToOutputJar);
		if (log.isDebugEnabled()) {
			log.debug("Sources: {}", javaDir);
			log.debug("Workspace Dependencies: {}", context.getWorkspaceDependencies().stream().map(p -> p.identifier().getIdentifierString()).sorted().collect(Collectors.joining(", ")));
		}
		try {
			Files.createDirectories(pathToOutputJar.getParent());
			try (final JarOutputStream jar = new JarOutputStream(
					new BufferedOutputStream(Files.newOutputStream(pathToOutputJar, CREATE, TRUNCATE_EXISTING)))) {

				// Without a Java directory the jar holds only the binary archive entries.
				if (Files.exists(javaDir)) {
					// Sorting by name keeps the jar's entry order the same from run to run;
					// ".class" is appended only to names that lack it.
					classfiles(buildSettings, context, javaDir, cacheState.javaEntry, isCompilationRequired)
							.sorted(Comparator.comparing(Classfile::getName))
							.forEach(classfile -> {
								final String filename = StringUtils.appendIfMissing(classfile.getName(), ".class");
								log.trace("Writing class file {}", () -> filename);
								ArchiveFileUtil.writeZipEntry(filename, classfile::getContent, jar);
							});
				}

				addArchiveEntries(true, false, context, jar);
			}
		} catch (final Exception e) {
			// Any failure, including IO and digest errors, is rethrown as a BuildException naming
			// the project and the cause's message.
			throw new BuildException(
					String.format("Cannot build jar for model project '%s' : %s", context.getProjectToBuild().identifier().getIdentifierString(), e.getMessage()),
					e);
		} finally {
			totalStopwatch.run();
		}
	}

	private static Stream<Classfile> classfiles(final BuildSettings buildSettings, final ModelProjectBuildContext context, final Path javaDir,
			final ZipClassfileCache.ZipCacheEntry entry, final Predicate<IModelProject> isCompilationRequired) throws IOException, NoSuchAlgorithmException {
		/* Determine if recompilation is necessary due to incremental changes */
		final boolean isRecompilationRequired = BuildPluginRegistry.INSTANCE.getRegisteredPluginsOrdered().stream()
				.anyMatch(plugin -> plugin.isRecompilationRequired(context, isCompilationRequired));

		if (isRecompilationRequired) {
			log.debug("{} needs recompilation because any of it dependencies changed", context.getProjectToBuild().identifier().getIdentifierString());
		} else {
			/* Load compilation results from cache, if java sources have not changed */
			if (entry.exists()) {
				log.debug("Loading classfiles from {}", () -> entry);
				final Runnable loadingStopwatch = context.stopwatch("loading");
				final Stream<Classfile> classfiles = entry.loadClasses();
				loadingStopwatch.run();
				return classfiles;
			}
		}

		// Fresh compilation results are stored in the cache entry before being returned, so a
		// later build can load them.
		final List<Classfile> classfiles = compile(buildSettings, context, javaDir);
		final Runnable storingStopwatch = context.stopwatch("storing");
		entry.storeClassfiles(classfiles);
		storingStopwatch.run();

		return classfiles.stream();
	}

	private static List<Classfile> compile(final BuildSettings buildSettings, final ModelProjectBuildContext context, final Path javaDir) {
		// Workspace dependencies come first as their output jars, then external artifacts;
		// distinct drops repeated paths and keeps the first occurrence.
		final Path[] classPath = Stream.concat(
				context.getWorkspaceDependencies().stream().map(buildSettings::pathToOutputJar),
				context.getDependencyArtifacts().stream())
				.distinct()
				.toArray(Path[]::new);

		if (log.isDebugEnabled()) {
			log.debug("ClassPath: {");
			Stream.of(classPath).forEach(log::debug);
			log.debug("}");
		}

		// The lambda cannot assign a local variable, so the error message is held in an
		// AtomicReference; each result with problems overwrites it, so the message counts the last
		// such result's problems.
		final AtomicReference<String> exceptionMessage = new AtomicReference<>();
		final Runnable compilingStopwatch = context.stopwatch("compiling");
		final List<Classfile> classfiles = new ArrayList<>();
		JavaCompilerUtils.batchCompile(
				new Path[]{javaDir},
				classPath,
				buildSettings.getCompileOptions(),
				(compilationResult) -> {
					// report java compiler problems to the compile message consumer
					if (compilationResult.getProblems().length > 0) {
						// Every problem is sent to the message consumer before anything is thrown,
						// so all errors are reported, not just the first.
						Stream.of(compilationResult.getProblems())
								.forEach(problem -> buildSettings.getCompileMessageConsumer().onMessage(javaDir,
										problem.getMessage(), problem.getSourceLineNumber(), Optional::ofNullable));
						exceptionMessage.set(String.format("%d error(s) occured when compiling java files in project %s.",
								compilationResult.getProblems().length, context.getProjectToBuild().identifier().getIdentifierString()));
					} else {
						// Class files are kept only from results without problems.
						Stream.of(compilationResult.getClassFiles())
								.forEach(classfiles::add);
					}
				}
		);
		compilingStopwatch.run();

		// The exception is thrown only after batch compilation has returned, with no cause
		// attached.
		if (exceptionMessage.get() != null) {
			throw new BuildException(exceptionMessage.get(), null);
		}
		return classfiles;
	}

	static class CompileException extends RuntimeException {

		private static final long serialVersionUID = -1511645311423728389L;

		/** Creates a new instance */
		public CompileException(final String message) {
			super(message);
		}
	}

	private static void addArchiveEntries(final boolean binaryIncludes,
			final boolean sourceIncludes,
			final ModelProjectBuildContext context,
			final ZipOutputStream zos) {
		// Each selected entry is written straight into the given zip stream as the consumer
		// receives it.
		withArchiveEntries(binaryIncludes, sourceIncludes, context, archiveEntry -> writeZipEntry(archiveEntry.getName(), archiveEntry.getBytes(), zos));
	}

	static void withArchiveEntries(final boolean binaryIncludes,
			final boolean sourceIncludes,
			final ModelProjectBuildContext context,
			final Consumer<ArchiveEntry> consumer) {

		// Plugins put a supplier under the "archiveEntries" key in the build meta; the cast is
		// unchecked, so a value of another type fails with a ClassCastException.
		final java.util.function.Supplier<ArchiveEntry[]> archiveEntries =
				(java.util.function.Supplier<ArchiveEntry[]>) context.getBuildMeta().get("archiveEntries");

		// Returning here also skips the stopwatch, so no timing is recorded when plugins supply
		// nothing.
		if (archiveEntries == null) {
			/* No archive entries provided by plugins */
			return;
		}
		// The label says "(binary) " whenever binaryIncludes is true, and "(source) " in every
		// other case, including when both flags are false.
		final Runnable stopwatch = context.stopwatch("adding archive entries " + (binaryIncludes ? "(binary) " : "(source) "));

		// Archive entries should be written in deterministic way. We'll collect them, sort by name and pass them to the
		// consumer.
		Stream.of(archiveEntries.get())
				.filter(e -> (e.isRelevantForBinaryArchive() && binaryIncludes) ||
						(e.isRelevantForSourceArchive() && sourceIncludes))
				.sorted(Comparator.comparing(ArchiveEntry::getName))
				.forEach(consumer);

		stopwatch.run();
	}


	/**
	 * Each call returns a new SHA-256 instance, so callers do not share digest state.
	 */
	static MessageDigest digest() throws NoSuchAlgorithmException {
		return MessageDigest.getInstance("SHA-256");
	}

	/**
	 * Only file contents are fed, in sorted path order and without the paths themselves, so the
	 * same tree always gives the same byte sequence; a missing directory feeds nothing.
	 */
	static void directoryContent(Path dir, Consumer<byte[]> digester) throws IOException {
		if (!Files.exists(dir)) {
			return;
		}
		try (final Stream<Path> stream = Files.walk(dir)) {
			stream
					.filter(file -> !Files.isDirectory(file))
					.sorted()
					.map(file -> Suppliers.ioOperation(() -> Files.readAllBytes(file)).get())
					.forEach(digester);
		}
	}

	/**
	 * digest() completes the hash; the bytes are read as a signed number, made positive and
	 * printed in base 36, e.g. the single byte 0xFF is -1, then 1, then "1".
	 */
	static String fingerprint(final MessageDigest digest) {
		return new BigInteger(digest.digest()).abs().toString(36);
	}

	/**
	 * Only Long values in the build meta are counted; a key shared by several contexts is summed,
	 * e.g. 120 and 80 log as "took: 200[ms]". Groups are sorted by the map entry's string, which
	 * starts with the key.
	 */
	private static void logBuildStatistics(
			final Collection<ModelProjectBuildContext> projectBuildContexts) {
		log.info("Build statistics:");
		projectBuildContexts.stream()
				.flatMap(projectBuildContext -> projectBuildContext.getBuildMeta().entrySet().stream())
				.filter(entry -> entry.getValue() instanceof Long)
				.collect(Collectors.groupingBy(Entry::getKey))
				.entrySet().stream()
				.sorted(Comparator.comparing(Object::toString))
				.forEach(entry -> {
					final long sum = Long.class.cast(entry.getValue().stream()
							.collect(Collectors.summarizingLong(v -> Long.class.cast(v.getValue()))).getSum());
					log.info("{} took: {}[ms]", entry.getKey(), sum);
				});
	}
}
