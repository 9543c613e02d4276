/*
 * Base for generators that turn one kind of model partial expression into Java source; subclasses
 * supply the expression generator used to recurse into operands and the type provider that gives
 * result types.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

/**
 * Provides access to {@link IJavaTypeProvider} and {@link IExpressionGenerator}.
 *
 */
public abstract class AbstractJavaPartitialExpressionGenerator<U extends PartialExpression, T extends AbstractJavaRuleModelEnvironmentConfiguration>
        implements IJavaPartitialExpressionGenerator<U, T> {

    protected abstract IExpressionGenerator<T> getExpressionGenerator();

    protected abstract IJavaTypeProvider getTypeProvider();
}
