/*
 * Base for converters that turn one non-null expression literal into a Java object of a requested
 * class. It carries a flag that numeric subclasses read so they can negate the value first.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.LiteralExpression;

import org.apache.commons.lang.Validate;

public abstract class AbstractConverter<L extends LiteralExpression> {

	protected L literal;
	/**
	 * Set by the switch in ObjectForLiteralCreator when the literal sits under a Negation. Among
	 * the converters shown, only the integer and float ones read it.
	 */
	private boolean negateOnConvert;

	protected AbstractConverter(L literal) {
		Validate.notNull(literal, "Literal must not be null");
		this.literal = literal;
	}

	public void setNegateOnConvert(boolean negateOnConvert) {
		this.negateOnConvert = negateOnConvert;
	}

	public boolean isNegateOnConvert() {
		return negateOnConvert;
	}

	public abstract Object convert(Class<?> target);
}
