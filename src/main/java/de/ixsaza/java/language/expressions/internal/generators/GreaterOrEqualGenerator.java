/*
 * Supplies the greater-or-equal specifics to the shared comparison generator: the Java operator
 * symbol, the runtime function name, and forwarding of the node's left and right operands. It
 * holds no state.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.GreaterOrEqual;

import java.util.Optional;

public class GreaterOrEqualGenerator extends AbstractJavaComparisonGenerator<GreaterOrEqual> {

    @Override
    protected String getFunctionName() {
        return "greaterEqual";
    }

    @Override
    public IJavaExpression generate(GreaterOrEqual greaterOrEqual, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return doGenerate(greaterOrEqual.getLeftOperand(), greaterOrEqual.getRightOperand(), config);
    }

    /**
     * Public wrappers that expose the inherited protected number and general comparison helpers to
     * code outside the class hierarchy, passing both operands through unchanged.
     */
    public IJavaExpression generateNumberCompare(IJavaExpression greater, IJavaExpression than) {
        return compareNumber(greater, than);
    }

    public IJavaExpression generateAnyCompare(IJavaExpression greater, IJavaExpression than) {
        return compareAny(greater, than);
    }

    @Override
    protected String getOperatorSymbol() {
        return ">=";
    }

}
