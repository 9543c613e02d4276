/*
 * Converts a timestamp literal's java.sql.Timestamp value into one of six date and time classes
 * chosen by the requested class, with Object mapped to java.util.Date. Date, java.sql.Date and
 * Timestamp are rebuilt from the millisecond value, and Calendar is set from the Timestamp.
 * LocalDateTime comes straight from the Timestamp and OffsetDateTime from TemporalConversions.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.runtime.temporal.TemporalConversions;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;

public class TimestampLiteralConverter extends AbstractConverter<TimestampLiteral> {

	public TimestampLiteralConverter(TimestampLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		if (target == Date.class || target == Object.class) {
			return toDate();
		} else if (target == java.sql.Date.class) {
			return toSQLDate();
		} else if (target == Calendar.class) {
			return toCalendar();
		} else if (target == Timestamp.class) {
			return toTimestamp();
		} else if (target == LocalDateTime.class) {
			return toLocalDateTime();
		} else if (target == OffsetDateTime.class) {
			return toOffsetDateTime();
		} else {
			return new IllegalStateException("Unable to convert to " + target);
		}
	}

	private OffsetDateTime toOffsetDateTime() {
		return TemporalConversions.toOffsetDateTime(literal.getValue());
	}

	/**
	 * Timestamp.toLocalDateTime keeps the nanoseconds, unlike the millisecond-based conversions
	 * below.
	 */
	private LocalDateTime toLocalDateTime() {
		return literal.getValue().toLocalDateTime();
	}

	/**
	 * Rebuilt from milliseconds, so digits below the millisecond are dropped, e.g. nanos 123456789
	 * become 123000000.
	 */
	private Timestamp toTimestamp() {
		return new Timestamp(literal.getValue().getTime());
	}

	private Date toDate() {
		return new Date(literal.getValue().getTime());
	}

	private java.sql.Date toSQLDate() {
		return new java.sql.Date(literal.getValue().getTime());
	}

	/**
	 * Starts from the default time zone and locale before taking the literal's instant.
	 */
	private Calendar toCalendar() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(literal.getValue());
		return cal;
	}

}
