/*
 * Renders a timestamp as "#" + Timestamp.toString() + "#". Calendar, Date, LocalDateTime and
 * OffsetDateTime are converted to Timestamp and run through produce again. Anything else, null
 * included, yields an Expression with null text.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.java.language.util.IExpressionProducer;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;

/**
 * <code>Expression</code> producer for timestamps.
 * 
 */
public class TimestampExpressionProducer extends AbstractExpressionProducer implements IExpressionProducer {
	/**
	 * Creates the producer.
	 */
	public TimestampExpressionProducer() {
		super(PrimitiveType.TIMESTAMP_LITERAL);
	}

	@Override
	public Expression produce(Object feedstock) {
		// Timestamp is tested before Date because it extends Date; rebuilding it from getTime
		// would lose nanoseconds below the millisecond.
		if (feedstock instanceof Timestamp) {
			return createExpression('#' + feedstock.toString() + '#');
		} else if (feedstock instanceof Calendar) {
			return produce(new Timestamp(((Calendar) feedstock).getTimeInMillis()));
		} else if (feedstock instanceof Date) {
			return produce(new Timestamp(((Date) feedstock).getTime()));
		} else if (feedstock instanceof LocalDateTime) {
			return produce(Timestamp.valueOf(((LocalDateTime) feedstock)));
		} else if (feedstock instanceof OffsetDateTime) {
			// The offset is discarded; only the local date and time fields are kept.
			return produce(Timestamp.valueOf(((OffsetDateTime) feedstock).toLocalDateTime()));
		} else {
			return createExpression(null);
		}
	}

}
