/*
 * Validates identifier strings one char at a time against fixed tables of Unicode character
 * ranges, and returns an Eclipse IStatus so callers get a ready error message rather than a bare
 * boolean. isIdentifier checks the first char with isIdentifierStart and every later char with
 * isIdentifierPart. Both reduce to linear checkRange scans over the four static CharRange arrays,
 * which are built once when the class loads and are only read afterwards. Validation stops at the
 * first rejected char, which is reported in an ERROR status with code 10; otherwise the shared
 * Status.OK_STATUS is returned.
 */
package com.zenraren.core.model.rule.meta.core;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;
import com.zenraren.core.model.rule.meta.core.internal.messages.MyMessages;

import org.apache.commons.lang.CharRange;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Final and holds no mutable state, so its static methods can be called from any thread in any
 * order.
 */
public final class IdentifierUtil {

	/**
	 * Each table is an array of CharRange values. The two-argument constructor gives an inclusive
	 * range and the one-argument constructor a single char, so a char belongs to the category when
	 * any element contains it. This table is consulted only by isIdentifierPart, so these chars
	 * may appear after the first position but never start an identifier.
	 */
	private static final CharRange[] UNICODE_CONNECTOR_PUNCTUATION = {new CharRange('\u203F', '\u2040'), new CharRange('\u2054'), new CharRange('\uFE33', '\uFE34'), new CharRange('\uFE4D','\uFE4F'), new CharRange('\uFF3F'), new CharRange('\uFF65') };
	/**
	 * ASCII '0' to '9' is the first entry, so ordinary digits are matched on the first comparison.
	 * Digits are accepted only after the first position, because isIdentifierStart looks at the
	 * letter table alone.
	 */
	private static final CharRange[] UNICODE_DIGIT = {new CharRange('0', '9'), new CharRange('\u0660', '\u0669'), new CharRange('\u06F0', '\u06F9'), new CharRange('\u0966', '\u096F'), new CharRange('\u09E6', '\u09EF'), new CharRange('\u0A66', '\u0A6F'), new CharRange('\u0AE6', '\u0AEF'), new CharRange('\u0B66','\u0B6F'), new CharRange('\u0BE7', '\u0BEF'), new CharRange('\u0C66', '\u0C6F'), new CharRange('\u0CE6', '\u0CEF'), new CharRange('\u0D66', '\u0D6F'), new CharRange('\u0E50', '\u0E59'), new CharRange('\u0ED0', '\u0ED9'), new CharRange('\u0F20', '\u0F29'), new CharRange('\u1040', '\u1049'), new CharRange('\u1369', '\u1371'), new CharRange('\u17E0', '\u17E9'), new CharRange('\u1810', '\u1819'), new CharRange('\uFF10', '\uFF19') };
	private static final CharRange[] UNICODE_COMBINING_MARK = {new CharRange('\u0300','\u036F'), new CharRange('\u0483', '\u0486'), new CharRange('\u0591', '\u05A1'), new CharRange('\u05A3', '\u05B9'), new CharRange('\u05BB', '\u05BD'), new CharRange('\u05BF'), new CharRange('\u05C1', '\u05C2'), new CharRange('\u05C4'), new CharRange('\u064B', '\u0655'), new CharRange('\u0670'), new CharRange('\u06D6', '\u06DC'), new CharRange('\u06DF', '\u06E4'), new CharRange('\u06E7', '\u06E8'), new CharRange('\u06EA', '\u06ED'), new CharRange('\u0711'), new CharRange('\u0730', '\u074A'), new CharRange('\u07A6', '\u07B0'), new CharRange('\u0901', '\u0903'), new CharRange('\u093C'), new CharRange('\u093E', '\u094D'), new CharRange('\u0951', '\u0954'), new CharRange('\u0962', '\u0963'), new CharRange('\u0981', '\u0983'), new CharRange('\u09BC', '\u09C4'), new CharRange('\u09C7', '\u09C8'), new CharRange('\u09CB', '\u09CD'), new CharRange('\u09D7'), new CharRange('\u09E2', '\u09E3'), new CharRange('\u0A02'), new CharRange('\u0A3C'), new CharRange('\u0A3E', '\u0A42'), new CharRange('\u0A47', '\u0A48'), new CharRange('\u0A4B', '\u0A4D'), new CharRange('\u0A70', '\u0A71'), new CharRange('\u0A81', '\u0A83'), new CharRange('\u0ABC'), new CharRange('\u0ABE', '\u0AC5'), new CharRange('\u0AC7', '\u0AC9'), new CharRange('\u0ACB', '\u0ACD'), new CharRange('\u0B01', '\u0B03'), new CharRange('\u0B3C'), new CharRange('\u0B3E', '\u0B43'), new CharRange('\u0B47', '\u0B48'), new CharRange('\u0B4B', '\u0B4D'), new CharRange('\u0B56', '\u0B57'), new CharRange('\u0B82', '\u0B83'), new CharRange('\u0BBE', '\u0BC2'), new CharRange('\u0BC6', '\u0BC8'), new CharRange('\u0BCA', '\u0BCD'), new CharRange('\u0BD7'), new CharRange('\u0C01', '\u0C03'), new CharRange('\u0C3E', '\u0C44'), new CharRange('\u0C46', '\u0C48'), new CharRange('\u0C4A', '\u0C4D'), new CharRange('\u0C55', '\u0C56'), new CharRange('\u0C82', '\u0C83'), new CharRange('\u0CBE', '\u0CC4'), new CharRange('\u0CC6', '\u0CC8'), new CharRange('\u0CCA', '\u0CCD'), new CharRange('\u0CD5', '\u0CD6'), new CharRange('\u0D02', '\u0D03'), new CharRange('\u0D3E', '\u0D43'), new CharRange('\u0D46', '\u0D48'), new CharRange('\u0D4A', '\u0D4D'), new CharRange('\u0D57'), new CharRange('\u0D82', '\u0D83'), new CharRange('\u0DCA'), new CharRange('\u0DCF', '\u0DD4'), new CharRange('\u0DD6'), new CharRange('\u0DD8', '\u0DDF'), new CharRange('\u0DF2', '\u0DF3'), new CharRange('\u0E31'), new CharRange('\u0E34', '\u0E3A'), new CharRange('\u0E47', '\u0E4E'), new CharRange('\u0EB1'), new CharRange('\u0EB4', '\u0EB9'), new CharRange('\u0EBB', '\u0EBC'), new CharRange('\u0EC8', '\u0ECD'), new CharRange('\u0F18', '\u0F19'), new CharRange('\u0F35'), new CharRange('\u0F37'), new CharRange('\u0F39'), new CharRange('\u0F3E', '\u0F3F'), new CharRange('\u0F71', '\u0F84'), new CharRange('\u0F86', '\u0F87'), new CharRange('\u0F90', '\u0F97'), new CharRange('\u0F99', '\u0FBC'), new CharRange('\u0FC6'), new CharRange('\u102C', '\u1032'), new CharRange('\u1036', '\u1039'), new CharRange('\u1056', '\u1059'), new CharRange('\u17B4', '\u17D3'), new CharRange('\u18A9'), new CharRange('\u20D0', '\u20DC'), new CharRange('\u20E1'), new CharRange('\u302A', '\u302F'), new CharRange('\u3099', '\u309A'), new CharRange('\uFB1E'), new CharRange('\uFE20', '\uFE23') };
	private static final CharRange[] UNICODE_LETTER = {new CharRange('_'), new CharRange('A', 'Z'), new CharRange('a', 'z'), new CharRange('\u00AA'), new CharRange('\u00B5'), new CharRange('\u00BA'), new CharRange('\u00C0', '\u00D6'), new CharRange('\u00D8', '\u00F6'), new CharRange('\u00F8', '\u021F'), new CharRange('\u0222', '\u0233'), new CharRange('\u0250', '\u02AD'), new CharRange('\u02B0', '\u02B8'), new CharRange('\u02BB', '\u02C1'), new CharRange('\u02D0', '\u02D1'), new CharRange('\u02E0', '\u02E4'), new CharRange('\u02EE'), new CharRange('\u037A'), new CharRange('\u0386'), new CharRange('\u0388', '\u038A'), new CharRange('\u038C'),  new CharRange('\u038E', '\u03A1'), new CharRange('\u03A3', '\u03CE'), new CharRange('\u03D0', '\u03D7'), new CharRange('\u03DA', '\u03F3'), new CharRange('\u0400', '\u0481'), new CharRange('\u048C', '\u04C4'), new CharRange('\u04C7', '\u04C8'), new CharRange('\u04CB', '\u04CC'), new CharRange('\u04D0', '\u04F5'), new CharRange('\u04F8', '\u04F9'), new CharRange('\u0531', '\u0556'), new CharRange('\u0559'), new CharRange('\u0561', '\u0587'), new CharRange('\u05D0', '\u05EA'), new CharRange('\u05F0', '\u05F2'), new CharRange('\u0621', '\u063A'), new CharRange('\u0640', '\u064A'), new CharRange('\u0671', '\u06D3'), new CharRange('\u06D5'), new CharRange('\u06E5', '\u06E6'), new CharRange('\u06FA', '\u06FC'), new CharRange('\u0710'), new CharRange('\u0712', '\u072C'), new CharRange('\u0780', '\u07A5'), new CharRange('\u0905', '\u0939'),new CharRange('\u093D'), new CharRange('\u0950'), new CharRange('\u0958', '\u0961'), new CharRange('\u0985', '\u098C'), new CharRange('\u098F', '\u0990'), new CharRange('\u0993', '\u09A8'), new CharRange('\u09AA', '\u09B0'), new CharRange('\u09B2'), new CharRange('\u09B6', '\u09B9'), new CharRange('\u09DC', '\u09DD'), new CharRange('\u09DF', '\u09E1'), new CharRange('\u09F0', '\u09F1'), new CharRange('\u0A05', '\u0A0A'), new CharRange('\u0A0F', '\u0A10'), new CharRange('\u0A13', '\u0A28'),new CharRange('\u0A2A', '\u0A30'), new CharRange('\u0A32', '\u0A33'), new CharRange('\u0A35', '\u0A36'), new CharRange('\u0A38', '\u0A39'), new CharRange('\u0A59', '\u0A5C'), new CharRange('\u0A5E'), new CharRange('\u0A72', '\u0A74'), new CharRange('\u0A85', '\u0A8B'), new CharRange('\u0A8D'), new CharRange('\u0A8F', '\u0A91'), new CharRange('\u0A93', '\u0AA8'), new CharRange('\u0AAA', '\u0AB0'), new CharRange('\u0AB2', '\u0AB3'), new CharRange('\u0AB5', '\u0AB9'), new CharRange('\u0ABD'), new CharRange('\u0AD0'), new CharRange('\u0AE0'), new CharRange('\u0B05', '\u0B0C'), new CharRange('\u0B0F', '\u0B10'), new CharRange('\u0B13', '\u0B28'), new CharRange('\u0B2A', '\u0B30'), new CharRange('\u0B32', '\u0B33'), new CharRange('\u0B36', '\u0B39'), new CharRange('\u0B3D'), new CharRange('\u0B5C', '\u0B5D'), new CharRange('\u0B5F', '\u0B61'), new CharRange('\u0B85', '\u0B8A'), new CharRange('\u0B8E', '\u0B90'), new CharRange('\u0B92', '\u0B95'), new CharRange('\u0B99', '\u0B9A'), new CharRange('\u0B9C'), new CharRange('\u0B9E', '\u0B9F'), new CharRange('\u0BA3', '\u0BA4'), new CharRange('\u0BA8', '\u0BAA'), new CharRange('\u0BAE', '\u0BB5'), new CharRange('\u0BB7', '\u0BB9'), new CharRange('\u0C05', '\u0C0C'), new CharRange('\u0C0E', '\u0C10'), new CharRange('\u0C12', '\u0C28'), new CharRange('\u0C2A', '\u0C33'), new CharRange('\u0C35', '\u0C39'), new CharRange('\u0C60', '\u0C61'), new CharRange('\u0C85', '\u0C8C'), new CharRange('\u0C8E', '\u0C90'), new CharRange('\u0C92', '\u0CA8'), new CharRange('\u0CAA', '\u0CB3'), new CharRange('\u0CB5', '\u0CB9'), new CharRange('\u0CDE'), new CharRange('\u0CE0', '\u0CE1'), new CharRange('\u0D05', '\u0D0C'), new CharRange('\u0D0E', '\u0D10'), new CharRange('\u0D12', '\u0D28'), new CharRange('\u0D2A', '\u0D39'), new CharRange('\u0D60', '\u0D61'), new CharRange('\u0D85', '\u0D96'), new CharRange('\u0D9A', '\u0DB1'), new CharRange('\u0DB3', '\u0DBB'), new CharRange('\u0DBD'), new CharRange('\u0DC0', '\u0DC6'), new CharRange('\u0E01', '\u0E30'), new CharRange('\u0E32', '\u0E33'), new CharRange('\u0E40', '\u0E46'), new CharRange('\u0E81', '\u0E82'), new CharRange('\u0E84'), new CharRange('\u0E87', '\u0E88'), new CharRange('\u0E8A'), new CharRange('\u0E8D'), new CharRange('\u0E94', '\u0E97'), new CharRange('\u0E99', '\u0E9F'), new CharRange('\u0EA1', '\u0EA3'), new CharRange('\u0EA5'), new CharRange('\u0EA7'), new CharRange('\u0EAA', '\u0EAB'), new CharRange('\u0EAD', '\u0EB0'), new CharRange('\u0EB2', '\u0EB3'), new CharRange('\u0EBD', '\u0EC4'), new CharRange('\u0EC6'), new CharRange('\u0EDC', '\u0EDD'), new CharRange('\u0F00'), new CharRange('\u0F40', '\u0F6A'), new CharRange('\u0F88', '\u0F8B'), new CharRange('\u1000', '\u1021'), new CharRange('\u1023', '\u1027'), new CharRange('\u1029', '\u102A'), new CharRange('\u1050', '\u1055'), new CharRange('\u10A0', '\u10C5'), new CharRange('\u10D0', '\u10F6'), new CharRange('\u1100', '\u1159'),new CharRange('\u115F', '\u11A2'), new CharRange('\u11A8', '\u11F9'), new CharRange('\u1200', '\u1206'), new CharRange('\u1208', '\u1246'), new CharRange('\u1248'), new CharRange('\u124A', '\u124D'), new CharRange('\u1250', '\u1256'), new CharRange('\u1258'), new CharRange('\u125A', '\u125D'), new CharRange('\u1260', '\u1286'), new CharRange('\u1288'), new CharRange('\u128A', '\u128D'), new CharRange('\u1290', '\u12AE'), new CharRange('\u12B0'), new CharRange('\u12B2', '\u12B5'), new CharRange('\u12B8', '\u12BE'), new CharRange('\u12C0'), new CharRange('\u12C2', '\u12C5'), new CharRange('\u12C8', '\u12CE'), new CharRange('\u12D0', '\u12D6'), new CharRange('\u12D8', '\u12EE'), new CharRange('\u12F0', '\u130E'), new CharRange('\u1310'), new CharRange('\u1312', '\u1315'), new CharRange('\u1318', '\u131E'), new CharRange('\u1320', '\u1346'), new CharRange('\u1348', '\u135A'), new CharRange('\u13A0', '\u13B0'), new CharRange('\u13B1', '\u13F4'), new CharRange('\u1401', '\u1676'), new CharRange('\u1681', '\u169A'), new CharRange('\u16A0', '\u16EA'), new CharRange('\u1780',  '\u17B3'), new CharRange('\u1820', '\u1877'), new CharRange('\u1880', '\u18A8'), new CharRange('\u1E00', '\u1E9B'), new CharRange('\u1EA0', '\u1EE0'), new CharRange('\u1EE1', '\u1EF9'), new CharRange('\u1F00', '\u1F15'), new CharRange('\u1F18', '\u1F1D'), new CharRange('\u1F20', '\u1F39'), new CharRange('\u1F3A', '\u1F45'), new CharRange('\u1F48', '\u1F4D'), new CharRange('\u1F50', '\u1F57'), new CharRange('\u1F59'), new CharRange('\u1F5B'), new CharRange('\u1F5D'), new CharRange('\u1F5F', '\u1F7D'), new CharRange('\u1F80', '\u1FB4'), new CharRange('\u1FB6', '\u1FBC'), new CharRange('\u1FBE'), new CharRange('\u1FC2', '\u1FC4'), new CharRange('\u1FC6', '\u1FCC'), new CharRange('\u1FD0', '\u1FD3'), new CharRange('\u1FD6', '\u1FDB'), new CharRange('\u1FE0', '\u1FEC'), new CharRange('\u1FF2', '\u1FF4'), new CharRange('\u1FF6', '\u1FFC'), new CharRange('\u207F'), new CharRange('\u2102'), new CharRange('\u2107'), new CharRange('\u210A', '\u2113'), new CharRange('\u2115'), new CharRange('\u2119', '\u211D'), new CharRange('\u2124'), new CharRange('\u2126'), new CharRange('\u2128'), new CharRange('\u212A', '\u212D'), new CharRange('\u212F', '\u2131'), new CharRange('\u2133', '\u2139'), new CharRange('\u2160', '\u2183'), new CharRange('\u3005', '\u3007'), new CharRange('\u3021', '\u3029'), new CharRange('\u3031', '\u3035'), new CharRange('\u3038', '\u303A'), new CharRange('\u3041', '\u3094'), new CharRange('\u309D', '\u309E'), new CharRange('\u30A1', '\u30FA'), new CharRange('\u30FC', '\u30FE'), new CharRange('\u3105', '\u312C'), new CharRange('\u3131', '\u318E'), new CharRange('\u31A0', '\u31B7'), new CharRange('\u3400', '\u4DB5'), new CharRange('\u4E00', '\u9FA5'), new CharRange('\uA000', '\uA48C'), new CharRange('\uAC00', '\uD7A3'), new CharRange('\uF900', '\uFA2D'), new CharRange('\uFB00', '\uFB06'), new CharRange('\uFB13', '\uFB17'), new CharRange('\uFB1D'), new CharRange('\uFB1F', '\uFB28'), new CharRange('\uFB2A', '\uFB36'), new CharRange('\uFB38', '\uFB3C'), new CharRange('\uFB3E'), new CharRange('\uFB40', '\uFB41'), new CharRange('\uFB43', '\uFB44'), new CharRange('\uFB46', '\uFBB1'), new CharRange('\uFBD3', '\uFD3D'), new CharRange('\uFD50', '\uFD8F'), new CharRange('\uFD92', '\uFDC7'), new CharRange('\uFDF0', '\uFDFB'), new CharRange('\uFE70', '\uFE72'), new CharRange('\uFE74'), new CharRange('\uFE76', '\uFEFC'), new CharRange('\uFF21', '\uFF3A'), new CharRange('\uFF41', '\uFF5A'), new CharRange('\uFF66', '\uFFBE'), new CharRange('\uFFC2', '\uFFC7'), new CharRange('\uFFCA', '\uFFCF'), new CharRange('\uFFD2', '\uFFD7'), new CharRange('\uFFDA', '\uFFDC') };

	/**
	 * Private so the class cannot be instantiated; all access goes through the static methods.
	 */
	private IdentifierUtil() {
	}

	/**
	 * Membership test shared by all four category checks. It walks the ranges in array order and
	 * stops at the first match, so cost grows with the position of the matching range, or with the
	 * full table length when nothing matches. An empty array yields false.
	 */
	private static boolean checkRange(final CharRange[] charRanges, final char c) {
		for (CharRange range : charRanges) {
			// CharRange.contains is inclusive at both ends. For example, the range '0' to '9'
			// contains both '0' and '9'.
			if (range.contains(c)) {
				return true;
			}
		}
		// Reached only when no range matched, meaning the char is outside this category.
		return false;

	}

	/**
	 * The only test used for the first char, through isIdentifierStart.
	 */
	private static boolean isUnicodeLetter(final char c) {
		return checkRange(UNICODE_LETTER, c);
	}
	private static boolean isUnicodeCombiningMark(final char c) {
		return checkRange(UNICODE_COMBINING_MARK, c);
	}
	private static boolean isUnicodeDigit(final char c) {
		return checkRange(UNICODE_DIGIT, c);
	}
	private static boolean isUnicodeConnectorPunctuation(final char c) {
		return checkRange(UNICODE_CONNECTOR_PUNCTUATION, c);
	}

	/**
	 * Checks if the specified name is an identifier. The first character must be
	 * a letter (or underscore), every following character a letter, combining mark,
	 * digit or connector punctuation.
	 */
	public static IStatus isIdentifier(final String ident) {
		// Precondition: ident must be non-empty and non-null. A null makes toCharArray throw
		// NullPointerException, and an empty string makes the charArray[0] read below throw
		// ArrayIndexOutOfBoundsException instead of returning an error status.
		final char[] charArray = ident.toCharArray();
		// The first char is tested against letters only, so "1a" fails here with the char "1",
		// while "_a" and "a1" pass this step.
		final boolean validStart = IdentifierUtil.isIdentifierStart(charArray[0]);
		if (validStart) {
			// A one-character identifier such as "x" passes on the start check alone and falls
			// through to OK_STATUS.
			if (charArray.length > 1) {
				// Starts at index 1 because index 0 was already checked with the stricter start
				// rule.
				for (int i = 1; i < charArray.length; i++) {
					final char c = charArray[i];
					final boolean valid = IdentifierUtil.isIdentifierPart(c);
					if (!valid) {
						// The rejected char, converted to a String, and the whole identifier are
						// passed to AbstractMessages.bind together with the invalid-character
						// message field, which builds the text carried by the status.
						final String errorMessage = AbstractMessages.bind(MyMessages.modelConventions_invalidCharAt, Character.toString(c), ident);
						return createErrorStatus(errorMessage, 10);
					}
				}
			}
		} else {
			// The same message and code are used for a bad first char, so callers cannot tell a
			// bad start from a bad later char by the status code alone.
			final String str = Character.toString(charArray[0]);
			final String errorMessage = AbstractMessages.bind(MyMessages.modelConventions_invalidCharAt, str, ident);
			return createErrorStatus(errorMessage, 10);
		}
		// Returns the shared OK_STATUS instance rather than a new Status, so a caller can check
		// the result with isOK() or severity.
		return Status.OK_STATUS;
	}

	/**
	 * Wraps a message in an ERROR-severity Status with no exception attached. Both callers pass
	 * code 10.
	 */
	private static Status createErrorStatus(final String errorMessage, final int code) {
		// The string literal is the plugin id recorded on every error status this class creates.
		return new Status(IStatus.ERROR, "com.zenraren.core.model.rule.meta.core", code, errorMessage, null);
	}


	/**
	 * Elements of an identifier. The first element must be a letter
	 * (or underscore).
	 */
	public static boolean isIdentifierStart(final char c) {
		// Delegates to the letter table alone, which includes '_'. Digits, combining marks and
		// connector punctuation are all rejected here.
		return isUnicodeLetter(c);
	}

	/**
	 * Elements of an identifier. Following elements may be letters, combining
	 * marks, digits or connector punctuation.
	 */
	public static boolean isIdentifierPart(final char c) {
		// Non-short-circuit | evaluates all four checkRange scans for every char, even after a
		// match. The result is the same as with ||, but a valid char costs a full scan of the
		// digit, combining-mark and connector tables. For example, 'a' matches the letter table at
		// its third entry yet still walks every entry of the other three tables.
		return isUnicodeLetter(c) | isUnicodeCombiningMark(c) | isUnicodeDigit(c) | isUnicodeConnectorPunctuation(c);
	}

}
