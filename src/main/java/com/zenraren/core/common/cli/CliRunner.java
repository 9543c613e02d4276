package com.zenraren.core.common.cli;

import com.zenraren.core.common.cli.command.CliBaseCommand;
import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;

import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Supplier;
import org.springframework.boot.CommandLineRunner;

/**
 * Container class for the argument parsing and help settings.
 */
public class CliRunner implements CommandLineRunner {

	/**
	 * Looked up by name, so its output can be routed apart from the normal log.
	 */
	public static final Logger RESULT = LogManager.getLogger("SILENT_LOGGER");
	private static final Logger LOG = LogManager.getLogger(CliRunner.class);

	private final CommonArgs commonArgs;
	private final JCommander jCommander;
	private final CliLicenseValidation licenseValidation;

	public CliRunner(String programName, List<ICliCommand> commandBeans,
			CommonArgs commonArgs, CliLicenseValidation licenseValidation) {
		this.commonArgs = commonArgs;
		this.licenseValidation = licenseValidation;

		final JCommander.Builder jcBuilder = JCommander.newBuilder().programName(programName).addObject(commonArgs);
		commandBeans.forEach(jcBuilder::addCommand);
		this.jCommander = jcBuilder.build();
	}

	@Override
	public void run(String... args) throws Exception {
		// Control the logging in every case
		// From 'silent and verbose' to 'none of both'
		if (containVerboseArgs(args) && !containSilentArgs(args)) {
			Log4j2Reconfigurator.activateVerboseLogging();
		} else if (containSilentArgs(args) && !containVerboseArgs(args)) {
			Log4j2Reconfigurator.activateSilentAndResultLogging();
		}

		//Extract the action command and its arguments
		jCommander.parse(args);

		LOG.debug("Finished early validation");

		validateOutputControlArgs(args);

		// Handle global help output
		if (commonArgs.isExplicitHelp()) {
			LOG.info(generateUsageOutput());
			return;
		}

		// Check CLI Plugin License
		licenseValidation.checkForLicense(commonArgs.getAdditionalLicenseDirectory());

		//Extract the ICliCommand object to get the methods to be executed
		CliBaseCommand parsedCommand = extractParsedCommand(jCommander);

		// Handle specific command help output
		if (parsedCommand.specificExplicitHelp) {
			LOG.info(generateSpecificUsageOutput());
			return;
		}

		// Validate provided parameters for each command more specifically
		parsedCommand.validateParametersGlobally();

		LOG.debug("Finished (complex) validation");

		//Execute the parsed command
		LOG.info("Start processing command {}", new Supplier[]{jCommander::getParsedCommand});
		parsedCommand.executeCommand();
		LOG.info("Finished command execution.");
	}

	/**
	 * Enable a formatted output for all available CLI commands.
	 *
	 * @return StringBuilder with formatted CLI commands.
	 */
	public StringBuilder generateUsageOutput() {
		StringBuilder sb = new StringBuilder();

		// The formatter is replaced on every call, since the same JCommander is shared by both
		// help variants.
		jCommander.setUsageFormatter(new HelpUsageFormatter(jCommander));
		jCommander.getUsageFormatter().usage(sb);

		return sb;
	}

	/**
	 * Enable a formatted output for a specific CLI command.
	 *
	 * @return StringBuilder with formatted CLI command.
	 */
	public StringBuilder generateSpecificUsageOutput() {
		// With no parsed command, for example after a parse failure, the general help is shown
		// instead.
		if (jCommander.getParsedCommand() == null) {
			return generateUsageOutput();
		} else {
			StringBuilder sb = new StringBuilder();

			jCommander.setUsageFormatter(new SpecificHelpUsageFormatter(jCommander));
			jCommander.getUsageFormatter().usage(sb);

			return sb;
		}
	}

	/**
	 * Validation, if the provided arguments have the correct logging parameters set.
	 *
	 * @param args Provided arguments for CLI command.
	 */
	private void validateOutputControlArgs(String[] args) {
		// If both 'silent and verbose' then stop processing
		if (containSilentArgs(args) && containVerboseArgs(args)) {
			throw new ParameterException("Provide only one option --silent or --verbose");
		}
	}

	private CliBaseCommand extractParsedCommand(JCommander jCommander) {
		final String parsedKey = jCommander.getParsedCommand();
		if (parsedKey == null) {
			throw new ParameterException("Expected a command, but got nothing.");
		}

		// Every registered command object must extend CliBaseCommand, or this cast throws.
		return (CliBaseCommand) jCommander
				.getCommands().get(parsedKey)
				.getObjects().get(0);
	}

	/**
	 * Check if the provided string arguments contain a pattern for the verbose logging mode.
	 *
	 * @param args Provided arguments for CLI command.
	 * @return true, if verbose logging mode is found, false, otherwise.
	 */
	public static boolean containVerboseArgs(String[] args) {
		// Exact matches only, so the value of another option that equals "-v" also counts.
		return Arrays
				.stream(args)
				.anyMatch(CommonArgs.ARG_OPTS_VERBOSE::contains);
	}

	/**
	 * Check if the provided string arguments contain a pattern for the silent logging mode.
	 *
	 * @param args Provided arguments for CLI command.
	 * @return true, if silent logging mode is found, false, otherwise.
	 */
	public static boolean containSilentArgs(String[] args) {
		return Arrays
				.stream(args)
				.anyMatch(CommonArgs.ARG_OPTS_SILENT::contains);
	}
}
