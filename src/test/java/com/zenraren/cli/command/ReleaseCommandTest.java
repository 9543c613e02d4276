/*
 * Runs the release command end to end through the in-process command line entry point on a freshly
 * created sample workspace and checks the exit code and the files it leaves. Each test creates its
 * own workspace under the temporary directory and calls release, which passes the workspace, the
 * module and the switch that keeps Gradle out, then appends the test's extra options.
 */
package com.zenraren.cli.command;

import static com.zenraren.cli.app.CliRun.run;
import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.modeling.core.pipeline.SampleWorkspace;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * {@code release} with the in-process build, behind the licence check (which accepts test runs), on a workspace
 * with no repository: the default one gets the provided libraries (the rule runtime) from {@code /repository.zip}.
 */
class ReleaseCommandTest {

	@TempDir
	Path dir;

	@Test
	void releaseBuildsPublishesAndWritesZip() throws Exception {
		Path ws = SampleWorkspace.createWorkspace(dir);

		// No repository option is given, so the zip lands in shop/releases and the default
		// repository under shop/.zenraren is filled as a side effect.
		assertThat(release(ws, "shop", "-ver", "1.0.0")).isZero();

		try (ZipFile release = new ZipFile(ws.resolve("shop/releases/[shop][1.0.0]-release.zip").toFile())) {
			assertThat(release.stream().map(ZipEntry::getName))
					.anyMatch(name -> name.startsWith("model-projects/shop/1.0.0/rules/rules-binary-"))
					.anyMatch(name -> name.startsWith("model-projects/shop/1.0.0/ext/ext-binary-"));
		}
		Path repository = ws.resolve("shop/.zenraren/repository");
		assertThat(repository.resolve("model-projects/shop/1.0.0/rules/rules-meta.json")).exists();
		assertThat(repository.resolve("libraries/com.zenraren.rules.core.runtime/rules-runtime-api")).isDirectory();
	}

	@Test
	void failedTestsFailTheReleaseUnlessTestErrorsAreIgnored() throws Exception {
		Path ws = SampleWorkspace.createWorkspace(dir);

		// The same workspace is released twice. With the test pattern alone the exit code is 105,
		// and adding -ite makes it zero while the JUnit report is still written.
		assertThat(release(ws, "shop", "-tip", "**/*.vrtest")).isEqualTo(105);
		assertThat(release(ws, "shop", "-tip", "**/*.vrtest", "-ite")).isZero();
		assertThat(ws.resolve("shop/.zenraren/shop/rules/bin/reports/tests/Shop/CategoryTest-junit.xml")).exists();
	}

	@Test
	void releaseFailsOnUnknownModuleAndOnRuleModelThatDoesNotCompile() throws Exception {
		Path ws = SampleWorkspace.createWorkspace(dir);
		// The unknown module is tried first, while the rule still compiles, so the exit code 1
		// comes from the module name alone.
		assertThat(release(ws, "nope")).isEqualTo(1);

		Path rule = ws.resolve("shop/rules/Shop/Price.vrrule");
		Files.writeString(rule, Files.readString(rule).replace("text=\"amount\"", "text=\"customer.name\""));

		// After the edit the release ends with 99 and the releases directory is never created.
		assertThat(release(ws, "shop")).isEqualTo(99);
		assertThat(ws.resolve("shop/releases")).doesNotExist();
	}

	private int release(Path ws, String module, String... more) {
		String[] args = { "release", "-w", ws.toString(), "-m", module, "--feature-disable-gradle" };
		return run(Stream.concat(Stream.of(args), Stream.of(more)).toArray(String[]::new));
	}
}
