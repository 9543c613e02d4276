package de.ixsaza.runtime.vrinternal.util.vr3;

/**
 * This is a util class for String modifications
 * 
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * <p>
	 * This method cleans a String so that CamelCase will work properly.
	 * </p>
	 * <p>
	 * So a String "Something that spaces" will be cleaned to "Something_that_spaces".<br>
	 * Every whitespace and hyphen will be replaced by a underline. All other non-javaIdentifier chars will
	 * be omitted.
	 * </p>
	 * 
	 * 
	 * @param name
	 *            this parameter holds the name to clean
	 * @param allowDots
	 *            allow Dots (.) or not
	 * @return this returns a String which is Java (and CamelCase) compatible
	 */
	public static String clearName(String name, boolean allowDots) {
		// A null name throws a NullPointerException.
		char[] prefName = name.toCharArray();
		StringBuffer result = new StringBuffer();
		int length = 0;
		int pos;

		// Until the first character is kept, only whitespace or a valid identifier start counts;
		// digits, hyphens and dots are dropped here, so " 1a" becomes "_1a" and "-1a" becomes "a".
		// '$' is excluded everywhere.
		for (pos = 0; length == 0 && pos < prefName.length; pos++) {
			if (Character.isWhitespace(prefName[pos])) {
				result.append("_");
				length++;
			} else if (Character.isJavaIdentifierStart(prefName[pos]) && (prefName[pos] != '$')) {
				result.append(prefName[pos]);
				length++;
			}
		}

		// pos already points past the first kept character, so this loop continues from there. An
		// input with no usable character gives "".
		for (; pos < prefName.length; pos++) {
			if (Character.isWhitespace(prefName[pos]) || (prefName[pos] == '-')) {
				result.append("_");
				length++;
			} else if (Character.isJavaIdentifierStart(prefName[pos]) && (prefName[pos] != '$')
					|| Character.isDigit(prefName[pos])) {
				result.append(prefName[pos]);
				length++;
			} else if (prefName[pos] == '.' && allowDots) {
				result.append(prefName[pos]);
				length++;
			}
		}
		return result.toString();
	}

	/**
	 * Replaces all occurrences of a {@link String} to another one without regular expression.
	 * 
	 * @param string
	 *            the {@link String} to be inspected
	 * @param partToReplace
	 *            the {@link String} to be replaced
	 * @param replacement
	 *            the {@link String}, which should replace the old {@link String}.
	 * @return a new {@link String} obj with all replaced subsequences.
	 */
	public static String replaceAll(String string, String partToReplace, String replacement) {
		// An empty partToReplace matches nowhere, so the string comes back unchanged.
		StringBuffer sb = new StringBuffer(string.length());

		int lastpos = 0;
		for (int pos = partToReplace.isEmpty() ? -1 : string.indexOf(partToReplace); -1 != pos; pos = string.indexOf(partToReplace, lastpos)) {
			sb.append(string.substring(lastpos, pos));
			sb.append(replacement);
			// The search restarts after the replaced part, so matches never overlap: replacing
			// "aa" in "aaa" with "b" gives "ba".
			lastpos = pos + partToReplace.length();
		}
		sb.append(string.substring(lastpos));
		return sb.toString();
	}
}
