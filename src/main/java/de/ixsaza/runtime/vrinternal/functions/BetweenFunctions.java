package de.ixsaza.runtime.vrinternal.functions;

import java.math.BigDecimal;
import java.util.Date;

public final class BetweenFunctions {
	private static final int II = 0; 
	private static final int IE = 1;
	private static final int EI = 2;
	private static final int EE = 3;
		
	private BetweenFunctions(){
	}

	/**
	 * Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(int value, int min, int max) {
		return value >= min && value <= max;
	}	

	/**
	 * Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(double value, double min, double max) {
		return value >= min && value <= max;
	}	

	/**
	 * Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(BigDecimal value, BigDecimal min, BigDecimal max) {
		// Throws NullPointerException on any null argument; the Object overloads route through
		// here after conversion.
		return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
	}	

	/**
	 * Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(String value, String min, String max) {
		boolean result;
		if(max == null || value == null){
			// A null max or value gives true only when value and min are both null, whatever max
			// is.
			result = (min == null) && (value == null);
		} else {
			// A null min leaves the range open below. Strings compare by UTF-16 code unit, so "Z"
			// sorts before "a".
			result = (min == null || value.compareTo(min) >= 0) && (value.compareTo(max) <= 0);
		}			
		return result;
	}	
	

	/**
	 * Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(Date value, Date min, Date max) {
		boolean result;
		if(max == null || value == null){
			result = (min == null) && (value == null);
		} else {
			result = (min == null || DateFunctions.greaterEqual(value, min)) && (DateFunctions.lessEqual(value, max));
		}			
		return result;
	}	

	
	
	/**
	 * Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(int value, int min, int max) {
		return value >= min && value < max;
	}	
	
	/**
	 * Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(double value, double min, double max) {
		return value >= min && value < max;
	}	

	/**
	 * Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(BigDecimal value, BigDecimal min, BigDecimal max) {
		return value.compareTo(min) >= 0 && value.compareTo(max) < 0;
	}


	/**
	 * Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(String value, String min, String max) {
		boolean result;

		if(value == null) {
			// A null value is in range only when min is null and max is not.
			result = (min == null) && (max != null); 
		} else {		
			// A null max with a non-null value gives false.
			result = max != null && (min == null || value.compareTo(min) >= 0) && (value.compareTo(max) < 0);
		}			
		return result;
	}	


	/**
	 * Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(Date value, Date min, Date max) {
		boolean result;

		if(value == null) {
			result = (min == null) && (max != null); 
		} else {		
			result = max != null && (min == null || DateFunctions.greaterEqual(value, min)) && (DateFunctions.lessThan(value, max));
		}			
		return result;
	}	
	
	/**
	 * Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(int value, int min, int max) {
		return value > min && value <= max;
	}	


	/**
	 * Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(double value, double min, double max) {
		return value > min && value <= max;
	}	


	/**
	 * Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(BigDecimal value, BigDecimal min, BigDecimal max) {
		return value.compareTo(min) > 0 && value.compareTo(max) <= 0;
	}	

	/**
	 * Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(String value, String min, String max) {
		boolean result;
		if(max == null || value == null){
			// Any null max or value gives false; only min may be null, leaving the range open
			// below.
			result = false;
		} else {
			result = (min == null || value.compareTo(min) > 0) && (value.compareTo(max) <= 0);
		}			
		return result;
	}	

	/**
	 * Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(Date value, Date min, Date max) {
		boolean result;
		if(max == null || value == null){
			result = false;
		} else {
			result = (min == null || DateFunctions.greaterThan(value, min)) && (DateFunctions.lessEqual(value, max));
		}			
		return result;
	}

	
	/**
	 * Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is between (min ; max)
	 */
	public static boolean betweenEE(int value, int min, int max) {
		return value > min && value < max;
	}	
	
	
	/**
	 * Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is between (min ; max)
	 */
	public static boolean betweenEE(double value, double min, double max) {
		return value > min && value < max;
	}	


	/**
	 * Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is between (min ; max)
	 */
	public static boolean betweenEE(BigDecimal value, BigDecimal min, BigDecimal max) {
		return value.compareTo(min) > 0 && value.compareTo(max) < 0;
	}

	
	/**
	 * Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is between (min ; max)
	 */
	public static boolean betweenEE(String value, String min, String max) {
		boolean result;
		if(value == null || max == null){
			result = false;
		} else {
			result = (min == null || value.compareTo(min) > 0) && (value.compareTo(max) < 0);
		}			
		return result;
	}	


	/**
	 * Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is between (min ; max)
	 */
	public static boolean betweenEE(Date value, Date min, Date max) {
		boolean result;
		if(value == null || max == null){
			result = false;
		} else {
			result = (min == null || DateFunctions.greaterThan(value, min)) && (DateFunctions.lessThan(value, max));
		}			
		return result;
	}	
	

	/**
	 * Generic Between [min ; max]
	 * @param value any value
	 * @param min inclusive
	 * @param max inclusive
	 * @return true if value is in between [min ; max]
	 */
	public static boolean betweenII(Object value, Object min, Object max) {
		return objectBetween(II, value, min, max);
	}	
	
	/**
	 * Generic Between [min ; max)
	 * @param value any value
	 * @param min inclusive
	 * @param max exclusive
	 * @return true if value is in between [min ; max)
	 */
	public static boolean betweenIE(Object value, Object min, Object max) {					
		return objectBetween(IE, value, min, max);		
	}	

	
	/**
	 * Generic Between (min ; max]
	 * @param value any value
	 * @param min exclusive
	 * @param max inclusive
	 * @return true if value is in between (min ; max]
	 */
	public static boolean betweenEI(Object value, Object min, Object max) {
		return objectBetween(EI, value, min, max);		
	}	

	
	/**
	 * Generic Between (min ; max)
	 * @param value any value
	 * @param min exclusive
	 * @param max exclusive
	 * @return true if value is in between (min ; max)
	 */
	public static boolean betweenEE(Object value, Object min, Object max) {
		return objectBetween(EE, value, min, max);		
	}	
	
	
	
	private static boolean objectBetween(int between, Object value, Object min, Object max) {
		// The type of value alone picks the comparison; min and max are converted to match it.
		if(value instanceof String){			
			return callStringBetween(between, ConversionFunctions.toString(value), ConversionFunctions.toString(min), ConversionFunctions.toString(max));
		} else if(value instanceof Date){
			return callDateBetween(between, ConversionFunctions.toDate(value), ConversionFunctions.toDate(min), ConversionFunctions.toDate(max));
		} else if (value instanceof Number){
			// All numbers go through BigDecimal, so mixed Integer, Double and BigDecimal arguments
			// compare by value.
			return callNumberBetween(between, ConversionFunctions.toBigDecimal(value), ConversionFunctions.toBigDecimal(min), ConversionFunctions.toBigDecimal(max));
		} else {
			// A null value reaches this branch, since null matches no instanceof test.
			throw new IllegalStateException("Unable to apply between on " + value);
		}
	}
	
	private static boolean callNumberBetween(int between, BigDecimal value, BigDecimal min, BigDecimal max) {
		switch(between){
		case II: return betweenII(value, min, max);
		case IE: return betweenIE(value, min, max);
		case EI: return betweenEI(value, min, max);
		case EE: return betweenEE(value, min, max);
		default: throw new IllegalStateException("Cannot call between for Number with " + between);
		}
	}

	private static boolean callDateBetween(int between, Date value, Date min, Date max) {
		switch(between){
		case II: return betweenII(value, min, max);
		case IE: return betweenIE(value, min, max);
		case EI: return betweenEI(value, min, max);
		case EE: return betweenEE(value, min, max);
		default: throw new IllegalStateException("Cannot call between for Date with " + between);
		}
	}
	
	private static boolean callStringBetween(int between, String value, String min, String max) {
		switch(between){
		case II: return betweenII(value, min, max);
		case IE: return betweenIE(value, min, max);
		case EI: return betweenEI(value, min, max);
		case EE: return betweenEE(value, min, max);
		default: throw new IllegalStateException("Cannot call between for String with " + between);
		}
	}

}
