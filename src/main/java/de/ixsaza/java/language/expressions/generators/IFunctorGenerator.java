/*
 * Contract for generators that build a functor Java expression from a model expression, its source
 * type and the configuration.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

public interface IFunctorGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> {
    IJavaExpression generateFunctor(PartialExpression expr, IType sourceType, T config);
}
