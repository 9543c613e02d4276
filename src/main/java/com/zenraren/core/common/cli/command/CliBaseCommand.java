package com.zenraren.core.common.cli.command;

import com.zenraren.core.common.cli.ICliCommand;
import com.beust.jcommander.Parameter;

/**
 * Abstract Cli {@code Command} implements {@code ICliCommand} and provides a {@code help} parameter for every sub-command.
 */
public abstract class CliBaseCommand implements ICliCommand {
	/**
	 * Hidden, so it is left out of the option lists; help = true lets "[command] help" bypass
	 * required-parameter checks.
	 */
	@Parameter(names = "help", description = "Prints help for a specific command.", required = false, help = true, hidden = true)
	public boolean specificExplicitHelp;
}
