/*
 * Chooses the repository layout implementation for a model project repository. The layout version
 * is obtained through RepositoryLayoutMeta.getOrCreateLayoutMeta with the current layout passed
 * in, then mapped to an implementation. v1 is the only supported layout.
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

@UtilityClass
public class ModelProjectRepositoryLayouts {

    private static final String V1 = "v1";
    private static final Set<String> SUPPORTED_LAYOUTS = new HashSet<>(Arrays.asList(V1));


    public static IRepositoryLayout getLayout(Path basePath, String subDir, boolean readonly) {
        // Without a subdirectory, the base path itself is the repository root.
        final Path repoPath = subDir != null ? basePath.resolve(subDir) : basePath;
        RepositoryLayoutMeta layoutMeta = RepositoryLayoutMeta.getOrCreateLayoutMeta(readonly, repoPath, getCurrentLayout());
        final String layoutVersion = layoutMeta.getLayoutVersion();

        return getLayout(layoutVersion, repoPath);
    }

    public static IRepositoryLayout getLayout(String version, Path basePath) {
        // A null version skips the support check and, like any other non-v1 value that reaches the
        // branch below, gets the v1 layout.
        if (version != null) {
            Check.that(SUPPORTED_LAYOUTS.contains(version), "The given model project repository layout %s is not supported. Supported: %s", version, SUPPORTED_LAYOUTS);
        }

        if (V1.equalsIgnoreCase(version)) {
            return new ModelProjectReleaseRepositoryLayoutV1(basePath);
        } else {
            // fall-back to default implementation in case of any issues
            return new ModelProjectReleaseRepositoryLayoutV1(basePath);
        }
    }

    public static String getCurrentLayout() {
        return V1;
    }

}
