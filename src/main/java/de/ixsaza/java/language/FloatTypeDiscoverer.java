package de.ixsaza.java.language;

import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.model.expression.FloatLiteral;

import java.math.BigDecimal;

public final class FloatTypeDiscoverer {

	private static final JavaFloatType DEFAULT = JavaFloatType.DOUBLE_LITERAL;
	
	private FloatTypeDiscoverer() {
	}
	
	public final static JavaFloatType typeOf(final FloatLiteral fl, final JavaFloatType typeHint) {
		return typeOf(fl, typeHint, true);
	}

	private static JavaFloatType typeOf(final FloatLiteral fl, final JavaFloatType typeHint, final boolean useTypeHinting) {
		// As a first step we must check if the value is actually convertible to a float, double or BigDecimal
		
		final JavaFloatType result;
		// The sign is removed so only magnitude decides the type.
		final BigDecimal value = fl.getValue().abs();
		final double doubleValue = value.doubleValue();
        // A double is chosen only if it is finite and converts back to exactly the literal value;
        // for example 0.1 prints as "0.1" and matches, while a value with more digits than a
        // double holds falls through to BigDecimal.
        if (   doubleValue < Double.POSITIVE_INFINITY
        	&& doubleValue > Double.NEGATIVE_INFINITY
        	&& new BigDecimal(String.valueOf(doubleValue)).compareTo(value) == 0) {
			
			// We know that we can safely map to a double. Now we check if it is also a float.
			if (isFloat(value)) {
				result = useTypeHinting ? determineType(JavaFloatType.FLOAT_LITERAL, typeHint, DEFAULT) : JavaFloatType.FLOAT_LITERAL;
			}
			
			// The value is not a float but is is a double
			else {
				result = useTypeHinting ? determineType(JavaFloatType.DOUBLE_LITERAL, typeHint, DEFAULT) : JavaFloatType.DOUBLE_LITERAL;
			}
		}
        
        // The value is neither a float nor a double we map it to a BigDecimal
		else {
			// BigDecimal literals ignore the type hint.
			result = JavaFloatType.JAVA_MATH_BIG_DECIMAL_LITERAL;
		}
		
		return result;
	}

	public final static JavaFloatType actualTypeOf(final FloatLiteral fl) {
		return typeOf(fl, null, false);
	}

	private static boolean isFloat(final BigDecimal value) {
		// a float is any value that can safely be mapped to a float and when the mapped value equals the original one
		final float floatValue = value.floatValue();
		// Same round-trip test at float precision; 0.5 passes, 0.1 passes, and a longer fraction
		// that rounds fails.
		return   floatValue < Float.POSITIVE_INFINITY
			  && floatValue > Float.NEGATIVE_INFINITY
			  && new BigDecimal(String.valueOf(floatValue)).compareTo(value) == 0;
	}

	/**
	 * The hint wins only if it is at least as wide as the actual type, comparing within wrapper
	 * values when the hint is a wrapper; otherwise def is returned, moved to its wrapper form if
	 * the hint was a wrapper.
	 */
	private static JavaFloatType determineType(final JavaFloatType actual, final JavaFloatType typeHint, final JavaFloatType def) {
		if (typeHint != null) {
			if (isWrapper(typeHint)) {
				// Wrapper values sit two above their primitive counterparts, so adding 2 maps a
				// primitive to its wrapper.
				final int offsetWrapper = 2;
				return   typeHint.getValue() >= (actual.getValue() + offsetWrapper)
					   ? typeHint 
					   : isWrapper(def) ? def : JavaFloatType.get(def.getValue() + offsetWrapper);
			}
			else {
				return typeHint.getValue() >= actual.getValue() ? typeHint : def;
			}
		}
		else {
			return def;
		}
	}
	
	private static boolean isWrapper(final JavaFloatType type) {
		// Values 0 and 1 are primitives; anything above is treated as a wrapper or wider type.
		return type.getValue() > 1;
	}
	
}
