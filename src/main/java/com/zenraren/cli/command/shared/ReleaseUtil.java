/*
 * Exports a release from a file-system artifact repository to a zip archive. The archive is
 * labelled with a fixed system identifier and the current JVM user, and the stream of typed
 * coordinates the exporter yields is returned to the caller.
 */
package com.zenraren.cli.command.shared;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.repository.core.api.export.IArchiveContextInformationProvider;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryExporter;

import java.nio.file.Path;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class ReleaseUtil {

	/**
	 * Throwing here blocks instantiation even through reflection.
	 */
	private ReleaseUtil() {
		throw new IllegalStateException("Utility class");
	}

	public static Stream<TypedCoordinate> exportReleaseToZip(final FileSystemArtifactRepository repo,
			final ReleaseIdentifier releaseIdentifier, final Path outputFileName, final boolean includeLibraries) {
		final IArchiveContextInformationProvider informationProvider = new IArchiveContextInformationProvider() {
			@Override
			public String getExportedSystemIdentifier() {
				return "ZENRAREN Platform CLI";
			}

			@Override
			public String getExportedBy() {
				// Read from the JVM's user.name property at each call.
				return System.getProperty("user.name");
			}
		};
		final RepositoryExporter exporter = new RepositoryExporter(repo.releaseRepository(),
				repo.libraryRepository(), informationProvider);
		// Uses the absolute path so that a bare name such as "out.zip", whose own parent is null,
		// resolves to the working directory. The parent directories are created before the
		// exporter writes the file.
		PathUtils.createDirectories(outputFileName.toAbsolutePath().getParent()).get();
		log.info(String.format("Exporting module release archive to: %s", outputFileName.toAbsolutePath()));
		// The exporter's stream is returned as is.
		return exporter.exportRelease(outputFileName, releaseIdentifier, includeLibraries);
	}

}
