/*
 * Creates java.util.Date values for the Date type; the fallback parses the expression text through
 * a date literal made by the model's expression factory.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.ExpressionFactory;

import java.util.Date;

public class DateTypeInstanceCreator extends AbstractTypeInstanceCreator<DateType> {

	@Override
	public Class<DateType> getType() {
		return DateType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Date.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// A fresh DateLiteral serves only as a parser: its source is set to the text and its
			// value is read back as the result, so empty or null text gives null.
			DateLiteral dateConverter = ExpressionFactory.eINSTANCE.createDateLiteral();
			dateConverter.setSource(expressionText);
			result = dateConverter.getValue();
		}
		return result;
	}

}
