/*
 * Converts a Short into each of the other numeric wrapper types, returning null for null input and
 * otherwise a new value built from the matching primitive accessor.
 */
package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ShortConversions {

	private ShortConversions() {

	}

	public static Byte toByte(final Short aShort) {
		if (aShort != null) {
			// byteValue keeps only the low 8 bits, so 300 becomes 44 and -129 becomes 127.
			return new Byte(aShort.byteValue());
		} else {
			return null;
		}
	}

	public static Integer toInteger(final Short aShort) {
		if (aShort != null) {
			return new Integer(aShort.intValue());
		} else {
			return null;
		}
	}

	public static Long toLong(final Short aShort) {
		if (aShort != null) {
			return new Long(aShort.longValue());
		} else {
			return null;
		}
	}

	public static BigInteger toBigInteger(final Short aShort) {
		if (aShort != null) {
			return BigInteger.valueOf(aShort.longValue());
		} else {
			return null;
		}
	}

	public static Float toFloat(final Short aShort) {
		if (aShort != null) {
			// A short always fits exactly into a float's 24-bit significand, so no rounding
			// occurs.
			return new Float(aShort.floatValue());
		} else {
			return null;
		}
	}

	public static Double toDouble(final Short aShort) {
		if (aShort != null) {
			return new Double(aShort.doubleValue());
		} else {
			return null;
		}
	}

	public static BigDecimal toBigDecimal(final Short aShort) {
		if (aShort != null) {
			return BigDecimal.valueOf(aShort.longValue());
		} else {
			return null;
		}
	}

}
