package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.sql.Time;
import java.util.Calendar;

/**
 * Static helpers for time-of-day values held as java.sql.Time; a time of day is stored as a
 * millisecond count on 1 January 1970, shifted by the zone's standard offset.
 */
public final class TimeFunctions
{
  private TimeFunctions()
  {
    // Nothing to do
  }

  /**
   * Converts a string--for example &quot;11:32:25&quot;--to a time value with
   * milliseconds
   * 
   * @param time the time string as &quot;hour:minute:second&quot;
   * @return a time value with milliseconds; an invalid parameter
   *         results in a runtime exception!
   */
  public static Time time(String time)
  {
    String timeString = time;

    int hour, minute, second, millis = 0;
    try
    {
      // A '#' anywhere in the input is read as a blank, so "#11:32:25#" parses like "11:32:25".
      if (timeString.indexOf('#') != -1)
      {
        timeString = timeString.replace('#', ' ');  // treat '#' as blank
      }
      timeString = timeString.trim();

      // hour
      int index = timeString.indexOf(":");
      // The hour is taken as the one or two characters just before the first colon; anything
      // further left is ignored, so "x11:32:25" still gives hour 11.
      int startIndex = index - 1;
      // The second hour digit is only used if it is a digit, so "9:05:00" reads hour 9 from a
      // single character.
      if (((startIndex - 1) >= 0) && Character.isDigit(timeString.charAt(startIndex)))
      {
        startIndex--;
      }
      String hourString = timeString.substring(startIndex, index);
      hourString = hourString.trim();
      // A missing colon gives index -1, the substring call throws, and the catch below reports the
      // input as an invalid time.
      hour = Integer.parseInt(hourString);

      // minute
      timeString = timeString.substring(index + 1);
      index = timeString.indexOf(":");
      String minuteString = timeString.substring(0, index);
      minuteString = minuteString.trim();
      minute = Integer.parseInt(minuteString);

      // second
      timeString = timeString.substring(index + 1);
      // Only a dot marks milliseconds; "11:32:25.5" gives 5 milliseconds, not 500, because the
      // fraction is parsed as a plain integer.
      index = timeString.indexOf('.');
      if (index != -1)
      {
        // optional milliseconds
        String secondString = timeString.substring(0, index);
        secondString = secondString.trim();
        second = Integer.parseInt(secondString);

        String milliString = timeString.substring(index + 1);
        milliString = milliString.trim();
        millis = Integer.parseInt(milliString);

        return time(hour, minute, second, millis);
      }
      else
      {
        String secondString = timeString;
        secondString = secondString.trim();
        second = Integer.parseInt(secondString);
        return time(hour, minute, second);
      }
    }
    catch (Exception e)
    {
      // Any parse or range failure becomes a single runtime exception carrying the input text.
      // From the first colon on, that text has already been trimmed and cut down.
      throw new RuntimeException(RuntimeMessages.getString("InvalidTimeFormat", timeString));
    }
  }



  /**
   * Returns the current time of day on January 1st, 1970
   * 
   * @return the current time of day
   */
  public static Time currentTime()
  {
    // This takes the current date and time in the default zone, then moves the date to 1 January
    // 1970 and keeps the local time of day.
    Calendar instance = Calendar.getInstance();

    // clear day, month and year to guarantee the correct date
    instance.set(Calendar.DATE, 1);
    instance.set(Calendar.MONTH, 0);
    instance.set(Calendar.YEAR, 1970);

    return new Time(instance.getTimeInMillis());
  }

  /**
   * Converts a given hour and minute to a time value.
   * 
   * @param hour between 0 and 23
   * @param minute between 0 and 59
   * @param second between 0 and 59
   * @return the date calculated out of the passed &quot;hour&quot; and
   *         &quot;minute&quot;. An invalid
   *         parameter results in a runtime exception!
   */
  public static Time time(int hour, int minute, int second)
  {
    // Each field must be in its normal range; 24:00:00 and leap second 60 are rejected.
    if ((hour < 0) || (hour >= 24) || (minute < 0) || (minute >= 60) || (second < 0) || (second >= 60))
    {
      throw new RuntimeException(RuntimeMessages.getString("InvalidTimeFormat", hour + ":" + minute + ":" + second));
    }

    // This is the local time of day in milliseconds. For example, 11:32:25 gives 39600000 +
    // 1920000 + 25000 = 41545000. The largest value, about 86.4 million, fits in int arithmetic
    // before widening.
    long time = hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000;
    return time(time);
  }

  /**
   * Converts the given time, represented as milliseconds without time zone offset,
   * to a time value
   * 
   * @param timeWithOutTimeZoneOffset the time value as milliseconds without time zone offset
   * @return the time value
   */
  public static Time time(long timeWithOutTimeZoneOffset)
  {
    // Adding the negated zone offset turns local clock milliseconds into an instant that reads
    // back as that clock time in the default zone. With UTC+1, 0 becomes -3600000.
    return new Time(timeWithOutTimeZoneOffset + getTimeZoneOffsetMillis());
  }

  /**
   * Converts a given hour and minute to a time value.
   * 
   * @param hour between 0 and 23
   * @param minute between 0 and 59
   * @param second between 0 and 59
   * @param millis the number of milliseconds
   * @return the date calculated out of the passed &quot;hour&quot; and
   *         &quot;minute&quot;. An invalid
   *         parameter results in a runtime exception!
   */
  public static Time time(int hour, int minute, int second, int millis)
  {
    // The range check is repeated here so the message includes the milliseconds; time(h, m, s)
    // would check the first three fields again anyway.
    if ((hour < 0) || (hour >= 24) || (minute < 0) || (minute >= 60) || (second < 0) || (second >= 60) || (millis < 0)
        || (millis >= 1000))
    {
      throw new RuntimeException(RuntimeMessages.getString("InvalidTimeFormat", hour + ":" + minute + ":" + second + "." + millis));
    }

    return addMillis(time(hour, minute, second), millis);
  }

  /**
   * Adds the given number of hours to the given time
   * 
   * @param time a time
   * @param hour number of hours to add
   * @return the resulting time
   */
  public static Time addHours(Time time, int hour)
  {
	  // The shift is plain millisecond arithmetic with no wrap at midnight, so 23:00 plus 2 hours
	  // lands on the next day rather than 01:00 of 1 January 1970.
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("addHours", time).getTime() + 
	    hour * TimestampConstants.MILLIS_PER_HOUR);
  }

  /**
   * Subtracts the given number of hours from the given time
   * 
   * @param time a time
   * @param hour number of hours to subtract
   * @return the resulting time
   */
  public static Time subHours(Time time, int hour)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("subHours", time).getTime() - 
	    hour * TimestampConstants.MILLIS_PER_HOUR);
  }

  /**
   * Adds the given number of minutes to the given time
   * 
   * @param time a time
   * @param minute number of minutes to add
   * @return the resulting time, meaning the date and time
   */
  public static Time addMinutes(Time time, int minute)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("addMinutes", time).getTime() + 
	    minute * TimestampConstants.MILLIS_PER_MINUTE);
  }

  /**
   * Subtracts the given number of minutes from the given time
   * 
   * @param time a time
   * @param minute number of minutes to subtract
   * @return the resulting time, meaning the date and time
   */
  public static Time subMinutes(Time time, int minute)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("subMinutes", time).getTime() - 
	    minute * TimestampConstants.MILLIS_PER_MINUTE);
  }

  /**
   * Adds the given number of seconds to the given time
   * 
   * @param time a time
   * @param second number of seconds to add
   * @return the resulting time, meaning the date and time
   */
  public static Time addSeconds(Time time, int second)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("addSeconds", time).getTime() +  
	    second * TimestampConstants.MILLIS_PER_SECOND);
  }

  /**
   * Subtracts the given number of seconds from the given time
   * 
   * @param time a time
   * @param second number of seconds to subtract
   * @return the resulting time, meaning the date and time
   */
  public static Time subSeconds(Time time, int second)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("subSeconds", time).getTime() -  
		second * TimestampConstants.MILLIS_PER_SECOND);
  }

  /**
   * Adds the given number of milliseconds to the given time
   * 
   * @param time a time
   * @param milli number of milliseconds to add
   * @return the resulting time, meaning time of the day
   */
  public static Time addMillis(Time time, int milli)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("addMillis", time).getTime() + milli);
  }

  /**
   * Subtracts the given number of millisecond from the given time
   * 
   * @param time a time
   * @param milli number of milliseconds to subtract
   * @return the resulting time, meaning time of the day
   */
  public static Time subMillis(Time time, int milli)
  {
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("subMillis", time).getTime() - milli);
  }

  /**
   * Adds the given difference to the time
   * 
   * @param time1 a time
   * @param time2 the difference to add represented as time
   * @return the time1 plus time2
   */
  public static Time addTime(Time time1, Time time2)
  {
	  // Both values carry the zone shift, so one shift is removed to keep the sum shifted exactly
	  // once. In UTC+1, 01:00 + 02:00 gives 03:00.
	  return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("addTime", time1).getTime() + 
	    DateTimeFunctionAssertions.assertTemporalNotNull("addTime", time2).getTime() - getTimeZoneOffsetMillis());
  }

  /**
   * Subtracts the given difference from the time
   * 
   * @param time1 a time
   * @param time2 the difference to subtract represented as time
   * @return the time1 minus time2
   */
  public static Time subTime(Time time1, Time time2)
  {
	  // Subtraction delegates to diffTime, which puts the zone shift back after the two shifts
	  // cancel.
	  return diffTime(DateTimeFunctionAssertions.assertTemporalNotNull("subTime", time1),
                    DateTimeFunctionAssertions.assertTemporalNotNull("subTime", time2));
  }
  
  /**
   * Calculates the difference in days between the two given times ignoring the hours, minutes,
   * seconds and milliseconds
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; in days
   */
  public static int diffDays(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values divided by millis per day
	return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffDays", time1).getTime() - 
	  DateTimeFunctionAssertions.assertTemporalNotNull("diffDays", time2).getTime()) /
	  TimestampConstants.MILLIS_PER_DAY);
  }

  /**
   * Calculates the difference in hours between the two given times ignoring the minutes,
   * seconds and milliseconds
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; in hours
   */
  public static int diffHours(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values divided by millis per hour
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffHours", time1).getTime() - 
      DateTimeFunctionAssertions.assertTemporalNotNull("diffHours", time2).getTime())
      / TimestampConstants.MILLIS_PER_HOUR);
  }

  /**
   * Calculates the difference in whole minutes between the two given times ignoring the seconds and 
   * milliseconds
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; in minutes
   */
  public static int diffMinutes(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values divided by millis per minute
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffMinutes", time1).getTime() - 
      DateTimeFunctionAssertions.assertTemporalNotNull("diffMinutes", time2).getTime()) /
    TimestampConstants.MILLIS_PER_MINUTE);
  }

  /**
   * Calculates the difference in whole seconds between the two given times ignoring the milliseconds
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; in seconds
   */
  public static int diffSeconds(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values divided by millis per second
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("diffSeconds", time1).getTime() - 
      DateTimeFunctionAssertions.assertTemporalNotNull("diffSeconds", time2).getTime()) /
      TimestampConstants.MILLIS_PER_SECOND);
  }

  /**
   * Calculates the difference in whole milliseconds between the two given times
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; in milliseconds
   */
  public static long diffMillis(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values
	return DateTimeFunctionAssertions.assertTemporalNotNull("diffMillis", time1).getTime() - 
	  DateTimeFunctionAssertions.assertTemporalNotNull("diffMillis", time2).getTime();
  }

  /**
   * Calculates the difference between the two given times
   * 
   * @param time1 a time
   * @param time2 another time
   * @return the difference between &quot;time1&quot; and &quot;time2&quot; as a time
   */
  public static Time diffTime(Time time1, Time time2)
  {
    // The difference is the difference between the two absolute time values plus the time zone offset to
	// re-initialize the time to 0 => January 1st 1970 00:00:00
	return new Time(DateTimeFunctionAssertions.assertTemporalNotNull("diffTime", time1).getTime() -
	  DateTimeFunctionAssertions.assertTemporalNotNull("diffTime", time2).getTime() + 
	  getTimeZoneOffsetMillis());
  }
  
  /**
   * Returns the day component of the given parameter ignoring the month, year and time
   * 
   * @param time a time
   * @return the day out of date
   */
  public static int day(Time time)
  {
    // This counts whole days since the shifted epoch. For any value built by time(...) it is 0,
    // and integer division rounds toward zero for earlier values.
    return (int)((DateTimeFunctionAssertions.assertTemporalNotNull("day", time).getTime() - 
      getTimeZoneOffsetMillis()) / TimestampConstants.MILLIS_PER_DAY);
  }

  /**
   * Returns the hour component of the given parameter ignoring the day, month and year
   * 
   * @param time a time
   * @return the hour value out of date
   */
  public static int hour(Time time)
  {
    long timeInMillis = DateTimeFunctionAssertions.assertTemporalNotNull("hour", time).getTime();
    // Unlike minute, second and milli, the hour uses the zone offset at this instant, including
    // daylight saving. A time built with the standard offset can therefore read an hour off when
    // daylight saving applies at that instant.
    return (int)(((timeInMillis - (getTimeZoneOffsetMillis(timeInMillis)))
    		/ TimestampConstants.MILLIS_PER_HOUR) % 24);
  }
  
  /**
   * The result is negated so it matches getTimeZoneOffsetMillis(): positive for zones west of UTC
   * and negative for zones east of it.
   */
  private static long getTimeZoneOffsetMillis(long timeInMillis)
  {
	  return -Calendar.getInstance().getTimeZone().getOffset(timeInMillis);
  }

  /**
   * Returns the minute component of the given parameter ignoring the hour, day, month and year
   * 
   * @param time a time
   * @return the minute out of date
   */
  public static int minute(Time time)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("minute", time);
    // The subtraction undoes the standard-offset shift, and % 60 keeps only the minute within the
    // hour. A value before the epoch can give a negative remainder.
    return (int)(((time.getTime() - getTimeZoneOffsetMillis()) 
    		/ TimestampConstants.MILLIS_PER_MINUTE) % 60);
  }

  /**
   * Returns the second component of the given parameter ignoring the minute, hour, day, month and year
   * 
   * @param time a time
   * @return the second out of date
   */
  public static int second(Time time)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("second", time);
    return (int)(((time.getTime() - getTimeZoneOffsetMillis()) 
    		/ TimestampConstants.MILLIS_PER_SECOND) % 60);
  }

  /**
   * Returns the milli component of the given parameter ignoring seconds, minute, hour, day, month and year
   * 
   * @param time a time
   * @return the millisecond out of date
   */
  public static int milli(Time time)
  {
	DateTimeFunctionAssertions.assertTemporalNotNull("milli", time);
    // % 1000 keeps the millisecond part. Negative values keep their sign, the same as in minute
    // and second.
    return (int)((time.getTime() - getTimeZoneOffsetMillis()) % 1000);
  }
  
  /**
   * Returns {@code true} if the date and time of the first parameter is equal to the date and
   * time of the second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return returns true if both times represent the same matter
   */
  public static boolean equals(Time time1, Time time2)
  {
	// Two nulls count as equal and a single null as unequal; the ordering methods below reject
	// null instead.
	if (time1 == null)
	{
	  if (time2 == null)
	  {
		return true;
	  }
	  else
	  {
		return false;
	  }
	}
	if (time2 == null)
	{
	  return false;
	}
	
    return time1.getTime() == time2.getTime();
  }
  
  /**
   * Returns {@code true} if the time and date of the first parameter is not equal to the time and
   * date of the second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return returns true if both times don't represent the same matter
   */
  public static boolean notEquals(Time time1, Time time2)
  {
    // notEquals rejects null, so it is not the negation of equals when an argument is null.
    return DateTimeFunctionAssertions.assertTemporalNotNull("notEquals", time1).getTime() != 
      DateTimeFunctionAssertions.assertTemporalNotNull("notEquals", time2).getTime();
  }

  /**
   * Returns {@code true} if the time of the first parameter is less than the time of the
   * second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return true if the time1 is before time2
   */
  public static boolean lessThan(Time time1, Time time2)
  {
    return DateTimeFunctionAssertions.assertTemporalNotNull("lessThan", time1).getTime() < 
      DateTimeFunctionAssertions.assertTemporalNotNull("lessThan", time2).getTime();
  }

  /**
   * Returns {@code true} if the time value of the first parameter is less than,
   * or equal to, the time value of the second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return true if the time1 is before, or equal to, time2
   */
  public static boolean lessEqual(Time time1, Time time2)
  {
    return DateTimeFunctionAssertions.assertTemporalNotNull("lessEqual", time1).getTime() <= 
      DateTimeFunctionAssertions.assertTemporalNotNull("lessEqual", time2).getTime();
  }

  /**
   * Returns {@code true} if the time value of the first parameter is greater than
   * the time value of the second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return true if the time1 is after time2
   */
  public static boolean greaterThan(Time time1, Time time2)
  {
    return DateTimeFunctionAssertions.assertTemporalNotNull("greaterThan", time1).getTime() > 
      DateTimeFunctionAssertions.assertTemporalNotNull("greaterThan", time2).getTime();
  }

  /**
   * Returns {@code true} if the time value of the first parameter is greater than,
   * or equal to, the time value of the second parameter
   * 
   * @param time1 a time
   * @param time2 another time
   * @return true if the time1 is after, or equal to, time2
   */
  public static boolean greaterEqual(Time time1, Time time2)
  {
    return DateTimeFunctionAssertions.assertTemporalNotNull("greaterEqual", time1).getTime() >= 
      DateTimeFunctionAssertions.assertTemporalNotNull("greaterEqual", time2).getTime();
  }
  
  /**
   * This is the standard zone offset from the current default calendar, negated, with no daylight
   * saving. For example, UTC+1 gives -3600000. Every time(...) factory and the add/sub/diff
   * helpers rely on this same sign.
   */
  public static long getTimeZoneOffsetMillis()
  {
	  return -Calendar.getInstance().get(Calendar.ZONE_OFFSET);
  }

  
  
  public static Time defaultIfNull(Time value, Time defaultValue)
  {
    // The cast holds only if DateFunctions.defaultIfNull returns one of its two arguments.
    return (Time)DateFunctions.defaultIfNull(value, defaultValue);
  }
}
