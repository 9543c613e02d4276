package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.temporal.TemporalCalculations;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;

import java.time.LocalTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public class LocalTimeFunctions {

	private LocalTimeFunctions () {

	}

	/**
	 * Creates a new time from string
	 */
	public static LocalTime time(final String timeString) {
		// Parsed by TimeFunctions.time and then converted, so the accepted string formats are
		// those of that parser.
		return ConversionFunctions.toLocalTime(de.ixsaza.runtime.vrinternal.functions.TimeFunctions.time(timeString));
	}

	/**
	 * Returns current local time
	 */
	public static LocalTime currentTime() {
		return LocalTime.now();
	}

	/**
	 * Creates a new time from values hour, minute and second
	 */
	public static LocalTime time(final int hour, final int minute, final int second) {
		try {
			return LocalTime.of(hour, minute, second);
		} catch (final Exception e) {
			// Invalid field values are wrapped in a plain RuntimeException whose cause is the
			// original DateTimeException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a new time from values hour, minute, second and millis
	 */
	public static LocalTime time(final int hour, final int minute, final int second, final int millis) {
		// Milliseconds become nanoseconds, e.g. 250 becomes 250000000; values outside 0..999 make
		// LocalTime.of throw.
		return LocalTime.of(hour, minute, second, millis*TimestampConstants.NANOS_PER_MILLISECOND);
	}

	/**
	 * Add number of hours
	 */
	public static LocalTime addHours(final LocalTime time, final int hour) {
		return TemporalCalculations.plus("addHours", time, hour, ChronoUnit.HOURS);
	}

	/**
	 * Subtract number of hours
	 */
	public static LocalTime subHours(final LocalTime time, final int hour) {
		return TemporalCalculations.minus("subHours", time, hour, ChronoUnit.HOURS);
	}

	/**
	 * Add number of minutes
	 */
	public static LocalTime addMinutes(final LocalTime time, final int minute) {
		return TemporalCalculations.plus("addMinutes", time, minute, ChronoUnit.MINUTES );
	}

	/**
	 * Subtract number of minutes
	 */
	public static LocalTime subMinutes(final LocalTime time, final int minute) {
		return TemporalCalculations.minus("subMinutes", time, minute, ChronoUnit.MINUTES );
	}

	/**
	 * Add number of seconds
	 */
	public static LocalTime addSeconds(final LocalTime time, final int second) {
		return TemporalCalculations.plus("addSeconds", time, second, ChronoUnit.SECONDS );
	}

	/**
	 * Subtract number of seconds
	 */
	public static LocalTime subSeconds(final LocalTime time, final int second) {
		return TemporalCalculations.minus("subSeconds", time, second, ChronoUnit.SECONDS);
	}

	/**
	 * Add number of milliseconds
	 */
	public static LocalTime addMillis(final LocalTime time, final int milli) {
		return TemporalCalculations.plus("addMillis", time, milli, ChronoUnit.MILLIS );
	}

	/**
	 * Subtract number of milliseconds
	 */
	public static LocalTime subMillis(final LocalTime time, final int milli) {
		return TemporalCalculations.minus("subMillis", time, milli, ChronoUnit.MILLIS );
	}

	/**
	 * Returns time, which represents this time plus time2
	 */
	public static LocalTime addTime(final LocalTime time1, final LocalTime time2) {
		// Only hour, minute and second of time2 are added, and its fraction of a second is
		// ignored; the result wraps past midnight, so 23:00 plus 02:00 gives 01:00.
		return time1.plusHours(time2.getHour()).plusMinutes(time2.getMinute()).plusSeconds(time2.getSecond());
	}

	/**
	 * Returns time, which represents this time minus time2
	 */
	public static LocalTime subTime(final LocalTime time1, final LocalTime time2) {
		String functionName = "subTime";
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);
		// Subtraction wraps around midnight, so 01:00 minus 02:00 gives 23:00; time2's fraction of
		// a second is ignored.
		return time1.minusHours(time2.getHour()).minusMinutes(time2.getMinute()).minusSeconds(time2.getSecond());
	}

	/**
	 * Returns the difference in hours between thisTime and time2
	 */
	public static int diffHours(final LocalTime time1, final LocalTime time2) {
		return (int) TemporalCalculations.between("diffHours", time1, time2, ChronoUnit.HOURS);
	}

	/**
	 * Returns the difference in minutes between this time and time2
	 */
	public static int diffMinutes(final LocalTime time1, final LocalTime time2) {
		return (int) TemporalCalculations.between("diffMinutes", time1, time2, ChronoUnit.MINUTES);
	}

	/**
	 * Returns the difference in seconds between this time and time2
	 */
	public static int diffSeconds(final LocalTime time1, final LocalTime time2) {
		return (int) TemporalCalculations.between("diffSeconds", time1, time2, ChronoUnit.SECONDS);
	}

	/**
	 * Returns the difference in milliseconds between this time and time2
	 */
	public static long diffMillis(final LocalTime time1, final LocalTime time2) {
		final LocalTime diff = diffTime(time1, time2);
		// Milliseconds are read from the wrapped difference, so it is never negative: 01:00 minus
		// 02:00 gives 82800000.
		return diff.getLong(ChronoField.MILLI_OF_DAY);
	}

	/**
	 * Returns the difference between 2 times as time between 00:00 and this time
	 */
	public static LocalTime diffTime(final LocalTime time1, final LocalTime time2) {
		String functionName = "diffTime";
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);
		// Subtracting time2's millisecond of day wraps modulo 24 hours, and any sub-millisecond
		// part of time2 is ignored.
		return time1.minus(time2.getLong(ChronoField.MILLI_OF_DAY), ChronoUnit.MILLIS);
	}

	/**
	 * Returns hour value of this time
	 */
	public static int hour(final LocalTime time) {
		return TemporalCalculations.get("hour", time, ChronoField.HOUR_OF_DAY);
	}

	/**
	 * Returns minute value of this time
	 */
	public static int minute(final LocalTime time) {
		return TemporalCalculations.get("minute", time, ChronoField.MINUTE_OF_HOUR);
	}

	/**
	 * Returns second value of this time
	 */
	public static int second(final LocalTime time) {
		return TemporalCalculations.get("second", time, ChronoField.SECOND_OF_MINUTE);
	}

	/**
	 * Returns milli second of this time
	 */
	public static int milli(final LocalTime time) {
		return TemporalCalculations.get("milli", time, ChronoField.MILLI_OF_SECOND);
	}

	/**
	 * Jugde, if this time and specified time has equal value
	 */
	public static boolean equals(final LocalTime time1, final LocalTime time2) {
		return Objects.equals(time1, time2);
	}

	/**
	 * Jugde, if this time and specified time has not equal value
	 */
	public static boolean notEquals(final LocalTime time1, final LocalTime time2) {
		String functionName = "notEquals";
		// Unlike equals, null arguments are rejected here instead of being compared.
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);

		return !LocalTimeFunctions.equals(time1, time2);
	}

	/**
	 * Jugde, if this time is strictly less then specified time
	 */
	public static boolean lessThan(final LocalTime time1, final LocalTime time2) {
		return TemporalCalculations.compare("lessThan", time1, time2, (first, second) -> first.compareTo(second) < 0);
	}

	/**
	 * Jugde, if this time is less then or equal specified time
	 */
	public static boolean lessEqual(final LocalTime time1, final LocalTime time2) {
		return TemporalCalculations.compare("lessEqual", time1, time2, (first, second) -> first.compareTo(second) <= 0);
	}

	/**
	 * Jugde, if this time is strictly greater then specified time
	 */
	public static boolean greaterThan(final LocalTime time1, final LocalTime time2) {
		return TemporalCalculations.compare("greaterThan", time1, time2, (first, second) -> first.compareTo(second) > 0);
	}

	/**
	 * Jugde, if this time is greater then or equal specified time
	 */
	public static boolean greaterEqual(final LocalTime time1, final LocalTime time2) {
		return TemporalCalculations.compare("greaterEqual", time1, time2, (first, second) -> first.compareTo(second) >= 0);
	}

	/**
	 * Returns value, if value is not null, otherwise defaultValue
	 */
	public static LocalTime defaultIfNull(final LocalTime value, final LocalTime defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

}
