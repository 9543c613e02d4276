/*
 * Null-tolerant converters from a boxed Byte to wider numeric types, BigInteger and BigDecimal;
 * null maps to null. Every byte value from -128 to 127 fits each target exactly, so no value is
 * lost or rounded.
 */
package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ByteConversions {

	private ByteConversions() {
		super();
	}

	public static Short toShort(Byte aByte) {
		return aByte != null ? new Short(aByte.shortValue()) : null;
	}

	public static Integer toInteger(Byte aByte) {
		return aByte != null ? new Integer(aByte.intValue()) : null;
	}

	public static Long toLong(Byte aByte) {
		return aByte != null ? new Long(aByte.longValue()) : null;
	}

	public static BigInteger toBigInteger(Byte aByte) {
		return aByte != null ? BigInteger.valueOf(aByte.longValue()) : null;
	}

	public static Float toFloat(Byte aByte) {
		return aByte != null ? new Float(aByte.floatValue()) : null;
	}

	public static Double toDouble(Byte aByte) {
		return aByte != null ? new Double(aByte.doubleValue()) : null;
	}

	public static BigDecimal toBigDecimal(Byte aByte) {
		return aByte != null ? BigDecimal.valueOf(aByte.longValue()) : null;
	}

}
