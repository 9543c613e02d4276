/*
 * Splits one migrated model project into two workspace projects: an extension project that
 * receives the Java sources, re-encoded to UTF-8, and the model project itself, whose descriptor
 * gains a model dependency on that extension. The builder is given both descriptors, and
 * extensionDescriptor can derive the second from the first. createElementInWorkspace first copies
 * the Java files and writes the extension descriptor, then writes the extended model descriptor.
 * getDescriptor, getModuleId and getLabel all report the extension project, not the model project.
 */
package com.zenraren.core.common.migration.task;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.Dependencies;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Value
@Builder
@Log4j2
public class CreateExtensionProjectTask implements ICreateModelProjectTask {

	/**
	 * Fallback decoding for source files that are not valid UTF-8; readAllLines tries UTF-8 first
	 * and only uses this charset when that read throws.
	 */
	private static final Charset MODELER_8_DEFAULT_CHARSET = Charset.forName("windows-1252");

	@NonNull
	List<Path> sourceFolders;

	@NonNull
	ModelProjectDescriptorDerivedValue modelProjectDescriptor;

	@NonNull
	ModelProjectDescriptorDerivedValue extensionProjectDescriptor;


	/**
	 * Keeps every other field of the given descriptor, sets the type to EXTENSION, keeps the
	 * module id, and suffixes label and project id, so a project id "rules" becomes
	 * "rules-extension". Only dependencies of type LIBRARY carry over, so model dependencies stay
	 * with the original project.
	 */
	public static ModelProjectDescriptorDerivedValue extensionDescriptor(ModelProjectDescriptorDerivedValue modelProjectDescriptor) {
		return modelProjectDescriptor.toBuilder()
				.modelProjectType(ModelProjectType.EXTENSION)
				.label(modelProjectDescriptor.getLabel() + "-extension")
				.moduleId(modelProjectDescriptor.getModuleId())
				.modelProjectId(modelProjectDescriptor.getModelProjectId() + "-extension")
				.dependencies(
						modelProjectDescriptor.getDependencies()
								.stream()
								.filter(d -> d.getType().equals(CoordinateType.LIBRARY))
								.collect(Collectors.toList())
				)
				.build();
	}

	@Override
	public void createElementInWorkspace(final Path targetWorkspaceBasePath) {

		// The extension lives beside the model project under the same module directory, at
		// <base>/<moduleId>/<projectId>-extension when built via extensionDescriptor.
		final Path extensionModelProjectDirectory = PathUtils.createDirectories(targetWorkspaceBasePath.resolve(extensionProjectDescriptor.getModuleId())
				.resolve(extensionProjectDescriptor.getModelProjectId())).get();

		final Path javaSourceDirectory = PathUtils.createDirectories(extensionModelProjectDirectory.resolve("java")).get();

		// migrate *.java files from source folders
		sourceFolders.stream()
				.filter(p -> !p.endsWith("resources"))
				.forEach(
						src -> PathUtils.fileOp(
								src,
								javaSourceDirectory,
								FileSystems.getDefault().getPathMatcher("glob:**.java")::matches,
								CreateExtensionProjectTask::copyToUtf8,
								true
						)

				);


		final CoordinateVersionless extensionProjectCoordinate = extensionProjectDescriptor.getCoordinate();
		log.info("Migrating {}:{} to path \"{}\"", extensionProjectCoordinate.getName(), extensionModelProjectDirectory);

		DescriptorSerializerSupport.modelProjectDescriptorWriter().writeToPath(
				extensionProjectDescriptor,
				extensionModelProjectDirectory.resolve("modelproject.zenraren")
		);

		// The model project directory is created here too, because the added dependency on the
		// extension must land in its modelproject.zenraren.
		final Path resolvedPath = targetWorkspaceBasePath.resolve(modelProjectDescriptor.getModuleId())
				.resolve(modelProjectDescriptor.getModelProjectId());
		final Path ruleModelProjectDirectory = PathUtils.createDirectories(resolvedPath).get();

		final ModelProjectDescriptorDerivedValue descriptorToWrite = modelProjectDescriptor.addDependencies(
				Arrays.asList(
						Dependencies.modelDependency(
								extensionProjectDescriptor.getModelProjectId()
						)
				)
		);
		DescriptorSerializerSupport.modelProjectDescriptorWriter().writeToPath(
				descriptorToWrite,
				ruleModelProjectDirectory.resolve("modelproject.zenraren")
		);
	}

	@Override
	public IModelProjectDescriptorDerived getDescriptor() {
		return extensionProjectDescriptor;
	}

	@Override
	public String getModuleId() {
		return getDescriptor().getModuleId();
	}

	@Override
	public String getLabel() {
		return getDescriptor().getLabel();
	}

	static Path copyToUtf8(Path s, Path t) {
		try {
			// Files.write truncates an existing target. Any IOException, from either failed decode
			// or from the write, falls through to a raw byte copy that replaces the target.
			return Files.write(t, readAllLines(s), StandardCharsets.UTF_8);
		} catch (final IOException encodingException) {

			log.warn("Could not convert file '{}' to UTF-8. Leaving as is.", t);
			try {
				return Files.copy(s, t, StandardCopyOption.REPLACE_EXISTING);
			} catch (final IOException copyException) {
				throw new UncheckedIOException(copyException);
			}
		}
	}

	private static List<String> readAllLines(Path s) throws IOException {
		try {
			// An invalid UTF-8 byte makes this throw MalformedInputException, an IOException,
			// which triggers the second read from the start of the file.
			return Files.readAllLines(s, StandardCharsets.UTF_8);
		} catch (final IOException e) {
			return Files.readAllLines(s, MODELER_8_DEFAULT_CHARSET);
		}
	}
}
