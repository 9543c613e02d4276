/*
 * Describes a token by its text, start and end position and a numeric type, plus boolean queries
 * that classify its kind. CustomizableToken answers these queries, deriving its end from its start
 * and its text.
 */
package de.ixsaza.expressionparser;

/**
 * Token as used by the expression parser.
 *
 */
public interface IExtendedToken {

	public int getEndColumn();

	public int getColumn();

	public int getLine();

	/**
	 * The end column and end line are writable here, but CustomizableToken rejects both setters
	 * with UnsupportedOperationException.
	 */
	public void setEndColumn(int endColumn);

	public int getEndLine();

	public void setEndLine(int endLine);

	public boolean isDot();

	public boolean isArithmetic();

	public boolean isIdentifier();

	public boolean isTokenAfterWhichEverythingMustBeProposed();

	public boolean isOpeningBracket();

	public boolean isClosingBracket();

	public boolean isOpeningParenthesis();

	public boolean isClosingParenthesis();

	public boolean isOpeningBrace();

	public boolean isClosingBrace();

	public boolean isDateTimeOrTimestampLiteral();

	public String getText();

	public boolean isComma();

	public boolean isNewOperator();

	public boolean isValuesOfOperator();

	public boolean isIsAKeyword();

	public boolean isAsAKeyword();

	public boolean isNameOfOperator();

	public boolean isKeyWord();

	public boolean isIntegerLiteral();

	public boolean isFloatLiteral();

	public boolean isStringLiteral();

	public boolean isColon();

	public boolean isEqualSign();

	public boolean isMessageExpressionStart();

	public boolean isMessageExpressionMiddle();

	public boolean isMessageExpressionEnd();

	public int getType();

	public boolean isRelationalOperator();
}
