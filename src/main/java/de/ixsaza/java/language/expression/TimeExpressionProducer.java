/*
 * Renders a time of day as "#hh:mm:ss#", or with a ".<milliseconds>" suffix before the closing "#"
 * when there is a millisecond part. LocalTime and OffsetTime are first converted to java.sql.Time
 * through TemporalConversions, and any other non-null input is cast to Time. Values outside the
 * first day of the epoch have their date part reset before formatting. Null yields an Expression
 * with null text.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.java.language.util.IExpressionProducer;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.runtime.temporal.TemporalConversions;

import java.sql.Time;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * <code>Expression</code> producer for times in 24h format (instances of
 * <code>java.sql.Time</code>, <code>LocalTime</code> or
 * <code>OffsetTime</code>).
 *
 */
public class TimeExpressionProducer extends AbstractExpressionProducer implements IExpressionProducer {

	private static final int UNIX_YEAR = 1970;
	private static final int MILLISECONDS_PER_SECOND = 1000;
	/**
	 * Length of one day in milliseconds, 86,400,000; a Time within the first epoch day lies in 0
	 * to 86,399,999.
	 */
	private static final int MILLISECONDS_PER_DAY = 1000 * 60 * 60 * 24;

	/**
	 * Creates the producer.
	 */
	public TimeExpressionProducer() {
		super(PrimitiveType.TIME_LITERAL);
	}

	@Override
	public Expression produce(Object feedstock) {
		String result = null;
		if (feedstock != null) {
			Time sqlTime = toTime(feedstock);
			StringBuilder builder = new StringBuilder();
			long theTime = sqlTime.getTime();
			// The date fields are overwritten through a calendar so that only the time-of-day
			// fields carry over into theTime and sqlTime.
			if (theTime < 0 || theTime >= MILLISECONDS_PER_DAY) {
				// strip off preceding date part
				GregorianCalendar calendar = new GregorianCalendar();
				calendar.setTime(sqlTime);
				calendar.set(Calendar.DATE, 0);
				calendar.set(Calendar.MONTH, 0);
				calendar.set(Calendar.YEAR, UNIX_YEAR);
				theTime = calendar.getTimeInMillis();
				sqlTime = new Time(calendar.getTime().getTime());
			}
			if (theTime % MILLISECONDS_PER_SECOND != 0) {
				long ms = theTime % MILLISECONDS_PER_SECOND;
				// Java's % keeps the dividend's sign, so a negative time gives a negative
				// remainder; e.g. -500 is shifted to 500.
				if (ms < 0) {
					ms = MILLISECONDS_PER_SECOND + ms;
				}
				// we have milliseconds information!
				builder.append('#').append(sqlTime.toString()).append('.').append(ms).append('#');
			} else {
				builder.append('#').append(sqlTime.toString()).append('#');
			}
			result = builder.toString();
		}
		return createExpression(result);
	}

	private Time toTime(Object feedstock) {
		if (feedstock instanceof LocalTime) {
			return TemporalConversions.toEpochTimeFrom((LocalTime) feedstock);
		} else if (feedstock instanceof OffsetTime) {
			return TemporalConversions.toEpochTimeFrom((OffsetTime) feedstock);
		} else {
			return (Time) feedstock;
		}
	}

}
