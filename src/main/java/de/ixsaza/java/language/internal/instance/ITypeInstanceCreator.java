/*
 * Contract for converters that build a Java value from an expression and name the type class they
 * handle.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.context.ExpressionValue;

public interface ITypeInstanceCreator<T extends IType> {
	public Object instantiate(IType type, ExpressionValue expressionValue);
	Class<T> getType();
}
