/*
 * Tests how MavenSettingsRepositoryProvider turns settings XML into remote repositories and a
 * resolver session. The profile helper gives each profile the id name-profile while its repository
 * keeps the bare name. Activation by profile id and identification by repository id can therefore
 * be told apart in the assertions. Central is always expected as the last repository.
 */
package com.zenraren.repository.core.mavenimport;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Path;

import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.repository.RemoteRepository;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MavenSettingsRepositoryProviderTest {

	@TempDir
	Path dir;

	@Test
	void listedProfilesWinOverProfilesActiveByDefault() {
		String profiles = "<profiles>" + profile("listed", "", "file:///listed")
				+ profile("default", "<activation><activeByDefault>true</activeByDefault></activation>", "file:///default")
				+ profile("inactive", "", "file:///inactive") + "</profiles>";

		// With no activeProfiles element, only the profile that is active by default adds its
		// repository, before central.
		assertThat(new MavenSettingsRepositoryProvider("<settings>" + profiles + "</settings>").getRemoteRepositories())
				.extracting(RemoteRepository::getId).containsExactly("default", "central");
		// Listing a profile in activeProfiles turns off the activeByDefault profile, so only
		// listed comes before central.
		assertThat(new MavenSettingsRepositoryProvider("<settings>" + profiles
				+ "<activeProfiles><activeProfile>listed-profile</activeProfile></activeProfiles></settings>")
				.getRemoteRepositories()).extracting(RemoteRepository::getId).containsExactly("listed", "central");
	}

	@Test
	void sessionTakesLocalRepositoryOfflineModeAndMirrors() {
		String settings = "<settings><localRepository>" + dir + "</localRepository><offline>false</offline>"
				+ "<mirrors><mirror><id>internal</id><url>file:///mirror</url><mirrorOf>listed</mirrorOf></mirror></mirrors>"
				+ "<profiles>" + profile("listed", "", "file:///listed") + "</profiles>"
				+ "<activeProfiles><activeProfile>listed-profile</activeProfile></activeProfiles></settings>";
		// The second argument true makes the session offline even though the settings say false,
		// as the check below shows.
		MavenSettingsRepositoryProvider provider = new MavenSettingsRepositoryProvider(settings, true);

		RepositorySystemSession session = provider.newSession(null);
		assertThat(session.isOffline()).isTrue();
		assertThat(session.getLocalRepository().getBasedir()).isEqualTo(dir.toFile());
		// The mirror applies to the repository named by its mirrorOf, the first entry. Central,
		// the second entry, gets no mirror.
		assertThat(session.getMirrorSelector().getMirror(provider.getRemoteRepositories().get(0)).getUrl())
				.isEqualTo("file:///mirror");
		assertThat(session.getMirrorSelector().getMirror(provider.getRemoteRepositories().get(1))).isNull();
	}

	private static String profile(String id, String activation, String url) {
		return "<profile><id>" + id + "-profile</id>" + activation + "<repositories><repository><id>" + id + "</id><url>"
				+ url + "</url></repository></repositories></profile>";
	}
}
