package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.temporal.TemporalCalculations;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public class LocalDateTimeFunctions {

	private LocalDateTimeFunctions () {

	}

	/**
	 * Return the current timestamp
	 */
	public static LocalDateTime currentTimestamp() {
		return LocalDateTime.now();
	}

	/**
	 * Return a timestamp from the given date and time
	 */
	public static LocalDateTime timestamp(final LocalDate date, final LocalTime time) {
		// LocalDateTime.of throws NullPointerException if the date or the time is null.
		return LocalDateTime.of(date, time);
	}

	/**
	 * Creates a new {@link LocalDateTime} for the specified values
	 */
	public static LocalDateTime timestamp (final int year, final int month, final int day, final int hour, final int minute,
			final int second, final int nano) {
		// Out-of-range fields throw DateTimeException unwrapped; unlike the string overload, no
		// localized message is produced.
		return LocalDateTime.of(year, month, day, hour, minute, second, nano);
	}

	/**
	 * Creates a new {@link LocalDateTime} from a string representing date and time
	 */
	public static LocalDateTime timestamp(final String ts) {
		// Every parse or conversion failure becomes IllegalArgumentException with a localized
		// message that names the input string.
		try {
			return ConversionFunctions.toLocalDateTime(de.ixsaza.runtime.vrinternal.functions.TimestampFunctions.timestamp(ts));
		} catch (final Exception e) {
			throw new IllegalArgumentException(RuntimeMessages.getString("InvalidDateTimeFormat", ts));
		}
	}

	/**
	 * Add the given number of years to the given timestamp
	 */
	public static LocalDateTime addYears(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addYears", ts, amount, ChronoUnit.YEARS);
	}

	/**
	 * Add the given number of months to the given timestamp
	 */
	public static LocalDateTime addMonths(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addMonths", ts, amount, ChronoUnit.MONTHS);
	}

	/**
	 * Add the given number of days to the given timestamp
	 */
	public static LocalDateTime addDays(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addDays", ts, amount, ChronoUnit.DAYS);
	}

	/**
	 * Add the given number of hours to the given timestamp
	 */
	public static LocalDateTime addHours(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addHours", ts, amount, ChronoUnit.HOURS);
	}

	/**
	 * Add the given number of minutes to the given timestamp
	 */
	public static LocalDateTime addMinutes(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addMinutes", ts, amount, ChronoUnit.MINUTES);
	}

	/**
	 * Add the given number of seconds to the given timestamp
	 */
	public static LocalDateTime addSeconds(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.plus("addSeconds", ts, amount, ChronoUnit.SECONDS);
	}

	/**
	 * Sub the given number of years from the given timestamp
	 */
	public static LocalDateTime subYears(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subYears", ts, amount, ChronoUnit.YEARS);
	}

	/**
	 * Sub the given number of months from the given timestamp
	 */
	public static LocalDateTime subMonths(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subMonths", ts, amount, ChronoUnit.MONTHS);
	}

	/**
	 * Sub the given number of days from the given timestamp
	 */
	public static LocalDateTime subDays(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subDays", ts, amount, ChronoUnit.DAYS);
	}

	/**
	 * Sub the given number of hours to from given timestamp
	 */
	public static LocalDateTime subHours(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subHours", ts, amount, ChronoUnit.HOURS);
	}

	/**
	 * Sub the given number of minutes from the given timestamp
	 */
	public static LocalDateTime subMinutes(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subMinutes", ts, amount, ChronoUnit.MINUTES);
	}

	/**
	 * Sub the given number of seconds from the given timestamp
	 */
	public static LocalDateTime subSeconds(final LocalDateTime ts, final int amount) {
		return TemporalCalculations.minus("subSeconds", ts, amount, ChronoUnit.SECONDS);
	}

	/**
	 * Difference in days between ts1 and ts2
	 */
	public static int diffDays(final LocalDateTime ts1, final LocalDateTime ts2) {
		// All differences go through the timestamp conversion, so they follow TimestampFunctions
		// semantics rather than ChronoUnit.between.
		return TimestampFunctions.diffDays(ConversionFunctions.toTimestamp(ts1), ConversionFunctions.toTimestamp(ts2));
	}

	/**
	 * Difference in hours between ts1 and ts2
	 */
	public static int diffHours(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TimestampFunctions.diffHours(ConversionFunctions.toTimestamp(ts1), ConversionFunctions.toTimestamp(ts2));
	}

	/**
	 * Difference in minutes between ts1 and ts2
	 */
	public static int diffMinutes(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TimestampFunctions.diffMinutes(ConversionFunctions.toTimestamp(ts1), ConversionFunctions.toTimestamp(ts2));
	}

	/**
	 * Difference in seconds between ts1 and ts2
	 */
	public static int diffSeconds(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TimestampFunctions.diffSeconds(ConversionFunctions.toTimestamp(ts1), ConversionFunctions.toTimestamp(ts2));
	}

	/**
	 * Return the year of the given timestamp
	 */
	public static int year(final LocalDateTime ts) {
		return TemporalCalculations.get("year", ts, ChronoField.YEAR);
	}

	/**
	 * Returns the month of the given timestamp
	 */
	public static int month(final LocalDateTime ts) {
		return TemporalCalculations.get("month", ts, ChronoField.MONTH_OF_YEAR);
	}

	/**
	 * Returns the day of month of the given timestamp
	 */
	public static int dayOfMonth(final LocalDateTime ts) {
		return TemporalCalculations.get("dayOfMonth", ts, ChronoField.DAY_OF_MONTH);
	}

	/**
	 * Returns the day of year of the given timestamp
	 */
	public static int dayOfYear(final LocalDateTime ts) {
		return TemporalCalculations.get("dayOfYear", ts, ChronoField.DAY_OF_YEAR);
	}

	/**
	 * Returns the day of week of given timestamps
	 */
	public static int dayOfWeek(final LocalDateTime ts) {
		// Delegates to TimestampFunctions.dayOfWeek after conversion, so its numbering applies.
		return de.ixsaza.runtime.vrinternal.functions.TimestampFunctions.dayOfWeek(ConversionFunctions.toTimestamp(ts));
	}

	/**
	 * Returns the hour of the given timestamp
	 */
	public static int hour (final LocalDateTime ts) {
		return TemporalCalculations.get("hour", ts, ChronoField.HOUR_OF_DAY);
	}

	/**
	 * Returns the minute of the given timestamp
	 */
	public static int minute (final LocalDateTime ts) {
		return TemporalCalculations.get("minute", ts, ChronoField.MINUTE_OF_HOUR);
	}

	/**
	 * Returns the second of the given timestamp
	 */
	public static int second (final LocalDateTime ts) {
		return TemporalCalculations.get("second", ts, ChronoField.SECOND_OF_MINUTE);
	}

	/**
	 * Returns the nano of the given timestamp
	 */
	public static int nano (final LocalDateTime ts) {
		return TemporalCalculations.get("nano", ts, ChronoField.NANO_OF_SECOND);
	}

	/**
	 * Returns true in case ts1 is greater equal ts2
	 */
	public static boolean greaterEqual(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TemporalCalculations.compare("greaterEqual", ts1, ts2, (first, second) -> first.compareTo(second) >= 0);
	}

	/**
	 * Returns true in case ts1 is greater ts2
	 */
	public static boolean greaterThan(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TemporalCalculations.compare("greaterThan", ts1, ts2, (first, second) -> first.compareTo(second) > 0);
	}

	/**
	 * Returns true in case ts1 is less equal ts2
	 */
	public static boolean lessEqual(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TemporalCalculations.compare("lessEqual", ts1, ts2, (first, second) -> first.compareTo(second) <= 0);
	}

	/**
	 * Returns true in case ts1 is less ts2
	 */
	public static boolean lessThan(final LocalDateTime ts1, final LocalDateTime ts2) {
		return TemporalCalculations.compare("lessThan", ts1, ts2, (first, second) -> first.compareTo(second) < 0);
	}

	/**
	 * Returns true in case ts2 is equal ts1
	 */
	public static boolean equals(final LocalDateTime ts1, final LocalDateTime ts2) {
		// Null-tolerant: two nulls are equal, and one null is unequal to any value.
		return Objects.equals(ts1, ts2);
	}

	/**
	 * Returns true in case ts1 is not equal ts2
	 */
	public static boolean notEquals(final LocalDateTime ts1, final LocalDateTime ts2) {
		return !equals(ts1, ts2);
	}

	/**
	 * Returns String representation of timestamp based on pattern
	 */
	public static String formatTimestamp(final LocalDateTime timestamp, final String pattern) {
		DateTimeFunctionAssertions.assertTemporalNotNull("formatTimestamp", timestamp);

		// The pattern follows DateTimeFormatter syntax; time letters are valid here because the
		// value carries a time part.
		final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		return timestamp.format(formatter);
	}

	/**
	 * Returns value, if value is not null, otherwise defaultValue
	 */
	public static LocalDateTime defaultIfNull(final LocalDateTime value, final LocalDateTime defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	/**
	 * Cast: returns date part of timestamp
	 */
	public static LocalDate date(final LocalDateTime timestamp) {
		DateTimeFunctionAssertions.assertTemporalNotNull("date", timestamp);

		// Only year, month and day are copied, so the time of day is dropped.
		return LocalDate.of(timestamp.getYear(), timestamp.getMonth(), timestamp.getDayOfMonth());
	}

	/**
	 * Cast: returns time part of timestamp
	 */
	public static LocalTime time(final LocalDateTime timestamp) {
		DateTimeFunctionAssertions.assertTemporalNotNull("time", timestamp);

		// The result is the time of day including nanoseconds; the date is dropped.
		return LocalTime.from(timestamp);
	}
}
