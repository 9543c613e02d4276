/*
 * Maps coordinates to filesystem paths below a base directory, and back again. The pathTo methods
 * build locations for an artifact's directory and for its binary, source and classifier files.
 * parseCoordinate turns an artifact root path into a coordinate, or empty when it cannot, and
 * withBaseDir returns a layout for another base directory.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;

import java.nio.file.Path;
import java.util.Optional;

/**
 * Interface for filesystem-conforming layouts.
 */
@InternalApi
public interface IRepositoryLayout {

	Path pathToArtifactDir(ICoordinate typedCoordinate);

	Path pathToBinaryArtifact(ICoordinate typedCoordinate, String extension, Optional<String> modelTypeOptional);

	Path pathToSourceArtifact(ICoordinate typedCoordinate, String extension, Optional<String> modelTypeOptional);

	Path pathToClassifierArtifact(ICoordinate typedCoordinate, String basefilename, String artifactext, Optional<String> classifieropt);

	Path getBaseDir();

	Optional<Coordinate> parseCoordinate(Path artifactRootPath);

	IRepositoryLayout withBaseDir(Path path);
}
