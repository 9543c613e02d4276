/*
 * Wraps the integer literal's BigInteger value, negated when the flag is set, in a number switch
 * that picks the output class. BigInteger and Object targets keep full precision.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.IntegerLiteral;

import java.math.BigDecimal;
import java.math.BigInteger;

public class IntegerLiteralConverter extends AbstractConverter<IntegerLiteral> {

	public IntegerLiteralConverter(IntegerLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		return new BigIntegerConversion(negateIfNecessary()).convert(target);
	}

	/**
	 * Negation happens before any narrowing, e.g. a Negation over 7 with target Integer yields -7.
	 */
	private BigInteger negateIfNecessary() {
		return isNegateOnConvert() ? literal.getValue().negate() : literal.getValue();
	}

	private static class BigIntegerConversion extends AbstractNumberSwitch<BigInteger> {

		public BigIntegerConversion(BigInteger number) {
			super(number);
		}

		@Override
		protected Object toBigInteger() {
			return number;
		}

		@Override
		protected Object toBigDecimal() {
			// The result has scale zero, so 7 becomes BigDecimal 7 rather than 7.0.
			return new BigDecimal(number);
		}

	}

}
