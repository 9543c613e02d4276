package com.zenraren.core.common.homedir;

import static com.zenraren.core.common.homedir.HomeDirectoryConstants.ZENRAREN_HOME_DIR;
import static com.zenraren.core.common.homedir.HomeDirectoryConstants.HOME_DIRECTORY_ENV_VAR;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.io.PathUtils;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Path;

/**
 * A {@link FileSystem} {@link IHomeDirectoryAccess} implementation.
 * 
 *
 * 
 * @see IHomeDirectoryAccess
 * @see HomeDirectoryAccessProvider
 */

@InternalApi
public class FileSystemHomeDirectoryAccess implements IHomeDirectoryAccess {
    private final Path homeDir;
    private final FileSystem fs;

    public FileSystemHomeDirectoryAccess() {
        // The zenraren.home system property overrides the default, which is the .zenraren folder under
        // user.home; despite its name, the constant is read as a system property.
        this(
                System.getProperty(HOME_DIRECTORY_ENV_VAR, System.getProperty("user.home") + FileSystems.getDefault().getSeparator() + ZENRAREN_HOME_DIR),
                FileSystems.getDefault());
    }

    public FileSystemHomeDirectoryAccess(FileSystem fs) {
        this(System.getProperty(HOME_DIRECTORY_ENV_VAR, System.getProperty("user.home") + fs.getSeparator() + ZENRAREN_HOME_DIR), fs);
    }

    public FileSystemHomeDirectoryAccess(final String homeDirPath, FileSystem fs) {
        this.fs = fs;
        this.homeDir = fs.getPath(homeDirPath);
        // The directory is created in the constructor, so constructing this object writes to the
        // file system; an IOException surfaces as UncheckedIOException.
        PathUtils.createDirectories(homeDir).get();
    }

    @Override
    public PathDir getHome() {
        return new PathDir(fs, homeDir);
    }

    @Override
    public PathDir getComponentHome(String componentName) {
        // Each call creates the component directory if needed; an existing directory is reused.
        return new PathDir(fs, homeDir).createDir(componentName);
    }
}
