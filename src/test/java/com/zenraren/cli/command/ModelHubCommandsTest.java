/*
 * Runs the server-facing commands through CliApplication against a server started by
 * ModelHubStandIn on a free port for each test. Before each test a local file system repository is
 * seeded with one release of one RESOURCE model project whose binary is BINARY. The cli helper
 * appends the server URL and API key to each command, while exitCode runs the given arguments
 * unchanged, which the password test needs. Exit codes come from CliExceptionHandler, so a test
 * sees the same number main would end with, and the results are checked with repository and
 * deployment clients.
 */
package com.zenraren.cli.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.cli.app.CliApplication;
import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.BinaryMediaType;
import com.zenraren.core.common.cli.CliExceptionHandler;
import com.zenraren.core.common.http.client.authentication.ClientAuthenticators;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.core.client.http.DeploymentClient;
import com.zenraren.repository.core.api.release.ModelProjectReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.client.http.RepositoryClient;
import com.zenraren.repository.core.filesystem.FileSystemArtifactRepository;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.repository.core.filesystem.exportimport.RepositoryExporter;
import com.zenraren.stubs.modelhub.ModelHubStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import reactor.core.publisher.Mono;

/**
 * The commands that talk to the Model Hub, run through the CLI against the stand-in with an API key.
 */
class ModelHubCommandsTest {

	/**
	 * One key serves the server, the CLI calls and the checking clients, so all act as the same
	 * user.
	 */
	private static final String API_KEY = ApiKeyHeaderValue.of("tester", "secret").asApiKey();
	private static final byte[] BINARY = "rules binary".getBytes(StandardCharsets.UTF_8);
	/**
	 * The release every test uploads, deploys or downloads. Its model project is named rules.
	 */
	private static final ReleaseIdentifier RELEASE = ReleaseIdentifier.of("my-module", "1.0.0");

	@TempDir
	Path dir;

	private ModelHubStandIn hub;
	private Path repository;

	@BeforeEach
	void startHub() throws Exception {
		// Port 0 lets the server pick a free port. A user and password are registered as well as
		// the key, for the password login test.
		hub = ModelHubStandIn.start(0, API_KEY, "tester", "tester-pw");
		repository = dir.resolve("repository");
		// Seeds the local repository with the release, so the upload commands have something to
		// send.
		FileSystemArtifactRepository local = FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository).buildRepository();
		local.getModelProjectRepository().addModelProjectRelease(Mono.just(ModelProjectReleaseCreateCommand.builder()
				.coordinate(Coordinate.of(RELEASE.getModuleId(), "rules", RELEASE.getVersion()))
				.descriptor(new ModelProjectDescriptorValue(ModelProjectType.RESOURCE, Collections.emptyList()))
				.binary(Binaries.forInputStreamToBytes(new ByteArrayInputStream(BINARY), BinaryMediaType.MT_JAR_OCTET_STREAM.toValue(), false))
				.build())).block();
	}

	/**
	 * Stops the server after each test so that its port is freed.
	 */
	@AfterEach
	void stopHub() {
		hub.close();
	}

	@Test
	void uploadReleaseFromZip() {
		Path zip = dir.resolve("release.zip");
		FileSystemArtifactRepository local = FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository).buildRepository();
		// Writes the seeded release into a zip, which upload-release then sends with -f.
		new RepositoryExporter(local.releaseRepository(), local.libraryRepository(), null).exportRelease(zip, RELEASE, false);

		assertEquals(0, cli("upload-release", "-f", zip.toString()));
		assertEquals(List.of("rules"), hubModelProjects());
	}

	@Test
	void uploadReleaseFromRepository() {
		assertEquals(0, cli("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString()));
		assertEquals(List.of("rules"), hubModelProjects());

		// A version that is not in the local repository ends with the handler's exit code for a
		// release missing locally.
		assertEquals(CliExceptionHandler.SYSTEM_EXIT_CODE_RELEASE_NOT_FOUND_IN_LOCAL_REPOSITORY,
				cli("upload-release", "-m", "my-module", "-ver", "2.0.0", "-r", repository.toString()));
	}

	@Test
	void downloadReleaseGivesBackTheUploadedBytes() throws Exception {
		// The upload result is not checked here, since other tests cover it and this one only
		// needs the release on the server.
		cli("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString());
		Path zip = dir.resolve("out/release.zip");
		Path downloaded = dir.resolve("downloaded");

		// The version 1.0.x is resolved to the uploaded 1.0.0. The zip is written to -o, and the
		// release is also unpacked into the repository given with -r.
		assertEquals(0, cli("download-release", "-m", "my-module", "-ver", "1.0.x", "-o", zip.toString(), "-r", downloaded.toString()));

		assertTrue(Files.size(zip) > 0);
		FileSystemArtifactRepository local = FileSystemRepositoryConfiguration.builder().withRepositoryDir(downloaded).buildRepository();
		// Reading the model project back from the downloaded repository must give exactly the
		// seeded bytes.
		byte[] bytes = local.getModelProjectRepository().readModelProjectFromFileSystem(Coordinate.of("my-module", "rules", "1.0.0"))
				.block().getBinary().readBytes().get();
		assertArrayEquals(BINARY, bytes);
	}

	@Test
	void downloadReleaseRefusesTheWrongFinalizedState() {
		cli("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString());

		// Asking with -f true for a release whose finalized state does not match ends with the
		// handler's exit code for that case.
		assertEquals(CliExceptionHandler.SYSTEM_EXIT_CODE_UNMATCHED_RELEASE_FINALIZED,
				cli("download-release", "-m", "my-module", "-ver", "1.0.0", "-f", "true", "-o", dir.resolve("r.zip").toString()));
	}

	@Test
	void uploadLibraryOnceAndAnswerAlreadyExists() throws Exception {
		Path jar = Files.write(dir.resolve("lib.jar"), "library".getBytes(StandardCharsets.UTF_8));
		Path changed = Files.write(dir.resolve("changed.jar"), "changed library".getBytes(StandardCharsets.UTF_8));

		// Uploading identical bytes twice is accepted, while other bytes under the same coordinate
		// give 409. The stored binary stays the first one.
		assertEquals(0, cli("upload-library", "-a", "org.example:lib:1.0.0", "-f", jar.toString()));
		assertEquals(0, cli("upload-library", "-a", "org.example:lib:1.0.0", "-f", jar.toString()));
		assertEquals(409, cli("upload-library", "-a", "org.example:lib:1.0.0", "-f", changed.toString()));

		byte[] stored = repositoryClient().libraries().readLibraryBinaryData(Coordinate.of("org.example", "lib", "1.0.0")).getPayload().readAllBytes();
		assertArrayEquals(Files.readAllBytes(jar), stored);
	}

	@Test
	void deployAndUndeploy() {
		cli("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString());

		// Deploying a version that was never uploaded gives 404.
		assertEquals(404, cli("deploy", "-m", "my-module", "-ver", "9.0.0", "-e", "test"));
		assertEquals(0, cli("deploy", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		assertTrue(deploymentClient().readDeployment("test", RELEASE).wasRequestSuccess());

		assertEquals(0, cli("undeploy", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		// After undeploy, reading the deployment answers with 404.
		assertEquals(404, deploymentClient().readDeployment("test", RELEASE).getStatus().value());
	}

	@Test
	void activateAndDeactivate() {
		cli("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString());

		// Activation needs a deployment first, so it gives 404 until deploy has run.
		assertEquals(404, cli("activate", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		cli("deploy", "-m", "my-module", "-ver", "1.0.0", "-e", "test");
		assertEquals(0, cli("activate", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		assertEquals(List.of("1.0.0"), activeVersions());

		assertEquals(0, cli("deactivate", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		assertEquals(List.of(), activeVersions());
	}

	@Test
	void passwordLoginAndWrongPassword() {
		// exitCode is used directly so that no API key is added and the username and password do
		// the login.
		assertEquals(0, exitCode("upload-release", "-m", "my-module", "-ver", "1.0.0", "-r", repository.toString(),
				"--model-hub-url", hub.getUrl(), "-u", "tester", "-pw", "tester-pw"));
		assertEquals(List.of("rules"), hubModelProjects());

		// The wrong password makes the command end with 401.
		assertEquals(401, exitCode("deploy", "-m", "my-module", "-ver", "1.0.0", "-e", "test",
				"--model-hub-url", hub.getUrl(), "-u", "tester", "-pw", "wrong"));
	}

	@Test
	void unreachableServerEndsWithExitCode102() throws Exception {
		String url;
		// The socket only reserves a free port number and is closed before the CLI runs, so
		// nothing listens on that URL.
		try (ServerSocket free = new ServerSocket(0)) {
			url = "http://127.0.0.1:" + free.getLocalPort();
		}

		assertEquals(CliExceptionHandler.SYSTEM_EXIT_CODE_SERVER_UNREACHABLE,
				run(url, "deploy", "-m", "my-module", "-ver", "1.0.0", "-e", "test"));
		Path jar = Files.write(dir.resolve("lib.jar"), BINARY);
		assertEquals(CliExceptionHandler.SYSTEM_EXIT_CODE_SERVER_UNREACHABLE,
				run(url, "upload-library", "-a", "org.example:lib:1.0.0", "-f", jar.toString()));
	}

	/**
	 * Lists the model project IDs of the release as the server stores it.
	 */
	private List<String> hubModelProjects() {
		return repositoryClient().releases().readRelease(RELEASE.getModuleId(), RELEASE.getVersion()).getPayload().getData()
				.getModelProjects().stream().map(mp -> mp.getModelProjectId()).collect(Collectors.toList());
	}

	private List<String> activeVersions() {
		return deploymentClient().readActiveDeployments("test").getPayload().stream()
				.map(a -> a.getData().getActiveVersion()).collect(Collectors.toList());
	}

	private RepositoryClient repositoryClient() {
		return new RepositoryClient(hub.getUrl(), ClientAuthenticators.apiKey(API_KEY));
	}

	/**
	 * The URL constructor throws a checked exception, which is wrapped so callers need no throws
	 * clause.
	 */
	private DeploymentClient deploymentClient() {
		try {
			return new DeploymentClient(new URL(hub.getUrl()), ClientAuthenticators.apiKey(API_KEY));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private int cli(String... args) {
		return run(hub.getUrl(), args);
	}

	/**
	 * Runs the CLI as its main does and gives the exit code it would end with.
	 */
	private static int run(String url, String... args) {
		// The URL and API key come after the command's own arguments, so every call made through
		// cli uses the server of this test.
		return exitCode(Stream.concat(Stream.of(args), Stream.of("--model-hub-url", url, "--model-hub-apikey", API_KEY)).toArray(String[]::new));
	}

	/**
	 * Follows the application's main: run, close, and map any RuntimeException to the exit code
	 * that main would end with. A normal end counts as 0.
	 */
	private static int exitCode(String... all) {
		try {
			CliApplication.buildSpringApplication(all).run(all).close();
			return 0;
		} catch (RuntimeException e) {
			return new CliExceptionHandler(null).getExitCode(e);
		}
	}
}
