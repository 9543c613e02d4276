/*
 * Runs the commands that only touch local files through CliRun.run, then reads the results back
 * with the repository, descriptor and zip APIs. Each test first checks a valid call that returns
 * 0, then one bad input that must give a non-zero exit code. All files live under a fresh JUnit
 * temp folder, so no test sees another's workspace or repository.
 */
package com.zenraren.cli.command;

import static com.zenraren.cli.app.CliRun.run;
import static org.assertj.core.api.Assertions.assertThat;

import com.zenraren.core.common.binary.ChecksumCalculator;
import com.zenraren.core.common.security.ApiKeyHeaderValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependency.Scope;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.iv.RandomIvGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import reactor.core.publisher.Mono;

/**
 * The commands that work on local files, run behind the licence check (which accepts test runs).
 */
@ExtendWith(OutputCaptureExtension.class)
class LocalCommandsTest {

	/**
	 * JUnit creates a new empty folder for each test and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	@Test
	void addLibraryStoresJarInRepository() throws Exception {
		byte[] jar = jarWith("org/acme/Lib.class");
		Path jarFile = Files.write(dir.resolve("lib.jar"), jar);
		Path repo = dir.resolve("repo");

		assertThat(run("add-library", "-a", "org.acme:lib:1.0.0", "-f", jarFile.toString(), "-r", repo.toString())).isZero();

		// Reads the library back with a file system repository built on the same folder. The
		// checksum proves the stored binary holds the same bytes as the jar.
		ILibrary library = Mono.from(FileSystemRepositoryConfiguration.builder().withRepositoryDir(repo).buildRepository()
				.libraryRepository().getLibrary(Coordinate.of("org.acme", "lib", "1.0.0"))).block();
		assertThat(library.getBinary().getChecksum()).isEqualTo(ChecksumCalculator.DEFAULT.calculateChecksum(jar));
		// A jar path that does not exist makes the command end with exit code 1.
		assertThat(run("add-library", "-a", "org.acme:lib:1.0.1", "-f", dir.resolve("missing.jar").toString(), "-r",
				repo.toString())).isEqualTo(1);
	}

	@Test
	void modifyLibraryVersionRewritesMatchingDependencies(CapturedOutput output) throws Exception {
		// Two library dependencies share the name lib but differ in group, so the test can show
		// that only the group given with -l is rewritten.
		Path descriptor = descriptor("mod/scoring", "{\"type\":\"library\",\"group\":\"org.acme\",\"name\":\"lib\",\"version\":\"1.0.0\"},"
				+ "{\"type\":\"library\",\"group\":\"org.other\",\"name\":\"lib\",\"version\":\"2.0.0\"}");

		assertThat(run("modify-library-version", "-w", dir.toString(), "-l", "org.acme:lib", "-ver", "1.1.0")).isZero();

		assertThat(output.getOut()).contains("Changed:scoring");
		// Only org.acme:lib moves from 1.0.0 to 1.1.0, while org.other:lib stays at 2.0.0.
		assertThat(dependencies(descriptor)).containsExactlyInAnyOrder(
				LibraryDependency.of(Coordinate.of("org.acme", "lib", "1.1.0")),
				LibraryDependency.of(Coordinate.of("org.other", "lib", "2.0.0")));
		// A version that is not numeric, here "one", is rejected with exit code 1.
		assertThat(run("modify-library-version", "-w", dir.toString(), "-l", "org.acme:lib", "-ver", "one")).isEqualTo(1);
	}

	@Test
	void modifyModelProjectVersionSwitchesBetweenStreamAndVersion() throws Exception {
		Path descriptor = descriptor("mod/scoring", "{\"type\":\"model-resolved\",\"group\":\"base\",\"name\":\"core\",\"version\":\"1.0.0\"}");

		// A version ending in .x turns the resolved dependency into a stream dependency: "2.x"
		// becomes stream "2" with the default scope.
		assertThat(run("modify-model-project-version", "-w", dir.toString(), "-m", "base", "-ver", "2.x")).isZero();
		assertThat(dependencies(descriptor)).containsExactly(new ModelStreamDependency("base", "core", "2", Scope.DEFAULT));

		// A full version turns it back into a resolved dependency, so the same command works in
		// both directions.
		assertThat(run("modify-model-project-version", "-w", dir.toString(), "-m", "base", "-ver", "2.1.0")).isZero();
		assertThat(dependencies(descriptor)).containsExactly(new ModelDependencyResolved(Coordinate.of("base", "core", "2.1.0"), Scope.DEFAULT));

		// "2.y" is neither a stream nor a version and gives exit code 1.
		assertThat(run("modify-model-project-version", "-w", dir.toString(), "-m", "base", "-ver", "2.y")).isEqualTo(1);
	}

	@Test
	void modifyModuleSettingsKeepsSettingsNotGiven() throws Exception {
		Files.createDirectories(dir.resolve("mod"));

		// The first run sets label and example. The second sets only the colour, and the file must
		// still hold all three values, so settings not given on a run are kept.
		assertThat(run("modify-module-settings", "-w", dir.toString(), "-m", "mod", "-lbl", "Scoring", "-e", "true")).isZero();
		assertThat(run("modify-module-settings", "-w", dir.toString(), "-m", "mod", "-c", "#00ff00")).isZero();

		assertThat(Files.readString(dir.resolve("mod/.module")))
				.contains("\"label\" : \"Scoring\"", "\"color\" : \"#00ff00\"", "\"example\" : true");
		// With the module folder other, which was never created, and the colour red, the command
		// ends with exit code 1.
		assertThat(run("modify-module-settings", "-w", dir.toString(), "-m", "other", "-c", "red")).isEqualTo(1);
	}

	@Test
	void packagePythonWritesReleaseZip() throws Exception {
		// Each folder under files is taken as one model project whose content sits in a resources
		// subfolder.
		Files.createDirectories(dir.resolve("files/scorer/resources"));
		Files.writeString(dir.resolve("files/scorer/resources/score.py"), "print(1)\n");
		Path zip = dir.resolve("out/release.zip");

		assertThat(run("package-python", "-m", "py-mod", "-ver", "1.0.0", "-fd", dir.resolve("files").toString(),
				"-o", zip.toString())).isZero();

		// The command writes a descriptor of type RESOURCE into the scorer folder as well as
		// building the zip.
		assertThat(DescriptorSerializerSupport.modelProjectDescriptorReader().read(dir.resolve("files/scorer/modelproject.zenraren"))
				.getModelProjectType()).isEqualTo(ModelProjectType.RESOURCE);
		try (ZipFile release = new ZipFile(zip.toFile())) {
			assertThat(release.stream().map(ZipEntry::getName)).anyMatch(name -> name.contains("scorer"));
		}
		// A project folder without a resources subfolder makes the command end with exit code 108.
		Files.createDirectories(dir.resolve("files/no-resources"));
		assertThat(run("package-python", "-m", "py-mod", "-ver", "1.0.1", "-fd", dir.resolve("files").toString(),
				"-o", dir.resolve("out/other.zip").toString())).isEqualTo(108);
	}

	@Test
	void encryptGivesTextThatDecryptsWithMasterPassword(CapturedOutput output) {
		// The property is cleared in finally so that a value left by the command cannot reach
		// later tests in the same JVM.
		try {
			assertThat(run("encrypt", "-pw", "master", "-t", "s3cret")).isZero();
		} finally {
			System.clearProperty("jasypt.encryptor.password");
		}

		// The token after "Encrypted text: " is the first run of non-space characters on that
		// line.
		Matcher encrypted = Pattern.compile("Encrypted text: (\\S+)").matcher(output.getOut());
		assertThat(encrypted.find()).isTrue();
		StandardPBEStringEncryptor decryptor = new StandardPBEStringEncryptor();
		// The algorithm and the random IV generator have to match the command's settings, or the
		// decryption fails.
		decryptor.setAlgorithm("PBEWITHHMACSHA512ANDAES_256");
		decryptor.setIvGenerator(new RandomIvGenerator());
		decryptor.setPassword("master");
		assertThat(decryptor.decrypt(encrypted.group(1))).isEqualTo("s3cret");
		// Without the text option the command ends with exit code 1.
		assertThat(run("encrypt", "-pw", "master")).isEqualTo(1);
	}

	@Test
	void generateEnvironmentApiKeyIsForTechnicalUser(CapturedOutput output) {
		assertThat(run("generate-environment-api-key", "-e", "prod")).isZero();

		// The key is taken as the last output line that has no space, because the other printed
		// lines are sentences.
		String apiKey = output.getOut().lines().filter(line -> !line.contains(" ")).reduce((a, b) -> b).orElseThrow();
		// Decoding the key must give the user ID Environment-prod, which ties the key to the
		// technical user of that environment.
		assertThat(ApiKeyHeaderValue.fromApiKey(apiKey).getUserId()).isEqualTo("Environment-prod");
		// An environment name that contains a space is rejected with exit code 1.
		assertThat(run("generate-environment-api-key", "-e", "Prod Env")).isEqualTo(1);
	}

	/**
	 * Writes a RULES descriptor whose dependencies array is the given JSON fragment, inside a
	 * folder created on demand under the temp folder.
	 */
	private Path descriptor(String modelProjectPath, String dependencies) throws Exception {
		Path descriptor = Files.createDirectories(dir.resolve(modelProjectPath)).resolve("modelproject.zenraren");
		return Files.writeString(descriptor, "{\"modelProjectType\":\"RULES\",\"dependencies\":[" + dependencies + "]}");
	}

	private static List<IDependency> dependencies(Path descriptor) {
		return DescriptorSerializerSupport.modelProjectDescriptorReader().read(descriptor).getDependencies();
	}

	/**
	 * Builds an in-memory zip with one entry and two content bytes, enough for the command to
	 * store it as a library jar.
	 */
	private static byte[] jarWith(String entry) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(new byte[] { (byte) 0xCA, (byte) 0xFE });
		}
		return bytes.toByteArray();
	}
}
