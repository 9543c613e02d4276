/*
 * Creates LocalDate values by producing a java.sql.Date for the same expression and converting it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.LocalDateType;
import de.ixsaza.java.language.types.impl.SQLDateType;
import de.ixsaza.model.context.ExpressionValue;

import java.sql.Date;
import java.time.LocalDate;

public class LocalDateTypeInstanceCreator extends AbstractTypeInstanceCreator<LocalDateType> {
	
	@Override
	public Class<LocalDateType> getType() {
		return LocalDateType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return LocalDate.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		// Parsing is delegated to AtomarTypeProducer with the SQL date type; toLocalDate takes the
		// year, month and day, and a null date gives null.
		Date date = (Date) AtomarTypeProducer.produce(SQLDateType.INSTANCE, expressionValue);
		return date != null ? date.toLocalDate() : result;
	}

}
