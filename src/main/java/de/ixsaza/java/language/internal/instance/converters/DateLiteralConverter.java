/*
 * Converts a date literal's value into java.util.Date, java.sql.Date, Calendar or LocalDate,
 * depending on the requested class. Object is treated as java.util.Date, and any other target
 * throws.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.runtime.temporal.TemporalConversions;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

public class DateLiteralConverter extends AbstractConverter<DateLiteral> {

	public DateLiteralConverter(DateLiteral literal) {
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
		} else if (target == LocalDate.class) {
			return toLocalDate();
		} else {
			throw new IllegalStateException("Cannot convert " + target);
		}
	}

	private LocalDate toLocalDate() {
		return TemporalConversions.toLocalDate(literal.getValue());
	}

	/**
	 * Calendar.getInstance starts from the default time zone and locale, then setTime moves it to
	 * the literal's instant.
	 */
	private Object toCalendar() {
		Calendar cal = Calendar.getInstance();
		cal.setTime(literal.getValue());
		return cal;
	}

	private Object toSQLDate() {
		return new java.sql.Date(literal.getValue().getTime());
	}

	/**
	 * Built from the millisecond value, so the returned Date is a separate object from the
	 * literal's.
	 */
	private Object toDate() {
		return new Date(literal.getValue().getTime());
	}

}
