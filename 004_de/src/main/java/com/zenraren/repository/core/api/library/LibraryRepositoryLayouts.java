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

	/**
	 * Label of layout version 1, currently the only layout.
	 */
	private static final String V1 = "v1";

	/**
	 * Contains all supported layouts for reading.
	 */
	private static final Set<String> SUPPORTED_LAYOUTS = new HashSet<>(Arrays.asList(V1));

	/**
	 * Returns the requested library repository layout.
	 *
	 * @param baseDir
	 *            The base directory all artifacts are stored in.
	 * @param binaryRepositoryId
	 *            An optional id of the binary repository.
	 * @param readOnly
	 *            Create the layout only in read only mode.
	 * @return The repository layout.
	 */
	public static IRepositoryLayout getLayout(Path baseDir, String binaryRepositoryId, boolean readOnly) {

		// if an id is provided it is used as sub directory of the base path
		Path repositoryPath = binaryRepositoryId != null ? baseDir.resolve(binaryRepositoryId) : baseDir;

		// In read-only mode the layout meta is expected to be read rather than written; the
		// current layout is used as the default for a new repository.
		RepositoryLayoutMeta layoutMeta = RepositoryLayoutMeta.getOrCreateLayoutMeta(readOnly, repositoryPath,
				getCurrentLayout());

		String layoutFormat = layoutMeta.getLayoutVersion();

		// The stored version decides the layout, not the current one, so older repositories keep
		// their format.
		return getLayout(layoutFormat, repositoryPath);
	}

	/**
	 * Create the underlying layout for the library repository.
	 */
	public static IRepositoryLayout getLayout(String format, Path base) {
		if (format != null) {
			// A null format skips validation; an unknown non-null format fails here.
			Check.that(SUPPORTED_LAYOUTS.contains(format),
					"The given library repository layout %s is not supported. Supported: %s", format, SUPPORTED_LAYOUTS);
		}
		// v1 is the only layout, so it is also used when no format is given
		return V1.equalsIgnoreCase(format) ? new LibraryRepositoryLayoutV1(base) : new LibraryRepositoryLayoutV1(base);
	}

	/**
	 * @return the version of the layout that is currently in use.
	 */
	public static String getCurrentLayout() {
		// Also the version recorded for newly created repositories.
		return V1;
	}
}
