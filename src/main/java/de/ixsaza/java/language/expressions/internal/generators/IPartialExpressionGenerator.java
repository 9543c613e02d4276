/*
 * Contract that turns one model expression kind into a typed Java expression; typeHint may carry
 * an expected result type, as InGenerator supplies when generating a literal list.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

public interface IPartialExpressionGenerator<T extends PartialExpression> {

    IJavaExpression generate(T expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint);
}
