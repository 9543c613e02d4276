/*
 * Creates OffsetTime values by producing a java.sql.Time for the same expression and converting
 * it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.OffsetTimeType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.runtime.vrinternal.functions.ConversionFunctions;

import java.sql.Time;
import java.time.OffsetTime;

public class OffsetTimeTypeInstanceCreator extends AbstractTypeInstanceCreator<OffsetTimeType> {
	
	@Override
	public Class<OffsetTimeType> getType() {
		return OffsetTimeType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return OffsetTime.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the Time type; the conversion to an
		// offset time is done by ConversionFunctions.toOffsetTime, and a null time gives null.
		Time time = (Time) AtomarTypeProducer.produce(TimeType.INSTANCE, expressionValue);
		return time != null ? ConversionFunctions.toOffsetTime(time) : result;
	}
}
