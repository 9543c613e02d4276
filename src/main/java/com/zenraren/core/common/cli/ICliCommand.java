package com.zenraren.core.common.cli;

/**
 * Contract for a CLI command: global validation runs first, then execution.
 */
public interface ICliCommand {

	/**
	 * In this method, the parameters of this Cli Command are checked for validity globally.
	 * <b>Note:</b> Parameter validation, e.g., the valid range of a path, must be part of the corresponding
	 * {@code IParameterValidator}.
	 */
	void validateParametersGlobally();

	/**
	 * In this method, the actual work of the command is performed. It can be assumed that all parameters have
	 * been validated to be valid both individually and in relation to each other.
	 */
	void executeCommand();
}
