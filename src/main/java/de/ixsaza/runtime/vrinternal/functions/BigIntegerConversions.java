/*
 * Null-tolerant converters from BigInteger to boxed numeric types and BigDecimal: null maps to
 * null, and the integral targets keep only the low-order bits, so large values wrap.
 */
package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class BigIntegerConversions {
	private BigIntegerConversions() {
	}

	/**
	 * Keeps the low 8 bits, so 300 becomes 44 and 128 becomes -128.
	 */
	public static Byte toByte(BigInteger bi) {
		return bi != null ? new Byte(bi.byteValue()) : null;
	}

	public static Short toShort(BigInteger bi) {
		return bi != null ? new Short(bi.shortValue()) : null;
	}

	public static Integer toInteger(BigInteger bi) {
		return bi != null ? new Integer(bi.intValue()) : null;
	}

	public static Long toLong(BigInteger bi) {
		return bi != null ? new Long(bi.longValue()) : null;
	}

	public static Float toFloat(BigInteger bi) {
		return bi != null ? new Float(bi.floatValue()) : null;
	}

	public static Double toDouble(BigInteger bi) {
		return bi != null ? new Double(bi.doubleValue()) : null;
	}

	public static BigDecimal toBigDecimal(BigInteger bi) {
		return bi != null ? new BigDecimal(bi) : null;
	}
}
