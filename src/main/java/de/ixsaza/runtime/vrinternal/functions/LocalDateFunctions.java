package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.temporal.TemporalCalculations;
import de.ixsaza.runtime.vrinternal.functions.sessionaccess.SessionCurrentDateAccess;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

/**
 * Contains all IxsaZa functions related to {@link LocalDate} type
 */
public final class LocalDateFunctions {

	private LocalDateFunctions () {

	}

	/**
	 * Returns current local date. Be aware that if user session has specified current
	 * date fixing, then returned date will be taken from this fixing.
	 */
	public static LocalDate currentDate(final IContextAwareRequestData requestData) {
		// A fixed date stored in the user session takes precedence; the system clock is read only
		// when the session holds none.
		final Optional<LocalDate> currentDateFromSession = SessionCurrentDateAccess.getLocalDateUserObject(requestData);
		return currentDateFromSession.orElseGet(LocalDate::now);
	}

	/**
	 * Creates a new date from specified values
	 */
	public static LocalDate date(final int year, final int month, final int dayOfMonth) {
		try {
			return LocalDate.of(year, month, dayOfMonth);
		} catch (final Exception e) {
			throw new IllegalArgumentException(RuntimeMessages.getString("InvalidDate", year + ", " + month + ", " + dayOfMonth));
		}
	}

	/**
	 * Creates a new date from string
	 */
	public static LocalDate date(final String date) {
		return ConversionFunctions.toLocalDate(DateFunctions.date(date));
	}

	/**
	 * Adds days to date
	 */
	public static LocalDate addDays(final LocalDate date, final int days) {
		return TemporalCalculations.plus("addDays", date, days, ChronoUnit.DAYS);
	}

	/**
	 * Subtracts days from date
	 */
	public static LocalDate subDays(final LocalDate date, final int days) {
		return TemporalCalculations.minus("subDays", date, days, ChronoUnit.DAYS);
	}

	/**
	 * Adds months to date
	 */
	public static LocalDate addMonths(final LocalDate date, final int months) {
		return TemporalCalculations.plus("addMonths", date, months, ChronoUnit.MONTHS);
	}

	/**
	 * Subtracts months to date
	 */
	public static LocalDate subMonths(final LocalDate date, final int months) {
		return TemporalCalculations.minus("subMonths", date, months, ChronoUnit.MONTHS);
	}

	/**
	 * Adds years to date
	 */
	public static LocalDate addYears(final LocalDate date, final int years) {
		return TemporalCalculations.plus("addYears", date, years, ChronoUnit.YEARS);
	}

	/**
	 * Subtracts years to date
	 */
	public static LocalDate subYears(final LocalDate date, final int years) {
		return TemporalCalculations.minus("subYears", date, years, ChronoUnit.YEARS);
	}

	/**
	 * Returns difference of days between two dates
	 */
	public static int diffDays(final LocalDate dateA, final LocalDate dateB) {
		return (int)TemporalCalculations.between("diffDays", dateA, dateB, ChronoUnit.DAYS);
	}

	/**
	 * Returns difference of months between two dates. Result contains part of month,
	 * calculated by date day difference
	 */
	public static double diffMonths(final LocalDate dateA, final LocalDate dateB) {

		DateTimeFunctionAssertions.assertTemporalNotNull("diffMonths", dateA);
		DateTimeFunctionAssertions.assertTemporalNotNull("diffMonths", dateB);

		// Months are counted as year*12+month so the year boundary needs no special case: 2024-01
		// minus 2023-11 gives 24289-24287 = 2.
		int diffMonths = toNumberOfMonthsSinceAnnoDomini(dateA) - toNumberOfMonthsSinceAnnoDomini(dateB);
		final boolean areBothFirstDayOfMonth = isFirstDayOfMonth(dateA) && isFirstDayOfMonth(dateB);
		final boolean areBothLastDayOfMonth = isLastDayOfMonth(dateA) && isLastDayOfMonth(dateB);

		// When both dates are first days or both are last days of their months, the result is a
		// whole number of months, so 2024-02-29 to 2024-01-31 gives exactly 1.
		if (areBothFirstDayOfMonth || areBothLastDayOfMonth) {
			return diffMonths;
		}

		// Otherwise the day difference is added as a fraction of a fixed 31-day month: 2024-03-20
		// minus 2024-01-05 gives 2 + 15/31, about 2.48.
		return diffMonths + (day(dateA) - day(dateB))/31.;
	}

	private static int toNumberOfMonthsSinceAnnoDomini(final LocalDate date) {
		return year(date) * 12 + month(date);
	}

	private static boolean isFirstDayOfMonth(final LocalDate date) {
		return day(date) == 1;
	}

	private static boolean isLastDayOfMonth(final LocalDate date) {
		// A date is the last of its month exactly when the next day is the first of a month.
		return isFirstDayOfMonth(DateTimeFunctionAssertions.assertTemporalNotNull("lastDayInMonth", date).plusDays(1));
	}

	/**
	 * Returns difference of years between two dates. Result contains part of year date
	 * day difference
	 */
	public static double diffYears(final LocalDate dateA, final LocalDate dateB) {

		DateTimeFunctionAssertions.assertTemporalNotNull("diffYears", dateA);
		DateTimeFunctionAssertions.assertTemporalNotNull("diffYears", dateB);

		// Years are derived from the fractional month difference, so the same first-day and
		// last-day rules apply; 18 months gives 1.5.
		return diffMonths(dateA, dateB) / 12.;
	}

	/**
	 * Returns year from date
	 */
	public static int year(final LocalDate date) {
		return TemporalCalculations.get("year", date, ChronoField.YEAR);
	}

	/**
	 * Returns month from date
	 */
	public static int month(final LocalDate date) {
		return TemporalCalculations.get("month", date, ChronoField.MONTH_OF_YEAR);
	}

	/**
	 * Returns day from date
	 */
	public static int day(final LocalDate date) {
		return TemporalCalculations.get("day", date, ChronoField.DAY_OF_MONTH);
	}

	/**
	 *
	 * Return number of week day. Monday - 1, Tuesday - 2, etc.
	 *
	 */
	public static int weekDay(final LocalDate date) {
		return TemporalCalculations.get("weekDay", date, ChronoField.DAY_OF_WEEK);
	}

	/**
	 * Returns day of month of specified local date
	 */
	public static int dayOfMonth(final LocalDate date) {
		return TemporalCalculations.get("dayOfMonth", date, ChronoField.DAY_OF_MONTH);
	}

	/**
	 * Returns day of year of specified local date
	 */
	public static int dayOfYear(final LocalDate date) {
		return TemporalCalculations.get("dayOfYear", date, ChronoField.DAY_OF_YEAR);
	}

	/**
	 * Returns week day presented as string.
	 */
	public static String weekDayName(final LocalDate date) {
		DateTimeFunctionAssertions.assertTemporalNotNull("weekDayName", date);

		// The day name depends on the JVM default locale, so the same date can yield different
		// strings on different machines.
		return date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
	}

	/**
	 * Jugde, if this date and specified date are equal
	 */
	public static boolean equals(final LocalDate firstDate, final LocalDate secondDate) {
		// Two null dates count as equal here, and one null with one value counts as unequal; no
		// exception is thrown.
		return Objects.equals(firstDate, secondDate);
	}

	/**
	 * Jugde, if this date and specified date are not equal
	 */
	public static boolean notEquals(final LocalDate firstDate, final LocalDate secondDate) {
		return !equals(firstDate, secondDate);
	}

	/**
	 * Jugde, if this date is strictly less then specified date
	 */
	public static boolean lessThan(final LocalDate firstDate, final LocalDate secondDate) {
		return TemporalCalculations.compare("lessThan", firstDate, secondDate, (first, second) -> first.compareTo(second) < 0);
	}

	/**
	 * Judge, if this date is less then or equal specified date
	 */
	public static boolean lessEqual(final LocalDate firstDate, final LocalDate secondDate) {
		return TemporalCalculations.compare("lessEqual", firstDate, secondDate, (first, second) -> first.compareTo(second) <= 0);
	}

	/**
	 * Jugde, if this date is strictly greater then specified date
	 */
	public static boolean greaterThan(final LocalDate firstDate, final LocalDate secondDate) {
		return TemporalCalculations.compare("greaterThan", firstDate, secondDate, (first, second) -> first.compareTo(second) > 0);
	}

	/**
	 * Judge, if this date is greater then or equal specified date
	 */
	public static boolean greaterEqual(final LocalDate firstDate, final LocalDate secondDate) {
		return TemporalCalculations.compare("greaterEqual", firstDate, secondDate,
				(first, second) -> first.compareTo(second) >= 0);
	}

	/**
	 * Returns true, if string can be interpreted as date, otherwise false
	 */
	public static boolean isDate(final String date) {
		try {
			// Any exception during parsing yields false, so null and malformed strings are both
			// reported as not a date.
			return de.ixsaza.runtime.vrinternal.functions.LocalDateFunctions.date(date) != null;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Returns true, if values represent valid date, otherwise false
	 */
	public static boolean isDate(final int year, final int month, final int dayOfMonth) {
		try {
			return date(year, month, dayOfMonth) != null;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Returns String representation of date based on pattern
	 */
	public static String formatDate(final LocalDate date, final String pattern) {
		DateTimeFunctionAssertions.assertTemporalNotNull("formatDate", date);

		// The pattern follows DateTimeFormatter syntax; an invalid pattern throws
		// IllegalArgumentException from ofPattern.
		final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		return date.format(formatter);
	}

	/**
	 * Returns value if value is not null, otherwise defaultValue
	 */
	public static LocalDate defaultIfNull(final LocalDate value, final LocalDate defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	/**
	 * Returns day of week from date. Monday: 1, Thuesday: 2, ..., Sunday: 7
	 */
	public static int dayOfWeek(final LocalDate date) {
		// Delegates through a conversion to the older date type, so the numbering rule of
		// DateFunctions.dayOfWeek applies, not ChronoField.DAY_OF_WEEK.
		return DateFunctions.dayOfWeek(ConversionFunctions.toDate(date));
	}
}
