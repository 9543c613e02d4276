/*
 * Locates and names per-module build log files. getLastModifiedLogfile picks the most recently
 * modified matching file under a directory, and createBuildLogfileName builds a relative file name
 * from a module id, an optional release version, and a build name or timestamp.
 */
package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.io.PathUtils;

import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Optional;
import java.util.Set;

/**
 * Support methods for different operations on log files
 * that are used in the build pipeline
 */
public class LogFileSupport {

    private LogFileSupport() {
    }

    public static Optional<Path> getLastModifiedLogfile(Path logDir, String moduleId) {
        // Matching is by substring on the whole path string, so the module id may occur in a
        // directory name as well as in the file name.
        Set<Path> collected = PathUtils.recursiveCollect(logDir, p -> p.toString().contains(moduleId) && p.toString().endsWith("build.log"));
        // Files are sorted newest first; a file whose time can't be read gets -1 and sorts last,
        // and an empty set yields an empty Optional.
        return collected.stream()
                .sorted(Comparator.comparingLong(LogFileSupport::getLastModified).reversed())
                .findFirst();
    }

    public static Path createBuildLogfileName(String moduleId, Optional<String> buildNameOpt, Optional<String> releaseVersion) {
        // Without a build name, the local time in yyyyMMdd-HHmmss form is used, so two calls
        // within the same second produce the same name.
        String buildName = buildNameOpt.orElseGet(() -> {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
            return formatter.format(LocalDateTime.now());
        });
        // For example, module "core", version "v1" and build "nightly" produce
        // "[core][v1]-nightly.build.log".
        String fileName = releaseVersion
                .map(version -> String.format("[%s]-%s.build.log", version, buildName))
                .orElseGet(() -> String.format("%s.build.log", buildName));
        if (moduleId != null) {
            fileName = "[" + moduleId + "]" + fileName;
        }

        // The name is relative, so the caller must resolve it against a log directory.
        return Paths.get(fileName);
    }

    private static long getLastModified(Path p) {
        try {
            // An unreadable modification time returns -1 rather than failing, so it doesn't abort
            // the whole search.
            return PathUtils.lastModified(p).get().toMillis();
        } catch (UncheckedIOException e) {
            return -1L;
        }
    }
}
