/*
 * After a failed build, recompiles every generated file from each context's "java" build folder in
 * one batch. The classpath is the distinct union of all contexts' dependency artifacts. The
 * compiler also receives a function that maps a generated Java file back to a model file. That
 * mapping works on lowercased identifiers: the Java file's parent folder, relative to its java
 * root, is matched by suffix against each model file's extension-less relative path with spaces
 * turned into underscores. Failures from the file walk and from compilation are only logged.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FilenameUtils;

import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

@Log4j2
public class RulesBuildErrorHandler {

	private static final String GENERATED_CODE_FOLDERNAME = "java";

	private RulesBuildErrorHandler() {
	}

	public static void handleBuildError(Collection<ModelProjectBuildContext> contexts,
			BuildSettings buildSettings) {
		Path[] projectDirectories = contexts.stream().map(ModelProjectBuildContext::getBuildDirectory)
				.toArray(Path[]::new);

		// Every regular file under each "java" folder is passed as a source, not only .java files.
		Path[] sourceFiles = Stream.of(projectDirectories).map(p -> p.resolve(GENERATED_CODE_FOLDERNAME))
				.flatMap(RulesBuildErrorHandler::paths).toArray(Path[]::new);

		Path[] classPath = contexts.stream()
				.flatMap(ctx -> ctx.getDependencyArtifacts().stream())
				.distinct()
				.toArray(Path[]::new);

		try {
			JavaCompilerUtils.batchCompile(sourceFiles, classPath,
					buildSettings.getCompileMessageConsumer(),
					buildSettings.getCompileOptions(),
					javaToModelMapping(projectDirectories,
							contexts.stream().map(ModelProjectBuildContext::getProjectToBuild)));
		} catch (IOException e) {
			// A compile IOException is logged and swallowed, so the build-error callback itself
			// never throws it.
			log.error("", e);
		}
	}

	private static Function<Path, Optional<Path>> javaToModelMapping(Path[] projectDirectories,
			Stream<IModelProject> modelProjects) {
		// Recomputed from the same directories as in handleBuildError, so that a Java file can be
		// matched to the root it lies under.
		Path[] javaRoots = Stream.of(projectDirectories).map(p -> p.resolve(GENERATED_CODE_FOLDERNAME))
				.toArray(Path[]::new);

		// Identifiers derived from the model files' relative paths, paired with the model files
		Collection<Tuple2<String, Path>> identifierToModelFileMapping = modelProjects
				.flatMap(modelProject -> modelProject.getModels().get().stream())
				.filter(model -> model.getRootModelDirectory() != null)
				.flatMap(model -> paths(model.getRootModelDirectory())
						.map(path -> Tuples.of(
								modelFileNameToIdentifier(model.getRootModelDirectory().relativize(path)),
								path)))
				.collect(Collectors.toList());

		// The result is empty when the Java file lies under no root or no identifier matches. When
		// several entries match, the first in model order wins. Because the match is a plain
		// string suffix, "com/x/check_limit" matches the identifier "check_limit".
		return javaFileName -> javaFileNameToIdentifier(javaRoots, javaFileName)
				.flatMap(name -> identifierToModelFileMapping.stream()
						.filter(entry -> name.endsWith(entry.getT1()))
						.findFirst()
						.map(Tuple2::getT2));
	}

	private static Optional<String> javaFileNameToIdentifier(Path[] javaRoots, Path javaFile) {
		return Stream.of(javaRoots)
				.filter(javaFile::startsWith)
				.findFirst()
				.map(root -> root.relativize(javaFile))
				.map(Path::getParent) // cut off the name of the model element (javaFile.java)
				.map(Path::toString)
				.map(String::toLowerCase); // same casing as modelFileNameToIdentifier
	}

	private static String modelFileNameToIdentifier(Path path) {
		// For example, "Credit/Check Limit.vrmodel" relative to the model directory becomes
		// "credit/check_limit".
		return FilenameUtils.removeExtension(path.toString()).toLowerCase().replace(' ', '_');
	}

	private static Stream<Path> paths(Path directory) {
		// The walk is copied into an array inside try-with-resources so the directory stream is
		// closed before the lazy result is returned. On an IOException, the error is logged and
		// the stream is empty.
		try (final Stream<Path> sourceFiles = Files.walk(directory)
				.filter(file -> Files.isRegularFile(file))) {
			return Stream.of(sourceFiles.toArray(Path[]::new));
		} catch (IOException ioException) {
			log.error("", ioException);
			return Stream.empty();
		}
	}
}
