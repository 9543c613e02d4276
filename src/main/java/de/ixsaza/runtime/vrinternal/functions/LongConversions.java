package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Converts a long value
 *
 */
public final class LongConversions {

	private LongConversions () {

	}

	/**
	 * Conversion to Byte
	 *
	 * @param aLong
	 *            the Long to be converted
	 * @return the byte
	 */
	public static Byte toByte(final Long aLong) {
		if (aLong != null) {
			// byteValue keeps only the low 8 bits, so 300 becomes 44 without any error.
			return new Byte(aLong.byteValue());
		} else {
			return null;
		}
	}

	/**
	 * Conversion to Short
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the short
	 */
	public static Short toShort(final Long aLong) {
		if (aLong != null) {
			// shortValue keeps only the low 16 bits, so 70000 becomes 4464.
			return new Short(aLong.shortValue());
		} else {
			return null;
		}
	}

	/**
	 * Conversion to Integer
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the integer
	 */
	public static Integer toInteger(final Long aLong) {
		if (aLong != null) {
			// intValue keeps only the low 32 bits, so values outside the int range wrap around.
			return new Integer(aLong.intValue());
		} else {
			return null;
		}
	}

	/**
	 * Conversion to BigInteger
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the big integer
	 */
	public static BigInteger toBigInteger(final Long aLong) {
		if (aLong != null) {
			return BigInteger.valueOf(aLong);
		} else {
			return null;
		}
	}

	/**
	 * Conversion to Float
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the float
	 */
	public static Float toFloat(final Long aLong) {
		if (aLong != null) {
			// A float keeps about 24 bits of precision, so large longs are rounded.
			return new Float(aLong.floatValue());
		} else {
			return null;
		}
	}

	/**
	 * Conversion to Double
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the double
	 */
	public static Double toDouble(final Long aLong) {
		if (aLong != null) {
			// A double keeps 53 bits of precision, so longs above 2^53 can be rounded.
			return new Double(aLong.doubleValue());
		} else {
			return null;
		}
	}

	/**
	 * Conversion to BigDecimal
	 *
	 * @param aLong
	 *            the long to be converted
	 * @return the big decimal
	 */
	public static BigDecimal toBigDecimal(final Long aLong) {
		if (aLong != null) {
			return BigDecimal.valueOf(aLong);
		} else {
			return null;
		}
	}

}
