/*
 * Turns a BetweenIE node into Java that calls the runtime method named by RUNTIME_CALL; generating
 * the operands and laying out the arguments are left to the inherited generate.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BetweenIE;

import java.util.Optional;

public class BetweenIEGenerator extends AbstractJavaBetweenGenerator<BetweenIE> {
    /**
     * Fully qualified static method name that becomes the call target in the generated source.
     */
    public static final String RUNTIME_CALL = "de.ixsaza.runtime.vrinternal.functions.BetweenFunctions.betweenIE"; //$NON-NLS-1$

    @Override
    public IJavaExpression generate(BetweenIE expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return super.generate(expr.getOperands(), RUNTIME_CALL, config);
    }
}
