/*
 * Maps a requested target class to a conversion of the held number. Subclasses supply the two
 * arbitrary-precision conversions, and defaults give narrowing wrapper conversions.
 */
package de.ixsaza.java.language.internal.instance.converters;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.Validate;

public abstract class AbstractNumberSwitch<T extends Number> {

	protected T number;

	protected AbstractNumberSwitch(T number) {
		Validate.notNull(number, "Number must not be null.");
		this.number = number;
	}

	/**
	 * Classes are compared by identity, so primitive classes such as int.class fall through to the
	 * exception. Object.class yields a BigDecimal, e.g. an integer literal 5 comes back as
	 * BigDecimal 5.
	 */
	public Object convert(Class<?> target) {
		if  (target == BigDecimal.class || target == Object.class) {
			return toBigDecimal();
		} else if (target == Integer.class) {
			return toInteger();
		} else if (target == Double.class) {
			return toDouble();
		} else if (target == BigInteger.class) {
			return toBigInteger();
		} else if (target == Long.class) {
			return toLong();
		} else if (target == Float.class) {
			return toFloat();
		} else if (target == Short.class) {
			return toShort();
		} else if (target == Byte.class) {
			return toByte();
		} else {
			throw new IllegalStateException("Unable to convert to class " + target);
		}
	}

	protected abstract Object toBigInteger();

	protected abstract Object toBigDecimal();

	/**
	 * Narrowing keeps only the low-order bits, e.g. BigInteger 300 becomes byte 44. A BigDecimal
	 * loses its fraction first.
	 */
	protected Object toByte() {
		return number.byteValue();
	}

	protected Object toShort() {
		return number.shortValue();
	}

	protected Object toInteger() {
		return number.intValue();
	}

	protected Object toLong() {
		return number.longValue();
	}

	protected Object toFloat() {
		return Float.valueOf("" + number.floatValue());
	}

	protected Object toDouble() {
		return Double.valueOf("" + number.doubleValue());
	}

}
