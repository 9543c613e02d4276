/*
 * Scans a legacy workspace for project descriptors and turns them into a stream of workspace
 * creation tasks: one module task per distinct module id, then a model project task per
 * descriptor, plus an extension project task when the project's declared source folders hold Java
 * files. createTasks drives the whole flow. It walks the base path, gathers every descriptor owner
 * so dependency rewriting can tell workspace models from outside ones, and then passes each
 * dependency through a chain of fixes. The builder-set fields configure that chain. The collected
 * descriptor Flux is not cached, so each subscription to it walks the tree again, while the
 * returned task Flux is cached.
 */
package com.zenraren.core.common.migration;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.migration.internal.LegacyDescriptorReader;
import com.zenraren.core.common.migration.internal.PathToDescriptor;
import com.zenraren.core.common.migration.task.CreateExtensionProjectTask;
import com.zenraren.core.common.migration.task.CreateModelProjectTask;
import com.zenraren.core.common.migration.task.CreateModuleTask;
import com.zenraren.core.common.migration.task.ICreateWorkspaceElementTask;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.SemanticVersion;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Builder
public class ModelingWorkspaceMigration {

	/**
	 * Source folder with this name is left out when deciding whether a project needs an extension
	 * project.
	 */
	public static final String VR_SRCGEN = "vr-srcgen";

	public static final String RULEPROJECT_VR = "ruleproject.vr";

	private static final Logger LOG = LogManager.getLogger(ModelingWorkspaceMigration.class);

	@NonNull
	Path sourceWorkspaceBasePath;

	/**
	 * When true, every PROVIDED dependency becomes DEFAULT; when false, only model dependencies
	 * lose the PROVIDED scope.
	 */
	boolean removeProvidedDependencies;

	/**
	 * Chooses between a model dependency (same module) and a model stream dependency for workspace
	 * models; it is only called with resolved dependencies.
	 */
	@Builder.Default
	private BiPredicate<CoordinateVersionless, IDependency> isDependencyInSameModule = ModelingWorkspaceMigration::isDependencyInSameModule;

	/**
	 * Hook applied after the scope fix and before the known transformations; identity by default.
	 */
	@Builder.Default
	Function<DependencyWithOwner, DependencyWithOwner> additionalDependencyFix = x -> x;

	/**
	 * Produces the label of each converted model project from its owner coordinate.
	 */
	@Builder.Default
	Function<CoordinateVersionless, String> toModelProjectLabel = CoordinateVersionless::getName;

	/**
	 * Selects which known dependency transformations apply.
	 */
	@NonNull
	SemanticVersion runtimeVersion;

	/**
	 * Emits one descriptor for each file LegacyDescriptorReader recognises, running the walk
	 * synchronously when subscribed.
	 */
	private static Flux<PathToDescriptor> collectModels(final Path importWorkspacePath) {

		return Flux.create(sink -> {

			final FileVisitor<? super Path> visitor = new SimpleFileVisitor<Path>() {

				@Override
				public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException {
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
					try {
						return LegacyDescriptorReader.findDescriptor(file).map(pathToProjectDescriptor -> {
							sink.next(pathToProjectDescriptor);
							// Returned from visitFile, SKIP_SUBTREE acts like CONTINUE, so other
							// files in the same directory are still checked.
							return FileVisitResult.SKIP_SUBTREE;
						}).orElse(FileVisitResult.CONTINUE);
					} catch (final RuntimeException e) {
						// A RuntimeException ends the whole walk; descriptors already emitted
						// stay, and the sink then completes normally.
						LOG.error("An error occured when collecting model projects", e);
						return FileVisitResult.TERMINATE;
					}

				}

			};

			// Entries at most four levels below the base path are visited, and symbolic links are
			// not followed.
			Suppliers.ioOperation(() -> Files.walkFileTree(importWorkspacePath, EnumSet.noneOf(FileVisitOption.class), 4, visitor)).execute();
			sink.complete();

		});

	}

	/**
	 * Walks every folder fully; a folder that fails with IOException adds nothing. The match is on
	 * names ending in "java", so "Foo.java" counts.
	 */
	private static boolean containsAtLeastOneJavaSourceFile(final List<Path> sourceFolders) {
		return sourceFolders.stream().flatMap(path -> {
			try (Stream<Path> files = Files.walk(path)) {
				// The paths are collected inside the try because the walk stream is closed when
				// the block ends.
				return files.collect(Collectors.toSet()).stream();
			} catch (final IOException e) {
				return Stream.empty();
			}
		}).filter(PathUtils::exists).filter(PathUtils::isFile).anyMatch(f -> f.toString().endsWith("java"));
	}

	/**
	 * Runs every dependency through the fix chain in order and rebuilds the descriptor with the
	 * new list. The cast needs the value type, which convertToModelProjectDescriptor builds.
	 */
	private static ModelProjectDescriptorDerivedValue migrateDependencies(final IModelProjectDescriptorDerived modelProject,
			final Function<DependencyWithOwner, DependencyWithOwner> dependencyFix) {

		LOG.info("Migrating dependencies of {}", modelProject.getCoordinate());

		final CoordinateVersionless owner = modelProject.getCoordinate();

		final List<IDependency> migratedDependencies = modelProject.getDependencies().stream()
				.map(original -> dependencyFix.apply(new DependencyWithOwner(owner, original)).dependency).collect(Collectors.toList());

		Check.that(modelProject instanceof ModelProjectDescriptorDerivedValue, "Expected " + ModelProjectDescriptorDerivedValue.class);
		final ModelProjectDescriptorDerivedValue v = (ModelProjectDescriptorDerivedValue) modelProject;
		return v.toBuilder().dependencies(migratedDependencies).build();
	}

	/**
	 * Pairs a dependency with the coordinate of the project declaring it, so fixes can compare the
	 * two.
	 */
	@Value
	@RequiredArgsConstructor
	public static class DependencyWithOwner {
		CoordinateVersionless owner;
		IDependency dependency;

		public DependencyWithOwner withDependency(final IDependency dependency) {
			// Keeps the same instance when the dependency is unchanged by reference.
			return this.dependency == dependency ? this : new DependencyWithOwner(owner, dependency);
		}

	}

	/**
	 * Rewrites only resolved dependencies whose versionless coordinate is a workspace model. With
	 * the same module it becomes a model dependency by identifier; otherwise it becomes a model
	 * stream dependency at version "1". The scope is kept in both cases.
	 */
	static Function<DependencyWithOwner, DependencyWithOwner> fixToModelDependency(final Predicate<IDependencyResolved> isWorkspaceModel,
			final BiPredicate<CoordinateVersionless, IDependency> isDependencyInSameModule) {
		return original -> {

			final IDependency origDep = original.dependency;

			if (origDep.isResolved() && isWorkspaceModel.test((IDependencyResolved) origDep)) {
				if (isDependencyInSameModule.test(original.owner, origDep)) {
					LOG.debug("Changing {} to model-dependency due to same module", original);
					String modelProjectIdMigratedToNewIdentifierString = IdentifierString.toIdentifierString(origDep.getName());
					ModelDependency updatedDependency = Dependencies.modelDependency(modelProjectIdMigratedToNewIdentifierString,
							origDep.getScope());
					return original.withDependency(updatedDependency);
				} else {
					LOG.debug("Changing {} to model-dependency because it is contained in the workspace", original);
					final Coordinate coordinate = ((IDependencyResolved) origDep).getCoordinate();
					final Coordinate targetCoordinate = coordinate.withName(IdentifierString.toIdentifierString(coordinate.getName()));
					return original.withDependency(Dependencies.modelStreamDependency(targetCoordinate.withVersion("1"), origDep.getScope()));
				}
			}
			return original;
		};
	}

	private static boolean isDependencyInSameModule(final CoordinateVersionless owner, final IDependency origDep) {
		// The dependency's group goes through IdentifierString, while the owner's group is
		// compared as given.
		return IdentifierString.toIdentifierString(((IDependencyResolved) origDep).getGroup()).equals(owner.getGroup());
	}

	/**
	 * The fix runs after fixToModelDependency, so a dependency just turned into a model dependency
	 * with PROVIDED scope becomes DEFAULT here even when the flag is false.
	 */
	private static Function<DependencyWithOwner, DependencyWithOwner> fixScope(final boolean removeProvidedDependencies) {
		return original -> {

			final IDependency origDep = original.dependency;

			if (origDep.getScope() == IDependency.Scope.PROVIDED && (removeProvidedDependencies || origDep instanceof ModelDependency)) {
				LOG.debug("Changing scope of {} to {}", original, IDependency.Scope.DEFAULT);
				return original.withDependency(origDep.withScope(IDependency.Scope.DEFAULT));
			} else {
				return original;
			}
		};
	}

	/**
	 * Module id comes from the owner's group and project id from the owner's name, both through
	 * IdentifierString; dependencies are copied unchanged for migrateDependencies to fix.
	 */
	private static IModelProjectDescriptorDerived convertToModelProjectDescriptor(final PathToDescriptor pathToDescriptor,
			final String projectLabel) {

		LOG.debug("Converting {} to ModelProjectDescriptor", pathToDescriptor.getDependencyDescriptor());

		return ModelProjectDescriptorDerivedValue.builder().moduleId(determineModuleId(pathToDescriptor.getDependencyDescriptor()))
				.modelProjectId(IdentifierString.toIdentifierString(pathToDescriptor.getDependencyDescriptor().getOwner().getName()))
				.modelProjectType(pathToDescriptor.getModelProjectType()).modelProjectMimeType(pathToDescriptor.getModelProjectMimeType())
				.dependencies(pathToDescriptor.getDependencyDescriptor().getDependencies()).label(projectLabel).build();
	}

	/**
	 * Shared by module and project creation, so module task ids match the module ids of converted
	 * projects.
	 */
	static String determineModuleId(final DependencyDescriptor descriptor) {
		return IdentifierString.toIdentifierString(descriptor.getOwner().getGroup());
	}

	public Flux<ICreateWorkspaceElementTask> createTasks() {

		Flux<PathToDescriptor> collectedModels = collectModels(sourceWorkspaceBasePath);

		// distinct yields one module task even when several projects share a group.
		final Flux<ICreateWorkspaceElementTask> moduleCreationTasks = collectedModels //
				.map(PathToDescriptor::getDependencyDescriptor) //
				.map(ModelingWorkspaceMigration::determineModuleId) //
				.distinct() //
				.map(CreateModuleTask::of);

		// collect waits for the whole walk, so no project task is produced until every owner
		// coordinate is known.
		final Flux<ICreateWorkspaceElementTask> projectCreationTasks = collectedModels //
				.map(PathToDescriptor::getDependencyDescriptor) //
				.map(DependencyDescriptor::getOwner) //
				.collect(Collectors.toSet()).flatMapMany(allModelCoordinates -> {

					// The version is dropped, so a dependency on any version of a workspace model
					// counts.
					final Predicate<IDependencyResolved> isWorkspaceModel = dep -> allModelCoordinates.contains(dep.getCoordinate().withoutVersion());

					final Collection<DependencyTransformation> allDependencyTransformations = DependencyTransformations
							.allDependencyTransformations(runtimeVersion);

					// The order matters: the scope fix sees the model dependencies made by the
					// first step, and the known transformations see the result of the custom hook.
					final Function<DependencyWithOwner, DependencyWithOwner> dependencyFix = fixToModelDependency(isWorkspaceModel, isDependencyInSameModule) //
							.andThen(fixScope(removeProvidedDependencies)) //
							.andThen(additionalDependencyFix) //
							.andThen((dwo) -> fixKnownDependencyTransformations(allDependencyTransformations, dwo));

					return collectedModels //
							.flatMap(pathToDescriptor -> createModelProjectMigrationTasks(pathToDescriptor, dependencyFix));
				});

		// concat emits every module task before any project task, so modules are created before
		// their projects.
		return Flux.concat(moduleCreationTasks, projectCreationTasks).cache();
	}

	private DependencyWithOwner fixKnownDependencyTransformations(final Collection<DependencyTransformation> transformations,
			final DependencyWithOwner original) {
		// Unresolved dependencies, such as model dependencies made earlier in the chain, pass
		// through untouched.
		if (original.getDependency() instanceof IDependencyResolved) {
			return original.withDependency(DependencyTransformations.transform((IDependencyResolved) original.getDependency(), transformations));
		} else {
			return original;
		}
	}

	private Flux<ICreateWorkspaceElementTask> createModelProjectMigrationTasks(final PathToDescriptor pathToDescriptor,
			final Function<DependencyWithOwner, DependencyWithOwner> dependencyFix) {
		final String projectLabel = toModelProjectLabel.apply(pathToDescriptor.getDependencyDescriptor().getOwner());

		final IModelProjectDescriptorDerived convertedModelProjectDescriptor = convertToModelProjectDescriptor(pathToDescriptor, projectLabel);
		final ModelProjectDescriptorDerivedValue modelProjectDescriptor = migrateDependencies(convertedModelProjectDescriptor, dependencyFix);

		// The project directory is the folder holding the descriptor file.
		final Path sourceProjectDirectory = pathToDescriptor.getPath().getParent();

		final Mono<List<String>> collectDeclaredSourceFolders = DotClasspathUtil.collectDeclaredSourceFolders(sourceProjectDirectory)
				.collectList();

		return collectDeclaredSourceFolders.flatMapMany(sourceFolderNames -> {
			// notJavaSource is true for paths outside every declared source folder. With folder
			// "src", "dir/src/a/B.java" gives false and "dir/rules/x" gives true.
			final Mono<ICreateWorkspaceElementTask> createProjectTask = Mono.just(CreateModelProjectTask.builder()//
					.modelProjectDescriptor(modelProjectDescriptor)//
					.projectDescriptorPath(pathToDescriptor.getPath())//
					.owner(pathToDescriptor.getDependencyDescriptor().getOwner())//
					.notJavaSource(//
							p -> Optional.of(p)//
									.map(sourceProjectDirectory::relativize)//
									.filter(relPath -> sourceFolderNames.stream().noneMatch(relPath::startsWith)).isPresent())//
					.build());

			// Drops the generated folder and declared folders missing on disk.
			final List<Path> sourceFolders = sourceFolderNames.stream()//
					.filter(v -> !VR_SRCGEN.equals(v)) //
					.map(sourceProjectDirectory::resolve) //
					.filter(PathUtils::exists) //
					.collect(Collectors.toList());

			// The extension task follows its model project task and reuses the same migrated
			// descriptor.
			return !sourceFolders.isEmpty() && containsAtLeastOneJavaSourceFile(sourceFolders) //
					? createProjectTask.concatWith(Mono.just(CreateExtensionProjectTask.builder()//
							.sourceFolders(sourceFolders)//
							.modelProjectDescriptor(modelProjectDescriptor)//
							.extensionProjectDescriptor(CreateExtensionProjectTask.extensionDescriptor(modelProjectDescriptor)) //
							.build()))
					: createProjectTask;
		});
	}

}
