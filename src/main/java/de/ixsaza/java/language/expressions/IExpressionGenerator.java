/*
 * Contract for turning model expressions into typed Java source expressions, with overloads that
 * add an environment configuration and an optional expected type, plus a lookup of the partial
 * expression behind a whole expression.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

public interface IExpressionGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> {

	IJavaExpression generate(Expression expr);
	IJavaExpression generate(Expression expr, T configuration);

	IJavaExpression generate(PartialExpression pe, T configuration);
	IJavaExpression generate(PartialExpression pe, T configuration, Optional<IType> typeHint);

	PartialExpression determinePartialExpression(Expression ex);
}
