/*
 * Maps a coordinate to a directory below the base directory as group/version/name, names the files
 * inside it as name-classifier[-id].extension, and parses such a directory path back into a
 * coordinate. The binary and source path methods reach the classifier path method with the
 * classifiers "binary" and "source". The base directory is final, so withBaseDir returns a new
 * layout and leaves this one unchanged.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.IRepositoryLayout;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

/**
 * Repository layout that stores artifacts below {@code <group>/<version>/<name>} of the base directory.
 */
class ModelProjectReleaseRepositoryLayoutV1 implements IRepositoryLayout {
    private final Path baseDir;

    ModelProjectReleaseRepositoryLayoutV1() {
        // An empty path makes every resolved artifact path relative to the working directory.
        this(Paths.get(""));
    }

    ModelProjectReleaseRepositoryLayoutV1(Path baseDir) {
        this.baseDir = baseDir;
    }

    @Override
    public Path pathToArtifactDir(final ICoordinate coordinate) {
        // The version segment comes before the name: group "g", version "1.0" and name "n" give
        // baseDir/g/1.0/n.
        return baseDir.resolve(coordinate.getGroup()).resolve(coordinate.getVersion()).resolve(coordinate.getName());
    }

    @Override
    public IRepositoryLayout withBaseDir(Path newBaseDir) {
        return new ModelProjectReleaseRepositoryLayoutV1(newBaseDir);
    }

    @Override
    public Path pathToBinaryArtifact(ICoordinate coordinate, final String extension,
            final Optional<String> uniqueIdentifier) {
        return pathToClassifierArtifact(coordinate, "binary", extension, uniqueIdentifier);
    }

    @Override
    public Path pathToSourceArtifact(ICoordinate coordinate, final String extension,
            final Optional<String> uniqueIdentifier) {
        return pathToClassifierArtifact(coordinate, "source", extension, uniqueIdentifier);
    }

    @Override
    public Path pathToClassifierArtifact(final ICoordinate coordinate, final String classifier,
            final String extension, final Optional<String> uniqueIdentifier) {
        final String artifactName = artifactName(coordinate.getName(), classifier, extension, uniqueIdentifier);
        return pathToArtifactDir(coordinate).resolve(artifactName);
    }

    String artifactName(String artifactName, final String classifier, final String extension,
            final Optional<String> uniqueIdentifier) {
        final Optional<String> id = getOrEmpty(uniqueIdentifier);
        // With name "n", classifier "binary", extension "zip" and id "abc" this yields
        // "n-binary-abc.zip"; with an empty id it yields "n-binary.zip".
        return String.format("%s-%s%s.%s", artifactName, classifier, id.map(i -> "-" + i).orElse(""), extension);
    }

    private Optional<String> getOrEmpty(final Optional<String> uniqueIdentifier) {
        // A null Optional is treated as an empty one, so callers may pass null for no identifier.
        return uniqueIdentifier != null ? uniqueIdentifier : Optional.empty();
    }

    @Override
    public Path getBaseDir() {
        return baseDir;
    }

    @Override
    public Optional<Coordinate> parseCoordinate(Path path) {
        final Path p;
        // A three-segment path outside the base is taken as already relative, and a longer path is
        // made relative to the base. With base "repo", "repo/g/1.0/n" becomes "g/1.0/n". A
        // three-segment path that starts with the base, or any shorter path, yields empty.
        if (path.getNameCount() == 3 && !path.startsWith(getBaseDir())) {
            p = path;
        } else if (path.getNameCount() > 3) {
            p = getBaseDir().relativize(path);
        } else {
            p = null;
        }

        if (p==null || p.getNameCount() != 3) {
            return Optional.empty();
        }

        // The first segment is passed first, then the last segment, then the middle segment, the
        // reverse of the group/version/name order used by pathToArtifactDir.
        return Optional.of(Coordinate.of(PathUtils.fileNamePlain(p.getParent().getParent()), PathUtils.fileNamePlain(p),
                PathUtils.fileNamePlain(p.getParent())));
    }
}
