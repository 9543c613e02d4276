/*
 * Creates plain Object values by returning the expression text itself, with no conversion.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.model.context.ExpressionValue;

public class ObjectTypeInstanceCreator extends AbstractTypeInstanceCreator<ObjectType> {
	
	@Override
	public Class<ObjectType> getType() {
		return ObjectType.class;
	}
	
	@Override
	protected Class<?> getTargetType() {
		return Object.class;
	}
	
	/**
	 * Overrides instantiate so the literal converter is never used, even when a nested expression
	 * exists; the result is the raw text or null.
	 */
	@Override
	public Object instantiate(IType type, ExpressionValue expressionValue) {
		return fallBackinstantiate(type, expressionValue);
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		return getExpressionText(expressionValue);
	}

}
