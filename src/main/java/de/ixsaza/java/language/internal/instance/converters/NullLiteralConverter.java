/*
 * Yields null for a null literal whatever class is requested, so any target, including primitive
 * classes, is accepted.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.expression.NullLiteral;

public class NullLiteralConverter extends AbstractConverter<NullLiteral> {

	public NullLiteralConverter(NullLiteral literal) {
		super(literal);
	}

	@Override
	public Object convert(Class<?> target) {
		return null;
	}

}
