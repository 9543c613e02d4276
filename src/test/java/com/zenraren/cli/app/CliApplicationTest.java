/*
 * Runs the CLI through CliRun and checks its exit codes and captured console text. It covers
 * general help, help for one command, an unknown option and a command refused by the licence
 * check.
 */
package com.zenraren.cli.app;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * The extension captures System.out and System.err for each test and injects them as
 * CapturedOutput.
 */
@ExtendWith(OutputCaptureExtension.class)
class CliApplicationTest {

	/**
	 * Every command name is expected to appear in the --help output. A new command that is not
	 * added here goes untested for listing.
	 */
	private static final String[] COMMANDS = { "release", "upload-release", "download-release", "add-library",
			"upload-library", "add-maven-libraries", "upload-maven-library", "deploy", "undeploy", "activate",
			"deactivate", "modify-library-version", "modify-model-project-version", "modify-module-settings",
			"package-python", "encrypt", "generate-environment-api-key" };

	@Test
	void helpListsAllCommands(CapturedOutput output) {
		assertThat(CliRun.run("--help")).isZero();

		assertThat(output.getOut()).contains("Usage: zenraren-cli").contains(COMMANDS)
				.contains("This command modifies meta data of a local Module by overwriting the .module file.");
	}

	@Test
	void commandHelpShowsItsOptions(CapturedOutput output) {
		assertThat(CliRun.run("add-library", "help")).isZero();

		assertThat(output.getOut()).contains("Help for Command: add-library", "--artifact, -a", "--file, -f",
				"--source-file, -sf", "--repository, -r");
	}

	@Test
	void wrongOptionExitsWithUsage(CapturedOutput output) {
		// An unknown option gives exit code 1, prints the command's help on stdout and names the
		// bad option on stderr.
		assertThat(CliRun.run("encrypt", "--no-such-option")).isEqualTo(1);

		assertThat(output.getOut()).contains("Help for Command: encrypt", "--password, -pw");
		assertThat(output.getErr()).contains("--no-such-option");
	}

	@Test
	void commandWithoutLicenceIsRefused(CapturedOutput output) throws Exception {
		// Run through runOutsideTest, the command ends with exit code 2, and the key for the prod
		// environment must never be printed.
		assertThat(CliRun.runOutsideTest("generate-environment-api-key", "-e", "prod")).isEqualTo(2);

		assertThat(output.getErr()).contains("No license files found");
		assertThat(output.getOut()).doesNotContain("Environment-prod");
	}
}
