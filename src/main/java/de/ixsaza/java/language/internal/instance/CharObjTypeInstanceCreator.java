/*
 * Creates Character values for the char object type from the first character of the expression
 * text.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.CharObjType;
import de.ixsaza.model.context.ExpressionValue;

public class CharObjTypeInstanceCreator extends AbstractTypeInstanceCreator<CharObjType> {
	
	@Override
	public Class<CharObjType> getType() {
		return CharObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Character.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// Quotes are stripped before taking the first character, so "x" with its quotes yields
			// x rather than the quote, while unquoted text such as abc yields a.
			result = removeDoubleQuotes(expressionText).charAt(0);
		}
		return result;
	}
}
