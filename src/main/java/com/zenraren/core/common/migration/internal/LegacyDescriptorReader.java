/*
 * Finds a legacy project descriptor at or under a path and turns it into a PathToDescriptor. Four
 * preset readers are tried in list order, and each one is bound to a single descriptor file name.
 * Each reader holds functions that build the dependency descriptor and the model project type,
 * plus an optional MIME type override. Rule project and POM descriptors are parsed as XML. Report
 * and printout descriptors instead get a built, unresolved descriptor and the RESOURCE type.
 */
package com.zenraren.core.common.migration.internal;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.DefaultModelProjectMimeType;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.readwrite.xml.DependencyDescriptorXmlSupport;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class LegacyDescriptorReader {
	/**
	 * The rule project and POM readers parse the same way: the file's XML gives the dependency
	 * descriptor and the sibling .project file gives the type. They have no MIME override, so the
	 * type's own MIME type is used.
	 */
	private static final LegacyDescriptorReader RULEPROJECT_VR_DESCRIPTOR_READER = //
		new LegacyDescriptorReader(
			Constants.RULEPROJECT_VR_FILE, //
			LegacyDescriptorReader::readDependencyDescriptor, //
			LegacyDescriptorReader::readModelProjectType, //
			Optional::empty);


	private static final LegacyDescriptorReader POM_DESCRIPTOR_READER = //
		new LegacyDescriptorReader(
			Constants.POM_FILE, //
			LegacyDescriptorReader::readDependencyDescriptor, //
			LegacyDescriptorReader::readModelProjectType, //
			Optional::empty);

	/**
	 * The report and printout readers never open the descriptor file; they fix the type to
	 * RESOURCE and force their own MIME type.
	 */
	private static final LegacyDescriptorReader REPORT_DESCRIPTOR_READER = //
		new LegacyDescriptorReader(
			Constants.REPORT_DESCRIPTOR_FILE, //
			path -> unresolvedDependencyDescriptor(path, Constants.REPORT_MODULE_ID), //
			path -> ModelProjectType.RESOURCE, //
			() -> Optional.of(DefaultModelProjectMimeType.MT_REPORT.getMimeType()));

	private static final LegacyDescriptorReader PRINTOUT_DESCRIPTOR_READER = //
		new LegacyDescriptorReader(
			Constants.PRINTOUT_DESCRIPTOR_FILE,
			path -> unresolvedDependencyDescriptor(path, Constants.PRINTOUT_MODULE_ID), //
			path -> ModelProjectType.RESOURCE, //
			() -> Optional.of(DefaultModelProjectMimeType.MT_PRINTOUT.getMimeType()));


	/**
	 * Order matters: when one directory holds several descriptors, the earlier reader wins, so
	 * ruleproject.vr beats pom.xml.
	 */
	private static final List<LegacyDescriptorReader> LEGACY_DESCRIPTOR_READERS = Arrays.asList(
		RULEPROJECT_VR_DESCRIPTOR_READER,
		POM_DESCRIPTOR_READER,
		REPORT_DESCRIPTOR_READER,
		PRINTOUT_DESCRIPTOR_READER);

	public static Optional<PathToDescriptor> findDescriptor(Path pathToSearch) {
		// Streams are lazy and findFirst short-circuits, so once one reader finds a descriptor the
		// later readers are never asked.
		return LEGACY_DESCRIPTOR_READERS.stream() //
			.map(reader -> reader.find(pathToSearch)) //
			.filter(Optional::isPresent) //
			.map(Optional::get) //
			.findFirst();
	}

	private String descriptorFileName;
	private Function<Path, DependencyDescriptor> dependencyDescriptor;
	private Function<Path, ModelProjectType> modelProjectType;
	private Supplier<Optional<String>> modelProjectMimeType;

	private Optional<PathToDescriptor> find(Path pathToSearch) {

		// pathToSearch may name the descriptor file itself or a directory; on a file name match
		// the path is read directly, with no existence check.
		if (pathToSearch.getFileName().toString().equals(descriptorFileName)) {
			return Optional.of(readDescriptor(pathToSearch));
		} else {
			// Otherwise the descriptor is looked up as a direct child; if it is absent this reader
			// yields empty and the next reader is tried.
			final Path resolvedPath = pathToSearch.resolve(descriptorFileName);
			if (PathUtils.exists(resolvedPath)) {
				return Optional.of(readDescriptor(resolvedPath));
			}
		}

		return Optional.empty();
	}

	private PathToDescriptor readDescriptor(Path path) {
		final DependencyDescriptor dependencyDescriptor = this.dependencyDescriptor.apply(path);
		final ModelProjectType modelProjectType = this.modelProjectType.apply(path);
		// The reader's own MIME supplier wins when it is present; otherwise the MIME type comes
		// from the resolved project type.
		final String modelProjectMimeType = this.modelProjectMimeType.get()
			.orElseGet(modelProjectType::getMimeType);

		return PathToDescriptor.of(path, dependencyDescriptor, modelProjectType, modelProjectMimeType);
	}

	private static ModelProjectType readModelProjectType(Path path) {
		// .project is expected next to the descriptor; when it is missing, unreadable or lists no
		// known nature, the type falls back to RULES.
		return LegacyModelProjectTypeReader.getModelProjectType(path.getParent().resolve(LegacyModelProjectTypeReader.DOT_PROJECT))
			.orElse(ModelProjectType.RULES);
	}

	private static DependencyDescriptor readDependencyDescriptor(Path path) {
		try (InputStream inputStream = Suppliers.ioOperation(() -> Files.newInputStream(path)).get()) {
			return DependencyDescriptorXmlSupport.ruleArtifactVrReader().readDependencyDescriptor(inputStream);
		} catch (final IOException e) {
			// Read failures surface as UncheckedIOException so this method fits the Function field
			// it is assigned to.
			throw new UncheckedIOException(e);
		}
	}

	private static DependencyDescriptor unresolvedDependencyDescriptor(Path path, String groupId) {
		// Example: /work/invoice/report.properties gives a coordinate built from "report" and
		// "invoice", with an empty dependency array.
		return DependencyDescriptor.unresolved(
			CoordinateVersionless.of(groupId, path.getParent().getFileName().toString()),
			new IDependency[] {});
	}

	public static class Constants {

		public static final String POM_FILE = "pom.xml";
		public static final String RULEPROJECT_VR_FILE = "ruleproject.vr";

		public static final String REPORT_DESCRIPTOR_FILE = "report.properties";
		public static final String REPORT_MODULE_ID = "report";

		public static final String PRINTOUT_DESCRIPTOR_FILE = "document-printout.properties";
		public static final String PRINTOUT_MODULE_ID = "document-printout";

		private Constants() {
		}
	}

}
