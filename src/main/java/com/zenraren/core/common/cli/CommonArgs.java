package com.zenraren.core.common.cli;

import com.beust.jcommander.Parameter;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import org.springframework.stereotype.Component;

/**
 * Common parameters for all available commands. <br>
 * <br>
 * Set example:
 *
 * <pre>
 * [-h]|[--help] // optional, prints out a help page
 * [-v]|[--verbose] // optional, print detailed output
 * [-s]|[--silent] // optional, print no output, but essential return values. Recommended for the integration into automatic processes
 * </pre>
 */
@Component
@Getter
public class CommonArgs {

	public static final String ARG_OPT_VERBOSE = "--verbose";
	public static final String ARG_OPT_VERBOSE_SHORT = "-v";
	public static final String ARG_OPT_SILENT = "--silent";
	public static final String ARG_OPT_SILENT_SHORT = "-s";

	/**
	 * Used to scan the raw arguments before JCommander parses them.
	 */
	protected static final List<String> ARG_OPTS_VERBOSE = Arrays.asList(ARG_OPT_VERBOSE, ARG_OPT_VERBOSE_SHORT);
	protected static final List<String> ARG_OPTS_SILENT = Arrays.asList(ARG_OPT_SILENT, ARG_OPT_SILENT_SHORT);

	//Print a detailed help output for the existing commands
	@Parameter(names = {"--help",
			"-h"}, help = true, description = "Print help message")
	private boolean explicitHelp;

	//Enable verbose output
	@Parameter(names = {ARG_OPT_VERBOSE,
			ARG_OPT_VERBOSE_SHORT}, description = "Print detailed output")
	private boolean verbose;

	// No output, but respect validation and error handling
	@Parameter(names = {ARG_OPT_SILENT,
			ARG_OPT_SILENT_SHORT}, description = "Print no output, but essential return values. Recommended for the integration into automatic processes")
	private boolean silent;

	/**
	 * Passed to the license check, where it is searched before the configured license directories.
	 */
	@Parameter(names = {"--license-directory",
			"-ld"}, description = "Additional folder to scan for ZENRAREN license files")
	private String additionalLicenseDirectory;

}
