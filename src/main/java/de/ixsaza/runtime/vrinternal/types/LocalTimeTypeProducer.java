/*
 * Registers, for each source class, a conversion to LocalTime and names LocalTime as the target
 * class. JDBC, legacy and numeric inputs go through TemporalConversions.toLocalTime, strings are
 * first parsed by TimeFunctions.time, and the java.time offset types keep their own local time.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.HashMap;
import java.util.Map;

public class LocalTimeTypeProducer extends AbstractTypeProducer <LocalTime> {

	@Override
	protected Map<Class<?>, AbstractTypedTypeProducer<LocalTime>> createTypeTransformer() {
		 Map<Class<?>, AbstractTypedTypeProducer<LocalTime>> result = new HashMap<>();
		 result.put(Time.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime((Time) feedstock)));
		 // The offset is dropped without shifting the clock, so 10:00+02:00 gives 10:00.
		 result.put(OffsetTime.class, createTypeProducer(feedstock -> ((OffsetTime) feedstock).toLocalTime()));		
		 result.put(Timestamp.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime((Timestamp)feedstock)));
		 // Both the date and the offset are dropped, and only the wall-clock time remains.
		 result.put(OffsetDateTime.class, createTypeProducer(feedstock -> ((OffsetDateTime) feedstock).toLocalTime()));
		 result.put(Long.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime((Long) feedstock)));
		 // longValue cuts off any fraction before the conversion, so 1500.9 is passed as 1500.
		 result.put(Number.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime(((Number)feedstock).longValue())));
		 result.put(java.util.Date.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime((java.util.Date)feedstock)));
		 result.put(String.class, createTypeProducer(feedstock -> TemporalConversions.toLocalTime(TimeFunctions.time(String.valueOf(feedstock)))));																
		 return result;
	}

	@Override
	public Class<LocalTime> getTargetClass() {
		 return LocalTime.class;
	}

}
