/*
 * Registers, for each source class, a conversion to OffsetDateTime and names OffsetDateTime as the
 * target class. Each entry ends in a TemporalConversions.toOffsetDateTime overload, so the offset
 * in the result comes from there. Strings are first parsed by TimestampFunctions.timestamp.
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

public class OffsetDateTimeTypeProducer extends AbstractTypeProducer <OffsetDateTime> {
	
	@Override
	protected Map<Class<?>, AbstractTypedTypeProducer<OffsetDateTime>> createTypeTransformer() {
		 Map<Class<?>, AbstractTypedTypeProducer<OffsetDateTime>> result = new HashMap<>();
		 result.put(Time.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime((Time) feedstock)));
		 result.put(Long.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime((Long) feedstock)));
		 // Numbers other than Long lose any fraction through longValue, so 1500.9 is passed as
		 // 1500.
		 result.put(Number.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime(((Number)feedstock).longValue())));
		 result.put(java.util.Date.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime((java.util.Date)feedstock)));
		 result.put(String.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime(TimestampFunctions.timestamp(String.valueOf(feedstock)))));			
		 result.put(Timestamp.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime((Timestamp) feedstock)));
		 result.put(LocalDateTime.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime((LocalDateTime) feedstock)));
		 // Only the calendar's millisecond instant is passed on, and its own time zone is not.
		 result.put(Calendar.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetDateTime(((Calendar) feedstock).getTimeInMillis())));
		 return result;
	}

	@Override
	public Class<OffsetDateTime> getTargetClass() {
		 return OffsetDateTime.class;
	}

}
