/*
 * Supplies java.sql.Timestamp as the target class for TimestampType and, as a fallback, builds the
 * value by parsing the expression's text with a timestamp literal model object.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.TimestampLiteral;

import java.sql.Timestamp;

public class TimestampTypeInstanceCreator extends AbstractTypeInstanceCreator<TimestampType> {

	@Override
	public Class<TimestampType> getType() {
		return TimestampType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Timestamp.class;
	}

	/**
	 * The literal does the parsing: the text is set as its source and its value is read back. Null
	 * or empty text returns null without creating a literal.
	 */
	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			TimestampLiteral timestampConverter = ExpressionFactory.eINSTANCE.createTimestampLiteral();
			timestampConverter.setSource(expressionText);
			result = timestampConverter.getValue();
		}
		return result;
	}

}
