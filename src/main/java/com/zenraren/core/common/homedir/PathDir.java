/*
 * Wraps a directory path and creates the directory, with any missing parents, when an instance is
 * built. createDir nests a child directory the same way, and IO failures surface as
 * UncheckedIOException through IoSupplier.
 */
package com.zenraren.core.common.homedir;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.function.IoSupplier;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;

import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A directory that is created if it does not exist yet.
 * 
 *
 * 
 */
@InternalApi
public class PathDir {
    private final Path dir;
    private FileSystem fs;

    public PathDir(FileSystem fs, Path baseDir) {
        this.fs = Check.notNull(fs);
        this.dir = Check.notNull(baseDir);
        if (!PathUtils.exists(dir)) {
            IoSupplier<Path> createDirs = () -> Files.createDirectories(dir);
            createDirs.execute();
        }
    }

    public PathDir createDir(String dirName) {
        // Files.createDirectories returns the child path, and the new PathDir checks that path
        // again before wrapping it.
        return ((IoSupplier<PathDir>) () -> new PathDir(fs, Files.createDirectories(fs.getPath(dir.toString(), dirName)))).get();
    }

    public Path getDirPath() {
        return dir;
    }

    @Override
    public String toString() {
        return dir.toString();
    }

}
