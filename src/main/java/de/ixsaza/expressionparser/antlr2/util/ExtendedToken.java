package de.ixsaza.expressionparser.antlr2.util;

import static de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionParserTokenTypes.*;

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
        // Each type predicate compares against the token types of the grammar that produces
        // these tokens.
        return this.type == DOT;
    }

    /** @inheritDoc */
    @Override
    public boolean isArithmetic()
    {
        return this.type == PLUS || this.type == MINUS || this.type == ASTERISK || this.type == SLASH;
    }

    /** @inheritDoc */
    @Override
    public boolean isIdentifier()
    {
        return this.type == IDENTIFIER;
    }

    /** @inheritDoc */
    @Override
    public boolean isTokenAfterWhichEverythingMustBeProposed()
    {
        // Shares LPAREN, LBRACKET, COMMA and EQUAL with isOpeningParenthesis, isOpeningBracket,
        // isComma and isEqualSign.
        return this.type == LPAREN || this.type == LBRACKET || this.type == COMMA || this.type == EQUAL;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningBracket()
    {
        return this.type == LBRACKET;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingBracket()
    {
        return this.type == RBRACKET;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningParenthesis()
    {
        return this.type == LPAREN;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingParenthesis()
    {
        return this.type == RPAREN;
    }

    /** @inheritDoc */
    @Override
    public boolean isOpeningBrace()
    {
        return this.type == LCURDLE;
    }

    /** @inheritDoc */
    @Override
    public boolean isClosingBrace()
    {
        return this.type == RCURDLE;
    }

    /** @inheritDoc */
    @Override
    public boolean isDateTimeOrTimestampLiteral()
    {
        return this.type == DATE_LITERAL || this.type == TIME_LITERAL || this.type == TIMESTAMP_LITERAL;
    }

    /** @inheritDoc */
    @Override
    public boolean isComma()
    {
        return this.type == COMMA;
    }

    /** @inheritDoc */
    @Override
    public boolean isColon()
    {
        return this.type == COLON;
    }

    /** @inheritDoc */
    @Override
    public boolean isNewOperator()
    {
        return this.type == KEYWORD_NEW;
    }

    /** @inheritDoc */
    @Override
    public boolean isValuesOfOperator()
    {
        return this.type == KEYWORD_VALUESOF;
    }

    /** @inheritDoc */
    @Override
    public boolean isIsAKeyword()
    {
        return this.type == KEYWORD_ISA;
    }

    /** @inheritDoc */
    @Override
    public boolean isAsAKeyword()
    {
        return this.type == KEYWORD_ASA;
    }

    /** @inheritDoc */
    @Override
    public boolean isNameOfOperator()
    {
        return this.type == KEYWORD_NAMEOF;
    }

    /** @inheritDoc */
    @Override
    public boolean isKeyWord()
    {
        // Includes KEYWORD_ASA (isAsAKeyword), KEYWORD_ISA (isIsAKeyword), KEYWORD_NAMEOF
        // (isNameOfOperator), KEYWORD_NEW (isNewOperator) and KEYWORD_VALUESOF
        // (isValuesOfOperator), so those tokens count as keywords too.
        return this.type == KEYWORD_AND || this.type == KEYWORD_ASA || this.type == KEYWORD_BETWEEN
                        || this.type == KEYWORD_BOOLEAN_FALSE || this.type == KEYWORD_BOOLEAN_TRUE
                        || this.type == KEYWORD_DIV || this.type == KEYWORD_EXISTS || this.type == KEYWORD_IN
                        || this.type == KEYWORD_INTERSECT || this.type == KEYWORD_ISA || this.type == KEYWORD_MOD
                        || this.type == KEYWORD_NAMEOF || this.type == KEYWORD_NEW || this.type == KEYWORD_VALUESOF
                        || this.type == KEYWORD_NOT || this.type == KEYWORD_NULL || this.type == KEYWORD_OR
                        || this.type == KEYWORD_THIS;
    }

    /** @inheritDoc */
    @Override
    public boolean isFloatLiteral()
    {
        return this.type == FLOAT_LITERAL;
    }

    /** @inheritDoc */
    @Override
    public boolean isIntegerLiteral()
    {
        return this.type == INTEGER_LITERAL;
    }

    /** @inheritDoc */
    @Override
    public boolean isStringLiteral()
    {
        return this.type == STRING_LITERAL;
    }

    @Override
    public boolean isEqualSign()
    {
        return this.type == EQUAL;
    }

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionStart()
	{
		return this.type == MSG_XPR_START;
	}

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionMiddle()
	{
		return this.type == MSG_XPR_MIDDLE;
	}

	/** @inheritDoc */
	@Override
	public boolean isMessageExpressionEnd()
	{
		return this.type == MSG_XPR_END;
	}

    @Override
    public boolean isRelationalOperator()
    {
        // EQUAL is also matched by isEqualSign, so an equals sign counts as a relational
        // operator.
        return this.type == GE || this.type == GT || this.type == LE
                        || this.type == LT || this.type == NOT_EQUAL || this.type == EQUAL;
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
