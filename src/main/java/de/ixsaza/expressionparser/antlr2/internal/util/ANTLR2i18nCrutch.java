/*
 * Turns ANTLR 2 recognition exceptions into translated, readable messages. getMessage picks a
 * handler by the exception's concrete type, and each handler picks a message key from the mismatch
 * kind. The handler then fills that key with token names or quoted characters, and Messages looks
 * it up. Token IDs become names through the generated parser's token name table and a
 * Token-prefixed key, while characters are quoted by quoteChar. An exception type or mismatch kind
 * that is not handled falls back to the exception's own text.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import antlr.MismatchedCharException;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.TreeParser;

import de.ixsaza.expressionparser.antlr2.internal.messages.Messages;
import de.ixsaza.expressionparser.antlr2.internal.srcgen.VrExpressionParser;

/**
 * A collection of methods to provide a translated and human readable version of
 * error messages.
 */
public final class ANTLR2i18nCrutch {

	private ANTLR2i18nCrutch() {	
	}

	/**
	 * Maps a token type number to its translated name. An ID that is negative or past the end of
	 * the generated parser's name table gets an unknown-token message carrying the number. A valid
	 * ID looks up the key Token. followed by its table entry.
	 */
	public static String getTokenName(final int tokenID) {
		final String[] tokenNames = VrExpressionParser._tokenNames;

		if (tokenID < 0 || tokenID >= tokenNames.length)
			return Messages.getString(
					"ErrorMessage.UNKNOWN_TOKEN_ID", Integer.valueOf(tokenID)); //$NON-NLS-1$

		final String tokenName = tokenNames[tokenID];
		return Messages.getString("Token." + tokenName); //$NON-NLS-1$
	}

	/**
	 * Make a human readable message from the
	 * {@link antlr.RecognitionException}.
	 * 
	 * @param ex
	 *            the {@link antlr.RecognitionException} containing some error
	 *            cause
	 * @return the human readable result
	 */
	public static String getMessage(final RecognitionException ex) {

		// Each known ANTLR subtype is passed to its own overload through a cast; the first
		// matching instanceof check wins.
		if (ex instanceof MismatchedTokenException)
			return getMessageI18N((MismatchedTokenException) ex);

		if (ex instanceof MismatchedCharException)
			return getMessageI18N((MismatchedCharException) ex);

		if (ex instanceof NoViableAltException)
			return getMessageI18N((NoViableAltException) ex);

		if (ex instanceof NoViableAltForCharException)
			return getMessageI18N((NoViableAltForCharException) ex);

		// Any other recognition error keeps ANTLR's own localized text.
		return ex.getLocalizedMessage();
	}

	private static String getMessageI18N(
			final MismatchedCharException ex) {
		// mismatchType selects which of expecting, upper and set describe what was allowed; upper
		// only matters for the two range kinds.
		final int mismatchType = ex.mismatchType;

		final int expecting = ex.expecting;
		final int foundChar = ex.foundChar;
		final int upper = ex.upper;

		switch (mismatchType) {
		case MismatchedCharException.CHAR:
			return Messages.getString("ErrorMessage.MISMATCHED_TOKEN", //$NON-NLS-1$
					new Object[] { quoteChar(expecting), quoteChar(foundChar) });
		case MismatchedCharException.NOT_CHAR:
			return Messages.getString("ErrorMessage.NOT_EXPECTED_TOKEN", //$NON-NLS-1$
					quoteChar(expecting));
		case MismatchedCharException.RANGE:
			return Messages
					.getString(
							"ErrorMessage.TOKEN_EXPECTED_IN_RANGE", //$NON-NLS-1$
							new Object[] { quoteChar(expecting),
									quoteChar(upper), quoteChar(foundChar) });
		case MismatchedCharException.NOT_RANGE:
			return Messages
					.getString(
							"ErrorMessage.TOKEN_NOT_EXPECTED_IN_RANGE", //$NON-NLS-1$
							new Object[] { quoteChar(expecting),
									quoteChar(upper), quoteChar(foundChar) });
		// SET and NOT_SET share a set-based message and differ only in the key, with NOT_SET
		// meaning the found character was not allowed to be in the set.
		case MismatchedCharException.NOT_SET:
		case MismatchedCharException.SET:
			// The set's members become a space-separated list of quoted characters, e.g. members
			// 97 and 98 give 'a' 'b'.
			int[] elems = ex.set.toArray();
			final String key = mismatchType == MismatchedCharException.NOT_SET ? //
					"ErrorMessage.EXPECTING_TOKEN_NOT_IN_SET" : //$NON-NLS-1$
					"ErrorMessage.EXPECTING_TOKEN_IN_SET"; //$NON-NLS-1$
			return Messages.getString(key,
					new Object[] { charsToString(elems), quoteChar(foundChar) });
		}

		// A mismatch kind not matched above keeps ANTLR's message.
		return ex.getMessage();
	}

	private static String getMessageI18N(final NoViableAltException ex) {
		// A parser error carries the offending token; a tree parser error carries an AST node
		// instead, with ASTNULL meaning the subtree ended early.
		if (ex.token != null) {
			return Messages.getString("ErrorMessage.NO_VIABLE_ALT_TOKEN", //$NON-NLS-1$
					ex.token.getText());
		} else if (ex.node == TreeParser.ASTNULL) {
			return Messages.getString("ErrorMessage.UNEXPECTED_END_SUBTREE"); //$NON-NLS-1$
		} else {
			return Messages.getString("ErrorMEssage.UNEXPECTED_AST_NODE", //$NON-NLS-1$
					ex.node.toString());
		}
	}

	private static String getMessageI18N(
			final NoViableAltForCharException ex) {
		final char foundChar = ex.foundChar;
		final StringBuilder sb = new StringBuilder();
		// Printable ASCII from space (0x20) to tilde (0x7E) is shown quoted. Anything else is
		// shown as upper-case hex, e.g. a tab (9) becomes 0x9 and character 27 becomes 0x1B.
		if (foundChar >= ' ' && foundChar <= '~') {
			sb.append('\'').append(foundChar).append('\'');
		} else {
			sb.append("0x").append( //$NON-NLS-1$
					Integer.toHexString(foundChar).toUpperCase());
		}

		return Messages.getString("ErrorMessage.UNEXPECTED_CHAR", sb //$NON-NLS-1$
				.toString());
	}

	private static String getMessageI18N(
			final MismatchedTokenException mte) {

		final int expecting = mte.expecting;
		final int mismatchType = mte.mismatchType;
		// Text of what was found, taken from the AST node if present, else from the token, else
		// null.
		final String tokenText = makeTokenText(mte);
		final int upper = mte.upper;

		switch (mismatchType) {
		case MismatchedTokenException.TOKEN:
			return Messages.getString("ErrorMessage.MISMATCHED_TOKEN", //$NON-NLS-1$
					new Object[] { getTokenName(expecting), tokenText });
		case MismatchedTokenException.NOT_TOKEN:
			return Messages.getString("ErrorMessage.NOT_EXPECTED_TOKEN", //$NON-NLS-1$
					getTokenName(expecting));
		case MismatchedTokenException.RANGE:
			return Messages.getString(
					"ErrorMessage.TOKEN_EXPECTED_IN_RANGE", //$NON-NLS-1$
					new Object[] { getTokenName(expecting),
							getTokenName(upper), tokenText });
		case MismatchedTokenException.NOT_RANGE:
			return Messages.getString(
					"ErrorMessage.TOKEN_NOT_EXPECTED_IN_RANGE", //$NON-NLS-1$
					new Object[] { getTokenName(expecting),
							getTokenName(upper), tokenText });
		case MismatchedTokenException.NOT_SET:
		case MismatchedTokenException.SET:
			// Set members are token IDs here, so they are rendered as names through getTokenName
			// rather than as quoted characters.
			final int[] elems = mte.set.toArray();
			final String key = mismatchType == MismatchedTokenException.NOT_SET ? //
					"ErrorMessage.EXPECTING_TOKEN_NOT_IN_SET" : //$NON-NLS-1$
					"ErrorMessage.EXPECTING_TOKEN_IN_SET"; //$NON-NLS-1$
			return Messages.getString(key, new Object[] {
					tokensToString(elems), tokenText });
		}

		return mte.getMessage();
	}

	private static String makeTokenText(
			final MismatchedTokenException mte) {
		return (mte.node != null ? mte.node.toString()
				: mte.token != null ? mte.token.getText() : null);
	}

	private static String tokensToString(final int[] tokenIDs) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < tokenIDs.length; i++) {
			if (i > 0)
				sb.append(" "); //$NON-NLS-1$
			sb.append(getTokenName(tokenIDs[i]));
		}
		return sb.toString();
	}

	private static String charsToString(final int[] c) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < c.length; i++) {
			if (i > 0)
				sb.append(" "); //$NON-NLS-1$
			sb.append(quoteChar(c[i]));
		}
		return sb.toString();
	}

	/**
	 * Character code treated as end of input; quoteChar prints it as '<EOF>' instead of the raw
	 * character.
	 */
	private static final int EOF_VALUE = 0xFFFF;

	private static String quoteChar(final int c) {
		StringBuilder sb = new StringBuilder();
		switch (c) {
		// Newline, return and tab are spelled as escapes so the message stays on one line. Other
		// codes are cast to char and quoted, e.g. 65 gives 'A'.
		case '\n':
			sb.append("\'\\n\'"); //$NON-NLS-1$
			break;
		case '\r':
			sb.append("\'\\r\'"); //$NON-NLS-1$
			break;
		case '\t':
			sb.append("\'\\t\'"); //$NON-NLS-1$
			break;
		case EOF_VALUE:
			sb.append("\'<EOF>\'"); //$NON-NLS-1$
			break;
		default:
			sb.append('\''); //$NON-NLS-1$
			sb.append((char) c);
			sb.append('\''); //$NON-NLS-1$
		}
		return sb.toString();
	}
}
