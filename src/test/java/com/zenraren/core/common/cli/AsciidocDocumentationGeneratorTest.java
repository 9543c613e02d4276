/*
 * Runs the documentation generator's main with key=value arguments and checks that it writes one
 * AsciiDoc file per command into the output directory.
 */
package com.zenraren.core.common.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AsciidocDocumentationGeneratorTest {

	@TempDir
	Path dir;

	@Test
	void writesOneDocumentPerCommand() throws Exception {
		AsciidocDocumentationGenerator.main(new String[] { "output=" + dir,
				"configuration=com.zenraren.cli.command.CliCommandDocumentationConfiguration" });

		try (Stream<Path> files = Files.list(dir)) {
			// The directory holds only generated files, 17 of them, each named after a command
			// class.
			assertThat(files).hasSize(17).allMatch(file -> file.toString().endsWith("Command-generated.adoc"));
		}
		assertThat(Files.readString(dir.resolve("LibraryAddCommand-generated.adoc")))
				.contains("|`add-library`", "|-&#8288;-&#8288;artifact", "|Required");
	}
}
