/*
 * Picks the layout for a repository directory: getLayout(Path, String, boolean) joins the optional
 * subdirectory to the base path and asks RepositoryLayoutMeta for the stored layout version,
 * offering the current one, v1. It then hands that version to getLayout(String, Path), which
 * checks it against the supported set and builds the layout object rooted at the repository path.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.util.Check;
import com.zenraren.repository.core.api.IRepositoryLayout;
import com.zenraren.repository.core.api.RepositoryLayoutMeta;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.experimental.UtilityClass;

@UtilityClass
public class LibraryRepositoryLayouts {

    private static final String V1 = "v1";

    private static final Set<String> SUPPORTED_LAYOUTS = new HashSet<>(Arrays.asList(V1));

    public static IRepositoryLayout getLayout(Path basePath, String subDir, boolean readonly) {
        // With basePath "/repo" and subDir "libs" the layout is rooted at "/repo/libs"; a null
        // subDir uses basePath itself.
        final Path repoPath = subDir != null ? basePath.resolve(subDir) : basePath;
        final RepositoryLayoutMeta layoutMeta = RepositoryLayoutMeta.getOrCreateLayoutMeta(readonly, repoPath, getCurrentLayout());
        final String layoutVersion = layoutMeta.getLayoutVersion();
        return getLayout(layoutVersion, repoPath);
    }

    public static IRepositoryLayout getLayout(String version, Path basePath) {
        // Without a version the layout object for the first supported version is created
        if (version != null) {
            Check.that(SUPPORTED_LAYOUTS.contains(version), "The given library repository layout %s is not supported. Supported: %s", version, SUPPORTED_LAYOUTS);
        }
        if (V1.equalsIgnoreCase(version)) {
            return new LibraryRepositoryLayoutV1(basePath);
        }
        return new LibraryRepositoryLayoutV1(basePath);
    }

    public static String getCurrentLayout() {
        return V1;
    }
}
