/*
 * Turns an arbitrary Java value into an Expression by its runtime type. Strings and date/time
 * values go to the producer registered for the matching literal type, and numbers and booleans
 * become their toString text. Enums become a "Type.CONSTANT" reference, and any other non-null
 * object is treated as a string.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.java.language.util.ExpressionProducerRegistry;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Date;

/**
 * Producer for <code>Expressions</code> with arbitrary type.
 *
 */
public class AnyExpressionProducer extends AbstractExpressionProducer {
	/**
	 * Creates the producer.
	 */
	public AnyExpressionProducer() {
		super(PrimitiveType.ANY_LITERAL);
	}

	@Override
	public Expression produce(Object feedstock) {
		Expression result = null;
		// The order of tests matters: Timestamp and Time both extend Date, so they must be tested
		// before the Date branch or they would be rendered as plain dates.
		if (feedstock instanceof String) {
			result = createExpression(PrimitiveType.STRING_LITERAL, feedstock);
		} else if (feedstock instanceof Timestamp || feedstock instanceof LocalDateTime
				|| feedstock instanceof OffsetDateTime) {
			result = createExpression(PrimitiveType.TIMESTAMP_LITERAL, feedstock);
		} else if (feedstock instanceof Time || feedstock instanceof LocalTime
				|| feedstock instanceof OffsetTime) {
			result = createExpression(PrimitiveType.TIME_LITERAL, feedstock);
		} else if (feedstock instanceof Date || feedstock instanceof Calendar
				|| feedstock instanceof LocalDate) {
			result = createExpression(PrimitiveType.DATE_LITERAL, feedstock);
		} else if (feedstock instanceof Number) {
			result = createExpression(feedstock.toString());
		} else if (feedstock instanceof Boolean) {
			result = createExpression(feedstock.toString());
		} else if (feedstock != null) {
			// Characters and other objects arrive here. An enum constant or VREnumeration subclass
			// becomes its simple class name plus its toString, and everything else is quoted by
			// the string producer.
			if (feedstock instanceof Enum || isVREnumeration(feedstock)) {
				result = createExpression(createEnumExpression(feedstock));
			} else {
				result = createExpression(PrimitiveType.STRING_LITERAL, feedstock);
			}
		}
		// Only null input leaves result unset, which gives an Expression with null text.
		if (result == null) {
			result = createExpression(null);
		}
		return result;
	}

	private Expression createExpression(PrimitiveType primitiveType, Object feedstock) {
		return ExpressionProducerRegistry.getProducer(primitiveType).produce(feedstock);
	}

	/**
	 * Checks if an object is an enum-like object whose class extends
	 * <code>VREnumeration</code>.
	 *
	 * @param feedstock
	 *            Object to check
	 * @return <code>true</code> if <code>feedstock</code> is a
	 *         <code>VREnumeration</code>, else <code>false</code>
	 */
	public static boolean isVREnumeration(Object feedstock) {
		boolean result = false;
		if (feedstock != null) {
			// Walks from the object's own class up the superclass chain, stopping before Object.
			// It matches by fully qualified name, so no compile-time reference to that class is
			// needed.
			for (Class<?> currentClass = feedstock.getClass(); currentClass != null
					&& !Object.class.equals(currentClass); currentClass = currentClass.getSuperclass()) {
				if (currentClass.getName().equals("de.ixsaza.runtime.vrinternal.code.VREnumeration")) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	private String createEnumExpression(Object feedstock) {
		// Java enums use getDeclaringClass because a constant with its own body is an anonymous
		// subclass with a different class name; e.g. constant RED of a.b.Color yields "Color.RED".
		String enumClassName = (feedstock instanceof Enum ? ((Enum<?>) feedstock).getDeclaringClass()
				: feedstock.getClass()).getName();
		return enumClassName.substring(enumClassName.lastIndexOf(".") + 1) + "." + feedstock.toString();
	}

}
