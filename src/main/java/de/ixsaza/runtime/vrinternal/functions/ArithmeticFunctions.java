/*
 * Static numeric helpers: rounding and truncation at several precisions, sign, random values,
 * null-aware ordering of mixed Number types, BigDecimal division, tolerance checks, null defaults
 * and logarithms. equals, lessThan and greaterThan settle null operands first, then pass to a
 * private compare; notEquals, lessEqual and greaterEqual are built on those three. compare
 * classifies each operand with getType and picks a strategy per pair: primitive comparison among
 * long, double and float, or BigInteger/BigDecimal compareTo when either side is arbitrary
 * precision. The class holds no mutable state, only constants.
 */
package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.code.VRConstants;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class ArithmeticFunctions {
	/**
	 * Used by sgn(BigDecimal); because compareTo ignores scale, values such as 0.00 also count as
	 * zero.
	 */
	private static final BigDecimal ZERO_BD = new BigDecimal("0");

	/**
	 * Type codes returned by getType that pick a branch in compare; TYPE_LONG covers every
	 * integral wrapper, which is read through longValue.
	 */
	private static final int TYPE_LONG = 1;
	private static final int TYPE_DOUBLE = 2;
	private static final int TYPE_FLOAT = 3;
	private static final int TYPE_BIGINTEGER = 4;
	private static final int TYPE_BIGDECIMAL = 5;
	private static final int TYPE_UNKNOWN_NUMBER = 6;

	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private ArithmeticFunctions(){
	}

	/**
	 * Math.round rounds halves toward positive infinity, so 2.5 gives 3 but -2.5 gives -2, unlike
	 * round(BigDecimal) which gives -3. The long result is narrowed to int.
	 */
	public static int round(double value) {
		return (int) Math.round(value);
	}

	public static double round(double value, int precision) {
		// Going through Double.toString gives the shortest decimal text of the double, so
		// round(2.675, 2) sees "2.675" and HALF_UP yields 2.68 instead of working on the binary
		// expansion.
		BigDecimal val = new BigDecimal(Double.toString(value));
		return val.setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();		
	}

	public static float round(float value, int precision) {
		// The float is widened to double first, so the decimal text rounded is that of the widened
		// double, which can differ from the float's own text.
		return (float)round((double)value, precision);		
	}

	public static BigDecimal round(BigDecimal value, int precision) {
		// A null value yields zero with scale 0, whatever precision was asked for.
		if(value == null) {
			return BigDecimal.valueOf(0);
		}
		// A negative precision rounds to the left of the point, e.g. 123 with precision -1 becomes
		// 1.2E+2.
		return value.setScale(precision, BigDecimal.ROUND_HALF_UP);
	}
	
	public static int round(float value) {
		return Math.round(value);
	}

	public static int round(BigDecimal value) {
		if(value == null) {
			return 0;
		}
		// HALF_UP rounds halves away from zero: 2.5 gives 3 and -2.5 gives -3.
		return value.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
	}

	@Deprecated
	public static int truncate(double value) {
		return (int)value;
	}

	@Deprecated
	public static BigDecimal truncate(BigDecimal value) {
		if(value == null) {
			return new BigDecimal(0);
		}
		// ROUND_DOWN moves toward zero, so -2.7 becomes -2, not -3.
		return value.setScale(0, BigDecimal.ROUND_DOWN);
	}
	
	public static long truncate2(double value) {
		return (long)value;
	}

	public static BigInteger truncate2(BigDecimal value) {
		if(value == null) {
			return BigInteger.valueOf(0);
		}
		// toBigInteger discards the fraction toward zero, e.g. -2.7 gives -2; the null case gives
		// zero.
		return value.toBigInteger();
	}

	public static int sgn(double value) {
		if(value > 0) {
			return 1;
		} else if(value < 0) {
			return -1;
		}
		// Also reached for NaN, since both comparisons above are false for it.
		return 0;
	}

	public static int sgn(BigDecimal value) {
		if(value.compareTo(ZERO_BD) > 0) {
			return 1;
		} else if(value.compareTo(ZERO_BD) < 0) {
			return -1;
		}
		return 0;
	}
	
	public static float randomFloat() {
		return (float)Math.random();
	}

	public static int randomInteger(int lowerBound, int upperBound) {
		// The bounds are ordered first, so the arguments may come in either order;
		// randomInteger(5, 1) gives lower 1, upper 5, delta 4, and a result from 1 to 5 inclusive.
		int lower = Math.min(lowerBound, upperBound);
		int upper = Math.max(lowerBound, upperBound);
		int delta = upper - lower;
		return (int)Math.round(Math.random() * delta) + lower;
	}

	public static boolean equals(Number firstNumber, Number secondNumber) {
		boolean result;
		if (firstNumber == null || secondNumber == null) {
			// Reference comparison: true only when both are null, false when just one is.
			result = secondNumber == firstNumber;
		} else {
			// compare ignores BigDecimal scale and mixes types, so Integer 1 and BigDecimal 1.00
			// are equal.
			result = compare(firstNumber, secondNumber) == 0;
		}
		return result;
	}

	public static boolean notEquals(Number firstNumber, Number secondNumber) {
		return !equals(firstNumber, secondNumber);
	}

	/**
	 * null is treated as smaller than any number.
	 */
	public static boolean lessThan(Number firstNumber, Number secondNumber) {
		boolean result;
		if (firstNumber == null) {
			result = secondNumber != null;
		} else {
			if (secondNumber == null) {
				result = false;
			} else {
				result = compare(firstNumber, secondNumber) < 0;
			}
		}
		return result;
	}

	public static boolean lessEqual(Number firstNumber, Number secondNumber) {
		// The reference check makes two nulls count as less-or-equal; otherwise null on the left
		// gives true and null on the right gives false through greaterThan.
		return firstNumber == secondNumber || !greaterThan(firstNumber, secondNumber);
	}

	/**
	 * null is treated as smaller than any number.
	 */
	public static boolean greaterThan(Number firstNumber, Number secondNumber) {
		boolean result;
		if (firstNumber == null) {
			result = false;
		}
		else if(secondNumber == null){
			result = true;
		} else {
			result = compare(firstNumber, secondNumber) > 0;
		}
		return result;
	}

	public static boolean greaterEqual(Number firstNumber, Number secondNumber) {
		// The reference check makes two nulls count as greater-or-equal; with exactly one null,
		// lessThan's null ordering decides.
		return firstNumber == secondNumber || !lessThan(firstNumber, secondNumber);
	}

	/**
	 * Returns negative, zero or positive like compareTo. Pairs with a double or float against an
	 * arbitrary-precision value convert the floating value through its toString text, so Double
	 * 0.1 against BigDecimal 0.1 compares new BigDecimal("0.1") and yields 0. A NaN or infinite
	 * value there makes the BigDecimal constructor throw NumberFormatException.
	 */
	private static int compare(Number firstNumber, Number secondNumber) {
		final int firstType = getType(firstNumber);
		final int secondType = getType(secondNumber);

		if (firstType == TYPE_LONG) {
			// first: long

			// second
			if (secondType == TYPE_LONG) {
				return compare(firstNumber.longValue(), secondNumber.longValue());
			} else if (secondType == TYPE_DOUBLE) {
				return compare(firstNumber.longValue(), secondNumber.doubleValue());
			} else if (secondType == TYPE_FLOAT) {
				return compare(firstNumber.longValue(), secondNumber.floatValue());
			} else if (secondType == TYPE_BIGINTEGER) {
				// BigInteger.valueOf holds any long exactly, so this branch loses no digits.
				BigInteger FirstBig = BigInteger.valueOf(firstNumber.longValue());
				return FirstBig.compareTo((BigInteger) secondNumber);				
			} else if(secondType == TYPE_BIGDECIMAL){
				BigDecimal FirstBig = BigDecimal.valueOf(firstNumber.longValue());
				return FirstBig.compareTo((BigDecimal) secondNumber);				
			}
		} else if (firstType == TYPE_DOUBLE) {
			// first: DOUBLE

			// second
			if (secondType == TYPE_LONG) {
				// There is no (double, long) overload, so the arguments are swapped and the sign
				// of the result is negated.
				return 0 - compare(secondNumber.longValue(), firstNumber.doubleValue());
			} else if (secondType == TYPE_DOUBLE) {
				return compare(firstNumber.doubleValue(), secondNumber.doubleValue());
			} else if (secondType == TYPE_FLOAT) {
				return compare(firstNumber.doubleValue(), secondNumber.floatValue());
			} else if (secondType == TYPE_BIGINTEGER) {
				BigDecimal firstBD = new BigDecimal(firstNumber.toString());
				BigDecimal secondBD = new BigDecimal((BigInteger) secondNumber);
				return firstBD.compareTo(secondBD);
			} else if (secondType == TYPE_BIGDECIMAL) {
				BigDecimal firstBD = new BigDecimal(firstNumber.toString());
				return firstBD.compareTo((BigDecimal) secondNumber);
			}
		} else if (firstType == TYPE_FLOAT) {
			// first: FLOAT

			// second
			if (secondType == TYPE_LONG) {
				return 0 - compare(secondNumber.longValue(), firstNumber.floatValue());
			} else if (secondType == TYPE_DOUBLE) {
				// Swapped to reuse compare(double, float), then negated to restore the original
				// order.
				return 0 - (compare(secondNumber.doubleValue(), firstNumber.floatValue()));
			} else if (secondType == TYPE_FLOAT) {
				return compare(firstNumber.floatValue(), secondNumber.floatValue());
			} else if (secondType == TYPE_BIGINTEGER) {
				BigDecimal firstBD = new BigDecimal(firstNumber.toString());
				BigDecimal secondBD = new BigDecimal((BigInteger) secondNumber);
				return firstBD.compareTo(secondBD);
			} else if (secondType == TYPE_BIGDECIMAL) {
				BigDecimal firstBD = new BigDecimal(firstNumber.toString());
				return firstBD.compareTo((BigDecimal) secondNumber);
			}
		} else if (firstType == TYPE_BIGINTEGER) {
			// first: BigInteger

			// second
			if (secondType == TYPE_LONG) {
				BigInteger secondBig = BigInteger.valueOf(secondNumber.longValue());
				return ((BigInteger) firstNumber).compareTo(secondBig);
			} else if (secondType == TYPE_DOUBLE) {
				BigDecimal FirstBig = new BigDecimal((BigInteger) firstNumber);
				BigDecimal SecondBig = new BigDecimal(secondNumber.toString());
				return FirstBig.compareTo(SecondBig);
			} else if (secondType == TYPE_FLOAT) {
				BigDecimal FirstBig = new BigDecimal((BigInteger) firstNumber);
				BigDecimal SecondBig = new BigDecimal(secondNumber.toString());
				return FirstBig.compareTo(SecondBig);
			} else if (secondType == TYPE_BIGINTEGER) {
				// wenn zwei BigInteger
				return ((BigInteger) firstNumber).compareTo((BigInteger) secondNumber);
			} else if (secondType == TYPE_BIGDECIMAL) {
				BigDecimal FirstBig = new BigDecimal((BigInteger) firstNumber);
				return FirstBig.compareTo((BigDecimal) secondNumber);
			}
		} else if (firstType == TYPE_BIGDECIMAL) {
			// first: BigDecimal

			// second
			if (secondType == TYPE_LONG) {
				BigDecimal secondBig = BigDecimal.valueOf(secondNumber.longValue());
				return ((BigDecimal) firstNumber).compareTo(secondBig);
			} else if (secondType == TYPE_DOUBLE) {
				BigDecimal SecondBig = new BigDecimal(secondNumber.toString());
				return ((BigDecimal) firstNumber).compareTo(SecondBig);
			} else if (secondType == TYPE_FLOAT) {
				BigDecimal SecondBig = new BigDecimal(secondNumber.toString());
				return ((BigDecimal) firstNumber).compareTo(SecondBig);
			} else if (secondType == TYPE_BIGINTEGER) {
				BigDecimal SecondBig = new BigDecimal((BigInteger) secondNumber);
				return ((BigDecimal) firstNumber).compareTo(SecondBig);
			} else if (secondType == TYPE_BIGDECIMAL) {
				// wenn zwei BigDecimal
				return ((BigDecimal) firstNumber).compareTo((BigDecimal)secondNumber);
			}
		}

		// Reached when either operand's type is TYPE_UNKNOWN_NUMBER, so such pairs compare as
		// equal.
		return 0;
	}

	private static int compare(long firstNumber, long secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	/**
	 * Binary numeric promotion turns the long into a double before both comparisons.
	 */
	private static int compare(long firstNumber, double secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	/**
	 * The long is promoted to float here before comparing.
	 */
	private static int compare(long firstNumber, float secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	/**
	 * If either value is NaN, both == and > are false and the result is -1.
	 */
	private static int compare(double firstNumber, double secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	/**
	 * The float widens to double exactly before comparing.
	 */
	private static int compare(double firstNumber, float secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	private static int compare(float firstNumber, float secondNumber) {
		int result;
		if(firstNumber == secondNumber) {
			result = 0;
		} else  if(firstNumber > secondNumber) {
			result = 1;
		} else {
			result = -1;
		}
		return result;
	}

	private static int getType(Number number) {
		int result;
		// Byte, Short, Integer and Long all map to TYPE_LONG; any other Number subclass, such as
		// AtomicInteger, becomes TYPE_UNKNOWN_NUMBER.
		if (number instanceof Byte 
				|| number instanceof Short 
				|| number instanceof Integer
				|| number instanceof Long ) {
			result = TYPE_LONG;
		} else if (number instanceof Double) {
			result = TYPE_DOUBLE;
		} else if (number instanceof Float) {
			result = TYPE_FLOAT;
		} else if (number instanceof BigInteger) { 
			result = TYPE_BIGINTEGER;
		} else if (number instanceof BigDecimal) { 
			result = TYPE_BIGDECIMAL;
		} else {
			result = TYPE_UNKNOWN_NUMBER;
		}
		return result;
	}

	/**
	 * @param n
	 *            any int value
	 * @return false for zero and negative values, true for positive values.
	 */
	public static boolean toBoolean(int n) {
		return n > 0;
	}

	/**
	 * @return false for null, zero and negative values, true for positive values.
	 */
	public static boolean toBoolean(BigDecimal bd) {
		if(bd == null) return false;
		// signum is 1 only for strictly positive values, so zero at any scale gives false.
		return bd.signum() == 1;
	}

	public static BigDecimal abs(BigDecimal bd) {
		return bd.abs();
	}

	/**
	 * Divide two BigDecimal. The scale of the result is the scale of the
	 * dividend
	 * 
	 * @param left
	 *            Numerator
	 * @param right
	 *            Denominator
	 * @return left / right
	 */
	public static BigDecimal divide(BigDecimal left, BigDecimal right) {
		// The dividend's scale sets the result's scale: 10.00 / 3 gives 3.33, while 1 / 3 gives 0.
		return divide(left, right, left.scale());
	}

	/**
	 * Divide two BigDecimal
	 * 
	 * @param left
	 *            Numerator
	 * @param right
	 *            Denominator
	 * @param scale
	 *            The scale of the result
	 * @return left / right
	 */
	public static BigDecimal divide(BigDecimal left, BigDecimal right, int scale) {
		int roundMode = BigDecimal.ROUND_HALF_UP;
		// HALF_UP rounds at the requested scale; a zero divisor makes BigDecimal.divide throw
		// ArithmeticException.
		return left.divide(right, scale, roundMode);
	}

	public static boolean isEqual(double a, double b, double delta) {
		// The test is strict, so a difference exactly equal to delta is not equal.
		return Math.abs(a - b) < delta;
	}

	/**
	 * Without a delta the values are compared exactly.
	 */
	public static boolean isEqual(BigDecimal a, BigDecimal b, BigDecimal delta) {
		if(delta == null) {
			// Without a delta this uses the null-aware equals, which also ignores scale.
			return equals(a, b);
		}
		if(a == null && b == null){
			return true;
		}
		if(a == null || b == null) {
			return false;
		}
		// Example: a 1.05, b 1.00, delta 0.1 gives a difference of 0.05, which is below delta, so
		// true.
		return a.subtract(b).abs().compareTo(delta) < 0;
	}

	/**
	 * One overload per wrapper type so callers get back the same static type they pass in; the
	 * null handling is done by GeneralFunctions.defaultIfNullInternal.
	 */
	public static Float defaultIfNull(Float value, Float defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	public static Double defaultIfNull(Double value, Double defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	public static BigDecimal defaultIfNull(BigDecimal value,BigDecimal defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	public static Byte defaultIfNull(Byte value, Byte defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	public static Short defaultIfNull(Short value, Short defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	public static Integer defaultIfNull(Integer value, Integer defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}
	
	public static Long defaultIfNull(Long value, Long defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}
	
	public static BigInteger defaultIfNull(BigInteger value,BigInteger defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}
	
	public static Boolean defaultIfNull(Boolean value, Boolean defaultValue) {
		return GeneralFunctions.defaultIfNullInternal(value, defaultValue);
	}

	
	public static Float zeroIfNull(Float value) {
		// Each zeroIfNull overload passes the matching typed zero constant from VRConstants to the
		// defaultIfNull overload of the same type.
		return defaultIfNull(value, VRConstants.FLOAT_ZERO);
	}

	public static Double zeroIfNull(Double value) {
		return defaultIfNull(value, VRConstants.DOUBLE_ZERO);
	}

	public static BigDecimal zeroIfNull(BigDecimal value) {
		return defaultIfNull(value, VRConstants.BIG_DECIMAL_ZERO);
	}

	public static Byte zeroIfNull(Byte value) {
		return defaultIfNull(value, VRConstants.BYTE_ZERO);
	}

	public static Short zeroIfNull(Short value) {
		return defaultIfNull(value, VRConstants.SHORT_ZERO);
	}

	public static Integer zeroIfNull(Integer value) {
		return defaultIfNull(value, VRConstants.INTEGER_ZERO);
	}

	public static Long zeroIfNull(Long value) {
		return defaultIfNull(value, VRConstants.LONG_ZERO);
	}
	
	public static BigInteger zeroIfNull(BigInteger value) {
		return defaultIfNull(value, VRConstants.BIG_INTEGER_ZERO);
	}
	
	public static Boolean falseIfNull(Boolean value) {
		return defaultIfNull(value, VRConstants.BOOLEAN_FALSE);
	}
	
	public static double log(double value) {
		// NaN passes this check, since NaN <= 0 is false, and Math.log returns NaN for it.
		if(value <=0) {
			throw new VRRuntimeException(RuntimeMessages.getString("exception.natural_log_illegal_argument", new Object[]{Double.toString(value)}));
		}
		return Math.log(value);
	}
	
	public static double log(double value, double base) {
		if(value <=0) {
			throw new VRRuntimeException(RuntimeMessages.getString("exception.log_illegal_value", new Object[]{Double.toString(value)}));
		}
		
		if(base <= 0) {
			throw new VRRuntimeException(RuntimeMessages.getString("exception.log_illegal_base", new Object[]{Double.toString(base)}));
		}
		
		// Change of base: log(8, 2) is ln 8 / ln 2, which is 3 up to rounding. A base of 1 makes
		// the divisor zero, giving an infinite or NaN double.
		return Math.log(value) / Math.log(base);
	}
	
}
