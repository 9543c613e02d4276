package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Static helpers for java.sql.Timestamp values. Calendar fields are read and written in the
 * default zone, and the sub-second part is kept only in the nanos.
 */
public final class TimestampFunctions
{
  private TimestampFunctions()
  {
    // Nothing to do
  }
  
  private static final String CONST_TIMESTAMP = "timestamp";
  


  /**
   * Creates a timestamp out of the given date and time fields. The resulting timestamp has no milliseconds;
   * the sub-second precision is given by the nanos.
   * 
   * @param year the year
   * @param month the month, starting with 1
   * @param day the day of the month
   * @param hour the hour of the day
   * @param minute the minute
   * @param second the second
   * @param nano the sub-second (fractional) precision in nanoseconds
   * @return the resulting timestamp
   */
  public static Timestamp timestamp(int year, int month, int day, int hour, int minute, int second, int nano)
  {
    // GregorianCalendar months are zero-based, so month 1 becomes 0. Out-of-range fields roll over
    // leniently; for example, month 13 becomes January of the next year.
    GregorianCalendar cal = new GregorianCalendar(year, month - 1, day, hour, minute, second);

    // there are no milliseconds in timestamp
    cal.set(Calendar.MILLISECOND, 0);

    // Timestamp's nanos replace the whole sub-second part, so setting them later overwrites any
    // milliseconds; that is why milliseconds are zeroed first.
    Timestamp ret = new Timestamp(cal.getTime().getTime());

    // Note that the time value is stored as a long value in milliseconds.
    // The integer nanos field is used only for the sub-second (fractional)
    // precision of the time value.
    ret.setNanos(nano);

    return ret;
  }

  /**
   * Converts the string into a timestamp. The string must have the JDBC format. That is, it must be in the form &quot;yyyy-mm-dd
   * hh:mm:ss.fffffffff&quot; with a text ("yyyy-mm-dd hh:mm:ss") and optional nanos (".fffffffff").
   * @param ts a timestamp string in the JDBC format.
   * @return the resulting timestamp
   */
  public static Timestamp timestamp(String ts)
  {
    // Parsing is left to Timestamp.valueOf, which throws IllegalArgumentException on a badly
    // formed string.
    return Timestamp.valueOf(ts);
  }

  /**
   * Converts a given date and a time to a timestamp. The resulting timestamp has no milliseconds. The resulting nano seconds represent 
   * the same amount of time as the milliseconds of the given time.
   * 
   * @param date a date without time
   * @param time a time without date
   * @return the timestamp calculated out of the given &quot;date&quot; and
   *         &quot;time&quot;
   */
  public static Timestamp timestamp(Date date, Time time)
  {
	// Both arguments are checked before use, so a null fails with the "timestamp" function name
	// instead of a NullPointerException later on.
	DateTimeFunctionAssertions.assertTemporalNotNull(CONST_TIMESTAMP, date);
	DateTimeFunctionAssertions.assertTemporalNotNull(CONST_TIMESTAMP, time);

    Calendar cal = Calendar.getInstance();
    // The date supplies year, month and day; its own time-of-day fields are replaced below.
    cal.setTime(date);

    // The time fields come from TimeFunctions, so hour() applies the daylight-saving offset while
    // minute and second use the standard offset.
    cal.set(Calendar.HOUR_OF_DAY, TimeFunctions.hour(time));
    cal.set(Calendar.MINUTE, TimeFunctions.minute(time));
    cal.set(Calendar.SECOND, TimeFunctions.second(time));

    // there are no milliseconds in timestamp
    cal.set(Calendar.MILLISECOND, 0);

    Timestamp ret = new Timestamp(cal.getTime().getTime());

    // The time's milliseconds are put into the timestamp
    // as sub-second fractional part.
    int nanoSeconds = TimeFunctions.milli(time) * TimestampConstants.NANOS_PER_MILLISECOND;
    // For example, 250 milliseconds becomes 250000000 nanos.
    ret.setNanos(nanoSeconds);

    return ret;
  }

  /**
   * Converts a given date, which must include time information, to a timestamp. The result has no milliseconds.
   * 
   * @param date a valid Date including time information.
   * @return the resulting timestamp
   */
  public static Timestamp timestamp(Date date)
  {
	// The milliseconds are dropped and not carried into the nanos, so 12:00:00.750 becomes
	// 12:00:00.0.
	DateTimeFunctionAssertions.assertTemporalNotNull(CONST_TIMESTAMP, date);

    Calendar cal = Calendar.getInstance();
    cal.setTime(date);

    // there are no milliseconds in timestamp
    cal.set(Calendar.MILLISECOND, 0);

    return new Timestamp(cal.getTime().getTime());
  }
  
  /**
   * Null-safe version of {@link #timestamp(Date)}.
   * 
   * @param date a valid Date including time information or {@code null}. 
   * @return the resulting timestamp or {@code null}, if {@code date} is {@code null}.
   */
  public static Timestamp timestampNullSafe(Date date)
  {
    // Only null passes through unchanged; any other value goes through the millisecond truncation
    // of timestamp(Date).
    return date != null ? timestamp(date) : null;
  }

  /**
   * Converts the given time value to a timestamp. The time value is given in milliseconds, without
   * time zone offset. The time zone offset is added to the time value in order to get to the local time zone.
   * 
   * @param time the time value without time zone offset in milliseconds
   * @param nanos sub-second (fractional) precision of the time value in nanoseconds
   * @return the resulting timestamp
   */
  public static Timestamp timestamp(long time, int nanos)
  {
    // The shift is the same one TimeFunctions.time(long) uses, so 0 is midnight 1 January 1970 in
    // the default zone's standard time.
    Timestamp ret = new Timestamp(time + TimeFunctions.getTimeZoneOffsetMillis());

    ret.setNanos(nanos);

    return ret;
  }

  /**
   * Returns the current timestamp.
   * 
   * @return the current timestamp
   */
  public static Timestamp currentTimestamp()
  {
    // Unlike the other factories, this keeps the current milliseconds, stored as nanos.
    return new Timestamp(System.currentTimeMillis());
  }

  /**
   * Adds a number of years to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of years to add
   * @return the new timestamp
   */
  public static Timestamp addYears(Timestamp ts, int amount)
  {
    // Calendar arithmetic is used here instead of adding milliseconds, so 31 January plus one
    // month clamps to the end of February.
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addYears", ts), Calendar.YEAR, amount);
  }

  /**
   * Subtracts a number of years from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of years to subtract
   * @return the new timestamp
   */
  public static Timestamp subYears(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subYears", ts), Calendar.YEAR, -amount);
  }

  /**
   * Adds a number of months to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of months to add
   * @return the new timestamp
   */
  public static Timestamp addMonths(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addMonths", ts), Calendar.MONTH, amount);
  }

  /**
   * Subtracts a number of months from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of months to subtract
   * @return the new timestamp
   */
  public static Timestamp subMonths(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subMonths", ts), Calendar.MONTH, -amount);
  }

  /**
   * Adds a number of days to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of days to add
   * @return the new timestamp
   */
  public static Timestamp addDays(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addDays", ts), Calendar.DATE, amount);
  }

  /**
   * Subtracts a number of days from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of days to subtract
   * @return the new timestamp
   */
  public static Timestamp subDays(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subDays", ts), Calendar.DATE, -amount);
  }

  /**
   * Adds a number of hours to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of hours to add
   * @return the new timestamp
   */
  public static Timestamp addHours(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addHours", ts), Calendar.HOUR_OF_DAY, amount);
  }

  /**
   * Subtracts a number of hours from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of hours to subtract
   * @return the new timestamp
   */
  public static Timestamp subHours(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subHours", ts), Calendar.HOUR_OF_DAY, -amount);
  }

  /**
   * Adds a number of minutes to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of minutes to add
   * @return the new timestamp
   */
  public static Timestamp addMinutes(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addMinutes", ts), Calendar.MINUTE, amount);
  }

  /**
   * Subtracts a number of minutes from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of minutes to subtract
   * @return the new timestamp
   */
  public static Timestamp subMinutes(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subMinutes", ts), Calendar.MINUTE, -amount);
  }

  /**
   * Adds a number of seconds to the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of seconds to add
   * @return the new timestamp
   */
  public static Timestamp addSeconds(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("addSeconds", ts), Calendar.SECOND, amount);
  }

  /**
   * Subtracts a number of seconds from the given timestamp.
   * 
   * @param ts a timestamp
   * @param amount the number of seconds to subtract
   * @return the new timestamp
   */
  public static Timestamp subSeconds(Timestamp ts, int amount)
  {
    return add(DateTimeFunctionAssertions.assertTemporalNotNull("subSeconds", ts), Calendar.SECOND, -amount);
  }

  /**
   * Returns the difference in days between the two given timestamps ignoring the hours, minutes,
   * seconds and milliseconds.
   * 
   * @param ts1 the first timestamp
   * @param ts2 the second timestamp
   * @return the difference in days
   */
  public static int diffDays(Timestamp ts1, Timestamp ts2)
  {
    // The difference is the difference between the two absolute time values divided by millis per day
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffDays", ts1).getTime() - 
    		      DateTimeFunctionAssertions.assertTemporalNotNull("diffDays", ts2).getTime()) / 
    		      TimestampConstants.MILLIS_PER_DAY);
  }

  /**
   * Returns the difference in hours between the two given timestamps ignoring the minutes,
   * seconds and milliseconds.
   * 
   * @param ts1 the first timestamp
   * @param ts2 the second timestamp
   * @return the difference in hours
   */
  public static int diffHours(Timestamp ts1, Timestamp ts2)
  {
    // The difference is the difference between the two absolute time values divided by millis per hour
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffHours", ts1).getTime() - 
      DateTimeFunctionAssertions.assertTemporalNotNull("diffHours", ts2).getTime()) / 
      TimestampConstants.MILLIS_PER_HOUR);
  }

  /**
   * Returns the difference in whole minutes between the two given timestamps ignoring the seconds and 
   * milliseconds.
   * 
   * @param ts1 the first timestamp
   * @param ts2 the second timestamp
   * @return the difference in minutes
   */
  public static int diffMinutes(Timestamp ts1, Timestamp ts2)
  {
    // The difference is the difference between the two absolute time values divided by millis per minute
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffMinutes", ts1).getTime() - 
      DateTimeFunctionAssertions.assertTemporalNotNull("diffMinutes", ts2).getTime()) / 
      TimestampConstants.MILLIS_PER_MINUTE);
  }

  /**
   * Returns the difference in whole seconds between the two given timestamps ignoring the
   * milliseconds.
   * 
   * @param ts1 the first timestamp
   * @param ts2 the second timestamp
   * @return the difference in seconds
   */
  public static int diffSeconds(Timestamp ts1, Timestamp ts2)
  {
    // The difference is the difference between the two absolute time values divided by millis per second
	return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffSeconds", ts1).getTime() - 
	  DateTimeFunctionAssertions.assertTemporalNotNull("diffSeconds", ts2).getTime()) / 
	  TimestampConstants.MILLIS_PER_SECOND);
  }

  /**
   * Returns the year of the date represented by the given timestamp.
   * 
   * @param ts a timestamp
   * @return the year
   */
  public static int year(Timestamp ts)
  {
    // All field getters read through a fresh GregorianCalendar in the default zone; see get.
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("year", ts), Calendar.YEAR);
  }

  /**
   * Returns the month of the date represented by the given timestamp. The first month of the year 
   * has the value 1.
   * 
   * @param ts a timestamp
   * @return the month
   */
  public static int month(Timestamp ts)
  {
    // Calendar.MONTH is zero-based, so 1 is added to make January 1.
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("month", ts), Calendar.MONTH) + 1;
  }

  /**
   * Returns the day of the month of the date represented by the given timestamp. The first day of a month
   * has the value 1.
   * 
   * @param ts a timestamp
   * @return the day of the month
   */
  public static int dayOfMonth(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfMonth", ts), Calendar.DATE);
  }

  /**
   * Returns the day of the year of the date represented by the given timestamp. The first day of the year
   * has the day of the year value 1.
   * 
   * @param ts a timestamp
   * @return the day of the year
   */
  public static int dayOfYear(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfYear", ts), Calendar.DAY_OF_YEAR);
  }

  /**
   * Returns the day of the week of the date represented by the given timestamp. Sunday is the first day 
   * of the week.
   * 
   * @param ts a timestamp
   * @return the day of the week
   */
  public static int dayOfWeek(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("dayOfWeek", ts), Calendar.DAY_OF_WEEK);
  }

  /**
   * Returns the hour of the date represented by the given timestamp. Values reach from 0 to 23.
   * 
   * @param ts a timestamp
   * @return the hour
   */
  public static int hour(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("hour", ts), Calendar.HOUR_OF_DAY);
  }

  /**
   * Returns the minute of the date represented by the given timestamp. Values reach from 0 to 59.
   * 
   * @param ts a timestamp
   * @return the minute
   */
  public static int minute(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("minute", ts), Calendar.MINUTE);
  }

  /**
   * Returns the second of the date represented by the given timestamp. Values reach from 0 to 59.
   * 
   * @param ts a timestamp
   * @return the second
   */
  public static int second(Timestamp ts)
  {
    return get(DateTimeFunctionAssertions.assertTemporalNotNull("second", ts), Calendar.SECOND);
  }

  /**
   * Returns the nano component of the given timestamp. The nano component represents sub-second fractional precision. Values reach 
   * from 0 to 999,999,999.
   * 
   * @param ts a timestamp
   * @return the nano
   */
  public static int nano(Timestamp ts)
  {
    return DateTimeFunctionAssertions.assertTemporalNotNull("nano", ts).getNanos();
  }

  /**
   * Returns a date value, created from the supplied timestamp, which contains only the date fields for year, month and day.
   * @param ts a timestamp
   * @return the date with the year, month and day taken from the given timestamp.
   */
  public static Date date(Timestamp ts)
  {
    // Only the first argument is null-checked explicitly; the later month and dayOfMonth calls
    // check the same value again.
    return DateFunctions.date(year(DateTimeFunctionAssertions.assertTemporalNotNull("date", ts)), month(ts), dayOfMonth(ts));
  }

  /**
   * Returns a time value, created from the supplied timestamp, which contains only the time fields for hour, minute, second and
   * millis. The nano component of the supplied timestamp is truncated to the 1st three decimal places.
   * @param ts a timestamp
   * @return the time with the hour, minute, second and millis taken from the given timestamp.
   */
  public static Time time(Timestamp ts)
  {
    // The nanos are truncated to milliseconds: 123456789 nanos gives 123 ms. TimeFunctions.time
    // then checks the ranges again.
    return TimeFunctions.time(hour(DateTimeFunctionAssertions.assertTemporalNotNull("time", ts)), 
      minute(ts), second(ts), nano(ts) / TimestampConstants.NANOS_PER_MILLISECOND);
  }

  /**
   * Returns {@code true} if the first parameter is equal to the second parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is equal to ts2
   */
  public static boolean equals(Timestamp ts1, Timestamp ts2)
  {
	if (ts1 == null)
	{
	  if (ts2 == null)
	  {
		return true;
	  }
	  else
	  {
		return false;
	  }
	}
	if (ts2 == null)
	{
	  return false;
	}

    // compareTo on two Timestamps also compares nanos, so values in the same millisecond but with
    // different nanos are unequal.
    return (ts1.compareTo(ts2) == 0);
  }

  /**
   * Returns {@code true} if the first parameter is not equal to the second parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is not equal to ts2
   */
  public static boolean notEquals(Timestamp ts1, Timestamp ts2)
  {
    // Negating equals means null is allowed here, unlike notEquals for Time.
    return !equals(ts1, ts2);
  }

  /**
   * Returns {@code true} if the first parameter represents a time before the time represented by the second
   * parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is before ts2
   */
  public static boolean lessThan(Timestamp ts1, Timestamp ts2)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("lessThan", ts1);
	DateTimeFunctionAssertions.assertTemporalNotNull("lessThan", ts2);
	
    return ts1.compareTo(ts2) < 0;
  }

  /**
   * Returns {@code true} if the time represented by the first parameter is equal to or at an earlier
   * point in time than the time represented by the second parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is equal to ts2 or before ts2
   */
  public static boolean lessEqual(Timestamp ts1, Timestamp ts2)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("lessEqual", ts1);
	DateTimeFunctionAssertions.assertTemporalNotNull("lessEqual", ts2);
	
    return ts1.compareTo(ts2) <= 0;
  }

  /**
   * Returns {@code true} if the time represented by the first parameter is after the time represented by
   * the second parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is after ts2
   */
  public static boolean greaterThan(Timestamp ts1, Timestamp ts2)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("greaterThan", ts1);
	DateTimeFunctionAssertions.assertTemporalNotNull("greaterThan", ts2);
	
    return ts1.compareTo(ts2) > 0;
  }

  /**
   * Returns {@code true} if the time represented by the first parameter is equal to or after the time
   * represented by the second parameter.
   * 
   * @param ts1 a timestamp
   * @param ts2 another timestamp
   * @return true if ts1 is equal to ts2 or after ts2
   */
  public static boolean greaterEqual(Timestamp ts1, Timestamp ts2)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("greaterEqual", ts1);
	DateTimeFunctionAssertions.assertTemporalNotNull("greaterEqual", ts2);
	
    return ts1.compareTo(ts2) >= 0;
  }
  
  /**
   * Formats the given timestamp using the given format pattern. For more information to the pattern see 
   * the documentation of {@link java.text.SimpleDateFormat SimpleDateFormat}, but be aware of
   * {@link DateFunctions#formatDate(Date, String)}.
   * 
   * @param timestamp a timestamp
   * @param pattern pattern describing the date format.
   * 
   * @return the formatted timestamp
   */
  public static String formatTimestamp(Timestamp timestamp, String pattern)
  {
    // This builds a java.util.Date from getTime(), which includes only the milliseconds held in
    // the nanos; finer nanos are lost.
    return DateFunctions.formatDate(new java.util.Date(timestamp.getTime()), pattern);
  }

  

  public static Timestamp defaultIfNull(Timestamp value, Timestamp defaultValue)
  {
    return (Timestamp)DateFunctions.defaultIfNull(value, defaultValue);
  }

  /**
   * This shifts a Calendar field in the default zone, then rebuilds through timestamp(...) so the
   * milliseconds are zeroed and the original nanos are put back.
   */
  private static Timestamp add(Timestamp ts, int field, int value)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new java.util.Date(ts.getTime()));
    cal.add(field, value);

    // there are no milliseconds in timestamp; the nanos are taken over
    return timestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE), cal
        .get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), ts.getNanos());
  }

  private static int get(Timestamp ts, int field)
  {
    // A new calendar is created on each call, so nothing is shared between calls; it uses the
    // default zone and locale.
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(new java.util.Date(ts.getTime()));
    return cal.get(field);
  }

}
