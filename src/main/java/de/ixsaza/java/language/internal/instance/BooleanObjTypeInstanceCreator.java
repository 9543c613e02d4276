/*
 * Creates Boolean values for the boolean object type, parsing the expression text when no nested
 * expression is present.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanObjType;
import de.ixsaza.model.context.ExpressionValue;

public class BooleanObjTypeInstanceCreator extends AbstractTypeInstanceCreator<BooleanObjType> {

	@Override
	public Class<BooleanObjType> getType() {
		return BooleanObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Boolean.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// Boolean.valueOf gives true only for the text true in any letter case, so text such
			// as yes or 1 becomes false; empty or null text yields null.
			result = Boolean.valueOf(expressionText.toLowerCase());
		}
		return result;
	}
}
