package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.sessionaccess.SessionCurrentDateAccess;
import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers for dates held as java.util.Date: a date is midnight of its day in the default
 * zone. Calendar fields are read and written in the default zone.
 */
public final class DateFunctions
{
  /**
   * year-month-day, optionally wrapped in '#', e.g. "#2020-03-05#" or "2020-3-5"
   */
  private static final Pattern DATE_PATTERN = Pattern.compile("#?\\s*(\\d{1,4})-(\\d{1,2})-(\\d{1,2})\\s*#?");

  private DateFunctions()
  {
    // Nothing to do
  }

  /**
   * Returns the current date. A date put into the session under the key "currentDate()" is
   * returned instead, if there is one.
   */
  public static Date currentDate(IContextAwareRequestData requestData)
  {
    // orElseGet reads the clock only when the session holds no date; the clock value is cut to
    // midnight to match the date convention.
    return SessionCurrentDateAccess.getDateUserObject(requestData).orElseGet(() -> startOfDay(new Date()));
  }

  /**
   * Converts a string like &quot;2020-03-05&quot; (optionally as &quot;#2020-03-05#&quot;) to a date.
   *
   * @throws IllegalArgumentException for a null or malformed string or an invalid date
   */
  public static Date date(String date)
  {
    // Trimming comes first; the pattern then allows spaces only inside the '#' marks, and each '#'
    // is optional on its own, so "#2020-3-5" also matches.
    Matcher matcher = date == null ? null : DATE_PATTERN.matcher(date.trim());
    if (matcher == null || !matcher.matches())
    {
      throw new IllegalArgumentException(RuntimeMessages.getString("InvalidDateFormat", date));
    }
    // The groups hold at most four and two digits, so parseInt cannot overflow; range checks such
    // as month 13 or year 0 happen in date(int, int, int).
    return date(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)));
  }

  /**
   * Converts the given date, represented as milliseconds without time zone offset, to a date
   * (the reverse of the shift {@link TimeFunctions#time(long)} also undoes).
   */
  public static Date date(long dateWithOutTimeZoneOffset)
  {
    return new Date(dateWithOutTimeZoneOffset + TimeFunctions.getTimeZoneOffsetMillis());
  }

  /**
   * Creates a date; the month starts with 1.
   *
   * @throws IllegalArgumentException if the fields give no valid date, e.g. February 30th
   */
  public static Date date(int year, int month, int day)
  {
    GregorianCalendar cal = new GregorianCalendar();
    // Non-lenient, so February 30 throws instead of rolling over into March.
    cal.setLenient(false);
    // clear() zeroes the time fields as well, giving midnight instead of the current time of day.
    cal.clear();
    // Calendar months are zero-based, so month 3 is set as 2.
    cal.set(year, month - 1, day);
    try
    {
      // Non-lenient fields are validated only when the time is computed, so the exception surfaces
      // here, not in set.
      return cal.getTime();
    }
    catch (IllegalArgumentException e)
    {
      throw new IllegalArgumentException(RuntimeMessages.getString("InvalidDate", year + ", " + month + ", " + day));
    }
  }

  /**
   * Same as {@link #date(int, int, int)}.
   */
  public static Date getDate(int year, int month, int day)
  {
    return date(year, month, day);
  }

  public static Date addDays(Date date, int days)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addDays", date), Calendar.DATE, days);
  }

  public static Date subDays(Date date, int days)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subDays", date), Calendar.DATE, -days);
  }

  /**
   * Adds months; the 31st of January plus one month gives the last day of February.
   */
  public static Date addMonths(Date date, int months)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addMonths", date), Calendar.MONTH, months);
  }

  public static Date subMonths(Date date, int months)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subMonths", date), Calendar.MONTH, -months);
  }

  public static Date addYears(Date date, int years)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addYears", date), Calendar.YEAR, years);
  }

  public static Date subYears(Date date, int years)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subYears", date), Calendar.YEAR, -years);
  }

  /**
   * Returns the number of days from date2 to date1, positive when date1 is later.
   */
  public static int diffDays(Date date1, Date date2)
  {
    // Only the calendar days count: 23:00 and 01:00 of the next day are one day apart.
    return (int) ChronoUnit.DAYS.between(toLocalDate("diffDays", date2), toLocalDate("diffDays", date1));
  }

  /**
   * Returns the difference in months, with the part of a month counted in 31st (see
   * {@link LocalDateFunctions#diffMonths(LocalDate, LocalDate)}).
   */
  public static double diffMonths(Date date1, Date date2)
  {
    return LocalDateFunctions.diffMonths(toLocalDate("diffMonths", date1), toLocalDate("diffMonths", date2));
  }

  public static double diffYears(Date date1, Date date2)
  {
    return LocalDateFunctions.diffYears(toLocalDate("diffYears", date1), toLocalDate("diffYears", date2));
  }

  public static int year(Date date)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("year", date), Calendar.YEAR);
  }

  /**
   * Returns the month, starting with 1 for January.
   */
  public static int month(Date date)
  {
    // Calendar.MONTH is zero-based.
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("month", date), Calendar.MONTH) + 1;
  }

  public static int day(Date date)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("day", date), Calendar.DATE);
  }

  public static int dayOfMonth(Date date)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfMonth", date), Calendar.DATE);
  }

  public static int dayOfYear(Date date)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfYear", date), Calendar.DAY_OF_YEAR);
  }

  /**
   * Returns the day of the week as {@link Calendar#DAY_OF_WEEK}: Sunday is 1, Saturday 7.
   */
  public static int dayOfWeek(Date date)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfWeek", date), Calendar.DAY_OF_WEEK);
  }

  /**
   * Returns the number of the week day: Monday is 1, Sunday 7.
   */
  public static int weekDay(Date date)
  {
    int dayOfWeek = get(DateTimeFunctionAssertions.assertTemporalNotNull("weekDay", date), Calendar.DAY_OF_WEEK);
    // Calendar counts Sunday as 1 and Monday as 2, so subtracting one fits Monday to Saturday;
    // Sunday is mapped separately.
    return dayOfWeek == Calendar.SUNDAY ? DateConstants.WEEK_DAY_SUNDAY : dayOfWeek - 1;
  }

  /**
   * Returns the name of the week day in the default locale.
   */
  public static String weekDayName(Date date)
  {
    // Formatting uses the default locale and zone; a new SimpleDateFormat is built per call, since
    // one instance must not be shared between threads.
    return new SimpleDateFormat("EEEE").format(DateTimeFunctionAssertions.assertTemporalNotNull("weekDayName", date));
  }

  /**
   * Returns {@code true} if both dates fall on the same day; two nulls are equal.
   */
  public static boolean equals(Date date1, Date date2)
  {
    if (date1 == null || date2 == null)
    {
      return date1 == date2;
    }
    // Only the calendar day is compared; times of day are ignored.
    return TemporalConversions.toLocalDate(date1).equals(TemporalConversions.toLocalDate(date2));
  }

  public static boolean notEquals(Date date1, Date date2)
  {
    return !equals(date1, date2);
  }

  public static boolean lessThan(Date date1, Date date2)
  {
    return compare("lessThan", date1, date2) < 0;
  }

  public static boolean lessEqual(Date date1, Date date2)
  {
    return compare("lessEqual", date1, date2) <= 0;
  }

  public static boolean greaterThan(Date date1, Date date2)
  {
    return compare("greaterThan", date1, date2) > 0;
  }

  public static boolean greaterEqual(Date date1, Date date2)
  {
    return compare("greaterEqual", date1, date2) >= 0;
  }

  /**
   * Returns true, if the string can be read by {@link #date(String)}.
   */
  public static boolean isDate(String date)
  {
    try
    {
      // date(String) never returns null, so false comes only from an exception.
      return date(date) != null;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public static boolean isDate(int year, int month, int day)
  {
    try
    {
      return date(year, month, day) != null;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Formats the date with a {@link SimpleDateFormat} pattern.
   */
  public static String formatDate(Date date, String pattern)
  {
    // The format is built before the date is checked, so an invalid pattern throws
    // IllegalArgumentException even when date is null.
    return new SimpleDateFormat(pattern).format(DateTimeFunctionAssertions.assertTemporalNotNull("formatDate", date));
  }

  /**
   * Returns value if it is not null, otherwise defaultValue; either argument is returned as is.
   */
  public static Date defaultIfNull(Date value, Date defaultValue)
  {
    return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
  }

  private static LocalDate toLocalDate(String nameOfFunction, Date date)
  {
    return TemporalConversions.toLocalDate(DateTimeFunctionAssertions.assertTemporalNotNull(nameOfFunction, date));
  }

  /**
   * Compares calendar days only; unlike equals, a null argument is rejected by the assertion
   * instead of compared.
   */
  private static int compare(String nameOfFunction, Date date1, Date date2)
  {
    return toLocalDate(nameOfFunction, date1).compareTo(toLocalDate(nameOfFunction, date2));
  }

  private static Date startOfDay(Date date)
  {
    return TemporalConversions.toStartOfDayDate(TemporalConversions.toLocalDate(date));
  }

  private static Date add(Date date, int field, int amount)
  {
    // Calendar arithmetic keeps the wall-clock time across daylight-saving changes in the default
    // zone.
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.add(field, amount);
    return cal.getTime();
  }

  private static int get(Date date, int field)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(field);
  }
}
