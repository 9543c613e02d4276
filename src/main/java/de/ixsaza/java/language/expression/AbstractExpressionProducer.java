/*
 * Base for the expression producers: a subclass passes its target PrimitiveType to the
 * constructor, getTargetType reports it, and createExpression wraps literal text into a new model
 * Expression.
 */
package de.ixsaza.java.language.expression;

import de.ixsaza.java.language.util.IExpressionProducer;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;

/**
 * Abstract implementation of <code>IExpressionProducer</code>.
 * 
 */
public abstract class AbstractExpressionProducer implements IExpressionProducer {
	private PrimitiveType type = null;

	protected AbstractExpressionProducer(PrimitiveType type) {
		this.type = type;
	}

	@Override
	public PrimitiveType getTargetType() {
		return type;
	}

	/**
	 * Creates an <code>Expression</code> for given text.
	 */
	protected Expression createExpression(String expressionString) {
		// Each call makes a fresh Expression from the factory; subclasses pass null text for
		// absent input.
		Expression result = ExpressionFactory.eINSTANCE.createExpression();
		result.setText(expressionString);
		return result;
	}

}
