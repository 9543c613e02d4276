/*
 * Creates Short values for the short object type, parsing the expression text when no nested
 * expression is present.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ShortObjType;
import de.ixsaza.model.context.ExpressionValue;

public class ShortObjTypeInstanceCreator extends AbstractTypeInstanceCreator<ShortObjType> {

	@Override
	public Class<ShortObjType> getType() {
		return ShortObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Short.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		// Text is parsed as it stands, so it must be a whole number from -32768 to 32767; empty or
		// null text returns null.
		return expressionText != null && expressionText.length() > 0 ? Short.valueOf(expressionText) : result;
	}
}
