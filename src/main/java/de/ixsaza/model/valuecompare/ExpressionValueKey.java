/*
 * Compares expression values by the text of their expression. A missing value, a missing
 * expression, a null text and an empty text all count as the same empty text, so such values are
 * equal to one another.
 */
package de.ixsaza.model.valuecompare;

import de.ixsaza.model.context.ExpressionValue;

public class ExpressionValueKey extends ValueKey<ExpressionValue> {

	public ExpressionValueKey(final ExpressionValue value) {
		super(value);
	}

	@Override
	public int hashCode(final ExpressionValue value) {
		String text = getExpressionText(getValue());
		final int prime = 31;
		// An empty text hashes to 0, which matches equals treating every empty text alike.
		int result = prime * (isEmptyText(text) ? 0 : text.hashCode());
		return result;
	}

	@Override
	protected boolean equals(final ExpressionValue value1, final ExpressionValue value2) {
		String t1 = getExpressionText(value1);
		String t2 = getExpressionText(value2);
		if (isEmptyText(t1)) {
			return isEmptyText(t2);
		}
		return t1.equals(t2);
	}

	private String getExpressionText(final ExpressionValue value) {
		if (value != null && value.getExpression() != null) {
			return value.getExpression().getText();
		}
		return null;
	}

	private boolean isEmptyText(final String text) {
		return text == null || text.length() == 0;
	}

}
