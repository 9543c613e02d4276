/*
 * Static helpers wrap a Log4j2 logger. Each checks that its level is enabled before building and
 * logging the message, and indents messages with two spaces unless they begin with the START
 * token.
 */
package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

import org.apache.logging.log4j.Logger;

/**
 * Helper class for improving log messages produced during evaluation of EnumerationExpressionHandler.
 * 
 */
class LoggingHelper {
	
	public static final String START_TOKEN = "START";
	public static final String END_TOKEN = "END";
	public static final String ENTER_TOKEN = "ENTER";
	public static final String LEAVE_TOKEN = "LEAVE";
	
	private static final Object MESSAGE_PREFIX = "  ";
	private static final String WARN_PREFIX = "### ";
	
	private LoggingHelper() {
		// no instantiation
	}

	public static void info(Logger targetLog, String message) {
		if (targetLog.isInfoEnabled()) {
			targetLog.info(prefixMessageIfNeeded(message));
		}
	}
	
	public static void debug(Logger targetLog, String message) {
		if (targetLog.isDebugEnabled()) {
			targetLog.debug(prefixMessageIfNeeded(message));
		}
	}
	
	public static void trace(Logger targetLog, String message) {
		if (targetLog.isTraceEnabled()) {
			targetLog.trace(prefixMessageIfNeeded(message));
		}
	}
	
	public static void warn(Logger targetLog, String message) {
		if (targetLog.isWarnEnabled()) {
			// The warning marker is added before indenting, so warnings read '  ### ...'.
			targetLog.warn(prefixMessageIfNeeded(WARN_PREFIX + message));
		}
	}
	
	public static void error(Logger targetLog, Exception exception) {
		if (targetLog.isErrorEnabled()) {
			targetLog.error(prefixMessageIfNeeded(exception.getMessage()), exception);
		}
	}
	
	public static void fatal(final Logger targetLog, final Exception exception) {
		if (targetLog.isFatalEnabled()) {
			// Fatal entries use a fixed text and rely on the attached exception for details.
			targetLog.fatal(prefixMessageIfNeeded("*** Error processing enum expression ***"), exception);
		}
	}

	private static String prefixMessageIfNeeded(String message) {
		// Only messages starting with START stay unindented, so 'END - ...' lines are indented
		// too; a null message passes through unchanged.
		return message != null && !message.startsWith(START_TOKEN) ? MESSAGE_PREFIX + message : message;
	}
	
}
