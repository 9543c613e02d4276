/*
 * Creates java.sql.Date values by producing a java.util.Date for the same expression and
 * rewrapping it.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AtomarTypeProducer;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.java.language.types.impl.SQLDateType;
import de.ixsaza.model.context.ExpressionValue;

import java.sql.Date;

public class SqlDateTypeInstanceCreator extends AbstractTypeInstanceCreator<SQLDateType> {
	
	@Override
	public Class<SQLDateType> getType() {
		return SQLDateType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Date.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		java.util.Date date = (java.util.Date) AtomarTypeProducer.produce(DateType.INSTANCE, expressionValue);
		// Parsing is delegated to AtomarTypeProducer with the Date type; the new SQL date keeps
		// the same millisecond instant, and a null date gives null.
		return date != null ? new Date(date.getTime()) : result;
	}
}
