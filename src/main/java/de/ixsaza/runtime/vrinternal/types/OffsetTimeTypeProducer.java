/*
 * Registers, for each source class, a conversion to OffsetTime and names OffsetTime as the target
 * class. Each entry calls a TemporalConversions.toOffsetTime overload. Strings are first parsed by
 * TimeFunctions.time, and other numbers are reduced to a long.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.HashMap;
import java.util.Map;

public class OffsetTimeTypeProducer extends AbstractTypeProducer <OffsetTime> {

	@Override
	protected Map<Class<?>, AbstractTypedTypeProducer<OffsetTime>> createTypeTransformer() {
		 Map<Class<?>, AbstractTypedTypeProducer<OffsetTime>> result = new HashMap<>();
		 result.put(Time.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime((Time) feedstock)));
		 // A LocalTime carries no offset, so the offset in the result is supplied by
		 // TemporalConversions.
		 result.put(LocalTime.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime((LocalTime) feedstock)));	 			
		 result.put(Timestamp.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime((Timestamp) feedstock)));
		 result.put(Long.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime((Long) feedstock)));
		 // longValue cuts off any fraction, so 1500.9 is passed as 1500.
		 result.put(Number.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime(((Number)feedstock).longValue())));
		 result.put(java.util.Date.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime((java.util.Date)feedstock)));
		 result.put(String.class, createTypeProducer(feedstock -> TemporalConversions.toOffsetTime(TimeFunctions.time(String.valueOf(feedstock)))));		
		 return result;
	}

	@Override
	public Class<OffsetTime> getTargetClass() {
		 return OffsetTime.class;
	}

}
