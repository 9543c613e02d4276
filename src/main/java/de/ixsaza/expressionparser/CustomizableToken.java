/*
 * Holds a token's text and start position and derives its end from them: the end column is the
 * start column plus the text length, and the end line is the start line. Every classification
 * query answers false and the type is -1, so a subclass such as IdentifierToken overrides one
 * query to give the token its kind.
 */
package de.ixsaza.expressionparser;

public class CustomizableToken implements IExtendedToken {

	private String text;

	private int column;

	private int line;

	public CustomizableToken(String text) {
		this(text, 1, 1);
	}

	/**
	 * Copies only the text, column and line, so the copy answers false to every query even when
	 * the origin was, say, an identifier.
	 */
	public CustomizableToken(IExtendedToken origin) {
		this(origin.getText(), origin.getColumn(), origin.getLine());
	}

	public CustomizableToken(String text, int column, int line) {
		this.text = text;
		this.column = column;
		this.line = line;
	}

	@Override
	public int getColumn() {
		return column;
	}

	@Override
	public int getEndColumn() {
		// For text "abc" at column 5 this gives 8; null text fails here with a
		// NullPointerException.
		return column + text.length();
	}

	@Override
	public int getEndLine() {
		// The token is treated as lying on one line, so its end line is its start line.
		return line;
	}

	@Override
	public int getLine() {
		return line;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public boolean isArithmetic() {
		return false;
	}

	@Override
	public boolean isClosingBracket() {
		return false;
	}

	@Override
	public boolean isClosingParenthesis() {
		return false;
	}

	@Override
	public boolean isDateTimeOrTimestampLiteral() {
		return false;
	}

	@Override
	public boolean isDot() {
		return false;
	}

	@Override
	public boolean isIdentifier() {
		return false;
	}

	@Override
	public boolean isOpeningBracket() {
		return false;
	}

	@Override
	public boolean isOpeningParenthesis() {
		return false;
	}

	@Override
	public boolean isClosingBrace() {
		return false;
	}

	@Override
	public boolean isOpeningBrace() {
		return false;
	}

	@Override
	public boolean isTokenAfterWhichEverythingMustBeProposed() {
		return false;
	}

	/**
	 * The end position is derived from text and column, so it cannot be set; both setters throw
	 * UnsupportedOperationException.
	 */
	@Override
	public void setEndColumn(int endColumn) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setEndLine(int endLine) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isComma() {
		return false;
	}

	@Override
	public boolean isNewOperator() {
		return false;
	}

	@Override
	public boolean isValuesOfOperator() {
		return false;
	}

	@Override
	public boolean isAsAKeyword() {
		return false;
	}

	@Override
	public boolean isIsAKeyword() {
		return false;
	}

	@Override
	public boolean isNameOfOperator() {
		return false;
	}

	@Override
	public boolean isKeyWord() {
		return false;
	}

	@Override
	public boolean isFloatLiteral() {
		return false;
	}

	@Override
	public boolean isIntegerLiteral() {
		return false;
	}

	@Override
	public boolean isStringLiteral() {
		return false;
	}

	@Override
	public boolean isColon() {
		return false;
	}

	@Override
	public boolean isEqualSign() {
		return false;
	}

	@Override
	public boolean isMessageExpressionStart() {
		return false;
	}

	@Override
	public boolean isMessageExpressionMiddle() {
		return false;
	}

	@Override
	public boolean isMessageExpressionEnd() {
		return false;
	}

	@Override
	public int getType() {
		// No token kind is chosen, so -1 is returned.
		return -1;
	}

	@Override
	public boolean isRelationalOperator() {
		return false;
	}

}
