/*
 * Creates LocalDateTime values by producing a Timestamp for the same expression and converting it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.LocalDateTimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.model.context.ExpressionValue;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class LocalDateTimeTypeInstanceCreator extends AbstractTypeInstanceCreator<LocalDateTimeType> {
	
	@Override
	public Class<LocalDateTimeType> getType() {
		return LocalDateTimeType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return LocalDateTime.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the Timestamp type; toLocalDateTime
		// keeps the timestamp's date and time fields, nanoseconds included, and a null timestamp
		// gives null.
		Timestamp timestamp = (Timestamp) AtomarTypeProducer.produce(TimestampType.INSTANCE, expressionValue);
		return timestamp != null ? timestamp.toLocalDateTime() : result;
	}

}
