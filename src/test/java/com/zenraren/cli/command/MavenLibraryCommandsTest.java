/*
 * Tests the Maven library commands against a file-based Maven repository built in the temp folder
 * before each test. The settings file mirrors every repository to that folder and puts the local
 * repository under m2, so resolving needs no network. Results are read back from a local file
 * system repository, or from the server started by ModelHubStandIn for the upload command. App
 * depends on util, so each test can check that transitive dependencies are followed.
 */
package com.zenraren.cli.command;

import static com.zenraren.cli.app.CliRun.run;
import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.core.common.binary.ChecksumCalculator;
import com.zenraren.core.common.http.client.authentication.ClientAuthenticators;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependency.Scope;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.client.http.ILibraryRepositoryClient;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.stubs.modelhub.ModelHubStandIn;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import reactor.core.publisher.Mono;

/**
 * The Maven library commands, resolving from a file:// Maven repository that every other repository
 * (Maven Central too) is mirrored to, with a local repository in the temp folder.
 */
@ExtendWith(OutputCaptureExtension.class)
class MavenLibraryCommandsTest {

	/**
	 * App's POM declares util as a dependency, while util has none.
	 */
	private static final Coordinate APP = Coordinate.of("org.acme", "app", "1.0");
	private static final Coordinate UTIL = Coordinate.of("org.acme", "util", "1.0");

	@TempDir
	Path dir;

	private Path settings;

	/**
	 * Runs before each test, so each test gets its own Maven folder, local repository and settings
	 * file.
	 */
	@BeforeEach
	void mavenRepository() throws Exception {
		Path maven = dir.resolve("maven");
		deploy(maven, APP, "<dependency><groupId>org.acme</groupId><artifactId>util</artifactId><version>1.0</version></dependency>");
		deploy(maven, UTIL, "");
		// The mirror URL is a file URI of the Maven folder, and the mirrorOf value "*" sends every
		// repository there.
		settings = Files.writeString(dir.resolve("settings.xml"), "<settings><localRepository>" + dir.resolve("m2")
				+ "</localRepository><mirrors><mirror><id>fixture</id><mirrorOf>*</mirrorOf><url>" + maven.toUri()
				+ "</url></mirror></mirrors></settings>");
	}

	@Test
	void addMavenLibrariesOfArtifactOrWorkspace() throws Exception {
		Path repo = dir.resolve("repo");
		// Resolves app from the artifact coordinate with -a and stores it and its dependency in
		// the repository folder.
		assertThat(run("add-maven-libraries", "-a", "org.acme:app:1.0", "-r", repo.toString(), "-msf", settings.toString())).isZero();

		ILibrary app = library(repo, APP);
		// The stored app library keeps util as a library dependency with the default scope.
		assertThat(app.getDependencies().getDependencies()).containsExactly(Dependencies.libraryDependency(UTIL, Scope.DEFAULT));
		assertThat(app.getBinary().getChecksum()).isEqualTo(checksum("maven/org/acme/app/1.0/app-1.0.jar"));
		// Util's checksum is taken from the m2 copy, which shows that the command downloaded it
		// into the local repository while resolving.
		assertThat(library(repo, UTIL).getBinary().getChecksum()).isEqualTo(checksum("m2/org/acme/util/1.0/util-1.0.jar"));

		// The workspace form scans descriptors under -w. A library dependency on app must also
		// bring util in, as it did for the direct form.
		Path descriptor = Files.createDirectories(dir.resolve("ws/mod/rules")).resolve("modelproject.zenraren");
		Files.writeString(descriptor, "{\"modelProjectType\":\"RULES\",\"dependencies\":[{\"type\":\"library\","
				+ "\"group\":\"org.acme\",\"name\":\"app\",\"version\":\"1.0\"}]}");
		Path workspaceRepo = dir.resolve("repo2");
		assertThat(run("add-maven-libraries", "-w", dir.resolve("ws").toString(), "-r", workspaceRepo.toString(), "-msf",
				settings.toString())).isZero();
		assertThat(library(workspaceRepo, UTIL).getCoordinate()).isEqualTo(UTIL);
	}

	@Test
	void uploadMavenLibrarySendsArtifactAndDependencyToModelHub() throws Exception {
		// The same key is given to the server and to the command, so the upload is authorised.
		String apiKey = ApiKeyHeaderValue.of("tester", "secret").asApiKey();
		try (ModelHubStandIn hub = ModelHubStandIn.start(0, apiKey)) {
			// The -ms option takes the settings file content Base64 encoded instead of a file
			// path.
			String inlineSettings = Base64.getEncoder().encodeToString(Files.readAllBytes(settings));
			assertThat(run("upload-maven-library", "-a", "org.acme:app:1.0", "-ms", inlineSettings, "-url", hub.getUrl(),
					"-k", apiKey)).isZero();

			// A separate repository client reads both jars back from the server, showing that the
			// dependency was uploaded too.
			ILibraryRepositoryClient libraries = new RepositoryClient(hub.getUrl(), ClientAuthenticators.apiKey(apiKey)).libraries();
			assertThat(libraries.readLibraryBinaryData(UTIL).getPayload().readAllBytes())
					.isEqualTo(Files.readAllBytes(dir.resolve("maven/org/acme/util/1.0/util-1.0.jar")));
			assertThat(libraries.readLibraryBinaryData(APP).getPayload().readAllBytes())
					.isEqualTo(Files.readAllBytes(dir.resolve("maven/org/acme/app/1.0/app-1.0.jar")));
		}
	}

	@Test
	void unknownArtifactEndsWithProblem(CapturedOutput output) {
		// An artifact missing from the Maven folder makes the command end with exit code 400 and
		// report the coordinate on stderr.
		assertThat(run("add-maven-libraries", "-a", "org.acme:missing:1.0", "-r", dir.resolve("repo").toString(), "-msf",
				settings.toString())).isEqualTo(400);

		assertThat(output.getErr()).contains("Could not resolve artifact binary jar for  [org.acme:missing:1.0]");
	}

	/**
	 * Checksums a file given by a path relative to the temp folder, with the same calculator the
	 * repository uses.
	 */
	private String checksum(String file) throws Exception {
		return ChecksumCalculator.DEFAULT.calculateChecksum(Files.readAllBytes(dir.resolve(file)));
	}

	private static ILibrary library(Path repo, Coordinate coordinate) {
		return Mono.from(FileSystemRepositoryConfiguration.builder().withRepositoryDir(repo).buildRepository()
				.libraryRepository().getLibrary(coordinate)).block();
	}

	/**
	 * Lays out a jar and POM in Maven folder layout. The group path org/acme and version 1.0 are
	 * fixed, so only coordinates in that group at that version fit. The dependencies string is put
	 * inside the POM's dependencies element unchanged.
	 */
	private static void deploy(Path maven, Coordinate coordinate, String dependencies) throws Exception {
		Path folder = Files.createDirectories(maven.resolve("org/acme/" + coordinate.getName() + "/1.0"));
		String name = coordinate.getName() + "-1.0";
		Files.write(folder.resolve(name + ".jar"), jar(coordinate));
		Files.writeString(folder.resolve(name + ".pom"), "<project><modelVersion>4.0.0</modelVersion><groupId>org.acme</groupId>"
				+ "<artifactId>" + coordinate.getName() + "</artifactId><version>1.0</version><dependencies>" + dependencies
				+ "</dependencies></project>");
	}

	/**
	 * The jar holds one empty class entry named after the artifact, so the two jars differ in
	 * content and checksum.
	 */
	private static byte[] jar(Coordinate coordinate) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("org/acme/" + coordinate.getName() + ".class"));
		}
		return bytes.toByteArray();
	}
}
