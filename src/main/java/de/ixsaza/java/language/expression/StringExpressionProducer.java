/*
 * Renders a value as a double-quoted string literal whose content is escaped by QuoteUtil; null
 * gives an Expression with null text.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.util.QuoteUtil;

/**
 * <code>Expression</code> producer for strings.
 *
 */
public class StringExpressionProducer extends AbstractExpressionProducer {
	/**
	 * Creates the producer.
	 */
	public StringExpressionProducer() {
		super(PrimitiveType.STRING_LITERAL);
	}

	@Override
	public Expression produce(Object feedstock) {
		if (feedstock instanceof Character) {
			Character c = (Character) feedstock;
			// The zero character maps to the empty literal "" rather than a NUL inside quotes; any
			// other char is produced as its one-character string.
			return c.charValue() == 0 ? produce("") : produce(feedstock.toString());
		} else {
			return feedstock != null ? createExpression('"' + escapeString(feedstock) + '"') : createExpression(null);
		}
	}

	private String escapeString(Object feedstock) {
		return QuoteUtil.quote(feedstock.toString());
	}

}
