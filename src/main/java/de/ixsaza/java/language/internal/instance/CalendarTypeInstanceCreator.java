/*
 * Creates Calendar values by first producing a Date for the same expression and then wrapping it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.CalendarType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.model.context.ExpressionValue;

import java.util.Calendar;
import java.util.Date;

public class CalendarTypeInstanceCreator extends AbstractTypeInstanceCreator<CalendarType> {
	
	@Override
	public Class<CalendarType> getType() {
		return CalendarType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Calendar.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the Date type instead of reading the
		// text here; a null date leaves the result null.
		Date date = (Date) AtomarTypeProducer.produce(DateType.INSTANCE, expressionValue);
		if (date != null) {
			// Calendar.getInstance uses the default time zone and locale, and setTime then moves
			// the calendar to the produced instant.
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			result = cal;
		}
		return result;
	}
}
