package de.ixsaza.expressionparser.antlr2.internal.util;

import antlr.BaseAST;
import antlr.Token;
import antlr.collections.AST;

import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;

/**
 * An AST node that keeps the underlying token and delegates text and type to
 * it.
 */
public class TokenAST extends BaseAST {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -1960025271022494966L;

	/** The token. */
	private Token token = null;

	/**
	 * Create a new empty node.
	 */
	public TokenAST() {
		token = null;
	}

	/**
	 * Create a new node, specifying the Token's information. This is used when
	 * building AST's from the lexer.
	 * 
	 * @param tok
	 *            a valid token
	 */
	public TokenAST(final Token tok) {
		initialize(tok);
	}

	@Override
	public String getText() {
		// Without a token the node reports empty text and type 0.
		if (token == null) {
			return ""; //$NON-NLS-1$
		}
		return token.getText();
	}

	@Override
	public int getType() {
		if (token == null) {
			return 0;
		}
		return token.getType();
	}

	/**
	 * Gets the token.
	 * 
	 * @return the token
	 */
	public Token getToken() {
		return token;
	}

	/**
	 * Sets the token.
	 * 
	 * @param tok
	 *            the new token
	 */
	public void setToken(final Token tok) {
		this.token = tok;
	}

	@Override
	public void initialize(final Token tok) {
		token = tok;
	}

	@Override
	public void initialize(final int type, final String text) {
		// Builds a fresh ExtendedToken, which replaces any token held before.
		initialize(new ExtendedToken(type, text));
	}

	@Override
	public void initialize(final AST ast) {
		if (ast instanceof TokenAST) {
			// The token object is shared rather than copied, so later setText or setType calls on
			// either node affect both.
			initialize(((TokenAST) ast).getToken());
		}
		else {
			initialize(ast.getType(), ast.getText());
		}
	}

	@Override
	public void setText(final String text) {
		if (token == null) {
			// Setting text on an empty node creates a token of type 0.
			initialize(0, text);
		}
		else {
			token.setText(text);
		}
	}

	@Override
	public void setType(final int type) {
		if (token == null) {
			initialize(type, ""); //$NON-NLS-1$
		}
		else {
			token.setType(type);
		}
	}

}
