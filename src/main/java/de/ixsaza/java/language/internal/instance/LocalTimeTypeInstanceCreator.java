/*
 * Creates LocalTime values by producing a java.sql.Time for the same expression and converting it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.LocalTimeType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.runtime.temporal.TemporalConversions;

import java.sql.Time;
import java.time.LocalTime;

public class LocalTimeTypeInstanceCreator extends AbstractTypeInstanceCreator<LocalTimeType> {
	
	@Override
	public Class<LocalTimeType> getType() {
		return LocalTimeType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return LocalTime.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the Time type, and the LocalTime comes
		// from TemporalConversions rather than from the Time itself; a null time gives null.
		Time time = (Time) AtomarTypeProducer.produce(TimeType.INSTANCE, expressionValue);
		return time != null ? TemporalConversions.toLocalTime(time) : result;
	}

}
