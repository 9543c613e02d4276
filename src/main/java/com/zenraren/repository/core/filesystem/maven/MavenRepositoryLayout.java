/*
 * Maps coordinates to locations under a base directory, using Maven's group/name/version folders
 * and name-version[-classifier].extension file names. Each artifact path resolves a bare file name
 * against the directory from pathToArtifactDir.
 */
package com.zenraren.repository.core.filesystem.maven;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.IRepositoryLayout;

import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.util.Optional;

@InternalApi
public class MavenRepositoryLayout implements IRepositoryLayout {

    private final Path baseDir;
    private final FileSystem fs;


    public MavenRepositoryLayout(Path baseDir) {
        this.baseDir = baseDir;
        // The paths are built on the base directory's own file system, so they can be resolved
        // against baseDir; resolve rejects a Path from another provider.
        this.fs = baseDir.getFileSystem();
    }

    @Override
    public Path pathToArtifactDir(ICoordinate coordinate) {
        // Dots in the group become folder separators: group org.acme, name lib, version 1.2 gives
        // baseDir/org/acme/lib/1.2.
        String coordPath = coordinate.getGroup().replace('.', '/');
        return baseDir.resolve(fs.getPath(coordPath, coordinate.getName(), coordinate.getVersion()));
    }

    public Path artifactName(ICoordinate coordinate, String extension) {
        return fs.getPath(coordinate.getName() + "-" +
                coordinate.getVersion() + "." + extension);
    }

    private Path classifiedArtifactName(ICoordinate coordinate, String classifier, String extension) {
        // Classifier sources with extension jar yields lib-1.2-sources.jar.
        return fs.getPath(coordinate.getName() + "-" +
                coordinate.getVersion() + "-" + classifier + "." + extension);
    }

    @Override
    public Path pathToBinaryArtifact(ICoordinate coordinate, String extension, Optional<String> uniqueId) {
        return pathToArtifactDir(coordinate).resolve(artifactName(coordinate, extension));
    }

    @Override
    public Path getBaseDir() {
        return baseDir;
    }

    /**
     * Returns a new layout for the other directory, and this instance keeps its own base.
     */
    public IRepositoryLayout withBaseDir(Path newBaseDir) {
        return new MavenRepositoryLayout(newBaseDir);
    }

    @Override
    public Path pathToSourceArtifact(ICoordinate coordinate, String extension, Optional<String> uniqueId) {
        return pathToClassifierArtifact(coordinate, "sources", extension, uniqueId);
    }

    @Override
    public Path pathToClassifierArtifact(ICoordinate coordinate, String classifier, String extension, Optional<String> uniqueId) {
        return pathToArtifactDir(coordinate).resolve(classifiedArtifactName(coordinate, classifier, extension));
    }

    @Override
    public Optional<Coordinate> parseCoordinate(Path path) {
        throw new IllegalStateException("Cannot parse maven path yet");
    }
}
