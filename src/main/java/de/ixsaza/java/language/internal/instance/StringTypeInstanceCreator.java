/*
 * Creates String values, falling back to the expression text with its quoting removed.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.util.QuoteUtil;

public class StringTypeInstanceCreator extends AbstractTypeInstanceCreator<StringType> {
	
	@Override
	public Class<StringType> getType() {
		return StringType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return String.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		// Surrounding double quotes are removed first and the result is then passed through
		// QuoteUtil.unquote; the literal text null yields a null string.
		String expressionText = removeDoubleQuotes(getExpressionText(expressionValue));
		return expressionText != null ? QuoteUtil.unquote(expressionText) : null;
	}
}
