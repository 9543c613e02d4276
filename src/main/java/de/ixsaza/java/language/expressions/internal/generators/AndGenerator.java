/*
 * Produces a Java "&&" conjunction of an And node's operands by handing them to the inherited
 * doGenerate, which does the operand generation and joining.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.And;

import java.util.Optional;

public class AndGenerator extends AbstractBooleanOperationGenerator implements IPartialExpressionGenerator<And> {

    @Override
    protected String getOperator() {

        return "&&"; //$NON-NLS-1$
    }

    @Override
    public IJavaExpression generate(And expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {

        return doGenerate(expr.getOperands(), config);
    }
}
