package de.ixsaza.expressionparser.antlr2.util;

import antlr.CommonToken;
import antlr.LexerSharedInputState;

import de.ixsaza.expressionparser.IExtendedToken;

/**
 * This extends a CommonToken for ANTLR with end positions: endColumn and endLine It is for internal use only. Don't use if you don't know what
 * you do.
 */
public class ExtendedToken extends CommonToken implements IExtendedToken
{
    public ExtendedToken()
    {
        super();
    }

    /**
     * Constructs a new extended token for the specified token type.
     *
     * @param t type of the token.
     * @param txt text of the token.
     */
    public ExtendedToken(int t, String txt)
    {
        super(t, txt);
    }

    /**
     * Constructs a new extended token for the specified token text.
     *
     * @param s text of the token.
     */
    public ExtendedToken(String s)
    {
        super(s);
    }

    /** The end column in the document. */
    private int endColumn;

    /** The end line in the document. */
    private int endLine;

    /** @inheritDoc */
    @Override
    public int getEndColumn()
    {
        return this.endColumn;
    }

    /** @inheritDoc */
    @Override
    public void setEndColumn(int endColumn)
    {
        this.endColumn = endColumn;
    }

    /** @inheritDoc */
    @Override
    public int getEndLine()
    {
        return this.endLine;
    }

    /** @inheritDoc */
    @Override
    public void setEndLine(int endLine)
    {
        this.endLine = endLine;
    }

    /**
     * Sets the end position of the token (endLine and endColumn).
     *
     * @param inputState The LexerSharedInputState to which the end position of the token was just read.
     */
    public void setEndPositions(LexerSharedInputState inputState)
    {
        setEndLine(inputState.getLine());
        setEndColumn(inputState.getColumn());
    }

    /** @inheritDoc */
    @Override
    public boolean isDot()
    {
        // Each type predicate compares against fixed token type numbers, which must match the
        // token types of the grammar that produces these tokens.
        return this.type == 34;
    }

    /** @inheritDoc */
    @Override
    public boolean isArithmetic()
    {
        return this.type == 21 || this.type == 22 || this.type == 24 || this.type == 25;
    }

    /** @inheritDoc */
    @Override
    public boolean isIdentifier()
    {
        return this.type == 10;
    }

    /** @inheritDoc */
    @Override
    public boolean isTokenAfterWhichEverythingMustBeProposed()
    {
        // Shares token types 40, 12, 19 and 7 with isOpeningParenthesis, isOpeningBracket, isComma
        // and isEqualSign.
        return this.type == 40 || this.type == 12 || this.type == 19 || this.type == 7;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningBracket()
    {
        return this.type == 12;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingBracket()
    {
        return this.type == 13;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningParenthesis()
    {
        return this.type == 40;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingParenthesis()
    {
        return this.type == 41;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningBrace()
    {
        return this.type == 47;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingBrace()
    {
        return this.type == 48;
    }

    /** @inheritDoc */
    @Override
    public boolean isDateTimeOrTimestampLiteral()
    {
        return this.type == 55 || this.type == 54 || this.type == 56;
    }

    /** @inheritDoc */
    @Override
    public boolean isComma()
    {
        return this.type == 19;
    }

    /** @inheritDoc */
    @Override
    public boolean isColon()
    {
        return this.type == 42;
    }

    /** @inheritDoc */
    @Override
    public boolean isNewOperator()
    {
        return this.type == 38;
    }

    /** @inheritDoc */
    @Override
    public boolean isValuesOfOperator()
    {
        return this.type == 39;
    }

    /** @inheritDoc */
    @Override
    public boolean isIsAKeyword()
    {
        return this.type == 9;
    }

    /** @inheritDoc */
    @Override
    public boolean isAsAKeyword()
    {
        return this.type == 32;
    }

    /** @inheritDoc */
    @Override
    public boolean isNameOfOperator()
    {
        return this.type == 28;
    }

    /** @inheritDoc */
    @Override
    public boolean isKeyWord()
    {
        // Includes type 32 (isAsAKeyword), 9 (isIsAKeyword), 28 (isNameOfOperator), 38
        // (isNewOperator) and 39 (isValuesOfOperator), so those tokens count as keywords too.
        return this.type == 6 || this.type == 32 || this.type == 11 || this.type == 37 || this.type == 36 || this.type == 27
                        || this.type == 30 || this.type == 18 || this.type == 23 || this.type == 9 || this.type == 26
                        || this.type == 28 || this.type == 38 || this.type == 39 || this.type == 29 || this.type == 35
                        || this.type == 5 || this.type == 33;
    }

    /** @inheritDoc */
    @Override
    public boolean isFloatLiteral()
    {
        return this.type == 52;
    }

    /** @inheritDoc */
    @Override
    public boolean isIntegerLiteral()
    {
        return this.type == 51;
    }

    /** @inheritDoc */
    @Override
    public boolean isStringLiteral()
    {
        return this.type == 49;
    }

    @Override
    public boolean isEqualSign()
    {
        return this.type == 7;
    }

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionStart()
	{
		return this.type == 43;
	}

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionMiddle()
	{
		return this.type == 44;
	}

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionEnd()
	{
		return this.type == 45;
	}

    @Override
    public boolean isRelationalOperator()
    {
        // Type 7 is also matched by isEqualSign, so an equals sign counts as a relational
        // operator.
        return this.type == 17 || this.type == 15 || this.type == 16
                        || this.type == 14 || this.type == 8 || this.type == 7;
    }

    /**
     * @inheritDoc
     */
    @Override
    public String toString()
    {
        // Produces, for example, ["x",<10>,line=1,endline=1,col=3,endCol=4].
        StringBuilder sb = new StringBuilder();
        sb.append("[\"");
        sb.append(getText());
        sb.append("\",<");
        sb.append(this.type);
        sb.append(">,");
        sb.append("line=");
        sb.append(this.line);
        sb.append(",");
        sb.append("endline=");
        sb.append(this.endLine);
        sb.append(",");
        sb.append("col=");
        sb.append(this.col);
        sb.append(",");
        sb.append("endCol=");
        sb.append(this.endColumn);
        sb.append("]");
        return sb.toString();
    }
}
