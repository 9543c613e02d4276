/*
 * Supplies the Java-specific hooks for the inherited negation generation and returns the result as
 * Java source. BigDecimal and BigInteger operands have ".negate()" appended directly. Operands
 * reaching handleAny are first converted to BigDecimal through their type conversion and then
 * negated. The expression generator and type provider it hands back are the shared INSTANCE
 * singletons, and the type hint of the partial-generator entry point is discarded.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractNegationGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Negation;

import java.util.Optional;

/**
 * Generates Java source code to implement {@link Negation}.
 * 
 */
public class NegationGenerator extends AbstractNegationGenerator<JavaRuleModelEnvironmentConfiguration>
        implements IPartialExpressionGenerator<Negation> {
    @Override
    protected String handleAdditionalTypes(IType operandType, IJavaExpression operand) {
        // Identity comparison relies on both types being INSTANCE singletons; for an operand
        // "a.getX()" of either type the result is "a.getX().negate()", and null is returned for
        // every other type.
        if ((operandType == BigDecimalType.INSTANCE) || (operandType == BigIntegerType.INSTANCE)) {
            return operand.getSource() + ".negate()";
        }
        return null;
    }

    @Override
    protected String handleAny(IJavaExpression operand, IType operandType) {
        ITypeConversion tc = operandType.getTypeConversion(BigDecimalType.INSTANCE);
        // Without a conversion to BigDecimal there is no negate() to call, so generation stops
        // with an IllegalStateException naming both types.
        if (tc == null) {
            throw new IllegalStateException("No conversion defined from " + operandType + " to "
                    + BigDecimalType.INSTANCE);
        }
        // The conversion rewrites the operand source first, so negate() is applied to the
        // converted BigDecimal value.
        return tc.applyTo(operand.getSource()) + ".negate()";
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    /**
     * The type hint is ignored; the work goes to the inherited two-argument generate.
     */
    @Override
    public IJavaExpression generate(Negation expr, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {
        return generate(expr, config);
    }
}
