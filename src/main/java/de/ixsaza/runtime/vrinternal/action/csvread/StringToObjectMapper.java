/*
 * Converts CSV cell text into values of a requested Java type and guesses a type for free text.
 * convertTo dispatches on the target type to primitive, boxed and big-number, or date/time
 * handling. guessType probes the text as a number, a timestamp, a date and a time, in that order.
 * Date and timestamp parsing try each pattern in turn, and the first successful parse wins.
 */
package de.ixsaza.runtime.vrinternal.action.csvread;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Mapper to convert Strings to more specific types
 */
public final class StringToObjectMapper {

	/** prevent instantiation */
	private StringToObjectMapper() {
		// nothing to do
	}

	/**
	 * "2020-12-31" fails the first pattern because a dot is expected after the leading digits, and
	 * it matches the second.
	 */
	private static final String[] COMMON_DATE_TEMPLATES = new String[] {
						"dd.MM.yyyy",
						"yyyy-MM-dd",
						"MM/dd/yy" };
	
	/**
	 * Longer patterns must come first within each style, since parse accepts a matching prefix.
	 * "31.12.2020 10:15" fails the two seconds-bearing patterns and matches "dd.MM.yyyy HH:mm".
	 */
	private static final String[] COMMON_TIMESTAMP_TEMPLATES = new String[] {
						"dd.MM.yyyy HH:mm:ss.S",
						"dd.MM.yyyy HH:mm:ss",
						"dd.MM.yyyy HH:mm",
						"yyyy-MM-dd HH:mm:ss.S", "yyyy-MM-dd HH:mm:ss",
						"yyyy-MM-dd HH:mm",
						"MM/dd/yyyy HH:mm:ss.S",
						"MM/dd/yyyy HH:mm:ss",
						"MM/dd/yyyy HH:mm"}; 

	private static final Set<Class<?>> WRAPPER_TYPES = Stream
			.of(Boolean.class, Character.class, Byte.class, Short.class,
					Integer.class, Long.class, Float.class, Double.class,
					BigInteger.class, BigDecimal.class)
			.collect(Collectors.toSet());

	private static final Set<Class<?>> DATE_TIME_RELATED_TYPES = Stream
			.of(Date.class, java.sql.Date.class, java.util.Date.class,
					Time.class, Timestamp.class)
			.collect(Collectors.toSet());

	/**
	 * Throws ParseException only when no pattern matches; text after a matched date is ignored,
	 * because DateFormat.parse(String) does not require the whole input to be consumed.
	 */
	private static Date parseDate(String value) throws ParseException {
		Date result = null;
		for (String format : COMMON_DATE_TEMPLATES) {
			try {
				result = new SimpleDateFormat(format).parse(value);
				break;
			} catch (final ParseException e) {
				continue;
			}
		}
		if (result == null) {
			throw new ParseException(
					"Don't know how to parse date '" + value + "'.", 0);
		}
		return result;
	}
	
	/**
	 * Same approach as parseDate over the timestamp patterns, turning the parsed millisecond value
	 * into a Timestamp.
	 */
	private static Timestamp parseTimestamp(final String value)
			throws ParseException {
		Timestamp result = null;
		for (final String format : COMMON_TIMESTAMP_TEMPLATES) {
			try {					
				result = new Timestamp(new SimpleDateFormat(format).parse(value).getTime());
				break;
			} catch (final ParseException e) {
				continue;
			}
		}
		if (result == null) {
			throw new ParseException(
					"Don't know how to parse timestamp '" + value + "'.", 0);
		}
		return result;
	}

	/**
	 * Timestamps are tried before dates because a date pattern would also accept the start of a
	 * timestamp string. "42" yields BigInteger, while "3,5" yields BigDecimal after its comma
	 * becomes a dot.
	 */
	public static Class<?> guessType(final String value) {

		String text = value;
		
		// number 
		try {
			// replace first to prevent NumberFormatExceptions when comma is used for decimals
			new BigInteger(text.replace(',', '.'));
			return BigInteger.class;
		} catch (final NumberFormatException e) {
			try {
				new BigDecimal(text.replace(',', '.'));
				return BigDecimal.class;
			} catch (final NumberFormatException ex) {
				// not a number						
			}
		}
		
		// timestamp
		try {
			parseTimestamp(text);
			return Timestamp.class;
		} catch (final ParseException ex) {
			// not a date time
		}
		
		// date
		try {
			parseDate(text);
			return Date.class;
		} catch (final ParseException e1) {
			// not a date
		}
		
		// time
		try {
			// With no colon both indexes are -1, so ":00" is appended too: "10:15" becomes
			// "10:15:00" and parses, while "abc" becomes "abc:00", fails and leaves String.
			if (text.indexOf(':') == text.lastIndexOf(':')) {
				text += ":00";
			}
			Time.valueOf(text);
			return Time.class;
		} catch (final IllegalArgumentException e) {
			// not a time
		}
		
		return String.class;
	}

	/**
	 * Supplies zero or false for empty cells, since Method.invoke cannot pass null to a primitive
	 * parameter.
	 */
	private static Object defaultValue(final Class<?> targetType) {
		if (targetType == boolean.class) {
			return false;
		}
		if (targetType == char.class) {
			return (char) 0;
		}
		if (targetType == byte.class) {
			return (byte) 0;
		}
		if (targetType == short.class) {
			return (short) 0;
		}
		if (targetType == int.class) {
			return 0;
		}
		if (targetType == long.class) {
			return 0l;
		}
		if (targetType == float.class) {
			return 0F;
		}
		if (targetType == double.class) {
			return 0D;
		}
		throw new IllegalArgumentException(
				"Unsupported primitive target type '" + targetType.getName() + "'");
	}

	/**
	 * String targets get the raw cell even when it is empty; other targets get null, or a
	 * primitive default, for empty input. Unsupported types throw IllegalArgumentException, which
	 * handleNonStringParameter does not catch.
	 */
	public static Object convertTo(final Class<?> targetType, final String value)
			throws ParseException {
		if (targetType.equals(String.class)) {
			return value;
		}
		
		if (value == null || value.length() == 0) {
			return targetType.isPrimitive()
				? defaultValue(targetType)
				: null;
		}
		
		if (targetType.isPrimitive()) {
			return processPrimitiveType(targetType, value);
		}
		
		if (WRAPPER_TYPES.contains(targetType)) {
			return processWrapperType(targetType, value);
		} 
		
		if (DATE_TIME_RELATED_TYPES.contains(targetType)) {
			return processDateTimeRelatedType(targetType, value);
		}
		
		throw newIllegalArgumentException(targetType);
	}
	
	/**
	 * Values come back boxed and Method.invoke unboxes them. boolean is true only for "true" in
	 * any letter case, and char keeps only the first character. Only float and double accept a
	 * decimal comma, so "1,5" gives 1.5 there but throws NumberFormatException for int.
	 */
	private static Object processPrimitiveType(final Class<?> targetType, final String value){
		if (targetType == boolean.class) {
			return Boolean.valueOf(value);
		}
		if (targetType == char.class) {
			return value.charAt(0);
		}
		
		if (targetType == byte.class) {
			return Byte.valueOf(value);
		}
		
		if (targetType == short.class) {
			return Short.valueOf(value);
		}
		
		if (targetType == int.class) {
			return Integer.valueOf(value);
		}
		
		if (targetType == long.class) {
			return Long.valueOf(value);
		}
		
		if (targetType == float.class) {
			return Float.valueOf(value.replace(',', '.'));
		}
		
		if (targetType == double.class) {
			return Double.valueOf(value.replace(',', '.'));
		}
		
		throw newIllegalArgumentException(targetType, "primitive");
	}
	
	private static Object processWrapperType(final Class<?> targetType, final String value) {
		if (targetType.equals(Boolean.class)) {
			return Boolean.valueOf(value);
		}
		if (targetType.equals(Character.class)) {
			return value.charAt(0);
		}
		
		if (targetType.equals(Byte.class)) {
			return Byte.valueOf(value);
		}
		
		if (targetType.equals(Short.class)) {
			return Short.valueOf(value);
		}
		
		if (targetType.equals(Integer.class)) {
			return Integer.valueOf(value);
		}
		
		if (targetType.equals(Long.class)) {
			return Long.valueOf(value);
		}
		
		if (targetType.equals(Float.class)) {
			return Float.valueOf(value.replace(',', '.'));
		}
		
		if (targetType.equals(Double.class)) {
			return Double.valueOf(value.replace(',', '.'));
		}
		
		if (targetType.equals(BigInteger.class)) {
			// Unlike BigDecimal, a comma is not rewritten here, so "1,5" throws
			// NumberFormatException.
			return new BigInteger(value);
		}
		
		if (targetType.equals(BigDecimal.class)) {
			return new BigDecimal(value.replace(',', '.'));
		}
		
		throw newIllegalArgumentException(targetType, "wrapper");
	}
	
	private static Object processDateTimeRelatedType(final Class<?> targetType, final String value) throws ParseException {
		String toProcess = value;
		if (targetType.equals(Date.class)) {
			return parseDate(toProcess);
		}
		
		if (targetType.equals(java.sql.Date.class)) {
			// Built from the millisecond value of the parsed java.util.Date.
			return new java.sql.Date(parseDate(toProcess).getTime());
		}
		
		if (targetType.equals(java.util.Date.class)) {
			return parseDate(toProcess);
		}
		
		if (targetType.equals(Time.class)) {
			// A value with at most one colon is padded, for example "08:30" to "08:30:00"; values
			// that already have seconds pass unchanged.
			if (toProcess.indexOf(':') == toProcess.lastIndexOf(':')) {
				// assume seconds were not specified 
				toProcess += ":00";
			}
			return Time.valueOf(toProcess);
		} 
		
		if (targetType.equals(Timestamp.class)) {
			return parseTimestamp(toProcess);
		}
		
		throw newIllegalArgumentException(targetType, "date/time-related");
	}
	
	private static IllegalArgumentException newIllegalArgumentException(final Class<?> targetType) {
		return newIllegalArgumentException(targetType, null);			
	}
	
	private static IllegalArgumentException newIllegalArgumentException(final Class<?> targetType, final String discriminator) {
		// A discriminator such as "primitive" gives "Unsupported primitive target type 'x'";
		// without one, the message reads "Unsupported target type 'x'".
		final String message = (discriminator != null && discriminator.length() > 0) ? " " + discriminator + " " : " ";
		return new IllegalArgumentException("Unsupported" + message + "target type '" + targetType.getName() + "'");
	}
}
