/*
 * Looks up artifact files for a coordinate in a Maven-style directory tree and returns them in a
 * map keyed "Binary" and, when found, "Source". Paths come from a MavenRepositoryLayout over the
 * same root. The lookup checks the artifact directory first, then the exactly named binary and
 * sources files, and otherwise scans the directory for the newest file with the extension.
 */
package com.zenraren.repository.core.filesystem.maven;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.IRepositoryLayout;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.StreamSupport;

@InternalApi
public class MavenLayoutRepository {

    private final Path repositoryRoot;
    private final IRepositoryLayout repositoryLayout;


    public MavenLayoutRepository(Path repoRoot) {
        repositoryRoot = repoRoot;
        repositoryLayout = new MavenRepositoryLayout(repositoryRoot);

    }


    public Map<String, Path> readFromMavenRepository(ICoordinate coordinate, String fileExtension) {
        return accessArtifact(coordinate, fileExtension);
    }

    private Map<String, Path> accessArtifact(ICoordinate coordinate, String fileExtension) {
        Map<String, Path> artifacts = new HashMap<>();
        Path artifactFolderPath = repositoryLayout.pathToArtifactDir(coordinate);
        // A missing artifact directory yields an empty, modifiable map rather than an exception.
        if (!PathUtils.exists(artifactFolderPath)) {
            return artifacts;
        }
        Path artifactFile = repositoryLayout.pathToBinaryArtifact(coordinate, fileExtension, Optional.empty());
        // Sources are looked for only once the exact binary exists: lib-1.2.jar alone gives just
        // Binary, and adding lib-1.2-sources.jar also gives Source.
        if (PathUtils.exists(artifactFile)) {
            artifacts.put("Binary", artifactFile);

            Path sourceFile = repositoryLayout.pathToSourceArtifact(coordinate, fileExtension, Optional.empty());
            if (PathUtils.exists(sourceFile)) {
                artifacts.put("Source", sourceFile);
            }
            return artifacts;
        }

        // No exactly named artifact: fall back to the most recently modified file with the extension
        try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(artifactFile.getParent())) {
            // Sorting newest first and taking min picks the most recent file: a.jar at 10:00 and
            // b.jar at 11:00 yields b.jar. This path returns an unmodifiable map with no Source
            // entry.
            return StreamSupport.stream(directoryStream.spliterator(), false)
                    .filter(p -> p.toString().endsWith(fileExtension))
                    .min(byLastModifiedDesc())
                    .map(artifact -> Collections.singletonMap("Binary", artifact))
                    .orElse(Collections.emptyMap());

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Compares o2 to o1 to order paths newest first. A file whose time cannot be read mid-sort
     * throws UncheckedIOException out of the stream.
     */
    private Comparator<Path> byLastModifiedDesc() {
        return (o1, o2) -> {
            try {
                FileTime o1LastModified = Files.getLastModifiedTime(o1);
                FileTime o2LastModified = Files.getLastModifiedTime(o2);
                return o2LastModified.compareTo(o1LastModified);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    public Path getRepoRoot() {
        return repositoryRoot;
    }


    public IRepositoryLayout getRepositoryLayout() {
        return repositoryLayout;
    }
}
