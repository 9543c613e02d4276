/*
 * Creates Integer values for the integer object type, using the integer base class so any decimal
 * part is dropped before parsing.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.IntegerObjType;
import de.ixsaza.model.context.ExpressionValue;

public class IntegerObjTypeInstanceCreator extends IntegerTypeInstanceCreator<IntegerObjType> {

	@Override
	public Class<IntegerObjType> getType() {
		return IntegerObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Integer.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// After truncation 42.9 is parsed as 42; values beyond the int range throw
			// NumberFormatException, and empty or null text gives null.
			result = Integer.valueOf(expressionText);
		}
		return result;
	}
}
