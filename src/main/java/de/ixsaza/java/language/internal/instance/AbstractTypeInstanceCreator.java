/*
 * Base for converters that turn an expression value into an object of one target Java class.
 * Subclasses supply that class and a fallback, and the helpers below read and unquote the
 * expression text.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.internal.instance.converters.ObjectForLiteralCreator;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.context.ExpressionValue;

public abstract class AbstractTypeInstanceCreator<T extends IType> implements ITypeInstanceCreator<T> {

	/**
	 * Yields null when the value, its expression or its text is missing, or when the text is the
	 * literal null.
	 */
	protected String getExpressionText(ExpressionValue expressionValue) {
		String result = null;
		if (expressionValue != null) {
			if (expressionValue.getExpression() != null) {
				result = expressionValue.getExpression().getText();
			}
			if ("null".equals(result)) {
				result = null;
			}
		}
		return result;
	}

	/**
	 * Drops the first and last character of quoted text, so "12" with its quotes becomes 12; null
	 * stays null.
	 */
	protected String removeDoubleQuotes(String value) {
		if (value == null) {
			return null;
		}
		return (value.length() >= 2) && ((value.charAt(0) == '\"') || ((value.charAt(value.length() - 1) == '\"')))
				? value.substring(1, value.length() - 1)
				: value;
	}

	/**
	 * A nested expression sends the value to ObjectForLiteralCreator with the target class;
	 * otherwise the subclass fallback runs.
	 */
	@Override
	public Object instantiate(IType type, ExpressionValue expressionValue) {
		return hasPartialExpression(expressionValue) ? ObjectForLiteralCreator.createObject(expressionValue, getTargetType()) : fallBackinstantiate(type, expressionValue);
	}

	private boolean hasPartialExpression(ExpressionValue expressionValue) {
		return expressionValue != null && expressionValue.getExpression() != null && expressionValue.getExpression().getExpression() != null;
	}

	protected abstract Class<?> getTargetType();
	protected abstract Object fallBackinstantiate(IType type, ExpressionValue expressionValue);
}
