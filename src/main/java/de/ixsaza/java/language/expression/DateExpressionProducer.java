/*
 * Renders a date as "#yyyy-MM-dd#" text. Calendar and LocalDate inputs are first converted to Date
 * and fed back through produce, and null yields an Expression with null text.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.java.language.util.IExpressionProducer;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.runtime.temporal.TemporalZoneAccessor;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

/**
 * <code>Expression</code> producer for dates.
 *
 */
public class DateExpressionProducer extends AbstractExpressionProducer implements IExpressionProducer {
	/**
	 * Creates the producer.
	 */
	public DateExpressionProducer() {
		super(PrimitiveType.DATE_LITERAL);
	}

	@Override
	public Expression produce(Object feedstock) {
		String result = null;
		if (feedstock instanceof Calendar) {
			return produce(((Calendar) feedstock).getTime());
		} else if (feedstock instanceof LocalDate) {
			// A LocalDate becomes the instant at its start of day in the zone supplied by
			// TemporalZoneAccessor.
			return produce(Date.from(((LocalDate) feedstock).atStartOfDay()
				.atZone(TemporalZoneAccessor.getDefaultZoneId())
				.toInstant()));
		} else if (feedstock != null) {
			// Any other non-null value goes straight to SimpleDateFormat, which accepts a Date or
			// Number and throws IllegalArgumentException for other types.
			StringBuilder builder = new StringBuilder();
			builder.append('#')
					.append(new SimpleDateFormat("yyyy-MM-dd").format(feedstock)) //$NON-NLS-1$
					.append('#');
			result = builder.toString();
		}
		return createExpression(result);
	}

}
