/*
 * Turns an existence check of the rule model into a Java expression by delegating all the work to
 * a shared utility, which receives the expression and the Java boolean singleton as the result
 * type; the class itself holds no state.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.generators.ExistsGeneratorUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Exists;

import java.util.Optional;

public class ExistsGenerator implements IPartialExpressionGenerator<Exists> {

    @Override
    public IJavaExpression generate(Exists expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return ExistsGeneratorUtil.generate(expr, BooleanType.INSTANCE);
    }
}
