package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.IDependency;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import lombok.extern.log4j.Log4j2;

@Log4j2
class ModelProjectFileSystemVisitor extends SimpleFileVisitor<Path> {

	private final Consumer<IModelProject> sink;
	private final Predicate<Path> directoryWhitelist;
	/**
	 * The map can be shared across visits, so projects already built are reused between walks.
	 */
	private Map<Path, Supplier<IModelProject>> seenModelProjects;
	private final Supplier<Map<String, IModelReader>> modelReaders;

	ModelProjectFileSystemVisitor(final Consumer<IModelProject> sink,
			final Predicate<Path> directoryFilter,
			final Supplier<Map<String, IModelReader>> modelReaders) {
		this(sink, directoryFilter, modelReaders, new HashMap<>());
	}

	ModelProjectFileSystemVisitor(Consumer<IModelProject> modelProjectConsumer, Predicate<Path> directoryFilter,
			Supplier<Map<String, IModelReader>> modelReaders, Map<Path, Supplier<IModelProject>> seenModelProjects) {
		sink = modelProjectConsumer;
		directoryWhitelist = directoryFilter;
		this.modelReaders = modelReaders;
		this.seenModelProjects = seenModelProjects;
	}

	/**
	 * Collect all {@link IModelProject} from a path and invoke the sink for each detected model project. All method arguments are used for building a
	 * ModelProjectFileSystemVisitor instance.
	 */
	static void visit(final Path path,
			final Consumer<IModelProject> modelProjectConsumer,
			final Predicate<Path> directoryFilter,
			final Supplier<Map<String, IModelReader>> modelReaders,
			Map<Path, Supplier<IModelProject>> seenModelProjects) {
		new ModelProjectFileSystemVisitor(modelProjectConsumer, directoryFilter, modelReaders, seenModelProjects)
				.walkTree(path);
	}

	/**
	 * Same as visit(Path,_,_), but asserts that only a single {@link IModelProject} exists at the given
	 * <code>modelProjectPath</code>.
	 * 
	 * @return the {@link IModelProject}
	 * @throws IllegalStateException
	 *           if more than one {@link IModelProject} would be visited at the given <code>modelProjectPath</code>
	 */
	static Optional<IModelProject> visitSingleJar(
			final Supplier<Map<String, IModelReader>> modelReaders,
			final Path modelProjectPath) {
		final ArrayList<IModelProject> visitedModelProjects = new ArrayList<>();
		// Uses a private new cache and no directory filter, so every project under the path is
		// counted.
		new ModelProjectFileSystemVisitor(visitedModelProjects::add, noFilter -> true, modelReaders).walkTree(modelProjectPath);
		if (visitedModelProjects.size() == 1) {
			return Optional.of(visitedModelProjects.get(0));
		}
		if (visitedModelProjects.isEmpty()) {
			return Optional.empty();
		}
		// Reached only when two or more projects were collected.
		throw new IllegalStateException("Found multiple ModelProjects for path: " + modelProjectPath);
	}

	private void walkTree(final Path path) {
		try {
			// The depth is limited to 3 levels below the start path, so deeper projects are never
			// found. Walk errors are logged and swallowed, so the sink simply gets fewer projects.
			Files.walkFileTree(path, EnumSet.noneOf(FileVisitOption.class), 3, this);
		} catch (final IOException | UncheckedIOException e) {
			log.warn("Error while iterating over model project directory {}. Message: {}", path, e.getMessage());
			log.debug(() -> "Stack:", e);
		}
	}

	// In contrast to the default implementation this also excludes the
	// <code>modelProjectDirectory</code> if it is excluded by whitelist
	@Override
	public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) {
		// Hidden directories are skipped whole. The filter can also exclude the start directory
		// itself.
		boolean visitSubtree = ifNotDotDirectory(dir);
		if (directoryWhitelist != null && !directoryWhitelist.test(dir)) {
			visitSubtree = false;
		}
		if (visitSubtree) {
			final Path newDescriptor = dir.resolve("modelproject.zenraren");
			if (PathUtils.exists(newDescriptor)) {
				// A new-style project is emitted only when its parent directory holds
				// module.zenraren. Either way its subtree is skipped, so nested descriptors are
				// never read.
				if(PathUtils.exists(dir.getParent().resolve("module.zenraren"))) {
					new ModelProjectFactory(modelReaders).modelProjectForPath(newDescriptor, seenModelProjects)
						.ifPresent(sink::accept);
				}
				return FileVisitResult.SKIP_SUBTREE;
			} else {
				// Old-style ruleproject.vr is used only when no modelproject.zenraren exists. It
				// needs no module file.
				final Path oldDescriptor = dir.resolve("ruleproject.vr");
				if (PathUtils.exists(oldDescriptor)) {
					new ModelProjectFactory(modelReaders).modelProjectForPath(oldDescriptor, seenModelProjects)
							.ifPresent(sink::accept);
					return FileVisitResult.SKIP_SUBTREE;
				} else {
					return FileVisitResult.CONTINUE;
				}
			}
		} else {
			return FileVisitResult.SKIP_SUBTREE;
		}
	}

	private boolean ifNotDotDirectory(final Path dir) {
		final Path fileName = dir.getFileName();
		return fileName == null || !fileName.toString().startsWith(".");
	}

	@Override
	public FileVisitResult visitFile(final Path modelProjectDescriptor, final BasicFileAttributes attrs) throws IOException {
		// Plain files have no subtree, so for files this has the same effect as CONTINUE.
		return FileVisitResult.SKIP_SUBTREE;
	}

	/**
	 * Fallback descriptor.
	 */
	enum NullDescriptor implements IModelProjectDescriptorDerived {
		INSTANCE;

		@Override
		public String getLabel() {
			return NullDescriptor.class.getSimpleName();
		}

		@Override
		public ModelProjectType getModelProjectType() {
			// This type is used for unreadable descriptors, so their projects get the reader
			// registered for EXTENSION.
			return ModelProjectType.EXTENSION;
		}

		@Override
		public List<IDependency> getDependencies() {
			return Collections.emptyList();
		}

		@Override
		public Map<String, String> getProperties() {
			return Collections.emptyMap();
		}

		@Override
		public String getModuleId() {
			return getLabel();
		}

		public String getModelProjectId() {
			return getLabel();
		}
	}
}
