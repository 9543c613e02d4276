package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Class that implements a comparable formatting class like NumberFormat, but all values are {@link BigDecimal}.
 * 
 * This class doesn't fully support the behavior of {@link DecimalFormat} or {@link NumberFormat}.
 */
public class BigDecimalFormat implements Serializable {

	private static final long serialVersionUID = 8507888483146821468L;

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	private static final String ILLEGAL_CHARACTER = "Illegal Character"; //$NON-NLS-1$

	private static final String ILLEGAL_GROUPINGSIZE = "Illegal Grouping Size"; //$NON-NLS-1$

	private static final String CONVERSION_ERROR = "Conversion Error"; //$NON-NLS-1$

	private NumberFormat nf;

	/**
	 * Create a number format with default locale. By default grouping is set to false.
	 */
	public BigDecimalFormat() {
		this(null, -1, true);
	}

	/**
	 * Create a number format. By default grouping is set to false.
	 * 
	 * @param loc
	 *            The locale to use.
	 */
	public BigDecimalFormat(Locale loc) {
		this(loc, -1, true);
	}
	
	/**
	 * Fields are read from the locale first, then scale and rounding are stored; a null locale
	 * falls back to English, and scale -1 means no rounding.
	 */
	public BigDecimalFormat(Locale loc, int scale, boolean roundUp) {
		this.setLocale(loc);
		this.scale = scale;
		this.roundUp = roundUp;
	}

	/**
	 * Format the given value according to the locale and the number format settings.
	 * 
	 * @param bd
	 *            The value to format.
	 * @return The formatted value as string.
	 */
	public String format(BigDecimal bd) {
		BigDecimal value = bd;
		if (scale > -1) {
			// Round before the sign is stripped, so HALF_UP acts on the magnitude in both
			// directions, e.g. -2.345 at scale 2 gives -2.35.
			value = value.setScale(scale, roundUp ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN);
		}
		boolean negative = false;
		// The sign is stripped here and written back later through the locale's prefix and suffix,
		// so toString never emits its own minus sign.
		if (value.signum() == -1) {
			value = value.negate();
			negative = true;
		}

		if (cutEndingZeros) {
			// Trimming happens after rounding, so a scaled 2.50 is printed as 2.5 when the flag is
			// set.
			value = cutEndingZeros(value);
		}

		StringBuffer buf = new StringBuffer(value.toString());

		// BigDecimal.toString uses exponent notation for some scales; such strings skip separator
		// and grouping handling and get only the prefix and suffix.
		if (buf.indexOf("E") == -1 && buf.indexOf("e") == -1) { //$NON-NLS-1$ //$NON-NLS-2$
			// normal value
			int index = buf.length();

			if (value.scale() != 0) {
				// The plain string ends with scale digits after the point, e.g. "1234.56" with
				// scale 2 puts the point at 7-2-1=4.
				index = index - value.scale() - 1;
				buf.setCharAt(index, decimalSeparator);
			}

			if (groupingUsed) {
				// Separators are inserted from the right end of the integer part toward the left,
				// so earlier insert positions stay valid; with 1234567 and size 3 they go at 4 and
				// then 1.
				for (int i = index - groupingSize; i > 0; i -= groupingSize) {
					buf.insert(i, groupingSeparator);
				}
			}
		}
		if (negative) {
			buf.insert(0, negativePrefix);
			buf.append(negativeSuffix);
		} else {
			buf.insert(0, positivePrefix);
			buf.append(positiveSuffix);
		}
		return buf.toString();
	}

	private BigDecimal cutEndingZeros(BigDecimal bd) {
		BigDecimal value = bd;
		// A value equal to its truncation is an integer; every other value has at least one
		// non-zero fraction digit.
		if (value.compareTo(value.setScale(0, BigDecimal.ROUND_DOWN)) != 0) {
			// Only browse the places when the number is not an integer.
			BigDecimal tmpValue = value;
			do {
				value = tmpValue;
				// Drop one fraction digit at a time while the value stays equal, e.g. 1.2500
				// becomes 1.250, then 1.25, and stops because 1.2 differs.
				tmpValue = value.setScale(value.scale() - 1, BigDecimal.ROUND_DOWN);
			} while (tmpValue.scale() > 0 && tmpValue.compareTo(value) == 0);
		} else {
			// Integers are reduced to scale 0.
			value = value.setScale(0, BigDecimal.ROUND_DOWN);
		}
		return value;
	}

	/**
	 * Format the given value according to the locale and the number format settings and the given pattern.
	 * 
	 * @param value
	 *            The value to format
	 * @param pattern
	 *            The pattern that should be used like {@link DecimalFormat} patterns.
	 * @return The formatted number
	 */
	public String format(BigDecimal value, String pattern) {
		return format(value, pattern, getLocale());
	}

	/**
	 * Format the given value according to the pattern and a special locale.
	 * 
	 * @param value
	 *            The value to format
	 * @param pattern
	 *            The pattern according to {@link DecimalFormat} patterns.
	 * @param localeToUse
	 *            The locale that should be used.
	 * @return The formatted number
	 */
	public String format(BigDecimal value, String pattern, Locale localeToUse) {
		// A new DecimalFormat is built on every call, so the pattern and locale do not change this
		// instance's own settings.
		NumberFormat format = new DecimalFormat(pattern, new DecimalFormatSymbols(localeToUse));
		// When roundUp is false this truncates with DOWN, like format(BigDecimal) with
		// ROUND_DOWN.
		format.setRoundingMode(roundUp ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		return format.format(value);
	}

	/**
	 * Parse the given number and create a {@link BigDecimal} from the parsed value. If parsing fails an exception is thrown to the caller.
	 * 
	 * If a scale is defined {@link BigDecimal#setScale(int, int)} is used to round to the defined scale.
	 * 
	 * @param value
	 *            The value to parse.
	 * @return The parsed {@link BigDecimal}.
	 * @throws ParseException
	 *             Gets thrown when parsing fails.
	 */
	public BigDecimal parse(String value) throws ParseException {
		BigDecimal bd = BigDecimal.valueOf(0);
		boolean negative = false;
		int offset = 0;
		String integerPart = null;
		String fractionPart = null;
		// A null value throws NullPointerException; only surrounding whitespace is trimmed.
		String trimmedValue = value.trim();
		int endIndex = trimmedValue.length() - 1;

		// Scan for a legal negative or positive value string.

		if (trimmedValue.startsWith(negativePrefix) && trimmedValue.endsWith(negativeSuffix)) {
			negative = true;
			offset += negativePrefix.length();
			endIndex -= negativeSuffix.length();
		} else if (trimmedValue.startsWith(positivePrefix) && trimmedValue.endsWith(positiveSuffix)) {
			offset += positivePrefix.length();
			endIndex -= positiveSuffix.length();
		} else {
			throw new ParseException(RuntimeMessages.getString("util.bigdecimalformat_illegal_sign"), 0);
		}

		// Pull the int and float parts out of the input string.

		int decimalLocation = trimmedValue.lastIndexOf(decimalSeparator);
		if (decimalLocation == -1) {
			integerPart = trimmedValue.substring(offset, endIndex + 1);
		} else {
			integerPart = trimmedValue.substring(offset, decimalLocation);
			fractionPart = trimmedValue.substring(decimalLocation + 1, endIndex + 1);
		}

		// Build a string that can be passed to the BigDecimal constructor.

		StringBuffer buf = new StringBuffer(trimmedValue.length());

		// Input typed with plain spaces is accepted when the locale groups with a non-breaking
		// space.
		if (groupingSeparator == nonBreakingSpace) {
			integerPart = integerPart.replace(' ', nonBreakingSpace);
		}

		eliminateGroupingSeparator(buf, integerPart);
		appendFractionPart(buf, fractionPart);

		bd = BigDecimal.valueOf(0);
		try {
			// Only digits and one '.' reach this point, so this mostly catches an empty string,
			// e.g. input made of affixes only.
			bd = new BigDecimal(buf.toString());
		} catch (NumberFormatException ne) {
			throw new ParseException(CONVERSION_ERROR, 0);
		}

		if (negative) {
			bd = bd.negate();
		}

		// Parsing uses the same scale and rounding rule as format(BigDecimal).
		return scaleAndRound(bd);
	}

	private BigDecimal scaleAndRound(BigDecimal bd) {
		if (scale > -1) {
			return bd.setScale(scale, roundUp ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN);
		}
		return bd;
	}

	private void appendFractionPart(StringBuffer buf, String fractionPart) throws ParseException {
		if (fractionPart != null) {
			// A '.' is always written because the BigDecimal constructor expects it, whatever the
			// locale's separator is.
			buf.append("."); //$NON-NLS-1$
			for (int i = 0; i < fractionPart.length(); i++) {
				if (!Character.isDigit(fractionPart.charAt(i))) {
					throw new ParseException(ILLEGAL_CHARACTER, 0);
				}
				buf.append(fractionPart.charAt(i));
			}
		}
	}

	private void eliminateGroupingSeparator(StringBuffer buf, String integerPart) throws ParseException {
		// Suppress the grouping chars and verify the groupSize and syntax.

		// Are there any grouping separators in the integer part?
		int endIndex = integerPart.indexOf(groupingSeparator);
		if (endIndex == -1) {
			// If no grouping separators were found, just send it all to the buffer.
			noGroupingSeparator(buf, integerPart);
		} else {
			// Otherwise, check the size of the first group, then check the size of the rest.

			parseFirstGrouping(buf, integerPart, endIndex);

			// Now scan the rest of the integer part string, mopping up subsequent groups.
			do {
				int offset = endIndex + 1;
				// Find the end of this group.
				endIndex = integerPart.indexOf(groupingSeparator, offset);
				if (endIndex == -1) {
					// If this is the end of the string, then it must be the last group.
					// In this case set endIndex to place it at the end of the buffer.
					endIndex = integerPart.length();
				}
				// This group had better be the correct length.
				if (endIndex - offset != groupingSize) {
					throw new ParseException(ILLEGAL_GROUPINGSIZE, 0);
				}
				// Copy the group contents out to the buffer, verifying as we go.
				for (int i = offset; i < endIndex; i++) {
					if (!Character.isDigit(integerPart.charAt(i))) {
						throw new ParseException(ILLEGAL_CHARACTER, 0);
					}
					buf.append(integerPart.charAt(i));
				}
			} while (endIndex < integerPart.length());
		}

	}

	private void parseFirstGrouping(StringBuffer buf, String integerPart, int endIndex) throws ParseException {
		// Verify the size of the first group.
		if (endIndex == 0 || endIndex > groupingSize) {
			throw new ParseException(ILLEGAL_GROUPINGSIZE, 0);
		}
		// Verify that all the characters in the group are actually digits, then copy them to the buffer.
		for (int i = 0; i < endIndex; i++) {
			if (!Character.isDigit(integerPart.charAt(i))) {
				throw new ParseException(ILLEGAL_CHARACTER, 0);
			}
			buf.append(integerPart.charAt(i));
		}

	}

	private void noGroupingSeparator(StringBuffer buf, String integerPart) throws ParseException {
		// No group separators were present. Verify the entire integer part and if it's legal, send it to the buffer.
		for (int i = 0; i < integerPart.length(); i++) {
			if (!Character.isDigit(integerPart.charAt(i))) {
				throw new ParseException(ILLEGAL_CHARACTER, 0);
			}
			buf.append(integerPart.charAt(i));
		}
	}

	/**
	 * Check if grouping is used by this number format.
	 * 
	 * @return <code>true</code> if grouping is used else <code>false</code>
	 */
	public boolean isGroupingUsed() {
		return groupingUsed;
	}

	/**
	 * Set if grouping is used for the formatting of the number.
	 * 
	 * @param groupingUsed
	 *            <code>true</code> if grouping is used, else <code>false</code>.
	 */
	public void setGroupingUsed(boolean groupingUsed) {
		this.groupingUsed = groupingUsed;

	}

	/**
	 * Set the desired scale for the number format. If <code>-1</code> no scale is applied, otherwise the specified value is used.
	 * 
	 * @param scale
	 *            The desired scale for formatting.
	 */
	public void setScale(int scale) {
		this.scale = scale;
	}

	/**
	 * Get the scale used by this number format.
	 * 
	 * @return The current scale.
	 */
	public int getScale() {
		return scale;
	}

	/**
	 * Roundup values when scale is set.
	 * 
	 * @param roundUp
	 *            <code>true</code> if values have to be rounded up when scale is defined else <code>false</code>.
	 */
	public void setRoundUp(boolean roundUp) {
		this.roundUp = roundUp;
	}

	/**
	 * @return Return if rounding up should be applied this is only useful, if a scale is given too.
	 */
	public boolean getRoundUp() {
		return roundUp;
	}

	/**
	 * Assign the flag if ending zeroes should be cut.
	 * 
	 * @param cutEndingZeros
	 *            <code>true</code> when ending zeroes should be cut else <code>false</code>
	 */
	public void setCutEndingZeros(boolean cutEndingZeros) {
		this.cutEndingZeros = cutEndingZeros;
	}

	/**
	 * @return Get the flag if ending zeroes should be cut from the value.
	 */
	public boolean isCutEndingZeros() {
		return this.cutEndingZeros;
	}

	/**
	 * Set the locale to use.
	 * 
	 * @param locale
	 *            The locale to use; <code>null</code> selects {@link Locale#ENGLISH}.
	 */
	public void setLocale(Locale locale) {
		// NumberFormat.getInstance must not be given null, so English is used instead.
		Locale l = (locale == null) ? Locale.ENGLISH : locale;
		nf = NumberFormat.getInstance(l);
		this.locale = l;
		// If the instance is not a DecimalFormat, the field defaults stay in use, and symbolList
		// stays null.
		if (nf instanceof DecimalFormat) {
			df = (DecimalFormat) nf;
			negativePrefix = df.getNegativePrefix();
			negativeSuffix = df.getNegativeSuffix();
			positivePrefix = df.getPositivePrefix();
			positiveSuffix = df.getPositiveSuffix();
			groupingSize = df.getGroupingSize();
			DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
			groupingSeparator = dfs.getGroupingSeparator();
			decimalSeparator = dfs.getDecimalSeparator();

			StringBuffer buf = new StringBuffer();
			buf.append(decimalSeparator);
			buf.append(groupingSeparator);
			// Lists every character that may appear in formatted output besides digits, for
			// isFormatCharacter.
			buf.append(negativePrefix + negativeSuffix + positivePrefix + positiveSuffix);
			symbolList = buf.toString();
		}
	}

	/**
	 * Get the locale used by this format.
	 * 
	 * @return The locale used by this format.
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Checks if the given character is within the format.
	 * 
	 * @param ch
	 *            Character that should be checked
	 * @return <code>true</code> if is part of the format else <code>false</code>
	 */
	public boolean isFormatCharacter(char ch) {
		// A plain space counts as a format character when the locale groups with a non-breaking
		// space, matching what parse accepts.
		return symbolList.indexOf(ch) != -1 || (ch == ' ' && groupingSeparator == nonBreakingSpace);
	}

	// Some instance variables used for the number format.
	private int scale = -1;

	private boolean roundUp = true;

	private Locale locale;

	private DecimalFormat df;

	private String negativePrefix = "-"; //$NON-NLS-1$

	private String negativeSuffix = EMPTY_STRING;

	/**
	 * An explicit "+" is the default when no DecimalFormat is present; a DecimalFormat replaces
	 * it, usually with an empty prefix.
	 */
	private String positivePrefix = "+"; //$NON-NLS-1$

	private String positiveSuffix = EMPTY_STRING;

	private char decimalSeparator = '.';

	private char groupingSeparator = ',';

	private int groupingSize = 3;

	private boolean groupingUsed = false;

	private String symbolList;

	/**
	 * Character 160 is the non-breaking space some locales use as their grouping separator.
	 */
	private static char nonBreakingSpace = 160;

	private boolean cutEndingZeros = false;
}
