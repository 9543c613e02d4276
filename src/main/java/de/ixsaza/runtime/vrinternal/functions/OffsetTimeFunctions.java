/*
 * Provides static functions on OffsetTime values for creating them from text or fields, adding and
 * subtracting units, combining and diffing whole times, reading fields, comparing, and supplying a
 * default for null. Unit arithmetic, the hour, minute and second diffs, field reads and ordering
 * go to TemporalCalculations together with the calling function's name. addTime, subTime and
 * diffTime work on OffsetTime directly and wrap around midnight, and diffMillis is built on
 * diffTime. The class holds no state and cannot be instantiated.
 */
package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.temporal.TemporalCalculations;
import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;

import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

/**
 * Functions for OffsetTime.
 */
public class OffsetTimeFunctions {

	private OffsetTimeFunctions() {
		super();
	}

	public static OffsetTime time(final String timeString) {
		// The text is parsed by TimeFunctions.time and the result converted by
		// ConversionFunctions, so the accepted formats and the errors come from those two.
		return ConversionFunctions.toOffsetTime(TimeFunctions.time(timeString));
	}

	public static OffsetTime currentTime() {
		return OffsetTime.now();
	}

	public static OffsetTime time(int hour, int minute, int second) {
		// Any exception from LocalTime.of, such as hour 24, is rethrown wrapped in a
		// RuntimeException; the four-argument overload below lets its DateTimeException through
		// unwrapped.
		try {
			return TemporalConversions.toOffsetTime(LocalTime.of(hour, minute, second));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static OffsetTime time(int hour, int minute, int second, int milliSecond) {
		// The milliseconds are scaled and passed as nano-of-second, which LocalTime.of accepts
		// only from 0 to 999,999,999.
		return TemporalConversions.toOffsetTime(LocalTime.of(hour, minute, second, milliSecond * TimestampConstants.NANOS_PER_MILLISECOND));
	}

	public static OffsetTime addHours(final OffsetTime time, int hour) {
		return TemporalCalculations.plus("addHours", time, hour, ChronoUnit.HOURS);
	}

	public static OffsetTime subHours(final OffsetTime time, int hour) {
		return TemporalCalculations.minus("subHours", time, hour, ChronoUnit.HOURS);
	}

	public static OffsetTime addMinutes(final OffsetTime time, int minutes) {
		return TemporalCalculations.plus("addMinutes", time, minutes, ChronoUnit.MINUTES);
	}

	public static OffsetTime subMinutes(final OffsetTime time, int minutes) {
		return TemporalCalculations.minus("subMinutes", time, minutes, ChronoUnit.MINUTES);
	}

	public static OffsetTime addSeconds(final OffsetTime time, int seconds) {
		return TemporalCalculations.plus("addSeconds", time, seconds, ChronoUnit.SECONDS);
	}

	public static OffsetTime subSeconds(final OffsetTime time, int seconds) {
		return TemporalCalculations.minus("subSeconds", time, seconds, ChronoUnit.SECONDS);
	}

	public static OffsetTime addMillis(final OffsetTime time, int millis) {
		return TemporalCalculations.plus("addMillis", time, millis, ChronoUnit.MILLIS);
	}

	public static OffsetTime subMillis(final OffsetTime time, int millis) {
		return TemporalCalculations.minus("subMillis", time, millis, ChronoUnit.MILLIS);
	}

	public static OffsetTime addTime(final OffsetTime time1, final OffsetTime time2) {
		// Adds only the hours, minutes and seconds of time2 and ignores its offset and fraction of
		// a second; the result wraps past midnight, so 22:30 plus 03:45:10 gives 02:15:10 in
		// time1's offset.
		return time1.plusHours(time2.getHour()).plusMinutes(time2.getMinute())
				.plusSeconds(time2.getSecond());
	}

	public static OffsetTime subTime(final OffsetTime time1, final OffsetTime time2) {
		final String functionName = "subTime";
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);
		// Uses the same field-by-field scheme as addTime in reverse and wraps below midnight:
		// 01:00 minus 02:30 gives 22:30.
		return time1.minusHours(time2.getHour()).minusMinutes(time2.getMinute())
				.minusSeconds(time2.getSecond());
	}

	public static int diffHours(final OffsetTime time1, final OffsetTime time2) {
		// The long count is cast to int.
		return (int) TemporalCalculations.between("diffHours", time1, time2, ChronoUnit.HOURS);
	}

	public static int diffMinutes(final OffsetTime time1, final OffsetTime time2) {
		return (int) TemporalCalculations.between("diffMinutes", time1, time2, ChronoUnit.MINUTES);
	}

	public static int diffSeconds(final OffsetTime time1, final OffsetTime time2) {
		return (int) TemporalCalculations.between("diffSeconds", time1, time2, ChronoUnit.SECONDS);
	}

	public static long diffMillis(final OffsetTime time1, final OffsetTime time2) {
		// Reads the milli-of-day of the wrapped difference, so the result is always between 0 and
		// 86,399,999; time1 01:00 and time2 02:00 give 23:00, which is 82,800,000 rather than a
		// negative number.
		return diffTime(time1, time2).getLong(ChronoField.MILLI_OF_DAY);
	}

	public static OffsetTime diffTime(final OffsetTime time1, final OffsetTime time2) {
		final String functionName = "diffTime";
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);
		// Subtracts time2's millisecond of day from time1 and wraps around midnight; time2's
		// offset and any part below a millisecond are ignored, and the result keeps time1's
		// offset.
		return time1.minus(time2.getLong(ChronoField.MILLI_OF_DAY), ChronoUnit.MILLIS);
	}

	public static int hour(final OffsetTime time) {
		return TemporalCalculations.get("hour", time, ChronoField.HOUR_OF_DAY);
	}

	public static int minute(final OffsetTime time) {
		return TemporalCalculations.get("minute", time, ChronoField.MINUTE_OF_HOUR);
	}

	public static int second(final OffsetTime time) {
		return TemporalCalculations.get("second", time, ChronoField.SECOND_OF_MINUTE);
	}

	public static int milli(final OffsetTime time) {
		return TemporalCalculations.get("milli", time, ChronoField.MILLI_OF_SECOND);
	}

	public static boolean equals(final OffsetTime time1, final OffsetTime time2) {
		// OffsetTime.equals requires the same local time and the same offset, so 10:00+01:00 and
		// 09:00Z are not equal although they name the same instant; two nulls are equal here.
		return Objects.equals(time1, time2);
	}

	public static boolean notEquals(final OffsetTime time1, final OffsetTime time2) {
		final String functionName = "notEquals";
		// Unlike equals, this rejects null arguments before comparing.
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time1);
		DateTimeFunctionAssertions.assertTemporalNotNull(functionName, time2);
		return !equals(time1, time2);
	}

	public static boolean lessThan(final OffsetTime time1, final OffsetTime time2) {
		// When the lambda runs, OffsetTime.compareTo orders by the time normalised to UTC first
		// and then by local time.
		return TemporalCalculations.compare("lessThan", time1, time2,
				(time11, time12) -> time11.compareTo(time12) < 0);
	}

	public static boolean lessEqual(final OffsetTime time1, final OffsetTime time2) {
		return TemporalCalculations.compare("lessEqual", time1, time2,
				(time11, time12) -> time11.compareTo(time12) <= 0);
	}

	public static boolean greaterThan(final OffsetTime time1, final OffsetTime time2) {
		return TemporalCalculations.compare("greaterThan", time1, time2,
				(time11, time12) -> time11.compareTo(time12) > 0);
	}

	public static boolean greaterEqual(final OffsetTime time1, final OffsetTime time2) {
		return TemporalCalculations.compare("greaterEqual", time1, time2,
				(time11, time12) -> time11.compareTo(time12) >= 0);
	}

	public static OffsetTime defaultIfNull(OffsetTime value,
			OffsetTime defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}
}
