package de.ixsaza.java.language.util;

import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;

/**
 * Produces an <code>Expression</code> (literal text) for a Java value.
 */
public interface IExpressionProducer {

	/**
	 * @return the primitive type whose literals this producer writes.
	 */
	PrimitiveType getTargetType();

	/**
	 * @param feedstock the Java value, may be <code>null</code>
	 * @return an expression with the literal text of the value
	 */
	Expression produce(Object feedstock);
}
