/*
 * Generates Java source for an Or by giving the inherited boolean-operation logic its operands and
 * the "||" operator.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Or;

import java.util.Optional;

/**
 * Generates Java source code for {@link Or}s.
 *
 */
public class OrGenerator extends AbstractBooleanOperationGenerator implements IPartialExpressionGenerator<Or> {
    @Override
    protected String getOperator() {
        return "||";
    }

    @Override
    public IJavaExpression generate(Or or, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        // The type hint is ignored; doGenerate receives all operands and the configuration, and
        // getOperator supplies the symbol.
        return doGenerate(or.getOperands(), config);
    }

}
