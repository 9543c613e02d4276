package de.ixsaza.expressionparser;

import de.ixsaza.expressionparser.antlr2.internal.ExpressionParser;
import de.ixsaza.expressionparser.antlr2.internal.OptimizingParserDecorator;

/**
 * Creates {@link IExpressionParser}s.
 *
 */
public class ExpressionParserFactory {

	/**
	 * Only subclasses may create instances.
	 */
	protected ExpressionParserFactory() {
	}

	/**
	 * @return Returns an {@link ExpressionParser} wrapped in an {@link OptimizingParserDecorator}.
	 */
	public static IExpressionParser createExpressionParser() {
		// Every call builds a new parser pair; no instance is shared between callers.
		return new OptimizingParserDecorator(new ExpressionParser());
	}
}
