/*
 * Turns Maven settings into what an Aether resolver session is set up with: the local repository
 * path, the offline flag, mirror, proxy and authentication selectors, and the repositories of the
 * active profiles. Mirrors, profiles and the local repository are read from the raw settings,
 * while proxies and servers come from the decryption result, so the selectors get the decrypted
 * credentials. Each selector getter builds a new selector on every call, and withOffline returns a
 * copy instead of changing this one.
 */
package com.zenraren.repository.core.mavenimport;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.maven.settings.Mirror;
import org.apache.maven.settings.Profile;
import org.apache.maven.settings.Proxy;
import org.apache.maven.settings.Repository;
import org.apache.maven.settings.Server;
import org.apache.maven.settings.Settings;
import org.apache.maven.settings.crypto.SettingsDecryptionResult;
import org.eclipse.aether.repository.AuthenticationSelector;
import org.eclipse.aether.repository.MirrorSelector;
import org.eclipse.aether.repository.ProxySelector;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.repository.RepositoryPolicy;
import org.eclipse.aether.util.repository.AuthenticationBuilder;
import org.eclipse.aether.util.repository.DefaultAuthenticationSelector;
import org.eclipse.aether.util.repository.DefaultMirrorSelector;
import org.eclipse.aether.util.repository.DefaultProxySelector;

/**
 * Maps Maven {@link Settings} (with their servers and proxies as decrypted) to what a Maven
 * resolver session needs.
 */
public class MavenSettingsToModelMapper {

	private static final String DEFAULT_LAYOUT = "default";

	private final Settings settings;
	private final SettingsDecryptionResult decrypted;
	/**
	 * Starts as settings.isOffline() but can differ from it through withOffline; getOffline reads
	 * this field and never the settings.
	 */
	private final boolean offline;

	public MavenSettingsToModelMapper(Settings settings, SettingsDecryptionResult decrypted) {
		this(settings, decrypted, settings.isOffline());
	}

	private MavenSettingsToModelMapper(Settings settings, SettingsDecryptionResult decrypted, boolean offline) {
		this.settings = settings;
		this.decrypted = decrypted;
		this.offline = offline;
	}

	/**
	 * @return the configured local repository, or null for the default one
	 */
	public String getLocalRepository() {
		return settings.getLocalRepository();
	}

	public boolean getOffline() {
		return offline;
	}

	/**
	 * The copy shares the same settings and decryption result objects with this instance; only the
	 * offline flag differs.
	 */
	public MavenSettingsToModelMapper withOffline(boolean newOffline) {
		return new MavenSettingsToModelMapper(settings, decrypted, newOffline);
	}

	public MirrorSelector getMirrorSelector() {
		DefaultMirrorSelector selector = new DefaultMirrorSelector();
		for (Mirror mirror : settings.getMirrors()) {
			// Mirror layout and mirrorOfLayouts are passed through unchanged, null included, and
			// the fourth argument is false for every mirror.
			selector.add(mirror.getId(), mirror.getUrl(), mirror.getLayout(), false, mirror.getMirrorOf(),
					mirror.getMirrorOfLayouts());
		}
		return selector;
	}

	public ProxySelector getProxySelector() {
		DefaultProxySelector selector = new DefaultProxySelector();
		for (Proxy proxy : decrypted.getProxies()) {
			// Inactive proxies are skipped, so settings that hold only inactive proxies give an
			// empty selector.
			if (proxy.isActive()) {
				AuthenticationBuilder auth = new AuthenticationBuilder()
						.addUsername(proxy.getUsername())
						.addPassword(proxy.getPassword());
				// Non-proxy hosts are passed as the raw string from settings, and the selector
				// applies them to each repository host.
				selector.add(new org.eclipse.aether.repository.Proxy(proxy.getProtocol(), proxy.getHost(),
						proxy.getPort(), auth.build()), proxy.getNonProxyHosts());
			}
		}
		return selector;
	}

	public AuthenticationSelector getAuthenticationSelector() {
		DefaultAuthenticationSelector selector = new DefaultAuthenticationSelector();
		for (Server server : decrypted.getServers()) {
			AuthenticationBuilder auth = new AuthenticationBuilder()
					.addUsername(server.getUsername())
					.addPassword(server.getPassword())
					.addPrivateKey(server.getPrivateKey(), server.getPassphrase());
			// Keyed by server id, so a repository gets these credentials only when its id equals
			// the server id; every server is added, even one with no username, password or key.
			selector.add(server.getId(), auth.build());
		}
		return selector;
	}

	/**
	 * The repositories of the active profiles: those listed as active or, as in Maven, if none of
	 * those exists, the ones active by default.
	 */
	public List<Repository> getActiveRepositories() {
		// Example: with activeProfiles [a, x] and profiles a and b, where b is active by default,
		// only a's repositories are returned; with activeProfiles [x] alone, no listed profile
		// exists and b's repositories are used.
		Set<String> listedProfiles = Set.copyOf(settings.getActiveProfiles());
		List<Profile> active = settings.getProfiles().stream()
				.filter(profile -> listedProfiles.contains(profile.getId()))
				.collect(Collectors.toList());
		if (active.isEmpty()) {
			active = settings.getProfiles().stream()
					.filter(profile -> profile.getActivation() != null && profile.getActivation().isActiveByDefault())
					.collect(Collectors.toList());
		}
		// Order follows the profile order in settings, then each profile's repository order;
		// repeated repository ids are kept.
		return active.stream().flatMap(profile -> profile.getRepositories().stream()).collect(Collectors.toList());
	}

	public static RemoteRepository toRemoteRepo(Repository repository) {
		// A missing layout falls back to default, so a repository that declares no layout still
		// builds.
		String layout = repository.getLayout() != null ? repository.getLayout() : DEFAULT_LAYOUT;
		return new RemoteRepository.Builder(repository.getId(), layout, repository.getUrl())
				.setReleasePolicy(toPolicy(repository.getReleases()))
				.setSnapshotPolicy(toPolicy(repository.getSnapshots()))
				.build();
	}

	private static RepositoryPolicy toPolicy(org.apache.maven.settings.RepositoryPolicy policy) {
		if (policy == null) {
			// When settings have no policy element, Aether's default policy is used, so releases
			// or snapshots stay enabled.
			return new RepositoryPolicy();
		}
		return new RepositoryPolicy(policy.isEnabled(), policy.getUpdatePolicy(), policy.getChecksumPolicy());
	}
}
