/*
 * Converts a time literal's java.sql.Time value. It is passed back for Time or Object targets, and
 * TemporalConversions handles LocalTime and OffsetTime.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.runtime.temporal.TemporalConversions;

import java.sql.Time;
import java.time.LocalTime;
import java.time.OffsetTime;

public class TimeLiteralConverter extends AbstractConverter<TimeLiteral> {

	public TimeLiteralConverter(TimeLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		if (target == Time.class || target == Object.class) {
			return literal.getValue();
		} else if (target == LocalTime.class) {
			return TemporalConversions.toLocalTime(literal.getValue());
		} else if (target == OffsetTime.class) {
			return TemporalConversions.toOffsetTime(literal.getValue());
		} else {
			return new IllegalStateException("Unable to convert to " + target);
		}
	}

}
