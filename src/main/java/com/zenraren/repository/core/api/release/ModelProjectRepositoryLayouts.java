/*
 * Resolves the repository layout for a directory. It reads or creates the layout metadata recorded
 * in that directory, checks that the stored version is supported, and builds the matching layout.
 * "v1" is the only registered version and the current default.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.util.Check;
import com.zenraren.repository.core.api.IRepositoryLayout;
import com.zenraren.repository.core.api.RepositoryLayoutMeta;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.experimental.UtilityClass;

/**
 * Central location where {@link IRepositoryLayout}s of different versions are registered with their version number.
 */
@UtilityClass
public class ModelProjectRepositoryLayouts {
    private static final String V1 = "v1";
    private static final Set<String> SUPPORTED_LAYOUTS = new HashSet<>(Arrays.asList(V1));

    public IRepositoryLayout getLayout(final Path basePath, final String subDir, final boolean readonly) {
        // A null subDir uses basePath itself as the repository directory.
        final Path repoPath = subDir != null ? basePath.resolve(subDir) : basePath;
        // The current layout version and the readonly flag are passed along with the directory.
        // The version that comes back in the metadata decides the layout.
        final RepositoryLayoutMeta layoutMeta = RepositoryLayoutMeta.getOrCreateLayoutMeta(readonly, repoPath,
                getCurrentLayout());
        final String layoutVersion = layoutMeta.getLayoutVersion();
        return getLayout(layoutVersion, repoPath);
    }

    public IRepositoryLayout getLayout(final String version, final Path basePath) {

        // A null version skips the check and still gets the v1 layout. A version not in
        // SUPPORTED_LAYOUTS fails here, and the lookup is case-sensitive, unlike the
        // equalsIgnoreCase test below.
        if (version != null) {
            Check.that(SUPPORTED_LAYOUTS.contains(version),
                    "The given model project repository layout %s is not supported. Supported: %s", version, SUPPORTED_LAYOUTS);
        }

        if (V1.equalsIgnoreCase(version)) {
            return new ModelProjectReleaseRepositoryLayoutV1(basePath);
        }

        return new ModelProjectReleaseRepositoryLayoutV1(basePath);
    }

    public String getCurrentLayout() {
        return V1;
    }

}
