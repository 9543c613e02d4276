/*
 * Registers, for each source class, a conversion to LocalDate and names LocalDate as the target
 * class. Each entry passes the value, or its long form, to a TemporalConversions.toLocalDate
 * overload, and strings are first parsed by DateFunctions.date.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LocalDateTypeProducer extends AbstractTypeProducer <LocalDate> {
	@Override
	protected Map<Class<?>, AbstractTypedTypeProducer<LocalDate>> createTypeTransformer() {
		 Map<Class<?>, AbstractTypedTypeProducer<LocalDate>> result = new HashMap<>();
		 result.put(Time.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate((Time)feedstock)));
		 result.put(Long.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate((Long) feedstock)));
		 // longValue cuts off any fraction before the conversion, so 1500.9 is passed as 1500.
		 result.put(Number.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate(((Number)feedstock).longValue())));
		 result.put(Timestamp.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate((Timestamp)feedstock)));
		 result.put(java.util.Date.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate((java.util.Date)feedstock)));
		 result.put(java.sql.Date.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate((java.sql.Date)feedstock)));
		 // Only getTimeInMillis is passed on, so the calendar's own time zone is not given to the
		 // conversion.
		 result.put(Calendar.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate(((Calendar) feedstock).getTimeInMillis())));
		 result.put(String.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDate(DateFunctions.date(String.valueOf(feedstock)))));
		 return result;
	}

	@Override
	public Class<LocalDate> getTargetClass() {
		 return LocalDate.class;
	}
}
