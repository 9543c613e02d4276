/*
 * Registers, for each source class, a conversion to LocalDateTime and names LocalDateTime as the
 * target class. Legacy date types and long values go through TemporalConversions, strings are
 * first parsed by TimestampFunctions.timestamp, and an OffsetDateTime uses its own
 * toLocalDateTime.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.TimestampFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LocalDateTimeTypeProducer extends AbstractTypeProducer <LocalDateTime> {

	@Override
	protected Map<Class<?>, AbstractTypedTypeProducer<LocalDateTime>> createTypeTransformer() {
		 Map<Class<?>, AbstractTypedTypeProducer<LocalDateTime>> result = new HashMap<>();
		 result.put(Time.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime((Time) feedstock)));
		 result.put(Long.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime((Long) feedstock)));
		 // longValue cuts off any fraction, so a Double 1500.9 reaches the conversion as 1500.
		 result.put(Number.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime(((Number)feedstock).longValue())));
		 result.put(java.util.Date.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime((java.util.Date) feedstock)));
		 result.put(String.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime(TimestampFunctions.timestamp(String.valueOf(feedstock)))));	          
		 result.put(Timestamp.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime((Timestamp) feedstock)));
		 // The offset is dropped and the wall-clock fields are kept, so 10:00+02:00 becomes 10:00
		 // with no shift to another zone.
		 result.put(OffsetDateTime.class, createTypeProducer(feedstock -> ((OffsetDateTime) feedstock).toLocalDateTime()));
		 // Only the calendar's millisecond instant is passed on, not its own time zone.
		 result.put(Calendar.class, createTypeProducer(feedstock -> TemporalConversions.toLocalDateTime(((Calendar) feedstock).getTimeInMillis())));
		 return result;
	}

	@Override
	public Class<LocalDateTime> getTargetClass() {
		 return LocalDateTime.class;
	}

}
