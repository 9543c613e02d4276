/*
 * Wraps the float literal's BigDecimal value, negated when the negation flag is set, in a number
 * switch that picks the output class.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.FloatLiteral;

import java.math.BigDecimal;

public class FloatLiteralConverter extends AbstractConverter<FloatLiteral> {

	public FloatLiteralConverter(FloatLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		return new BigDecimalConversion(negateIfNecessary()).convert(target);
	}

	/**
	 * E.g. a Negation over literal 2.5 with target Double gives -2.5.
	 */
	private BigDecimal negateIfNecessary() {
		return isNegateOnConvert() ? literal.getValue().negate() : literal.getValue();
	}

	private static class BigDecimalConversion extends AbstractNumberSwitch<BigDecimal> {

		public BigDecimalConversion(BigDecimal number) {
			super(number);
		}

		@Override
		protected Object toBigInteger() {
			// Drops the fractional part, e.g. -2.5 becomes -2.
			return number.toBigInteger();
		}

		@Override
		protected Object toBigDecimal() {
			return number;
		}

	}
}
