/*
 * Returns the literal's Boolean value for Boolean or Object targets and throws
 * IllegalStateException for any other target. The negation flag is not consulted.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.BooleanLiteral;

public class BooleanLiteralConverter extends AbstractConverter<BooleanLiteral> {

	public BooleanLiteralConverter(BooleanLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		if (target == Boolean.class || target == Object.class) {
			return literal.isValue();
		} else {
			throw new IllegalStateException("Cannot convert " + target + " to a Boolean.");
		}
	}

}
