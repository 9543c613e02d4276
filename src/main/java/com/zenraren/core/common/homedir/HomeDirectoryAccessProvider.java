/*
 * Keeps a static, replaceable home directory access; reset() clears it so get() falls back to the
 * file-system default.
 */
package com.zenraren.core.common.homedir;

import com.zenraren.core.common.annotations.InternalApi;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;

/**
 * A provider for any {@link IHomeDirectoryAccess} implementation.
 * 
 *
 */
@InternalApi
public class HomeDirectoryAccessProvider {

    private static FileSystem homeDirFs = FileSystems.getDefault();
    private static IHomeDirectoryAccess homeDirAccess;

    // utility class
    private HomeDirectoryAccessProvider() {
    }

    public static void setHomeDirectoryAccess(IHomeDirectoryAccess homeDirAccess) {
        HomeDirectoryAccessProvider.homeDirAccess = homeDirAccess;
    }

    public static IHomeDirectoryAccess get() {
        // When no access is set, every call builds a new FileSystemHomeDirectoryAccess, which
        // creates the home directory if it is absent.
        return homeDirAccess != null ? homeDirAccess : new FileSystemHomeDirectoryAccess(homeDirFs);
    }

    static void reset() {
        homeDirAccess = null;
    }
}
