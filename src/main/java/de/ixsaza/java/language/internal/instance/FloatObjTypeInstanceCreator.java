/*
 * Creates Float values for the float object type, parsing the expression text when no nested
 * expression is present.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.FloatObjType;
import de.ixsaza.model.context.ExpressionValue;

public class FloatObjTypeInstanceCreator extends AbstractTypeInstanceCreator<FloatObjType> {

	@Override
	public Class<FloatObjType> getType() {
		return FloatObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Float.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// Float.valueOf rounds to the nearest float, so 0.1 is kept as the float closest to
			// it; text that is not a number throws NumberFormatException.
			result = Float.valueOf(expressionText);
		}
		return result;
	}
}
