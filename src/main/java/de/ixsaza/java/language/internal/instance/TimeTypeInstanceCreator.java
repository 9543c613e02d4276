/*
 * Creates java.sql.Time values for the Time type; the fallback parses the expression text through
 * a time literal made by the model's expression factory.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.TimeLiteral;

import java.sql.Time;

public class TimeTypeInstanceCreator extends AbstractTypeInstanceCreator<TimeType> {

	@Override
	public Class<TimeType> getType() {
		return TimeType.class;
	}

	
	@Override
	protected Class<?> getTargetType() {
		return Time.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// A fresh TimeLiteral serves only as a parser: its source is set to the text and its
			// value is read back as the result, so empty or null text gives null.
			TimeLiteral timeConverter = ExpressionFactory.eINSTANCE.createTimeLiteral();
			timeConverter.setSource(expressionText);
			result = timeConverter.getValue();
		}
		return result;
	}
}
