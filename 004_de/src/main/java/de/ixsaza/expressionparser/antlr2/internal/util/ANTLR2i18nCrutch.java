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
 * Internationalization crutch class for ANTLR messages. This class rebuilds the
 * messages of the ANTLR recognition exceptions with localized texts.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public final class ANTLR2i18nCrutch {
	/** End of File. */
	private static final int EOF_VALUE = 65535;

	/**
	 * Constructor is not visible, there are just static services available.
	 */
	private ANTLR2i18nCrutch() {
		super();
	}

	/**
	 * Returns the name of a token.
	 * 
	 * @param tokenID
	 *            a valid ID
	 * @return a non <code>null</code> String representing the token
	 */
	public static String getTokenName(final int tokenID) {
		// Token IDs index the generated parser's name table; an ID outside it gets the
		// unknown-token message instead of an array index exception.
		String[] tokenNames = VrExpressionParser._tokenNames;
		if (tokenID>=0 && tokenID<tokenNames.length) {
			String tokenName = tokenNames[tokenID];
			// The resource key is "Token." plus the raw token name, so every entry in the name
			// table needs a matching key in the message bundle.
			return Messages.getString("Token."+tokenName);
		}
		return Messages.getString("ErrorMessage.UNKNOWN_TOKEN_ID", Integer.valueOf(tokenID));
	}

	/**
	 * Gets the I18N message of an exception.
	 * 
	 * @param ex
	 *            the exception
	 * @return a NLS String for known exception types, the localized message of the exception otherwise.
	 */
	public static String getMessage(final RecognitionException ex) {
		// NoViableAltForCharException is tested after NoViableAltException, so if it is a subclass
		// in this ANTLR version that later branch is never reached and the order must be kept in
		// mind when editing.
		if (ex instanceof MismatchedTokenException) {
			return getMessageI18N((MismatchedTokenException)ex);
		}
		else if (ex instanceof MismatchedCharException) {
			return getMessageI18N((MismatchedCharException)ex);
		}
		else if (ex instanceof NoViableAltException) {
			return getMessageI18N((NoViableAltException)ex);
		}
		else if (ex instanceof NoViableAltForCharException) {
			return getMessageI18N((NoViableAltForCharException)ex);
		}
		// Exception types not handled above fall back to the library's own, unlocalized text.
		return ex.getLocalizedMessage();
	}


	/**
	 * 
	 * @param ex
	 *            the exception
	 * @return a NLS String for known mismatch types, the exception message otherwise.
	 */
	private static String getMessageI18N (final MismatchedCharException ex) {
		int mismatchType = ex.mismatchType;
		int expecting = ex.expecting;
		int foundChar = ex.foundChar;
		int upper = ex.upper;

		// Character mismatches reuse the token message keys, so one set of bundle texts serves
		// both the lexer and the parser.
		switch (mismatchType)
		{
			case MismatchedCharException.CHAR:
				return Messages.getString("ErrorMessage.MISMATCHED_TOKEN", new Object[]{quoteChar(expecting), quoteChar(foundChar)}); //$NON-NLS-1$
				
			case MismatchedCharException.NOT_CHAR:
				return Messages.getString("ErrorMessage.NOT_EXPECTED_TOKEN", quoteChar(expecting)); //$NON-NLS-1$
				
			case MismatchedCharException.RANGE:
				return Messages.getString("ErrorMessage.TOKEN_EXPECTED_IN_RANGE", new Object[]{quoteChar(expecting), quoteChar(upper), quoteChar(foundChar)}); //$NON-NLS-1$
				
			case MismatchedCharException.NOT_RANGE:
				return Messages.getString("ErrorMessage.TOKEN_NOT_EXPECTED_IN_RANGE", new Object[]{quoteChar(expecting), quoteChar(upper), quoteChar(foundChar)}); //$NON-NLS-1$
				
			case MismatchedCharException.SET:
			case MismatchedCharException.NOT_SET:
				// SET and NOT_SET share the listing of the set's members; only the message key
				// differs.
				int[] elems = ex.set.toArray ();
				String key = mismatchType == MismatchedCharException.NOT_SET?"ErrorMessage.EXPECTING_TOKEN_NOT_IN_SET":"ErrorMessage.EXPECTING_TOKEN_IN_SET"; //$NON-NLS-1$ //$NON-NLS-2$
				return Messages.getString(key, new Object[]{charsToString(elems), quoteChar(foundChar)});
		}
		
		// Any mismatch type not handled in the switch falls back to ANTLR's own message text.
		return ex.getMessage();
	}

	/**
	 * 
	 * @param ex
	 *            the exception
	 * @return a NLS String.
	 */
	private static String getMessageI18N (final NoViableAltException ex)
	{
		// A token means the error came from the parser; otherwise it came from a tree parser,
		// where ASTNULL marks the end of a subtree.
		if (ex.token!=null) {
			return Messages.getString("ErrorMessage.NO_VIABLE_ALT_TOKEN", ex.token.getText()); //$NON-NLS-1$
		} 
		else if (ex.node==TreeParser.ASTNULL) {
			return Messages.getString("ErrorMessage.UNEXPECTED_END_SUBTREE"); //$NON-NLS-1$
		}
		else {
			// The key spelling here must match the bundle exactly, as it stands.
			return Messages.getString("ErrorMEssage.UNEXPECTED_AST_NODE", ex.node.toString()); //$NON-NLS-1$
		}
	}
	
	
	private static String getMessageI18N (final NoViableAltForCharException ex)
	{
		char foundChar = ex.foundChar;
		StringBuilder sb = new StringBuilder();

		// Only printable ASCII is quoted as is; anything else is shown in hex, for example a bell
		// character becomes 0x7.
		if (foundChar >= ' ' && foundChar <= '~' )
		{
			sb.append('\'').append(foundChar).append('\'');
		}
		else
		{
			sb.append("0x").append(Integer.toHexString(foundChar).toUpperCase()); //$NON-NLS-1$
		}
		return Messages.getString("ErrorMessage.UNEXPECTED_CHAR", sb.toString()); //$NON-NLS-1$
	}
 
	
	@SuppressWarnings("incomplete-switch")
	private static String getMessageI18N (final MismatchedTokenException mte) {
		int expecting = mte.expecting;
		int mismatchType = mte.mismatchType;
		String tokenText = makeTokenText(mte);
		int upper = mte.upper;

		switch (mismatchType)
		{
			case MismatchedTokenException.TOKEN:
				return Messages.getString("ErrorMessage.MISMATCHED_TOKEN", new Object[]{getTokenName(expecting), tokenText}); //$NON-NLS-1$ 
				
			
			case MismatchedTokenException.NOT_TOKEN:
				return Messages.getString("ErrorMessage.NOT_EXPECTED_TOKEN", getTokenName(expecting)); //$NON-NLS-1$
				
			case MismatchedTokenException.RANGE:
				return Messages.getString("ErrorMessage.TOKEN_EXPECTED_IN_RANGE", new Object[]{getTokenName(expecting), getTokenName(upper), tokenText});			 //$NON-NLS-1$
				
			case MismatchedTokenException.NOT_RANGE:
				return Messages.getString("ErrorMessage.TOKEN_NOT_EXPECTED_IN_RANGE", new Object[]{getTokenName(expecting), getTokenName(upper), tokenText}); //$NON-NLS-1$
				
			// These cases use MismatchedCharException constants for a token exception, so they
			// only match when the two classes share the same numeric values.
			case MismatchedCharException.SET:
			case MismatchedCharException.NOT_SET:
				int[] elems = mte.set.toArray();
				String key = mismatchType == MismatchedCharException.NOT_SET?"ErrorMessage.EXPECTING_TOKEN_NOT_IN_SET":"ErrorMessage.EXPECTING_TOKEN_IN_SET"; //$NON-NLS-1$ //$NON-NLS-2$
				return Messages.getString(key, new Object[]{tokensToString(elems), tokenText});
		}
		
		return mte.getMessage();
	}


	/**
	 * Gets token text of exception.
	 * 
	 * @param mte
	 *            the exception
	 * @return a text representation, may <code>null</code>
	 */
	private static String makeTokenText(final MismatchedTokenException mte) {
		// An AST node takes precedence over a token; with neither present the message gets a null
		// argument.
		return mte.node != null ? mte.node.toString() : mte.token != null ? mte.token.getText() : null;
	}
	
	/**
	 * 
	 * @param tokenIDs
	 *            the token IDs
	 * @return the token names separated by blanks, not <code>null</code>
	 */
	private static String tokensToString(final int[] tokenIDs) {
		StringBuilder sb = new StringBuilder ();
		for (int i=0; i<tokenIDs.length; i++) {
			if (i>0) sb.append(" "); //$NON-NLS-1$
			sb.append(getTokenName(tokenIDs[i]));
		}
		return sb.toString();
	}

	/**
	 * @param c
	 *            a vector with token names (characters)
	 * @return a text presentation of the vector, not <code>null</code>
	 */
	private static String charsToString(final int[] c) {
		StringBuilder sb = new StringBuilder ();
		for (int i = 0; i < c.length; i++) {
			if (i>0) sb.append(" "); //$NON-NLS-1$
			sb.append(quoteChar(c[i]));
		}
		return sb.toString();
	}

	/**
	 * Quotes a character.
	 * 
	 * @param c
	 * @return a text presentation of the char, not <code>null</code>
	 */
	private static String quoteChar(final int c) {
		StringBuilder sb = new StringBuilder ();
		
		switch (c) {
			// 65535 is the char value that EOF gives when it is cast to char, so it is caught
			// before the default branch prints it as a character.
			case EOF_VALUE: {
				sb.append("'<EOF>'"); //$NON-NLS-1$ 
				break;
			}
			case '\n': {
				sb.append("'\\n'"); //$NON-NLS-1$
				break;
			}
			case '\r': { 
				sb.append("'\\r'"); //$NON-NLS-1$
				break;
			}
			case '\t': {
				sb.append("'\\t'"); //$NON-NLS-1$
				break;
			}
			default: {
				sb.append('\'');
				sb.append((char) c);
				sb.append('\'');
				break;
			}
		}
		return sb.toString();
	}
}
