/*
 * Extends the ANTLR lexer shared input state with ways to advance its inherited line counter, by
 * one or by a given count. No bounds are checked, so a negative count moves it back.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import antlr.InputBuffer;
import antlr.LexerSharedInputState;

import java.io.InputStream;
import java.io.Reader;

public class ExtendedLexerSharedInputstate extends LexerSharedInputState {

	public ExtendedLexerSharedInputstate(final InputBuffer inbuf) {
		super(inbuf);
	}

	public ExtendedLexerSharedInputstate(final InputStream in) {
		super(in);
	}

	public ExtendedLexerSharedInputstate(final Reader in) {
		super(in);
	}
	
	public void increaseLine() {
		super.line++;
	}
	
	public void increaseLine(final int value) {
		super.line += value;
	}
}
