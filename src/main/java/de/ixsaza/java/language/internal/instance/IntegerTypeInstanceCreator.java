/*
 * Base for whole-number converters that cuts the expression text at its first dot, so 12.75
 * becomes 12 and -3.5 becomes -3, without rounding.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.context.ExpressionValue;

public abstract class IntegerTypeInstanceCreator<T extends IType> extends AbstractTypeInstanceCreator<T> {

	@Override
	protected String getExpressionText(ExpressionValue expressionValue) {
		String result = super.getExpressionText(expressionValue);
		return result != null && result.indexOf(".") > -1 ? result.substring(0, result.indexOf(".")) : result;
	}
}
