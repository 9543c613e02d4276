/*
 * Runs the internal model build command in the same process on a sample workspace and checks the
 * jars, the release zip, the JUnit report and the exit codes it produces. Every test calls build,
 * which fixes the module, the workspace, a repository under the temporary directory and the switch
 * that turns Gradle off, then appends the test's own options. One test also publishes to a model
 * hub started inside the test and downloads the release again through the Spring command line
 * application.
 */
package com.zenraren.core.rules.codegenerator.api.tools;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.cli.app.CliApplication;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.modeling.core.pipeline.SampleWorkspace;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;
import com.zenraren.stubs.modelhub.ModelHubStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The module build of P2, in-process (Gradle switched off).
 */
class ModelBuildCliInternalTest {

	@TempDir
	Path dir;

	@Test
	void buildsAndExportsModule() throws Exception {
		Path ws = SampleWorkspace.create(dir);

		assertThat(build(ws)).isZero();

		// The rules jar holds the compiled rule model class and a copy of the model file under
		// META-INF; the ext jar holds the module's plain Java class.
		try (ZipFile jar = new ZipFile(ws.resolve("build/shop/rules/bin/libs/[shop][rules].jar").toFile())) {
			assertThat(jar.getEntry("shop/ShopRuleModel.class")).isNotNull();
			assertThat(jar.getEntry("META-INF/ixsaza/models/Shop/Price.vrrule")).isNotNull();
		}
		try (ZipFile jar = new ZipFile(ws.resolve("build/shop/ext/bin/libs/[shop][ext].jar").toFile())) {
			assertThat(jar.getEntry("acme/Util.class")).isNotNull();
		}
		// No version is passed, and both the zip and its entries carry 1.x.
		try (ZipFile release = new ZipFile(ws.resolve("releases/[shop][1.x]-release.zip").toFile())) {
			assertThat(release.stream().map(ZipEntry::getName))
					.anyMatch(name -> name.startsWith("model-projects/shop/1.x/rules/rules-binary-"))
					.anyMatch(name -> name.startsWith("model-projects/shop/1.x/ext/ext-binary-"));
		}
	}

	@Test
	void runsTestsThroughRuleRunnerAndReportsFailedTests() throws Exception {
		Path ws = SampleWorkspace.create(dir);

		assertThat(build(ws, "--tip", "**/*.vrtest")).isEqualTo(105);

		// The report of the failed run counts two tests and holds the failure message.
		assertThat(ws.resolve("shop/rules/bin/reports/tests/Shop/CategoryTest-junit.xml")).content()
				.contains("tests=\"2\"", "Expected small but was large");
	}

	@Test
	void publishesToModelHubThroughPasswordLogin() throws Exception {
		Path ws = SampleWorkspace.create(dir);
		String apiKey = ApiKeyHeaderValue.of("reader", "secret").asApiKey();
		try (ModelHubStandIn hub = ModelHubStandIn.start(0, apiKey, "builder", "builder-pw")) {
			// The build logs in with the user name and password the hub was started with.
			assertThat(build(ws, "--model-hub-url", hub.getUrl(), "--user", "builder", "--pass", "builder-pw")).isZero();

			Path downloaded = dir.resolve("downloaded");
			// The release is downloaded into a separate directory, not into the build's own
			// repository, so what is read back there can only have come through the hub.
			String[] args = { "download-release", "-m", "shop", "-ver", "1.x", "-o", dir.resolve("shop.zip").toString(), "-r", downloaded.toString(),
					"--model-hub-url", hub.getUrl(), "--model-hub-apikey", apiKey };
			// run returns the Spring context, which is closed at once so the application does not
			// outlive the test.
			CliApplication.buildSpringApplication(args).run(args).close();
			assertThat(FileSystemRepositoryConfiguration.builder().withRepositoryDir(downloaded).buildRepository().getModelProjectRepository()
					.readModelProjectsFromFileSystem(ReleaseIdentifier.of("shop", "1.x")).map(ModelProjectReleaseValue::getModelProjectId)
					.collectList().block()).containsExactlyInAnyOrder("rules", "ext");
		}
	}

	@Test
	void failsOnMissingArgumentAndOnRuleModelThatDoesNotCompile() throws Exception {
		Path ws = SampleWorkspace.create(dir);
		// Only the workspace is given, without a module, and the exit code is 1.
		assertThat(ModelBuildCliInternal.execute("--workspace", ws.toString())).isEqualTo(1);

		// the flow assigns a String to a Float parameter: the generated Java does not compile
		Path rule = ws.resolve("shop/rules/Shop/Price.vrrule");
		Files.writeString(rule, Files.readString(rule).replace("text=\"amount\"", "text=\"customer.name\""));

		assertThat(build(ws)).isEqualTo(-1);
		// The compile failure leaves no releases directory behind.
		assertThat(ws.resolve("releases")).doesNotExist();
	}

	private int build(Path ws, String... more) {
		String[] args = { "--module", "shop", "--workspace", ws.toString(), "--repository", dir.resolve("repository").toString(),
				"--feature.disable.gradle", "true" };
		return ModelBuildCliInternal.execute(Stream.concat(Stream.of(args), Stream.of(more)).toArray(String[]::new));
	}
}
