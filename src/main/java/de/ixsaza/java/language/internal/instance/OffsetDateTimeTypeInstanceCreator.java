/*
 * Creates OffsetDateTime values by producing a Timestamp for the same expression and attaching an
 * offset to it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.OffsetDateTimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.runtime.temporal.TemporalZoneAccessor;

import java.sql.Timestamp;
import java.time.OffsetDateTime;

public class OffsetDateTimeTypeInstanceCreator extends AbstractTypeInstanceCreator<OffsetDateTimeType> {
	
	@Override
	public Class<OffsetDateTimeType> getType() {
		return OffsetDateTimeType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return OffsetDateTime.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the Timestamp type.
		Timestamp timestamp = (Timestamp) AtomarTypeProducer.produce(TimestampType.INSTANCE, expressionValue);
		// The offset comes from TemporalZoneAccessor for the same local date-time, and
		// OffsetDateTime.of keeps those local fields unchanged while attaching it; a null
		// timestamp gives null.
		return timestamp != null ? OffsetDateTime.of(timestamp.toLocalDateTime(), TemporalZoneAccessor.getZoneOffset(timestamp.toLocalDateTime())) : result;
	}
}
