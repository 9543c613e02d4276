package com.zenraren.core.common.cli;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;

/**
 * Switches the "cli" logger context between silent, verbose and default output; each method starts
 * from a freshly initialized configuration.
 */
public class Log4j2Reconfigurator {

	public static final String SILENT_LOGGER_NAME       = "SILENT_LOGGER";
	public static final String APPENDER_DEFAULT_STDERR  = "DEFAULT_STDERR";
	public static final String APPENDER_SILENT_STDOUT   = "SILENT_STDOUT";
	public static final String APPENDER_DEFAULT_STDOUT  = "DEFAULT_STDOUT";
	public static final String APPENDER_VERBOSE_STDERR  = "VERBOSE_STDERR";
	public static final String APPENDER_VERBOSE_STDOUT  = "VERBOSE_STDOUT";
	public static final String LOGGER_CONTEXT_NAME      = "cli";
	public static final String LOGGER_CONTEXT_FILE      = "log4j2-cli.xml";

	private Log4j2Reconfigurator() {
	}

	/**
	 * Configures logging for silent mode via the "SILENT_LOGGER".
	 * No log messages shall be printed, except the silent-mode-result.
	 */
	public static void activateSilentAndResultLogging() {
		// Loads standard configuration to reset any changes
		LoggerContext ctx = Configurator.initialize(LOGGER_CONTEXT_NAME, LOGGER_CONTEXT_FILE);
		// The configuration is changed in place, and the changes only take effect at
		// updateLoggers.
		Configuration config = ctx.getConfiguration();

		// Define standard logger for the class that adds appenders for silent mode output
		LoggerConfig silentAndResultLogger = config.getLoggerConfig(SILENT_LOGGER_NAME);
		// Only the silent stdout appender is attached, so result output in silent mode goes to
		// stdout alone.
		silentAndResultLogger.addAppender(config.getAppender(APPENDER_SILENT_STDOUT), null, null);
		silentAndResultLogger.setLevel(Level.ALL);

		// Define logging for all other classes
		config.getRootLogger().removeAppender(APPENDER_DEFAULT_STDERR);
		config.getRootLogger().removeAppender(APPENDER_DEFAULT_STDOUT);
		config.getRootLogger().removeAppender(APPENDER_VERBOSE_STDERR);
		config.getRootLogger().removeAppender(APPENDER_VERBOSE_STDOUT);
		// Root at OFF with every appender removed, so nothing except the silent logger prints.
		config.getRootLogger().setLevel(Level.OFF);

		ctx.updateLoggers();
	}

	/**
	 * Configures logging for verbose mode.
	 * All log messages of the root logger shall be printed.
	 */
	public static void activateVerboseLogging() {
		// Loads standard configuration to reset any changes
		LoggerContext ctx = Configurator.initialize(LOGGER_CONTEXT_NAME, LOGGER_CONTEXT_FILE);
		// Same reset-then-modify pattern as silent mode; the silent logger is switched off so
		// results are not printed twice.
		Configuration config = ctx.getConfiguration();

		// Disable the silent logger
		LoggerConfig silentAndResultLogger = config.getLoggerConfig(SILENT_LOGGER_NAME);
		silentAndResultLogger.removeAppender(APPENDER_DEFAULT_STDERR);
		silentAndResultLogger.removeAppender(APPENDER_SILENT_STDOUT);
		silentAndResultLogger.setLevel(Level.OFF);

		// Remove appender from the root-logger
		config.getRootLogger().removeAppender(APPENDER_DEFAULT_STDERR);
		config.getRootLogger().removeAppender(APPENDER_DEFAULT_STDOUT);

		// Add appender with the level relevant for verbose mode
		config.getRootLogger().addAppender(config.getAppender(APPENDER_VERBOSE_STDERR), null, null);
		config.getRootLogger().addAppender(config.getAppender(APPENDER_VERBOSE_STDOUT), null, null);
		config.getRootLogger().setLevel(Level.ALL);

		ctx.updateLoggers();
		// Logged after updateLoggers so that it already goes through the verbose appenders.
		ctx.getRootLogger().info("Start writing verbose output.");
	}

	/**
	 * Configures logging for non-silent non-verbose mode.
	 * Log messages from level INFO upward shall be printed.
	 */
	public static void reactivateDefaultLogging() {
		// Loads standard configuration to reset any changes
		LoggerContext ctx = Configurator.initialize(LOGGER_CONTEXT_NAME, LOGGER_CONTEXT_FILE);
		Configuration config = ctx.getConfiguration();

		// Disable the silent logger
		LoggerConfig silentAndResultLogger = config.getLoggerConfig(SILENT_LOGGER_NAME);
		silentAndResultLogger.removeAppender(APPENDER_DEFAULT_STDERR);
		silentAndResultLogger.removeAppender(APPENDER_SILENT_STDOUT);
		silentAndResultLogger.setLevel(Level.OFF);

		// Use default logging given by config
		config.getRootLogger().removeAppender(APPENDER_VERBOSE_STDERR);
		config.getRootLogger().removeAppender(APPENDER_VERBOSE_STDOUT);

		// Add only appenders with the level relevant for standard user.
		Appender defaultStderr = config.getAppender(APPENDER_DEFAULT_STDERR);
		// The default appenders are added only if the configuration file defines them, so a file
		// without them leaves the root logger with no output.
		if (defaultStderr != null) {
			config.getRootLogger().addAppender(config.getAppender(APPENDER_DEFAULT_STDERR), null, null);
		}

		Appender defaultStdout = config.getAppender(APPENDER_DEFAULT_STDOUT);
		if (defaultStdout != null) {
			config.getRootLogger().addAppender(defaultStdout, null, null);
		}

		// INFO and above, matching the default-mode rule in the method comment.
		config.getRootLogger().setLevel(Level.INFO);
		ctx.updateLoggers();
	}

	/**
	 * Searches and loads the Log4j2 configuration file (log4j2-cli.xml).
	 */
	public static void defineLoggerContextFile() {
		// Loads the configuration file without any further changes.
		Configurator.initialize(LOGGER_CONTEXT_NAME, LOGGER_CONTEXT_FILE);
	}
}
