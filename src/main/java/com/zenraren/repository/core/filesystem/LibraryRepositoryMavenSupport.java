/*
 * Static factories expose the package-private Maven-layout library repository as an
 * ILibraryRepository, either at a given root or at the user's default .m2 repository; the private
 * constructor prevents instances.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.repository.core.api.library.ILibraryRepository;

import java.nio.file.Path;

public class LibraryRepositoryMavenSupport {

	private LibraryRepositoryMavenSupport() {}

	public static ILibraryRepository localMavenLibraryRepository(Path repoRoot) {
		return new LibraryRepositoryMavenLocal(repoRoot);
	}

	public static ILibraryRepository localMavenLibraryRepository() {
		return new LibraryRepositoryMavenLocal();
	}
}
