/*
 * Creates BigInteger values for the BigInteger type; the fallback parses the expression text after
 * removing surrounding quotes.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.model.context.ExpressionValue;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BigIntegerTypeInstanceCreator extends AbstractTypeInstanceCreator<BigIntegerType> {

	@Override
	public Class<BigIntegerType> getType() {
		return BigIntegerType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return BigInteger.class;
	}


	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		expressionText = removeDoubleQuotes(expressionText);
		if (expressionText != null && expressionText.length() > 0) {
			// Text with an E exponent goes through BigDecimal and is truncated toward zero, so
			// 1.25E1 gives 12 and 1E3 gives 1000; other text is parsed directly as an integer.
			result = expressionText.contains("E") ? new BigDecimal(expressionText).toBigInteger() : new BigInteger(expressionText);
		}
		return result;
	}
}
