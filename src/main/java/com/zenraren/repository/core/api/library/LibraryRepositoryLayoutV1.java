package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.IRepositoryLayout;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

/**
 * Version v1 or current v1 of the binary repository layout. <p> Example for the filesystem paths: {@code <cachebase>/<group>/<name>/<version>/<name>-<type>[-<suffix>].<extension>} <ul> <li>{@code
 * <cachebase>} is the base directory where the cached library keep together</li> <li>{@code <name>} is the name of the library, meaning the last part of the full qualified name (the name without
 * the group).</li> <li>{@code <group>} is the group name</li> <li>{@code <version>} is the version of the library</li> <li>{@code <type>} is the type of the required artifact, "source" or "binary"</li>
 * <li>{@code [<suffix>]} is an optional unique-identifier</li> </ul> <p> An example of full qualified path for the baseDir "D:/tmp":<br> {@code D:/tmp/org.company/library-core/1.0.0/library-core-binary.jar}
 */

class LibraryRepositoryLayoutV1 implements IRepositoryLayout {

    private final Path baseDir;

    /**
     * Without a base directory the layout yields paths relative to the working directory, e.g.
     * org.company/library-core/1.0.0.
     */
    LibraryRepositoryLayoutV1() {
        this(Paths.get(""));
    }

    LibraryRepositoryLayoutV1(Path baseDir) {
        this.baseDir = baseDir;
    }

    @Override
    public Path pathToArtifactDir(ICoordinate coordinate) {
        return getBaseDir()
                .resolve(coordinate.getGroup())
                .resolve(coordinate.getName())
                .resolve(coordinate.getVersion());
    }

    @Override
    public Path pathToSourceArtifact(ICoordinate coordinate, String extension, Optional<String> uniqueIdentifier) {
        return pathToClassifierArtifact(coordinate, "source", extension, uniqueIdentifier);
    }

    @Override
    public Path pathToBinaryArtifact(ICoordinate coordinate, String extension, Optional<String> uniqueIdentifier) {
        return pathToClassifierArtifact(coordinate, "binary", extension, uniqueIdentifier);
    }

    @Override
    public Path pathToClassifierArtifact(ICoordinate coordinate, String classifier, String extension, Optional<String> uniqueIdentifier) {
        var artifactName = artifactName(coordinate, classifier, extension, uniqueIdentifier);
        return pathToArtifactDir(coordinate).resolve(artifactName);
    }

    /**
     * Builds name-classifier[-id].extension, e.g. library-core-binary.jar, or
     * library-core-binary-42.jar with the identifier "42".
     */
    public final String artifactName(ICoordinate coordinate, String classifier, String extension, Optional<String> uniqueIdentifier) {
        var id = getOrEmpty(uniqueIdentifier);
        return String.format("%s-%s%s.%s", coordinate.getName(), classifier, id.map(i -> "-" + i).orElse(""), extension);
    }

    /**
     * A null Optional is treated like an empty one, so callers passing null get the name without
     * suffix.
     */
    private Optional<String> getOrEmpty(Optional<String> uniqueIdentifier) {
        return uniqueIdentifier != null ? uniqueIdentifier : Optional.empty();
    }

    @Override
    public Path getBaseDir() {
        return baseDir;
    }

    @Override
    public IRepositoryLayout withBaseDir(Path newBaseDir) {
        return new LibraryRepositoryLayoutV1(newBaseDir);
    }

    @Override
    public Optional<Coordinate> parseCoordinate(Path path) {
        // accepts either a <group>/<name>/<version> path or one below the base directory
        Path p = null;
        // A three-part path not under the base directory is read as group/name/version directly; a
        // longer one is made relative to the base directory first.
        if (path.getNameCount() == 3 && !path.startsWith(getBaseDir())) {
            p = path;
        } else if (path.getNameCount() > 3) {
            p = getBaseDir().relativize(path);
        }

        // Only exactly three remaining parts give a coordinate; anything shorter, deeper or with a
        // different shape yields empty.
        if (p != null && p.getNameCount() == 3) {
            return Optional.of(Coordinate.of(PathUtils.fileNamePlain(p.getParent().getParent()), PathUtils.fileNamePlain(p.getParent()), PathUtils.fileNamePlain(p)));
        }

        return Optional.empty();
    }
}
