/*
 * Supplies the strict greater-than specifics to the shared comparison generator: the > operator
 * symbol, the greaterThan runtime function name, and forwarding of the node's left and right
 * operands to the inherited doGenerate.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.GreaterThan;

import java.util.Optional;

public class GreaterThanGenerator extends AbstractJavaComparisonGenerator<GreaterThan> {

    @Override
    protected String getFunctionName() {
        return "greaterThan";
    }

    @Override
    public IJavaExpression generate(GreaterThan greaterThan, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return doGenerate(greaterThan.getLeftOperand(), greaterThan.getRightOperand(), config);
    }

    @Override
    protected String getOperatorSymbol() {
        return ">";
    }

}
