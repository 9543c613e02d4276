package com.zenraren.repository.core.mavenimport;

import java.util.List;

import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.repository.RemoteRepository;

/**
 * Provides the sessions and remote repositories Maven libraries are resolved with.
 */
public interface IMavenRepositoryProvider {

	/**
	 * A new session with local repository, offline mode, mirrors, proxies and authentication set.
	 */
	RepositorySystemSession newSession(RepositorySystem system);

	/**
	 * The remote repositories that libraries are resolved against, used together with a session
	 * from newSession.
	 */
	List<RemoteRepository> getRemoteRepositories();
}
