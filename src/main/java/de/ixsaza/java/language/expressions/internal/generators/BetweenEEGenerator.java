/*
 * Turns a BetweenEE node into Java that calls the runtime method named by RUNTIME_CALL; generating
 * the operands and laying out the arguments are left to the inherited generate.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BetweenEE;

import java.util.Optional;

public class BetweenEEGenerator extends AbstractJavaBetweenGenerator<BetweenEE> {
    /**
     * Fully qualified static method name that becomes the call target in the generated source.
     */
    public static final String RUNTIME_CALL = "de.ixsaza.runtime.vrinternal.functions.BetweenFunctions.betweenEE"; //$NON-NLS-1$

    @Override
    public IJavaExpression generate(BetweenEE expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return super.generate(expr.getOperands(), RUNTIME_CALL, config);
    }
}
