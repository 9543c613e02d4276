/*
 * Creates Long values for the long object type, using the integer base class so any decimal part
 * is dropped before parsing.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.LongObjType;
import de.ixsaza.model.context.ExpressionValue;

public class LongObjTypeInstanceCreator extends IntegerTypeInstanceCreator<LongObjType> {

	@Override
	public Class<LongObjType> getType() {
		return LongObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Long.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		// Truncated text such as 9.99 parses as 9; empty or null text returns null instead of
		// throwing.
		return expressionText != null && expressionText.length() > 0 ? Long.valueOf(expressionText) : result;
	}
}
