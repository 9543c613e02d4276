/*
 * Converts a string literal to its String value for String or Object targets, or to its first
 * character for a Character target.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.StringLiteral;

public class StringLiteralConverter extends AbstractConverter<StringLiteral> {

	public StringLiteralConverter(StringLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		if (target == String.class || target == Object.class) {
			return literal.getValue();
		} else if (target == Character.class) {
			return toCharacter();
		} else {
			return new IllegalStateException("Unable to convert to " + target);
		}
	}

	/**
	 * An empty string yields the NUL character '\0' instead of failing, and "ab" gives 'a'.
	 */
	private Object toCharacter() {
		return literal.getValue().length() > 0 ? literal.getValue().charAt(0) : '\0';
	}

}
