/*
 * Supplies Aether repository sessions and remote repository lists configured from Maven settings,
 * read either from a file path or from an in-memory string. Each constructor fixes the source and
 * an optional offline override, then builds a supplier of parsed settings. Path-based suppliers
 * are wrapped by PathUtils.readAndCacheUntilChanged, while string-based ones parse again on every
 * get. newSession and getRemoteRepositories both pull from that supplier. applySettings copies the
 * local repository, offline flag, and the mirror, authentication and proxy selectors onto a
 * session. Maven Central is appended after the repositories from the settings.
 */
package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.io.PathUtils;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.maven.repository.internal.MavenRepositorySystemUtils;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.internal.impl.SimpleLocalRepositoryManagerFactory;
import org.eclipse.aether.repository.LocalRepository;
import org.eclipse.aether.repository.NoLocalRepositoryManagerException;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.RepositoryPolicy;

/**
 * A {@link IMavenRepositoryProvider} that is configured from Maven {@code settings.xml}.
 */
public class MavenSettingsRepositoryProvider implements IMavenRepositoryProvider {

	/**
	 * Which of these two is set depends on the constructor used; toString prints the path when it
	 * is non-null and the string otherwise.
	 */
	private Path mavenSettingsPath;
	private String mavenSettingsString;

	/**
	 * Empty keeps the offline value from the settings; a present value replaces it after every
	 * read.
	 */
	private final Optional<Boolean> overwriteOfflineSetting;

	private final Supplier<MavenSettingsToModelMapper> mavenSettings;

	/**
	 * @param mavenSettingsPath location of {@code settings.xml}
	 */
	public MavenSettingsRepositoryProvider(Path mavenSettingsPath) {
		// A null path falls back to the default user settings file in ~/.m2.
		this.mavenSettingsPath = (mavenSettingsPath != null ? mavenSettingsPath.normalize()
				: MavenSettingsFileReader.DEFAULT_USER_MAVEN_SETTINGS.normalize());
		this.overwriteOfflineSetting = Optional.empty();

		// The lambda reads overwriteOfflineSetting at the time it runs, so the override also
		// applies to every re-read of a changed file.
		this.mavenSettings = PathUtils.readAndCacheUntilChanged(this.mavenSettingsPath,
				(path) -> this.readSettings(path));
	}

	/**
	 * @param mavenSettingsString content of a {@code settings.xml}
	 */
	public MavenSettingsRepositoryProvider(String mavenSettingsString) {
		this.mavenSettingsString = mavenSettingsString;
		this.overwriteOfflineSetting = Optional.empty();

		// No caching here: each get builds a new MavenSettingsStringReader and parses the string
		// again.
		this.mavenSettings = () -> this.readSettings(mavenSettingsString);
	}

	/**
	 * @param mavenSettingsPath       location of {@code settings.xml}
	 * @param overwriteOfflineSetting overrides the offline setting from the {@code settings.xml}
	 */
	public MavenSettingsRepositoryProvider(Path mavenSettingsPath, boolean overwriteOfflineSetting) {
		this.mavenSettingsPath = (mavenSettingsPath != null ? mavenSettingsPath.normalize()
				: MavenSettingsFileReader.DEFAULT_USER_MAVEN_SETTINGS.normalize());
		this.overwriteOfflineSetting = Optional.of(overwriteOfflineSetting);

		this.mavenSettings = PathUtils.readAndCacheUntilChanged(this.mavenSettingsPath,
				(path) -> this.readSettings(path));
	}

	/**
	 * @param mavenSettingsString     content of a {@code settings.xml}
	 * @param overwriteOfflineSetting overrides the offline setting from the {@code settings.xml}
	 */
	public MavenSettingsRepositoryProvider(String mavenSettingsString, boolean overwriteOfflineSetting) {
		this.mavenSettingsString = mavenSettingsString;
		this.overwriteOfflineSetting = Optional.of(overwriteOfflineSetting);

		this.mavenSettings = () -> this.readSettings(mavenSettingsString);
	}

	/**
	 * The cast selects the Path constructor over the String one, so a null argument falls back to
	 * the default settings file.
	 */
	public MavenSettingsRepositoryProvider() {
		this((Path) null);
	}

	/**
	 * Applies Maven {@code settings.xml} parameters onto a RepositorySystemSession.
	 */
	public static void applySettings(MavenSettingsToModelMapper settings, DefaultRepositorySystemSession session) {
		// When the settings name no local repository, ~/.m2/repository is used instead.
		String localRepo = Optional.ofNullable(settings.getLocalRepository())
				.orElseGet(MavenSettingsFileReader.DEFAULT_USER_LOCAL_REPOSITORY::toString);
		try {
			LocalRepository localRepository = new LocalRepository(localRepo);
			// The manager factory is given the same session on which the resulting manager is then
			// installed.
			session.setLocalRepositoryManager(
					new SimpleLocalRepositoryManagerFactory().newInstance(session, localRepository));
		} catch (NoLocalRepositoryManagerException e) {
			throw new IllegalStateException("Cannot set local repository to " + settings.getLocalRepository(), e);
		}

		// Offline state and all three selectors come straight from the mapper, after any offline
		// override has already been applied in readSettings.
		session.setOffline(settings.getOffline());
		session.setMirrorSelector(settings.getMirrorSelector());
		session.setAuthenticationSelector(settings.getAuthenticationSelector());
		session.setProxySelector(settings.getProxySelector());
	}

	private MavenSettingsToModelMapper readSettings(Path path) {
		MavenSettingsReader settingsReader = (path != null ? new MavenSettingsFileReader(path)
				: new MavenSettingsFileReader());
		MavenSettingsToModelMapper mavenSettingsToModelMapper = settingsReader.readSettings();
		// For example, if settings.xml says offline=true and the override is false, the replaced
		// mapper reports false and the session goes online.
		if (this.overwriteOfflineSetting.isPresent()) {
			mavenSettingsToModelMapper = mavenSettingsToModelMapper
					.withOffline(this.overwriteOfflineSetting.get().booleanValue());
		}
		return mavenSettingsToModelMapper;
	}

	private MavenSettingsToModelMapper readSettings(String settingsString) {
		MavenSettingsReader settingsReader = new MavenSettingsStringReader(settingsString);
		MavenSettingsToModelMapper mavenSettingsToModelMapper = settingsReader.readSettings();
		if (this.overwriteOfflineSetting.isPresent()) {
			mavenSettingsToModelMapper = mavenSettingsToModelMapper
					.withOffline(this.overwriteOfflineSetting.get().booleanValue());
		}
		return mavenSettingsToModelMapper;
	}


	@Override
	public RepositorySystemSession newSession(RepositorySystem system) {
		// Each call starts from a fresh default session, with no state shared between sessions.
		DefaultRepositorySystemSession session = MavenRepositorySystemUtils.newSession();
		MavenSettingsRepositoryProvider.applySettings(this.mavenSettings.get(), session);
		return session;
	}

	@Override
	public List<RemoteRepository> getRemoteRepositories() {
		// Active repositories keep the order in which the mapper returns them.
		List<RemoteRepository> remoteRepos = this.mavenSettings.get().getActiveRepositories().stream()
				.map(MavenSettingsToModelMapper::toRemoteRepo).collect(Collectors.toList());
		// Central is added after the settings repositories in every case.
		remoteRepos.add(this.mavenCentral()); // default maven central
		return remoteRepos;
	}

	private RemoteRepository mavenCentral() {
		// Snapshots are enabled, always updated, and only warned about on checksum mismatch; the
		// release policy is left at the builder's default.
		RepositoryPolicy policySnapshot = new RepositoryPolicy(true, RepositoryPolicy.UPDATE_POLICY_ALWAYS,
				RepositoryPolicy.CHECKSUM_POLICY_WARN);
		return new RemoteRepository.Builder("central", "default", "https://repo1.maven.org/maven2") //$NON-NLS-1$
				.setSnapshotPolicy(policySnapshot).build();
	}

	@Override
	public String toString() {
		// For string-based providers the whole settings content ends up in this text.
		return String.format("MavenSettings[%s]", this.mavenSettingsPath != null ? this.mavenSettingsPath.toAbsolutePath() : this.mavenSettingsString);
	}

	/**
	 * @return supplier of the parsed Maven settings
	 */
	Supplier<MavenSettingsToModelMapper> mavenSettings() {
		// Returns the same supplier instance, so callers share whatever caching it does.
		return this.mavenSettings;
	}
}
