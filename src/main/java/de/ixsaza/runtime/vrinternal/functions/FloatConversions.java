/*
 * Converts a boxed Float into other numeric wrapper types; every method maps null to null and no
 * state is kept.
 */
package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class FloatConversions {
	
	private FloatConversions() {}

	/**
	 * byteValue narrows through int and then keeps the low 8 bits, so 300.7f becomes 300 and then
	 * 44.
	 */
	public static Byte toByte(Float aFloat) {
		if (aFloat != null)
			return new Byte(aFloat.byteValue());
		else
			return null;
	}

	public static Short toShort(Float aFloat) {
		if (aFloat != null)
			return new Short(aFloat.shortValue());
		else
			return null;
	}

	/**
	 * intValue drops the fraction toward zero, clamps out-of-range values to the int limits and
	 * turns NaN into 0.
	 */
	public static Integer toInteger(Float aFloat) {
		if (aFloat != null)
			return new Integer(aFloat.intValue());
		else
			return null;
	}

	public static Long toLong(Float aFloat) {
		if (aFloat != null)
			return new Long(aFloat.longValue());
		else
			return null;
	}

	/**
	 * Goes through longValue, so the fraction is dropped and values beyond the long range clamp
	 * before reaching BigInteger.
	 */
	public static BigInteger toBigInteger(Float aFloat) {
		if (aFloat != null)
			return BigInteger.valueOf(aFloat.longValue());
		else
			return null;
	}

	public static Double toDouble(Float aFloat) {
		if (aFloat != null)
			return new Double(aFloat.doubleValue());
		else
			return null;
	}

	/**
	 * The double constructor keeps the exact binary value, so 0.1f gives
	 * 0.100000001490116119384765625, not 0.1.
	 */
	public static BigDecimal toBigDecimal(Float aFloat) {
		if (aFloat != null)
			return new BigDecimal(aFloat.doubleValue());
		else
			return null;
	}
}
