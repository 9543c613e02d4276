/*
 * Contract for turning one subtype of model partial expression into a Java expression under a
 * given rule model environment configuration.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

public interface IJavaPartitialExpressionGenerator<U extends PartialExpression, T extends AbstractJavaRuleModelEnvironmentConfiguration> {

    IJavaExpression generate(U expr, T config);

}
