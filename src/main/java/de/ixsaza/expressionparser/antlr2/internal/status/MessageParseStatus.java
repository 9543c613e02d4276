package de.ixsaza.expressionparser.antlr2.internal.status;

/**
 * A parse problem that ANTLR reported as a message text only.
 */
public class MessageParseStatus extends ParseStatus {

	/**
	 * Stores the text as the plain status message, and a later setMessage replaces it.
	 */
	public void setAntlrMessage(String antlrMessage) {
		setMessage(antlrMessage);
	}

}
