package de.ixsaza.expressionparser;

import de.ixsaza.model.expression.datatypes.SourceLocation;

/**
 * One problem found during parsing, with its location, text and severity.
 */
public interface IParseStatus {

	/**
	 * Returns the location of the problem detected during parsing.
	 * @return SourceLocation
	 */
	SourceLocation getSourceLocation();

	/**
	 * Returns a message which describes the status.
	 */
	String getMessage();

	/**
	 * Returns severity of this status.
	 *
	 * @return {@link SEVERITY}
	 */
	SEVERITY getSeverity();

	/**
	 * Ordered by increasing gravity; only FATAL means the parse tree is incomplete.
	 */
	public static enum SEVERITY {
		/** Warning. */
		WARNING,

		/** Error the parser could recover from. */
		ERROR,

		/** The parse tree is incomplete because of parse exceptions. */
		FATAL
	}

}
