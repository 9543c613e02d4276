/*
 * Reads date, time and timestamp literal text into one Calendar whose fields build up across
 * calls, and records whether every field it set came back unchanged. parseTimestamp splits at the
 * first space and runs parseDate, then parseTime, on the same calendar. The getters then read the
 * combined instant. valid is only ever ANDed, so one rejected field keeps this parser invalid for
 * good.
 */
package de.ixsaza.model.expression.util;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class DateTimeParser
{
	private int nanos;
	private Calendar calendar;
	private boolean valid = true;

	public DateTimeParser()
	{
		calendar = Calendar.getInstance();
		// Clearing removes the current time, so any field never parsed keeps its epoch default.
		calendar.clear();
	}

	public void parseTimestamp(final String literal)
	{
		final int spaceIndex = literal.indexOf(' ');
		parseDate(literal.substring(0, spaceIndex));
		parseTime(literal.substring(spaceIndex+1));
	}

	public void parseDate(final String literal)
	{
		// A missing leading '#' gives -1, so the year then starts at index 0; the closing '#' is
		// optional.
		final int beforeYear = literal.indexOf('#');
		final int beforeMonth = literal.indexOf('-', beforeYear+1);
		final int beforeDay = literal.indexOf('-', beforeMonth+1);
		int beforeEnd = literal.indexOf('#', beforeDay+1);
		if (beforeEnd < 0) {
			beforeEnd = literal.length();
		}

		final int year = Integer.parseInt(literal.substring(beforeYear+1, beforeMonth));
		// Calendar months are zero-based, so the text "03" becomes 2.
		final int month = Integer.parseInt(literal.substring(beforeMonth+1, beforeDay))-1;
		final int day = Integer.parseInt(literal.substring(beforeDay+1, beforeEnd));

		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);

		// The default calendar is lenient, so "#2021-02-30#" rolls over to March 2; the month read
		// back is then 2, not 1, and the literal is marked invalid.
		valid &= calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.DAY_OF_MONTH) == day;
	}

	public void parseTime(final String literal)
	{
		final String timeLiteral = literal.replace("#", "");
		final int beforeMinute = timeLiteral.indexOf(':');
		final int beforeSecond = timeLiteral.indexOf(':', beforeMinute+1);
		int beforeNanos = timeLiteral.indexOf('.', beforeSecond+1);

		int millis = 0;
		if (beforeNanos < 0) {
			beforeNanos = timeLiteral.length();
		}
		else
		{
			final String nanoString = timeLiteral.substring(beforeNanos+1);
			// The fraction is padded to nine digits. For example, ".1234567" becomes 123456700,
			// which gives millis 123 and nanos 456700.
			final int rawnanos = Integer.parseInt(nanoString + "000000000".substring(nanoString.length()));
			millis = rawnanos / 1000000;
			nanos = rawnanos - 1000000 * millis;
		}

		final int hour = Integer.parseInt(timeLiteral.substring(0, beforeMinute));
		final int minute = Integer.parseInt(timeLiteral.substring(beforeMinute+1, beforeSecond));
		final int second = Integer.parseInt(timeLiteral.substring(beforeSecond+1, beforeNanos));

		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		calendar.set(Calendar.MILLISECOND, millis);

		// Like the date check, an hour of 25 rolls into the next day and makes the time invalid.
		valid &= calendar.get(Calendar.HOUR_OF_DAY) == hour && calendar.get(Calendar.MINUTE) == minute
				&& calendar.get(Calendar.SECOND) == second;
	}

	public Date getDate()
	{
		return calendar.getTime();
	}

	public Time getTime()
	{
		return new Time(calendar.getTime().getTime());
	}
	public Timestamp getTimestamp()
	{
		final long timeInMillis = calendar.getTimeInMillis();
		long timeInSeconds = timeInMillis/1000*1000;
		int millis = (int)(timeInMillis % 1000);

		if (millis < 0) {
			millis += 1000;
			timeInSeconds -= 1;
		}
		final Timestamp timestamp = new Timestamp(timeInSeconds);
		// Timestamp nanos hold the whole fractional second, so the calendar's milliseconds are
		// scaled back up and added to the remaining nanos.
		timestamp.setNanos(nanos + 1000000*millis);
		return timestamp;
	}
	public boolean isValid()
	{
		return valid;
	}
}
