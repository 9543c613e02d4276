/*
 * Creates Double values for the double object type, parsing the expression text when no nested
 * expression is present.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.DoubleObjType;
import de.ixsaza.model.context.ExpressionValue;

public class DoubleObjTypeInstanceCreator  extends AbstractTypeInstanceCreator<DoubleObjType> {

	@Override
	public Class<DoubleObjType> getType() {
		return DoubleObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Double.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// Double.valueOf accepts forms such as 1.5, -2e3 and NaN; quotes are not removed here,
			// and text that is not a number throws NumberFormatException.
			result = Double.valueOf(expressionText);
		}
		return result;
	}
}
