/*
 * Token with a fixed text and position that answers true only to isIdentifier.
 */
package de.ixsaza.expressionparser;

public class IdentifierToken extends CustomizableToken {

	public IdentifierToken(String text) {
		this(text, 1, 1);
	}

	public IdentifierToken(String text, int column, int line) {
		super(text, column, line);
	}

	@Override
	public boolean isIdentifier() {
		return true;
	}
}
