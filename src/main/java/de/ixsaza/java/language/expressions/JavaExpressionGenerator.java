/*
 * Stateless singleton that fulfils IExpressionGenerator for the plain Java configuration by
 * forwarding every call to the static methods of ExpressionGenerator, so code written against the
 * interface, such as the counter generator, can reach those statics.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

public final class JavaExpressionGenerator implements IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> {

	public static final JavaExpressionGenerator INSTANCE = new JavaExpressionGenerator();

	/**
	 * Private so that INSTANCE stays the only object; the class holds no state.
	 */
	private JavaExpressionGenerator() {
	}

	@Override
	public IJavaExpression generate(Expression expr, JavaRuleModelEnvironmentConfiguration configuration) {
		return ExpressionGenerator.generate(expr, configuration);
	}

	@Override
	public IJavaExpression generate(Expression expr) {
		return ExpressionGenerator.generate(expr);
	}

	@Override
	public IJavaExpression generate(PartialExpression pe, JavaRuleModelEnvironmentConfiguration configuration) {
		// The two-argument form passes Optional.empty(), so no expected type guides generation.
		return ExpressionGenerator.generate(pe, configuration, Optional.empty());
	}

	@Override
	public IJavaExpression generate(PartialExpression pe, JavaRuleModelEnvironmentConfiguration configuration, Optional<IType> expectedType) {
		return ExpressionGenerator.generate(pe, configuration, expectedType);
	}

	@Override
	public PartialExpression determinePartialExpression(Expression ex) {
		return ExpressionGenerator.determinePartialExpression(ex);
	}
}
