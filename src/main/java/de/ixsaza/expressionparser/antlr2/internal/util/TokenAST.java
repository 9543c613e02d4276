/*
 * An ANTLR2 tree node that keeps nothing but a Token and reads and writes its text and type
 * through that token. A missing token reads as empty text and type 0. Setting text or type on a
 * node without a token first creates an ExtendedToken, so such nodes can carry end positions.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import antlr.BaseAST;
import antlr.Token;
import antlr.collections.AST;

import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;

/**
 * AST for ANTLR2.
 */
public class TokenAST extends BaseAST
{
	/** Serial version UID. */
	private static final long serialVersionUID = -1960025271022494966L;

    /**
     * Sole holder of text and type; null until initialized or set.
     */
    private Token token;

    public TokenAST()
    {
        this.token = null;
    }

    public TokenAST(Token tok)
    {
        initialize(tok);
    }

    /** @inheritDoc */
    @Override
    public String getText()
    {
        if (this.token == null)
        {
            return "";
        }
        return this.token.getText();
    }

    /** @inheritDoc */
    @Override
    public int getType()
    {
        if (this.token == null)
        {
            return 0;
        }
        return this.token.getType();
    }

    public Token getToken()
    {
        return this.token;
    }

    public void setToken(Token tok)
    {
        this.token = tok;
    }

    /** @inheritDoc */
    @Override
    public void initialize(Token tok)
    {
        this.token = tok;
    }

    /** @inheritDoc */
    @Override
    public void initialize(int type, String text)
    {
        this.initialize(new ExtendedToken(type, text));
    }

    /** @inheritDoc */
    @Override
    public void initialize(AST t)
    {
        if (t instanceof TokenAST)
        {
            // Shares the other node's Token object itself, so a later setText or setType on either
            // node changes both.
            this.initialize(((TokenAST) t).getToken());
        }
        else
        {
            // Other node kinds are copied by type and text into a fresh ExtendedToken, so their
            // line and column are not carried over.
            this.initialize(t.getType(), t.getText());
        }
    }

    /** @inheritDoc */
    @Override
    public void setText(String text)
    {
        if (this.token == null)
        {
            // Type 0 here matches what getType reports for a node without a token.
            initialize(0, text);
        }
        else
        {
            this.token.setText(text);
        }
    }

    /** @inheritDoc */
    @Override
    public void setType(int type)
    {
        if (this.token == null)
        {
            this.initialize(type, "");
        }
        else
        {
            this.token.setType(type);
        }
    }
}
