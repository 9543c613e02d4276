package de.ixsaza.expressionparser.antlr2.internal;

import antlr.LexerSharedInputState;
import antlr.TokenStream;

/**
 * Wrapping interface of the generated lexer for expressions.
 */
public interface IVrExpressionLexer extends IVrMessageProducer, TokenStream {

	/**
	 * Fully qualified class name of the Token subtype the lexer creates.
	 */
	void setTokenObjectClass(String cl);

	/**
	 * Lets one lexer instance continue on fresh input without being rebuilt.
	 */
	void prepareNextInput(LexerSharedInputState inputState);
}
