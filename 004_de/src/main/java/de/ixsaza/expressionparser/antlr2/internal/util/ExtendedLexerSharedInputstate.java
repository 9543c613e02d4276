package de.ixsaza.expressionparser.antlr2.internal.util;

import antlr.InputBuffer;
import antlr.LexerSharedInputState;

import java.io.InputStream;
import java.io.Reader;

/**
 * Internal usage only - a lexer shared input state that allows increasing the
 * line number.
 */
public class ExtendedLexerSharedInputstate extends LexerSharedInputState {

	/**
	 * Instantiates a new extended lexer shared inputstate.
	 * 
	 * @param inbuf
	 *            the inbuf
	 */
	public ExtendedLexerSharedInputstate(final InputBuffer inbuf) {
		super(inbuf);
	}

	/**
	 * Instantiates a new extended lexer shared inputstate.
	 * 
	 * @param in
	 *            the in
	 */
	public ExtendedLexerSharedInputstate(final InputStream in) {
		super(in);
	}

	/**
	 * Instantiates a new extended lexer shared inputstate.
	 * 
	 * @param in
	 *            the in
	 */
	public ExtendedLexerSharedInputstate(final Reader in) {
		super(in);
	}

	/**
	 * Increase line number by one.
	 */
	public void increaseLine() {
		// Writes the inherited line field directly, which moves the line that later tokens and
		// error positions report.
		line++;
	}

	/**
	 * Increase line number by value.
	 * 
	 * @param value
	 *            the value
	 */
	public void increaseLine(final int value) {
		line += value;
	}
}
