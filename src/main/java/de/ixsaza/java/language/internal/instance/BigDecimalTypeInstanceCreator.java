/*
 * Creates BigDecimal values for the BigDecimal type, falling back to parsing the expression text
 * when no nested expression is present.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.model.context.ExpressionValue;

import java.math.BigDecimal;

public class BigDecimalTypeInstanceCreator extends AbstractTypeInstanceCreator<BigDecimalType> {

	@Override
	public Class<BigDecimalType> getType() {
		return BigDecimalType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return BigDecimal.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		// Quotes are stripped first, so a quoted number such as "1.50" parses to 1.50; empty or
		// null text yields null.
		expressionText = removeDoubleQuotes(expressionText);
		if (expressionText != null && expressionText.length() > 0) {
			result = new BigDecimal(expressionText);
		}
		return result;
	}
}
