package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class BigDecimalConversions {

	private BigDecimalConversions(){
	}
	

	
	/**
	 * Converts a BigDecimal value to a Byte value
	 * @param bd any BigDecimal value
	 * @return a Byte value from bd or null if bd is <code>null</code>
	 */
	public static Byte toByte(BigDecimal bd) {
		if(bd != null) {
			// byteValue keeps only the low 8 bits of the integer part: 300 becomes 44 and 1.9
			// becomes 1.
			return new Byte(bd.byteValue()); 
		}
		return null;
	}
	
	
	/**
	 * Converts a BigDecimal value to a Short value
	 * @param bd any BigDecimal value
	 * @return a Short value from bd or null if bd is <code>null</code>
	 */
	public static Short toShort(BigDecimal bd) {
		if(bd != null) {
			// Fractions drop toward zero and values outside the short range wrap around.
			return new Short(bd.shortValue()); 
		}
		return null;
	}
	
	/**
	 * Converts a BigDecimal value to an Integer value
	 * @param bd any BigDecimal value
	 * @return a Integer value from bd or null if bd is <code>null</code>
	 */
	public static Integer toInteger(BigDecimal bd) {
		if(bd != null) {
			// Fractions drop toward zero, and only the low 32 bits are kept for large values.
			return new Integer(bd.intValue()); 
		}
		return null;
	}
	
	/**
	 * Converts a BigDecimal value to a Long value
	 * @param bd any bigdecimal value
	 * @return a Long value from bd or null if bd is <code>null</code>
	 */
	public static Long toLong(BigDecimal bd) {
		if(bd != null) {
			return new Long(bd.longValue()); 
		}
		return null;
	}
	
	/**
	 * Converts a BigDecimal value to a BigInteger
	 * @param bd any BigDecimal value
	 * @return a BigInteger value from bd or null if bd is <code>null</code>
	 */
	public static BigInteger toBigInteger(BigDecimal bd) {
		if(bd != null) {
			return bd.toBigInteger(); 
		}
		return null;
	}	
	
	/**
	 * Converts a BigDecimal value to a Float value
	 * @param bd any BigDecimal value
	 * @return a Float value from bd or null if bd is <code>null</code>
	 */
	public static Float toFloat(BigDecimal bd) {
		if(bd != null) {
			// Values beyond the float range become infinity, and precision beyond about 7 digits
			// is lost.
			return new Float(bd.floatValue()); 
		}
		return null;
	}
	
	/**
	 * Converts a BigDecimal value to a Double value
	 * @param bd any BigDecimal value
	 * @return a Double value from bd or null if bd is <code>null</code>
	 */
	public static Double toDouble(BigDecimal bd) {
		if(bd != null) {
			return new Double(bd.doubleValue()); 
		}
		return null;
	}	
}
