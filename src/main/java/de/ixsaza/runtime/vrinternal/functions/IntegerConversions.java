/*
 * Converts a boxed Integer into other numeric wrapper types; every method returns null for null
 * input and keeps no state.
 */
package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class IntegerConversions {
	
	private IntegerConversions() {}

	/**
	 * Keeps only the low 8 bits, so 300 becomes 44 and 128 becomes -128.
	 */
	public static Byte toByte(Integer integer) {
		if (integer != null)
			return new Byte(integer.byteValue());
		else
			return null;
	}

	/**
	 * Keeps the low 16 bits, so 70000 becomes 4464.
	 */
	public static Short toShort(Integer integer) {
		if (integer != null)
			return new Short(integer.shortValue());
		else
			return null;
	}

	public static Long toLong(Integer integer) {
		if (integer != null)
			return new Long(integer.longValue());
		else
			return null;
	}

	public static BigInteger toBigInteger(Integer integer) {
		if (integer != null)
			return BigInteger.valueOf(integer.longValue());
		else
			return null;
	}

	/**
	 * A float holds 24 significant bits, so 16777217 rounds to 16777216.
	 */
	public static Float toFloat(Integer integer) {
		if (integer != null)
			return new Float(integer.floatValue());
		else
			return null;
	}

	public static Double toDouble(Integer integer) {
		if (integer != null)
			return new Double(integer.doubleValue());
		else
			return null;
	}

	/**
	 * valueOf(long) gives scale 0, so 5 becomes 5 rather than 5.0.
	 */
	public static BigDecimal toBigDecimal(Integer integer) {
		if (integer != null)
			return BigDecimal.valueOf(integer.longValue());
		else
			return null;
	}
}
