package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;

/**
 * {@code StringFunctions} contains String operations of the IxsaZa language
 */
@SuppressWarnings({"squid:S1448", "rawtypes"}/* Metric: This class has a high number of methods which is ok. */)
public final class StringFunctions {

    private static final String VR_DATE_FORMAT = "yyyy-MM-dd";

    private static final String EMPTY_STRING = "";

    // NumberFormat instances are not thread-safe, so every use of these shared formats below is
    // wrapped in a synchronized block on the instance itself. The default-locale formats keep the
    // locale that was the default when the class was loaded, and later changes to the default do
    // not reach them.
    private static final NumberFormat FORMAT_DOUBLE_DEFAULT_LOCALE = NumberFormat.getNumberInstance();

    private static final NumberFormat FORMAT_DOUBLE_ENGLISH_LOCALE = NumberFormat.getNumberInstance(Locale.ENGLISH);

    private static final BigDecimalFormat FORMAT_BIG_DECIMAL = new BigDecimalFormat();

    private static final BigDecimalFormat FORMAT_BIG_DECIMAL_DEFAULT_LOCALE = new BigDecimalFormat(Locale.getDefault());

    private static final NumberFormat FORMAT_CURRENCY = NumberFormat.getNumberInstance();

    private static final NumberFormat PARSE_INT = NumberFormat.getNumberInstance();

    private static final NumberFormat PARSE_DOUBLE = NumberFormat.getNumberInstance();

    // Returned for null by most toString overloads. toString(String) and toString(Character)
    // return an empty string instead.
    private static final String STRING_FOR_NULL = "<null>";

    static {
        // Always exactly two fraction digits with grouping left on, so 1234.5 becomes "1,234.50"
        // under an English default locale. No currency symbol is added.
        FORMAT_CURRENCY.setMinimumFractionDigits(2);
        FORMAT_CURRENCY.setMaximumFractionDigits(2);
        FORMAT_DOUBLE_DEFAULT_LOCALE.setGroupingUsed(false);
        FORMAT_DOUBLE_ENGLISH_LOCALE.setGroupingUsed(false);
        FORMAT_BIG_DECIMAL.setGroupingUsed(false);
        FORMAT_BIG_DECIMAL_DEFAULT_LOCALE.setGroupingUsed(false);
        // Grouping separators are accepted when parsing, so "1,234" reads as 1234 under an English
        // default locale. Integer-only parsing stops at the decimal separator, which makes
        // toWholeNumber reject "1.5" because the text is not fully consumed.
        PARSE_INT.setGroupingUsed(true);
        PARSE_INT.setParseIntegerOnly(true);
        PARSE_DOUBLE.setGroupingUsed(true);
    }

    // Hide utility class constructor
    private StringFunctions() {
    }

    // ---------- string conversions ----------

    /**
     * Converts a text to its string representation.
     *
     * @param value The {@code String} element to convert.
     * @return The string representation of the specified {@code String} value.
     */
    public static String toString(String value) {
        // Null gives an empty string here, not STRING_FOR_NULL.
        return cleanNullAlpha(value);
    }

    /**
     * Converts a Character to its string representation.
     *
     * @param value The {@code Character} element to convert.
     * @return The string representation of the specified {@code Character} value.
     */
    public static String toString(Character value) {
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    /**
     * Converts an Integer to its string representation.
     *
     * @param value The {@code int} element to convert.
     * @return The string representation of the specified {@code int} value.
     */
    public static String toString(int value) {
        return Integer.toString(value);
    }

    /**
     * Converts an Integer to its string representation.
     *
     * @param value The {@code Integer} element to convert.
     * @return The string representation of the specified {@code Integer} value.
     */
    public static String toString(Integer value) {
        return (value != null) ? value.toString() : STRING_FOR_NULL;
    }

    /**
     * Converts a Double to its string representation with decimal points.
     *
     * @param value The {@code double} element to convert.
     * @return The string representation of the specified {@code double} value.
     */
    public static String toString(double value) {
        // English locale without grouping and at most three fraction digits: 1234567.0 gives
        // "1234567" and 1.23456 gives "1.235".
        synchronized (FORMAT_DOUBLE_ENGLISH_LOCALE) {
            return FORMAT_DOUBLE_ENGLISH_LOCALE.format(value);
        }
    }

    /**
     * Converts a Double to its string representation with decimal points.
     *
     * @param value The {@code Double} element to convert.
     * @return The string representation of the specified {@code Double} value.
     */
    public static String toString(Double value) {
        return (value != null) ? toString(value.doubleValue()) : STRING_FOR_NULL;
    }

    /**
     * Converts a Double to its locale specific string representation.
     *
     * @param value The {@code double} element to convert.
     * @return The (locale) string representation of the specified {@code double} value.
     */
    public static String toStringLocale(double value) {
        // Uses the default locale captured at class load, so 1.5 gives "1,5" when that locale is
        // German.
        synchronized (FORMAT_DOUBLE_DEFAULT_LOCALE) {
            return FORMAT_DOUBLE_DEFAULT_LOCALE.format(value);
        }
    }

    /**
     * Converts a BigDecimal to its locale specific string representation.
     *
     * @param bd The {@code BigDecimal} element to convert.
     * @return The locale specific string representation of the specified {@code BigDecimal}
     * value.
     */
    public static String toStringLocale(BigDecimal bd) {
        if (bd == null) {
            return STRING_FOR_NULL;
        }
        synchronized (FORMAT_BIG_DECIMAL_DEFAULT_LOCALE) {
            return FORMAT_BIG_DECIMAL_DEFAULT_LOCALE.format(bd);
        }
    }

    /**
     * Converts a Double to its string representation with local specific decimal separator.
     *
     * @param value    The {@code double} element to convert.
     * @param localeId Identifier of the language and country, e.g. DE-de
     * @return The string representation of the specified {@code double} value.
     */
    public static String formatNumberLocale(double value, String localeId) {
        Locale locale = makeLocale(localeId);
        // A new formatter per call, so no lock is needed. It keeps the default of at most three
        // fraction digits.
        NumberFormat formatter = NumberFormat.getInstance(locale);
        formatter.setGroupingUsed(false);
        return formatter.format(value);
    }

    // The expected layout is two letters of language, one separator character, two letters of
    // country and, from index 6 on, the variant. "DE-de" gives language "de" and country "DE", and
    // "en" gives language only. Null or anything shorter than two characters falls back to
    // Locale.US.
    private static Locale makeLocale(String localeId) {
        if (localeId == null || localeId.length() < 2) {
            return Locale.US;
        }
        String language = localeId.substring(0, 2).toLowerCase();
        String country = "";
        String variant = "";
        if (localeId.length() >= 4) {
            country = localeId.substring(3, 5).toUpperCase();
        }
        if (localeId.length() >= 6) {
            variant = localeId.substring(6, localeId.length());
        }
        return new Locale(language, country, variant);
    }

    /**
     * Converts a BigDecimal to its string representation with local specific decimal separator.
     *
     * @param bd       The {@code BigDecimal} element to convert.
     * @param localeId Identifier of the language and country, e.g. DE-de
     * @return The string representation of the specified {@code BigDecimal} value.
     */
    public static String formatNumberLocale(BigDecimal bd, String localeId) {
        if (bd == null) {
            return STRING_FOR_NULL;
        }
        Locale locale = makeLocale(localeId);
        // A new formatter per call, so no lock is needed.
        BigDecimalFormat bdf = new BigDecimalFormat(locale);
        return bdf.format(bd);
    }

    /**
     * Converts a BigDecimal to its string representation.
     *
     * @param bd The {@code BigDecimal} element to convert.
     * @return The string representation of the specified {@code BigDecimal} value.
     */
    public static String toString(BigDecimal bd) {
        if (bd == null) {
            return STRING_FOR_NULL;
        }
        synchronized (FORMAT_BIG_DECIMAL) {
            return FORMAT_BIG_DECIMAL.format(bd);
        }
    }

    /**
     * Converts a BigInteger to its string representation.
     *
     * @param bi The {@code BigInteger} element to convert.
     * @return The string representation of the specified {@code BigInteger} value.
     */
    public static String toString(BigInteger bi) {
        if (bi == null) {
            return STRING_FOR_NULL;
        }
        return bi.toString();
    }

    /**
     * Converts a Boolean type to its string representation.
     *
     * @param value The {@code boolean} element to convert.
     * @return The string representation of the specified {@code boolean} value.
     */
    public static String toString(boolean value) {
        return Boolean.toString(value);
    }

    /**
     * Converts a Boolean type to its string representation.
     *
     * @param value The {@code Boolean} element to convert.
     * @return The string representation of the specified {@code Boolean} value.
     */
    public static String toString(Boolean value) {
        return (value != null) ? value.toString() : STRING_FOR_NULL;
    }

    /**
     * Converts a Date type to its string representation.
     *
     * @param value The {@code Date} element to convert.
     * @return The string representation of the specified {@code Date} value.
     */
    public static String toString(Date value) {
        // SimpleDateFormat is not thread-safe, so a new one is built per call. It formats in the
        // default time zone.
        return Optional.ofNullable(value)
                .map(date -> new SimpleDateFormat(VR_DATE_FORMAT).format(date))
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts a Collection type to its string representation.
     *
     * @param c The {@code Collection} element to convert.
     * @return The string representation of the specified {@code Collection} value.
     */
    public static String toString(Collection c) {
        if (c == null) {
            return STRING_FOR_NULL;
        }
        return c.toString();
    }

    /**
     * Converts an array value to its string representation.
     *
     * @param array The {@code Object[]} element to convert.
     * @return The string representation of the specified {@code Object[]} value.
     */
    public static String toString(Object[] array) {
        // Same layout as a list: {"a", null} gives "[a, null]". Nested arrays print their identity
        // string, not their contents.
        if (array == null) {
            return STRING_FOR_NULL;
        }
        if (array.length == 0) {
            return "[]";
        }
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i == 0) {
                buf.append('[');
            } else {
                buf.append(", ");
            }
            buf.append(String.valueOf(array[i]));
        }
        buf.append("]");

        return buf.toString();

    }

    /**
     * Converts an object type to its string representation.
     *
     * @param o The {@code Object} element to convert.
     * @return The string representation of the specified {@code Object} value.
     */
    public static String toString(Object o) {
        if (o == null) {
            return STRING_FOR_NULL;
        }
        return o.toString();
    }

    // ----------- conversions from string type ---------------------

    /**
     * Converts the specified {@code String} value to an integer.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to an integer.
     */
    public static int toInt(String value) {
        // Null counts as "0", so the result is 0.
        return toWholeNumber(value);
    }

    /**
     * Converts a boolean to the int type.
     *
     * @param value The {@code boolean} element to convert.
     * @return The int value of the specified {@code boolean} value.
     */
    public static int toInt(boolean value) {
        return toWholeNumber(value);
    }

    /**
     * Converts the specified {@code String} value to a float. (locale aware)
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to an float.
     */
    public static float toFloatLocale(String value) {
        // Null counts as "0". The whole string must be consumed, so "1.5x", " 1" and an empty
        // string all throw NumberFormatException. Grouping is off in this format, so "1,234" is
        // rejected under an English default locale.
        String cleanValue = cleanNullNumeric(value);
        ParsePosition parsePosition = new ParsePosition(0);
        Number result;
        synchronized (FORMAT_DOUBLE_DEFAULT_LOCALE) {
            result = FORMAT_DOUBLE_DEFAULT_LOCALE.parse(cleanValue, parsePosition);
        }
        if ((result == null) || (parsePosition.getIndex() < cleanValue.length())) {
            throw new NumberFormatException(cleanValue);
        }
        return result.floatValue();
    }

    /**
     * Converts the specified {@code String} value to an arbitrarily large floating number.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to an BigDecimal.
     */
    public static BigDecimal toFloat(String value) {
        // Null becomes an empty string, which BigDecimal rejects, so unlike toFloatLocale a null
        // input throws NumberFormatException. Exponents such as "1E3" are accepted, but grouping
        // separators are not.
        String cleanValue = (value == null) ? "" : value;
        return new BigDecimal(cleanValue);
    }

    /**
     * Converts the specified {@code String} value to a double.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to a double.
     */
    public static double toDouble(String value) {
        return toNumber(value);
    }

    /**
     * Converts the specified {@code String} value to an integer.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to an int.
     */
    public static int toWholeNumber(String value) {
        // Null counts as "0". "12.7" is rejected because integer-only parsing stops at the
        // separator. Values outside the int range are narrowed by intValue, not rejected.
        String cleanValue = cleanNullNumeric(value);
        ParsePosition parsePosition = new ParsePosition(0);
        Number result;
        synchronized (PARSE_INT) {
            result = PARSE_INT.parse(cleanValue, parsePosition);
        }
        if ((result == null) || (parsePosition.getIndex() < cleanValue.length())) {
            throw new NumberFormatException(cleanValue);
        }
        return result.intValue();
    }

    /**
     * Converts the specified {@code String} value to an arbitrarily large number.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to an BigInteger.
     */
    public static BigInteger toInteger(String value) {
        // Null becomes an empty string and throws NumberFormatException. There is no size limit
        // and no grouping.
        String cleanValue = (value == null) ? "" : value;
        return new BigInteger(cleanValue);
    }

    /**
     * Checks if the specified {@code String} value is an integer.
     *
     * @param value The {@code String} to be checked.
     * @return true if the {@code String} value is an integer, false otherwise.
     */
    public static boolean isInteger(String value) {
        // Accepts integers of any size, so "99999999999" is true here but false for isWholeNumber.
        // A null input gives false.
        try {
            StringFunctions.toInteger(value);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Converts the specified {@code boolean} value to an integer.
     *
     * @param value The {@code boolean} to be converted.
     * @return The {@code boolean} value converted to an int ({@code 0 = false}, {@code 1 = true}).
     */
    public static int toWholeNumber(boolean value) {
        return (value ? 1 : 0);
    }

    /**
     * Converts the specified {@code String} value to a number.
     *
     * @param value The {@code String} to be converted.
     * @return The {@code String} value converted to a double.
     */
    public static double toNumber(String value) {
        // Null counts as "0". Grouping is accepted, so "1,234.5" gives 1234.5 under an English
        // default locale, while trailing text is rejected.
        String cleanValue = cleanNullNumeric(value);
        ParsePosition parsePosition = new ParsePosition(0);
        Number result;
        synchronized (PARSE_DOUBLE) {
            result = PARSE_DOUBLE.parse(cleanValue, parsePosition);
        }
        if ((result == null) || (parsePosition.getIndex() < cleanValue.length())) {
            throw new NumberFormatException(cleanValue);
        }
        return result.doubleValue();
    }

    /**
     * Checks a {@code String} value is null, empty ("") or contains only white spaces.
     *
     * @param value The {@code String} to be tested.
     * @return true if the {@code String} value is null, empty ("") or contains only white spaces,
     * otherwise false.
     */
    public static boolean isEmpty(String value) {
        return StringUtils.isBlank(value);
    }

    /**
     * Return {@code defaultValue} if {@code value} is null.
     *
     * @param value        The {@code String} to be tested for null.
     * @param defaultValue The {@code String} to return if {@code value} is null.
     * @return {@code defaultValue} if {@code value} is null.
     */
    public static String defaultIfNull(String value, String defaultValue) {
        return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
    }

    /**
     * Checks a {@code String} value is empty (""), blank or null.
     *
     * @param value The {@code Object} to be tested, converted to string.
     * @return true if the {@code Object} value is empty (""), blank or null, otherwise false.
     */
    public static boolean isEmpty(Object value) {
        // Non-null values are judged by String.valueOf, so an object whose toString is blank
        // counts as empty.
        String newValue = (value == null) ? null : String.valueOf(value);
        return isEmpty(newValue);
    }

    // ----------- other functions -----------------------------------

    /**
     * Returns the length of a specified {@code String} value.
     *
     * @param value The {@code String} value.
     * @return The length of the {@code String} specified.
     */
    public static int length(String value) {
        if (value == null) {
            return 0;
        }
        return value.length();
    }

    /**
     * Retrieves a sub-string from a string value specified.
     *
     * @param text       The {@code String} from which to retrieve the sub-string.
     * @param startIndex The first index of the sub-string (inclusive).
     * @param endIndex   The last index of the sub-string (exclusive).
     * @return The sub-string of {@code value} with the bounds specified.
     */
    public static String substring(String text, int startIndex, int endIndex) {
        // Positions are 1-based, with start inclusive and end exclusive: substring("Hello", 2, 4)
        // gives "el". A start below 1 or past the end, or an end not greater than the start, gives
        // an empty string.
        int startIndexUpdated = startIndex;
        int endIndexUpdated = endIndex;
        if (text == null || startIndexUpdated > text.length() || startIndexUpdated < 1 || endIndexUpdated <= startIndexUpdated) {
            return "";
        }
        // The end is clamped to one past the last character, so substring("Hello", 2, 99) gives
        // "ello".
        if (endIndexUpdated > text.length()) {
            endIndexUpdated = text.length() + 1;
        }
        startIndexUpdated--;
        endIndexUpdated--;
        return text.substring(startIndexUpdated, endIndexUpdated);
    }

    /**
     * Retrieves a sub-string from a string value specified.
     *
     * @param text       The {@code String} from which to retrieve the sub-string.
     * @param startIndex The first index of the sub-string (inclusive).
     * @return The sub-string of {@code value} with the bounds specified.
     */
    public static String substring(String text, int startIndex) {
        // substring("Hello", 5) gives "o". A start below 1 returns the whole text, and a start
        // past the end returns an empty string.
        if (text == null || startIndex > text.length()) {
            return "";
        }
        if (startIndex < 1) {
            return text;
        }
        return text.substring(startIndex - 1);
    }

    /**
     * Replaces a sub-string in a string value, determined by index bounds specified, by a
     * replacement value.
     *
     * @param text        The {@code String} in which replace the sub-string.
     * @param startIndex  The first index of the sub-string (inclusive).
     * @param endIndex    The last index of the sub-string (exclusive).
     * @param replaceText The {@code String} with which to replace the sub-string.
     * @return The new string containing the replaced sub-string.
     */
    public static String replace(String text, int startIndex, int endIndex, String replaceText) {
        // Positions are 1-based and the end is exclusive: replace("Hello", 2, 4, "EY") gives
        // "HEYlo". The checks run in this order, so an empty text returns an empty string and
        // equal bounds return text unchanged, both without reaching the end-before-start
        // exception.
        if (text == null || text.length() == 0) {
            return "";
        }
        if (replaceText == null || startIndex > text.length()) {
            return text;
        }
        if (startIndex == endIndex) {
            return text;
        }
        if (endIndex < startIndex) {
            throw new IllegalArgumentException(RuntimeMessages.getString("EndSmallThanStart", "Replace(Text;StartIndex;EndIndex;NewText)"));
        }

        if (endIndex < 1) {
            return text;
        }
        String innerReplacedText = replaceText;
        int startIndexUpdated = startIndex;
        int endIndexUpdated = endIndex;
        // A negative start drops that many leading characters of replaceText and starts at
        // position 1: replace("Hello", -2, 3, "abcd") gives "cdllo".
        if (startIndexUpdated < 0 && innerReplacedText.length() > Math.abs(startIndexUpdated)) {
            innerReplacedText = innerReplacedText.substring(Math.abs(startIndexUpdated));
            startIndexUpdated = 1;
            if (startIndexUpdated == endIndexUpdated) {
                endIndexUpdated++;
            }
        }
        // An end past the text keeps nothing after the replaced range.
        return substring(text, 1, startIndexUpdated) + innerReplacedText + ((endIndexUpdated > text.length()) ? "" : substring(text, endIndexUpdated));
    }

    /**
     * Replaces a sub-string in a string value by a replacement value (ignore case).
     *
     * @param input      The {@code String} in which replace the sub-string.
     * @param substring  The {@code String} to be replaced in substring.
     * @param replacement The {@code String} with which to replace the sub-string.
     * @return The new string containing the replaced sub-string.
     */
    public static String replaceAllIgnoreCase(String input, String substring, String replacement) {
        String text = input;
        String newSubstring = replacement;
        if (text == null || text.length() == 0) {
            return "";
        }
        if (substring == null || substring.length() == 0) {
            return text;
        }
        if (newSubstring == null) {
            newSubstring = "";
        }
        // The match is found case-insensitively, and replacement text is inserted as given.
        if (text.toUpperCase().indexOf(substring.toUpperCase()) == -1) {
            return text;
        }
        int index = 0;
        int lengthOld = substring.length();
        int lengthNew = newSubstring.length();
        while ((index = text.toLowerCase().indexOf(substring.toLowerCase(), index)) != -1) {
            // index is 0-based, while replace takes 1-based positions. Advancing by lengthNew
            // skips the inserted text, so replacing "a" with "aa" does not loop.
            text = replace(text, index + 1, index + 1 + lengthOld, newSubstring);
            index += lengthNew;
        }
        return text;
    }

    /**
     * Replaces a sub-string in a string value by a replacement value.
     *
     * @param text         The {@code String} in which replace the sub-string.
     * @param oldSubstring The {@code String} to be replaced.
     * @param newSubstring The {@code String} with which to replace the sub-string.
     * @return The new string containing the replaced sub-string.
     */
    public static String replace(String text, String oldSubstring, String newSubstring) {
        // Only the first occurrence is replaced, case-sensitively: replace("a-b-c", "-", "+")
        // gives "a+b-c". A null newSubstring removes the match.
        String result = text;
        String subString = newSubstring;
        if (text == null || text.length() == 0) {
            return "";
        }
        if (oldSubstring == null || oldSubstring.length() == 0) {
            return result;
        }
        if (subString == null) {
            subString = "";
        }
        if (result.indexOf(oldSubstring) == -1) {
            return result;
        }
        // indexOf is 1-based, which is the position insert expects.
        int index = indexOf(result, oldSubstring);
        result = remove(result, oldSubstring);
        result = insert(result, index, subString);
        return result;
    }

    /**
     * Replaces a sub-string in a string value by a replacement value (ignore case).
     *
     * @param input         The {@code String} in which replace the sub-string.
     * @param oldSubstring The {@code String} to be replaced.
     * @param newSubstring The {@code String} with which to replace the sub-string.
     * @return The new string containing the replaced sub-string.
     */
    public static String replaceIgnoreCase(String input, String oldSubstring, String newSubstring) {
        String subString = newSubstring;
        String text = input;
        if (text == null || text.length() == 0) {
            return "";
        }
        if (oldSubstring == null || oldSubstring.length() == 0) {
            return text;
        }
        if (subString == null) {
            subString = "";
        }
        if (text.toUpperCase().indexOf(oldSubstring.toUpperCase()) == -1) {
            return text;
        }
        // The position is taken from upper-cased copies of both strings.
        int index = indexOf(text.toUpperCase(), oldSubstring.toUpperCase());
        text = removeIgnoreCase(text, oldSubstring);
        text = insert(text, index, subString);
        return text;
    }

    /**
     * Replaces a sub-string in a string value by a replacement value.
     *
     * @param input      The {@code String} in which replace the sub-string.
     * @param substring  The {@code String} to be replaced.
     * @param replacement The {@code String} with which to replace the sub-string.
     * @return The new string containing the replaced sub-string.
     */
    public static String replaceAll(String input, String substring, String replacement) {
        String newSubstring = replacement;
        String text = input;
        if (text == null) {
            return "";
        }
        if (substring == null || substring.length() == 0) {
            return text;
        }
        if (newSubstring == null) {
            newSubstring = "";
        }
        int lengthOld = substring.length();
        int lengthNew = newSubstring.length();
        // optimize for single-character case
        if (lengthOld == 1 && lengthNew == 1) {
            char char1 = substring.charAt(0);
            char char2 = newSubstring.charAt(0);
            return text.replace(char1, char2);
        }
        if (text.indexOf(substring) == -1) {
            return text;
        }
        int index = 0;
        // Advancing past the inserted text keeps the search from matching inside it.
        while ((index = text.indexOf(substring, index)) != -1) {
            text = replace(text, index + 1, index + 1 + lengthOld, newSubstring);
            index += lengthNew;
        }
        return text;
    }

    /**
     * Returns the position of a sub-string in a string value.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return The position of the {@code substring} in the string value. 0 if not found or not string
     * specified.
     */
    public static int indexOf(String text, String searchText) {
        // Returns a 1-based position, or 0 when not found or when either argument is null. An
        // empty searchText gives 1.
        if (text == null || searchText == null) {
            return 0;
        }
        return text.indexOf(searchText) + 1;
    }

    /**
     * Returns the last position of a sub-string in a string value.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return The last position of the {@code substring} in the string value. 0 if not found or not
     * string specified.
     */
    public static int lastIndexOf(String text, String searchText) {
        if (text == null || searchText == null) {
            return 0;
        }
        // An empty searchText gives the length plus one.
        return text.lastIndexOf(searchText) + 1;
    }

    /**
     * Returns the position of a sub-string in a string value, ignoring case.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return The position of the {@code substring} in the string value. 0 if not found or not string
     * specified.
     */
    public static int indexOfIgnoreCase(String text, String searchText) {
        if (text == null || searchText == null) {
            return 0;
        }
        return indexOf(text.toUpperCase(), searchText.toUpperCase());
    }

    /**
     * Returns the last position of a sub-string in a string value, ignoring case.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return The last position of the {@code substring} in the string value. 0 if not found or not
     * string specified.
     */
    public static int lastIndexOfIgnoreCase(String text, String searchText) {
        if (text == null || searchText == null) {
            return 0;
        }
        return lastIndexOf(text.toUpperCase(), searchText.toUpperCase());
    }

    /**
     * Checks if a sub-string appears in a string value, ignoring case.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return {@code true} if the {@code substring} appears in the string value, {@code false}
     * otherwise.
     */
    public static boolean containsIgnoreCase(String text, String searchText) {
        // A null in either argument gives false.
        return Optional.ofNullable(text)
                .map(String::toLowerCase)
                .flatMap(t -> Optional.ofNullable(searchText)
                        .map(String::toLowerCase)
                        .map(t::contains)
                ).orElse(false);
    }

    /**
     * Checks if a sub-string appears in a string value.
     *
     * @param text       The {@code String} in which search for the sub-string.
     * @param searchText The {@code String} to be searched for.
     * @return {@code true} if the {@code substring} appears in the string value, {@code false}
     * otherwise.
     */
    public static boolean contains(String text, String searchText) {
        return Optional.ofNullable(text)
                .flatMap(t -> Optional.ofNullable(searchText)
                        .map(t::contains)
                ).orElse(false);
    }

    /**
     * Inserts a sub-string into the middle of a string value.
     *
     * @param input        The {@code String} in which to insert the substring.
     * @param index        The position in the string value where to insert the {@code substring} (from 1
     *                     to length of string value plus 1).
     * @param insertText The {@code String} to be inserted.
     * @return The new string value with the sub-string inserted.
     */
    public static String insert(String input, int index, String insertText) {
        // Valid positions run from 1 to length plus 1, and the last of these appends.
        // insert("abc", 2, "X") gives "aXbc". A null text allows only index 1, and a null
        // insertText inserts nothing.
        String text = input;
        if (text == null) {
            if (index == 1) {
                return cleanNullAlpha(insertText);
            } else {
                text = cleanNullAlpha(text);
            }
        }
        if ((index < 1) || (index > (text.length() + 1))) {
            throw new IllegalArgumentException(RuntimeMessages.getString("InvalidIndex", "Insert(Text;Index;InsertText)", index));
        }
        StringBuilder buffer = new StringBuilder(text);
        buffer.insert(index - 1, cleanNullAlpha(insertText));
        return buffer.toString();
    }

    /**
     * Removes a sub-string from a string value, determined by index bounds.
     *
     * @param input      The {@code String} from which to remove the sub-string.
     * @param startIndex The first position of the sub-string to remove (inclusive).
     * @param endIndex   The last position of the sub-string to remove (exclusive).
     * @return The new string without the sub-string removed.
     */
    public static String remove(String input, int startIndex, int endIndex) {
        // A null text is treated as empty. End-before-start throws before the range checks run.
        // remove("Hello", 2, 4) gives "Hlo".
        String text = input;
        text = cleanNullAlpha(text);
        if (endIndex < startIndex) {
            throw new IllegalArgumentException(RuntimeMessages.getString("EndSmallThanStart", "Remove(Text;StartIndex;EndIndex)"));
        }
        if (startIndex > text.length() || endIndex < 1) {
            return text;
        }
        return replace(text, startIndex, endIndex, "");
    }

    /**
     * Removes a sub-string from a string value on first occurrence
     *
     * @param text       The {@code String} from which to remove the sub-string.
     * @param removeText The {@code String} to be removed.
     * @return The new string without the sub-string removed.
     */
    public static String remove(String text, String removeText) {
        // Only the first, case-sensitive occurrence is removed. An empty removeText leaves text
        // unchanged, because the start and end passed to replace are then equal.
        if (text == null) {
            return "";
        }
        if (removeText == null) {
            return text;
        }
        int index = text.indexOf(removeText);
        if (index == -1) {
            return text;
        }
        index++;
        return replace(text, index, index + removeText.length(), "");
    }

    /**
     * Removes a sub-string from a string value on first occurrence (ignoring case)
     *
     * @param text       The {@code String} from which to remove the sub-string.
     * @param removeText The {@code String} to be removed.
     * @return The new string without the sub-string removed.
     */
    public static String removeIgnoreCase(String text, String removeText) {
        // Removes removeText.length() characters at the position found in the upper-cased text.
        if (text == null || text.length() == 0) {
            return "";
        }
        if (removeText == null || removeText.length() == 0) {
            return text;
        }
        int index = text.toUpperCase().indexOf(removeText.toUpperCase());
        if (index == -1) {
            return text;
        }
        index++;
        return replace(text, index, index + removeText.length(), "");
    }

    /**
     * Removes a sub-string from a string value (every occurrence)
     *
     * @param input      The {@code String} from which to remove the sub-string.
     * @param removeText The {@code String} to be removed.
     * @return The new string without the sub-string removed.
     */
    public static String removeAll(String input, String removeText) {
        String text = input;
        if (text == null || text.length() == 0) {
            return "";
        }
        if (removeText == null || removeText.length() == 0) {
            return text;
        }
        int index = text.indexOf(removeText);
        if (index == -1) {
            return text;
        }
        // Each pass searches again from the start, so removals that form a new match are removed
        // too: removeAll("aabb", "ab") gives an empty string. The position is 1-based, so 0 means
        // not found.
        while ((index = text.indexOf(removeText) + 1) != 0) {
            text = replace(text, index, index + removeText.length(), "");
        }
        return text;
    }

    /**
     * Removes a sub-string from a string value (every occurrence). (ignoring case)
     *
     * @param input      The {@code String} from which to remove the sub-string.
     * @param removeText The {@code String} to be removed.
     * @return The new string without the sub-string removed.
     */
    public static String removeAllIgnoreCase(String input, String removeText) {
        String text = input;
        if (text == null) {
            return "";
        }
        if (removeText == null || removeText.length() == 0) {
            return text;
        }
        String upRemove = removeText.toUpperCase();
        int index;
        // Like removeAll, this searches again from the start after each removal, and joined
        // remainders are removed as well.
        while ((index = text.toUpperCase().indexOf(upRemove) + 1) != 0) {
            text = replace(text, index, index + removeText.length(), "");
        }
        return text;
    }

    /**
     * Converts all the letters in a string value to uppercase.
     *
     * @param text The {@code String} value to be converted.
     * @return The new string containing all the letters converted to uppercase.
     */
    public static String toUpperCase(String text) {
        // Case conversion follows the default locale's rules.
        return cleanNullAlpha(text).toUpperCase();
    }

    /**
     * Converts all the letters in a String value to lowercase.
     *
     * @param text The {@code String} value to be converted.
     * @return The new string containing all the letters converted to lowercase.
     */
    public static String toLowerCase(String text) {
        return cleanNullAlpha(text).toLowerCase();
    }

    /**
     * Compares two string values for equality, ignoring case considerations.
     *
     * @param text  The {@code String} value to be compared against a second string value.
     * @param text1 The second {@code String} value to perform compare.
     * @return {@code true} if the two string values are equal, ignoring case, {@code false}
     * otherwise.
     */
    public static boolean equalsIgnoreCase(String text, String text1) {
        // Two nulls are not equal here.
        if (text == null || text1 == null) {
            return false;
        }
        return cleanNullAlpha(text).equalsIgnoreCase(cleanNullAlpha(text1));
    }

    /**
     * Checks if a string value starts with a specified sub-string.
     *
     * @param text The {@code String} value to be checked.
     * @param sub  The {@code String} to be searched.
     * @return {@code true} if the string value starts with the string specified, {@code false}
     * otherwise.
     */
    public static boolean startsWith(String text, String sub) {
        if (text == null || sub == null) {
            return false;
        }
        return text.startsWith(sub);
    }

    /**
     * Checks if a string value starts with a specified sub-string, ignoring case considerations.
     *
     * @param text The {@code String} value to be checked.
     * @param sub  The {@code String} to be searched.
     * @return {@code true} if the string value starts with the string specified, {@code false}
     * otherwise.
     */
    public static boolean startsWithIgnoreCase(String text, String sub) {
        if (text == null || sub == null) {
            return false;
        }
        return text.toUpperCase().startsWith(sub.toUpperCase());
    }

    /**
     * Checks if a string value ends with a specified sub-string.
     *
     * @param text The {@code String} value to be checked.
     * @param sub  The {@code String} to be searched.
     * @return {@code true} if the string value ends with the string specified, {@code false}
     * otherwise.
     */
    public static boolean endsWith(String text, String sub) {
        if (text == null || sub == null) {
            return false;
        }
        return text.endsWith(sub);
    }

    /**
     * Checks if a string value ends with a specified sub-string, ignoring case considerations.
     *
     * @param text The {@code String} value to be checked.
     * @param sub  The {@code String} to be searched.
     * @return {@code true} if the string value ends with the string specified, {@code false}
     * otherwise.
     */
    public static boolean endsWithIgnoreCase(String text, String sub) {
        if (text == null || sub == null) {
            return false;
        }
        return text.toUpperCase().endsWith(sub.toUpperCase());
    }

    /**
     * Returns a character at a specified position in a string value.
     *
     * @param text  The {@code String} in which search for the character.
     * @param index The position in the string value where to find the character (from 1 to length of
     *              string value).
     * @return The character located in the string value at the specified position.
     */
    public static String characterAt(String text, int index) {
        // Positions are 1-based and the result is a one-character String. A null text throws
        // IllegalArgumentException, not NullPointerException.
        if ((text == null) || (index < 1) || (index > text.length())) {
            throw new IllegalArgumentException(RuntimeMessages.getString("InvalidIndex", "CharacterAt(Text;Index)", index));
        }
        return text.substring(index - 1, index);
    }

    /**
     * Trims the white space in a {@code String} value.
     *
     * @param text The {@code String} to trim.
     * @return A copy of the specified string with leading and trailing white space removed.
     */
    public static String trim(String text) {
        if (text == null) {
            return EMPTY_STRING;
        }
        return text.trim();
    }

    // ----------- format functions -----------------------------------

    /**
     * Formats a currency value, representing a number, to its string representation.
     *
     * @param value The Double value to be formatted.
     * @return The string representation of the Double value specified.
     */
    public static String formatCurrency(double value) {
        synchronized (FORMAT_CURRENCY) {
            return FORMAT_CURRENCY.format(value);
        }
    }

    /**
     * Formats a date value to its default string representation.
     *
     * @param date The date value to be formatted.
     * @return The string representation of the date value specified.
     */
    public static String formatDate(Date date) {
        return DateFormat.getDateInstance().format(date);
    }

    /**
     * Formats a numerical value (double) to its string representation.
     *
     * @param number The numerical value (double) to be formatted.
     * @return The string representation of the numerical value (double) specified.
     */
    public static String formatNumber(double number) {
        // With no pattern, the default locale is used without grouping and with at most three
        // fraction digits.
        return formatNumber(number, null);
    }

    /**
     * Formats a numerical value (double) to its string representation, specifying the format of the
     * output.
     *
     * @param number  The numerical value (double) to be formatted.
     * @param pattern The pattern to use to format the numerical value (double). Default values are '#'
     *                for a digit, '.' for floating point, ',' for thousand separator. Example: formatNumber(42.17, "#,#.##");
     * @return The string representation of the numerical value (double) specified.
     */
    public static String formatNumber(double number, String pattern) {
        return formatNumberLocalizedPattern(number, pattern, Locale.getDefault());
    }

    private static String formatNumberLocalizedPattern(double number, String pattern, Locale locale) {
        // A new formatter per call, so no lock is needed, unlike the shared BigDecimal format.
        DecimalFormat decimalFormat =
                (DecimalFormat) NumberFormat.getNumberInstance(locale);
        if (pattern == null) {
            decimalFormat.setGroupingUsed(false);
        } else {
            // Pattern symbols are the fixed '.' and ',' while the output uses the locale's
            // symbols, so "#,##0.00" applied to 1234.5 gives "1.234,50" under a German locale.
            decimalFormat.applyPattern(pattern);
        }
        return decimalFormat.format(number);
    }

    public static String formatNumberLocalizedPattern(double number, String pattern,
                                                      String localeId) {
        return formatNumberLocalizedPattern(number, pattern, makeLocale(localeId));
    }

    /**
     * Formats a BigDecimal number to its string representation.
     *
     * @param number The BigDecimal value to be formatted.
     * @return The string representation of the String value specified.
     */
    public static String formatNumber(BigDecimal number) {
        // The shared formatter is also used by the pattern and locale overloads, so all of them
        // lock the same instance.
        synchronized (FORMAT_BIG_DECIMAL) {
            return FORMAT_BIG_DECIMAL.format(number);
        }
    }

    /**
     * Formats a BigDecimal value to its string representation, specifying the format of the output.
     *
     * @param number  The BigDecimal value to be formatted.
     * @param pattern The pattern to use to format the BigDecimal value. Default values are '#' for a
     *                digit, '.' for floating point, ',' for thousand separator. Example: formatNumber(42.17,
     *                "#,#.##");
     * @return The string representation of the String value specified.
     */
    public static String formatNumber(BigDecimal number, String pattern) {
        synchronized (FORMAT_BIG_DECIMAL) {
            return FORMAT_BIG_DECIMAL.format(number, pattern);
        }
    }

    /**
     * Formats an arbitrarily large integer to its string representation with local or default
     * specific format.
     *
     * @param number The BigInteger value to be formatted.
     * @return The string representation of the String value specified.
     */
    public static String formatNumber(BigInteger number) {
        return formatNumber(new BigDecimal(number));
    }

    /**
     * Formats an arbitrarily large integer to its string representation with local or default
     * specific format.
     *
     * @param number  The BigInteger value to be formatted.
     * @param pattern The pattern to use to format the BigDecimal value. Default values are '#' for a
     *                digit, '.' for floating point, ',' for thousand separator. Example: formatNumber(42.17,
     *                "#,#.##");
     * @return The string representation of the String value specified.
     */
    public static String formatNumber(BigInteger number, String pattern) {
        return formatNumber(new BigDecimal(number), pattern);
    }

    private static String formatNumberLocalizedPattern(BigDecimal number, String pattern, Locale locale) {
        synchronized (FORMAT_BIG_DECIMAL) {
            return FORMAT_BIG_DECIMAL.format(number, pattern, locale);
        }
    }

    public static String formatNumberLocalizedPattern(BigDecimal number, String pattern,
                                                      String localeId) {
        return formatNumberLocalizedPattern(number, pattern, makeLocale(localeId));
    }

    public static String formatNumberLocalizedPattern(BigInteger number, String pattern,
                                                      String localeId) {
        return formatNumberLocalizedPattern(new BigDecimal(number), pattern, makeLocale(localeId));
    }

    /**
     * Formats a numerical value (int) to its string representation.
     *
     * @param number The numerical value (int) to be formatted.
     * @return The string representation of the numerical value (int) specified.
     */
    public static String formatNumber(int number) {
        return formatNumber(number, null);
    }

    /**
     * Formats a numerical value (int) to its string representation, specifying the format of the
     * output.
     *
     * @param number  The numerical value (int) to be formatted.
     * @param pattern The pattern to use to format the numerical value (int). Default values are '#'
     *                for a digit, '.' for floating point, ',' for thousand separator. Example: formatNumber(42.17, "#,#.##");
     * @return The string representation of the numerical value (int) specified.
     */
    public static String formatNumber(int number, String pattern) {
        return formatNumberLocalizedPattern(number, pattern, Locale.getDefault());
    }

    private static String formatNumberLocalizedPattern(int number, String pattern, Locale locale) {
        DecimalFormat decimalFormat =
                (DecimalFormat) NumberFormat.getNumberInstance(locale);
        if (pattern == null) {
            decimalFormat.setGroupingUsed(false);
        } else {
            decimalFormat.applyPattern(pattern);
        }
        return decimalFormat.format(number);
    }

    public static String formatNumberLocalizedPattern(int number, String pattern, String localeId) {
        return formatNumberLocalizedPattern(number, pattern, makeLocale(localeId));
    }

    // Only plain int syntax within the int range counts: "2147483648", "1,000" and " 1" are false.
    // This differs from toWholeNumber, which parses with the locale format.
    public static boolean isWholeNumber(String s) {
        if (s == null) {
            return false;
        }
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    // Null is checked here because toFloatLocale would read it as "0".
    public static boolean isNumberLocale(String s) {
        if (s == null) {
            return false;
        }
        try {
            StringFunctions.toFloatLocale(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    // Uses BigDecimal syntax, so "1e5" is true, "1,000" is false and the locale plays no part.
    public static boolean isNumber(String s) {
        if (s == null) {
            return false;
        }
        try {
            StringFunctions.toFloat(s);
        } catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    // Fixed width, left-aligned: formatString("abc", 5) gives "abc  " and formatString("abcdef",
    // 3) gives "abc". A null input gives len spaces.
    public static String formatString(String s, int len) {
        if (s == null) {
            return repeat(' ', len);
        } else if (s.length() < len) {
            return pad(s, len);
        } else if (s.length() > len) {
            return s.substring(0, len);
        }
        return s;
    }

    // Fixed width, right-aligned, truncating from the left: formatStringAlignRight("abcdef", 3)
    // gives "def".
    public static String formatStringAlignRight(String s, int len) {
        if (s == null) {
            return repeat(' ', len);
        } else if (s.length() < len) {
            return repeat(' ', len - s.length()) + s;
        } else if (s.length() > len) {
            return s.substring(s.length() - len);
        }
        return s;
    }

    // Null sorts before any non-null string, and two nulls are not less than each other. compareTo
    // is case-sensitive by character code, so "B" is less than "a".
    public static boolean lessThan(String firstString, String secondString) {
        if (firstString == null) {
            return (secondString != null);
        }
        if (secondString == null) {
            return false;
        }
        return firstString.compareTo(secondString) < 0;
    }

    // Two nulls give true, since neither is greater.
    public static boolean lessEqual(String firstString, String secondString) {
        return !greaterThan(firstString, secondString);
    }

    public static boolean greaterThan(String firstString, String secondString) {
        if (firstString == null) {
            return false;
        }
        if (secondString == null) {
            return true;
        }
        return firstString.compareTo(secondString) > 0;
    }

    // Two nulls count as equal, so this gives true.
    public static boolean greaterEqual(String firstString, String secondString) {
        if (firstString == null && secondString == null) {
            return true;
        } else {
            return !lessThan(firstString, secondString);
        }
    }

    /**
     * Converts a Time to its string representation
     *
     * @param sqlTime The SQL Time to be converted
     * @return The String representation of a Time
     */
    public static String toString(Time sqlTime) {
        return Optional.ofNullable(sqlTime)
                .map(Time::toString)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts a Timestamp to its string representation
     *
     * @param sqlTimestamp The SQL Timestamp to be converted
     * @return The String representation of a Timestamp
     */
    public static String toString(Timestamp sqlTimestamp) {
        return Optional.ofNullable(sqlTimestamp)
                .map(Timestamp::toString)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts a LocalDate to its string representation
     *
     * @param date The LocalDate to be converted
     * @return The String representation of a LocalDate
     */
    public static String toString(LocalDate date) {
        return Optional.ofNullable(date)
                .map(DateTimeFormatter.ISO_LOCAL_DATE::format)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts a LocalDateTime to its string representation
     *
     * @param dateTime The LocalDateTime to be converted
     * @return The String representation of a LocalDateTime
     */
    public static String toString(LocalDateTime dateTime) {
        // Goes through Timestamp.valueOf, so the output uses a space instead of 'T' and shows ".0"
        // when there is no fraction. The local fields are used without any zone conversion.
        return Optional.ofNullable(dateTime)
                .map(Timestamp::valueOf)
                .map(StringFunctions::toString)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts an OffsetDateTime to its string representation, without the offset
     *
     * @param dateTimeWithOffset The OffsetDateTime with time zone offset to be converted
     * @return The String representation of a OffsetDateTime
     */
    public static String toString(OffsetDateTime dateTimeWithOffset) {
        // The offset is dropped without converting the time to another offset.
        return Optional.ofNullable(dateTimeWithOffset)
                .map(OffsetDateTime::toLocalDateTime)
                .map(StringFunctions::toString)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts a LocalTime to its string representation
     *
     * @param localTime The LocalTime to be converted
     * @return The String representation of a LocalTime
     */
    public static String toString(LocalTime localTime) {
        // Time.valueOf drops the fraction of a second, so 10:15:30.5 gives "10:15:30".
        return Optional.ofNullable(localTime)
                .map(Time::valueOf)
                .map(StringFunctions::toString)
                .orElse(STRING_FOR_NULL);
    }

    /**
     * Converts an OffsetTime to its string representation, without the offset
     *
     * @param timeWithOffset The OffsetTime with time zone offset to be converted
     * @return The String representation of a OffsetTime
     */
    public static String toString(OffsetTime timeWithOffset) {
        // Both the offset and the fraction of a second are dropped.
        return Optional.ofNullable(timeWithOffset)
                .map(OffsetTime::toLocalTime)
                .map(StringFunctions::toString)
                .orElse(STRING_FOR_NULL);
    }

    public static boolean toBoolean(String value) {
        // True only for "true" in any letter case. Null and all other text give false.
        return Boolean.valueOf(value);
    }

    // Pads on the right with spaces and never truncates.
    public static String pad(String input, int length) {
        String s = input;
        if (s == null) {
            s = "";
        }
        int l = s.length();
        if (l < length) {
            return s + repeat(' ', length - l);
        } else {
            return s;
        }
    }

    // A negative count gives an empty string.
    public static String repeat(char c, int n) {
        int times = n;
        if (times < 0) {
            times = 0;
        }

        char d[] = new char[times];
        for (int i = 0; i < times; i++) {
            d[i] = c;
        }
        StringBuilder s = new StringBuilder();
        s.append(d);
        return s.toString();
    }

    // delim is a set of single characters, not a separator string, and empty tokens are skipped:
    // "a,,b" split on "," gives [a, b].
    public static java.util.List splitString(String text, String delim) {
        StringTokenizer tokenizer = new StringTokenizer(text, delim);
        List<String> lst = new ArrayList<String>();
        while (tokenizer.hasMoreTokens()) {
            lst.add(tokenizer.nextToken());
        }
        return lst;
    }

    // Makes the parsers read null as zero.
    private static String cleanNullNumeric(String input) {
        if (input != null) {
            return input;
        }
        return "0";
    }

    private static String cleanNullAlpha(String input) {
        if (input != null) {
            return input;
        }
        return EMPTY_STRING;
    }

    public static String toString(Map m) {
        if (m == null) {
            return STRING_FOR_NULL;
        }
        return m.toString();
    }

    public static String toString(Map m, String nullStr) {
        if (m == null) {
            return nullStr;
        }
        return toString(m);
    }

    public static String toString(Collection c, String nullStr) {
        if (c == null) {
            return nullStr;
        }
        return toString(c);
    }

    public static String toString(Object[] array, String nullStr) {
        if (array == null) {
            return nullStr;
        }
        return toString(array);
    }

    // A non-null value uses the English-locale double format, not Double.toString.
    public static String toString(Double value, String nullStr) {
        if (value == null) {
            return nullStr;
        }
        return toString(value);
    }

    public static String toString(BigDecimal bd, String nullStr) {
        if (bd == null) {
            return nullStr;
        }
        return toString(bd);
    }

    public static String toString(Integer value, String nullStr) {
        if (value == null) {
            return nullStr;
        }
        return toString(value);
    }

    public static String toString(BigInteger bi, String nullStr) {
        if (bi == null) {
            return nullStr;
        }
        return toString(bi);
    }

    public static String toString(Time t, String nullStr) {
        if (t == null) {
            return nullStr;
        }
        return toString(t);
    }

    public static String toString(Timestamp ts, String nullStr) {
        if (ts == null) {
            return nullStr;
        }
        return toString(ts);
    }

    public static String toString(String text, String nullStr) {
        if (text == null) {
            return nullStr;
        }
        return toString(text);
    }

    public static String toString(Character value, String nullStr) {
        if (value == null) {
            return nullStr;
        }
        return toString(value);
    }

    public static String toString(Boolean value, String nullStr) {
        if (value == null) {
            return nullStr;
        }
        return toString(value);
    }

    public static String toString(Date value, String nullStr) {
        if (value == null) {
            return nullStr;
        }
        return toString(value);
    }

    public static String toString(Object o, String nullStr) {
        if (o == null) {
            return nullStr;
        }
        return toString(o);
    }

    // Standard Base64 alphabet with padding and no line breaks.
    public static String encodeToBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    // The basic decoder rejects line breaks and any other character outside the alphabet with
    // IllegalArgumentException.
    public static byte[] decodeFromBase64(String base64EncodedBytes) {
        return Base64.getDecoder().decode(base64EncodedBytes);
    }
}
