/*
 * Copies a model project's source directory into <base>/<moduleId>/<projectId> in the target
 * workspace, skipping tool and build artifacts and whatever notJavaSource rejects. Afterwards it
 * passes the new directory to the writeable-files consumer and writes the derived descriptor
 * there. getDescriptor, getModuleId and getLabel report that same descriptor.
 */
package com.zenraren.core.common.migration.task;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.CoordinateVersionless;

import java.nio.file.Path;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Value
@Builder
@Log4j2
public class CreateModelProjectTask implements ICreateModelProjectTask {

	/**
	 * A path is dropped if any segment of its location relative to the source directory equals one
	 * of these names, so whole subtrees such as bin/ are excluded.
	 */
	private static final Set<String> IGNORED_DIRECTORIES = Stream.of("bin", "vr-srcgen", ".settings", "target").collect(Collectors.toSet());

	/**
	 * Matched against the file name only, at any depth.
	 */
	private static final Set<String> IGNORED_FILES = Stream.of(".empty", ".project", ".classpath", "ruleproject.vr", ".tsfoldermeta", ".metadata")
			.collect(Collectors.toSet());

	@NonNull
	IModelProjectDescriptorDerived modelProjectDescriptor;

	@NonNull
	Path projectDescriptorPath;

	@NonNull
	CoordinateVersionless owner;

	/**
	 * Combined with the ignore filter by a logical and, so a path is copied only when both accept
	 * it.
	 */
	@NonNull
	Predicate<Path> notJavaSource;

	// does nothing unless a consumer is set via the builder
	@Builder.Default
	Consumer<Path> setAllFilesBelowPathToWriteableQuietly = Path::toString;

	@Override
	public void createElementInWorkspace(final Path targetWorkspaceBasePath) {

		final java.nio.file.Path pathToCreate = targetWorkspaceBasePath.resolve(modelProjectDescriptor.getModuleId())
				.resolve(modelProjectDescriptor.getModelProjectId());
		final java.nio.file.Path ruleModelProjectDirectory = PathUtils.createDirectories(pathToCreate).get();

		// The source project is the directory holding the descriptor file, so
		// projectDescriptorPath needs a parent.
		final Path sourceProjectDirectory = projectDescriptorPath.getParent();

		final Predicate<Path> notIgnored = path -> Optional.of(path).filter(p -> !isIgnored(sourceProjectDirectory, p)).isPresent();
		PathUtils.copyOrMove(
				sourceProjectDirectory,
				ruleModelProjectDirectory,
				PathUtils.CopyMoveSettings.copy().withFilter(notIgnored.and(notJavaSource))
		);

		// Runs after the copy so that it reaches the files just placed in the new directory.
		setAllFilesBelowPathToWriteableQuietly.accept(ruleModelProjectDirectory);

		log.info("Migrating {} to path {}", owner, ruleModelProjectDirectory);

		// Written after the copy, so it replaces any modelproject.zenraren copied from the source.
		DescriptorSerializerSupport.modelProjectDescriptorWriter()
				.writeToPath(
						modelProjectDescriptor,
						ruleModelProjectDirectory.resolve("modelproject.zenraren")
				);
	}

	@Override
	public IModelProjectDescriptorDerived getDescriptor() {
		return modelProjectDescriptor;
	}

	@Override
	public String getModuleId() {
		return getDescriptor().getModuleId();
	}

	@Override
	public String getLabel() {
		return getDescriptor().getLabel();
	}

	private boolean isIgnored(final Path sourceDirectory, final Path path) {
		// For source /p and path /p/bin/A.class, relativize gives "bin/A.class", and the segment
		// "bin" matches, so the path is ignored. For /p/src/A.txt, no segment and not the file
		// name match, so it is kept.
		return IGNORED_FILES.contains(path.getFileName().toString()) || StreamSupport.stream(
				sourceDirectory.relativize(path).spliterator(),
				false
		).anyMatch(pathSegment -> IGNORED_DIRECTORIES.contains(pathSegment.getFileName().toString()));
	}
}
