/*
 * Provides static functions on OffsetDateTime values for creating them, adding and subtracting
 * units, taking differences, reading fields, comparing, formatting, and splitting a value into its
 * date and time. Arithmetic, most field reads and ordering go to TemporalCalculations together
 * with the calling function's name. The differences and the day of week instead convert both
 * values to the program's timestamp type and reuse TimestampFunctions. Values built from local
 * fields or strings get their offset from TemporalConversions or ConversionFunctions. The class
 * holds no state and cannot be instantiated.
 */
package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.temporal.TemporalCalculations;
import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * Functions for OffsetDateTime.
 */
public class OffsetDateTimeFunctions {

	private OffsetDateTimeFunctions() {

	}

	/**
	 * Reads the system clock and uses the default zone's current offset.
	 */
	public static OffsetDateTime currentTimestamp() {
		return OffsetDateTime.now();
	}

	public static OffsetDateTime timestamp(LocalDate date, OffsetTime time) {
		// Only the local time of the given OffsetTime is used, so its offset is dropped; the
		// offset of the result comes from TemporalConversions.
		return TemporalConversions
				.toOffsetDateTime(LocalDateTimeFunctions.timestamp(date, time.toLocalTime()));
	}

	public static OffsetDateTime timestamp(int year, int month, int day, int hour, int minute,
			int second, int nanoSeconds) {
		// LocalDateTime.of rejects out-of-range fields with a DateTimeException, for example month
		// 13 or nanoSeconds of 1,000,000,000.
		return TemporalConversions
				.toOffsetDateTime(LocalDateTime.of(year, month, day, hour, minute, second, nanoSeconds));
	}

	public static OffsetDateTime timestamp(final String ts) {
		// Any failure while parsing or converting becomes an IllegalArgumentException whose
		// message is looked up under InvalidDateTimeFormat together with the input text.
		try {
			return ConversionFunctions.toOffsetDateTime(TimestampFunctions.timestamp(ts));
		} catch (Exception e) {
			throw new IllegalArgumentException(
					RuntimeMessages.getString(MessageConstants.MESSAGE_KEY_INVALID_DATE_TIME_FORMAT, ts));
		}
	}

	/****** functions for addition of temporal amounts ******/
	public static OffsetDateTime addYears(final OffsetDateTime ts, int years) {
		// Each add and sub method hands its own name, the amount and a ChronoUnit to
		// TemporalCalculations, so the ChronoUnit alone decides what the amount counts.
		return TemporalCalculations.plus("addYears", ts, years, ChronoUnit.YEARS);
	}

	public static OffsetDateTime addMonths(final OffsetDateTime ts, int months) {
		return TemporalCalculations.plus("addMonths", ts, months, ChronoUnit.MONTHS);
	}

	public static OffsetDateTime addDays(final OffsetDateTime ts, int days) {
		return TemporalCalculations.plus("addDays", ts, days, ChronoUnit.DAYS);
	}

	public static OffsetDateTime addHours(final OffsetDateTime ts, int hours) {
		return TemporalCalculations.plus("addHours", ts, hours, ChronoUnit.HOURS);
	}

	public static OffsetDateTime addMinutes(final OffsetDateTime ts, int minutes) {
		return TemporalCalculations.plus("addMinutes", ts, minutes, ChronoUnit.MINUTES);
	}

	public static OffsetDateTime addSeconds(final OffsetDateTime ts, int seconds) {
		return TemporalCalculations.plus("addSeconds", ts, seconds, ChronoUnit.SECONDS);
	}

	/****** functions for subtraction of temporal amounts ******/
	public static OffsetDateTime subYears(final OffsetDateTime ts, int years) {
		return TemporalCalculations.minus("subYears", ts, years, ChronoUnit.YEARS);
	}

	public static OffsetDateTime subMonths(final OffsetDateTime ts, int months) {
		return TemporalCalculations.minus("subMonths", ts, months, ChronoUnit.MONTHS);
	}

	public static OffsetDateTime subDays(final OffsetDateTime ts, int days) {
		return TemporalCalculations.minus("subDays", ts, days, ChronoUnit.DAYS);
	}

	public static OffsetDateTime subHours(final OffsetDateTime ts, int hours) {
		return TemporalCalculations.minus("subHours", ts, hours, ChronoUnit.HOURS);
	}

	public static OffsetDateTime subMinutes(final OffsetDateTime ts, int minutes) {
		return TemporalCalculations.minus("subMinutes", ts, minutes, ChronoUnit.MINUTES);
	}

	public static OffsetDateTime subSeconds(final OffsetDateTime ts, int seconds) {
		return TemporalCalculations.minus("subSeconds", ts, seconds, ChronoUnit.SECONDS);
	}

	/****** functions for diff of temporal amounts ******/
	public static int diffDays(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		// Both values are first converted with ConversionFunctions.toTimestamp, so the result
		// follows the rules of TimestampFunctions rather than java.time; the other diff methods
		// and dayOfWeek work the same way.
		return TimestampFunctions.diffDays(ConversionFunctions.toTimestamp(ts1),
				ConversionFunctions.toTimestamp(ts2));
	}

	public static int diffHours(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TimestampFunctions.diffHours(ConversionFunctions.toTimestamp(ts1),
				ConversionFunctions.toTimestamp(ts2));
	}

	public static int diffMinutes(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TimestampFunctions.diffMinutes(ConversionFunctions.toTimestamp(ts1),
				ConversionFunctions.toTimestamp(ts2));
	}

	public static int diffSeconds(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TimestampFunctions.diffSeconds(ConversionFunctions.toTimestamp(ts1),
				ConversionFunctions.toTimestamp(ts2));
	}

	/****** functions for accessing the components of the temporal ******/

	public static int year(final OffsetDateTime ts) {
		return TemporalCalculations.get("year", ts, ChronoField.YEAR);
	}

	public static int month(final OffsetDateTime ts) {
		return TemporalCalculations.get("month", ts, ChronoField.MONTH_OF_YEAR);
	}

	public static int dayOfMonth(final OffsetDateTime ts) {
		return TemporalCalculations.get("dayOfMonth", ts, ChronoField.DAY_OF_MONTH);
	}

	public static int dayOfYear(final OffsetDateTime ts) {
		return TemporalCalculations.get("dayOfYear", ts, ChronoField.DAY_OF_YEAR);
	}

	public static int dayOfWeek(final OffsetDateTime ts) {
		return TimestampFunctions.dayOfWeek(ConversionFunctions.toTimestamp(ts));
	}

	public static int hour(final OffsetDateTime ts) {
		return TemporalCalculations.get("hour", ts, ChronoField.HOUR_OF_DAY);
	}

	public static int minute(final OffsetDateTime ts) {
		return TemporalCalculations.get("minute", ts, ChronoField.MINUTE_OF_HOUR);
	}

	public static int second(final OffsetDateTime ts) {
		return TemporalCalculations.get("second", ts, ChronoField.SECOND_OF_MINUTE);
	}

	public static int nano(final OffsetDateTime ts) {
		return TemporalCalculations.get("nano", ts, ChronoField.NANO_OF_SECOND);
	}

	/****** comparisons ******/
	public static boolean greaterEqual(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		// When the lambda runs, OffsetDateTime.compareTo orders by instant first and then by local
		// date-time, so 10:00+02:00 counts as greater than 09:00+01:00 although both name the same
		// instant.
		return TemporalCalculations.compare("greaterEqual", ts1, ts2,
				(date1, date2) -> date1.compareTo(date2) >= 0);
	}

	public static boolean greaterThan(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TemporalCalculations.compare("greaterThan", ts1, ts2,
				(date1, date2) -> date1.compareTo(date2) > 0);
	}

	public static boolean lessEqual(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TemporalCalculations.compare("lessEqual", ts1, ts2,
				(date1, date2) -> date1.compareTo(date2) <= 0);
	}

	public static boolean lessThan(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		return TemporalCalculations.compare("lessThan", ts1, ts2,
				(date1, date2) -> date1.compareTo(date2) < 0);
	}

	public static boolean equals(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		// Objects.equals treats two nulls as equal and null as unequal to any value, and
		// OffsetDateTime.equals also requires the same offset, so the two values in the example
		// above are not equal.
		return Objects.equals(ts1, ts2);
	}

	public static boolean notEquals(final OffsetDateTime ts1, final OffsetDateTime ts2) {
		// Negates equals, so it has the same null handling.
		return !equals(ts1, ts2);
	}

	/****** other ******/
	public static String formatTimestamp(OffsetDateTime timestamp, String format) {
		OffsetDateTime ts = DateTimeFunctionAssertions.assertTemporalNotNull("formatTimestamp", timestamp);
		// DateTimeFormatter.ofPattern throws IllegalArgumentException for an invalid pattern, so a
		// bad format string fails here, after the null check on the timestamp.
		return ts.format(DateTimeFormatter.ofPattern(format));
	}

	public static OffsetDateTime defaultIfNull(
			OffsetDateTime value, OffsetDateTime defaultValue) {
		// Delegates to GeneralFunctions.defaultIfNullInternal, which OffsetTimeFunctions also
		// uses.
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	/**
	 * returns only the Date part
	 */
	public static LocalDate date(OffsetDateTime timestamp) {
		OffsetDateTime ts = DateTimeFunctionAssertions.assertTemporalNotNull("date", timestamp);
		// Keeps the calendar date as seen in the value's own offset and discards the offset.
		return LocalDate.of(ts.getYear(), timestamp.getMonth(), timestamp.getDayOfMonth());
	}

	/**
	 * returns only the Time part
	 */
	public static OffsetTime time(final OffsetDateTime timestamp) {
		OffsetDateTime ts = DateTimeFunctionAssertions.assertTemporalNotNull("time", timestamp);
		// OffsetTime.from keeps the time of day, including nanoseconds, and the offset.
		return OffsetTime.from(ts);
	}
}
