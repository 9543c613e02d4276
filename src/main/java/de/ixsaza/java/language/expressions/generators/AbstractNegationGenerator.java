/*
 * Generates Java source for the arithmetic negation of a model operand. The operand is generated
 * first. Primitive results are negated directly. Boxed results go through tryNegateObject, which
 * handles Object through the handleAny hook, the six numeric wrapper types inline, and any other
 * type through handleAdditionalTypes. The negated expression keeps the operand's type.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.PartialExpression;

public abstract class AbstractNegationGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends
        AbstractJavaPartitialExpressionGenerator<Negation, T> {
    @Override
    public IJavaExpression generate(final Negation expr, final T config) {
        PartialExpression pe = expr.getOperand();
        IJavaExpression operand = getExpressionGenerator().generate(pe, config);
        String source = null;

        if (operand.getType().isPrimitive()) {
            // The operand is parenthesised so that a negative literal does not give text like "--5",
            // which Java parses as a decrement.
            source = "-(" + operand.getSource() + ")";
        } else {
            IType operandType = operand.getType();
            source = tryNegateObject(operandType, operand);
        }

        // The result keeps the operand's type, so an Integer operand gives new
        // Integer(-x.intValue()) that is still typed as Integer.
        return new JavaExpression(operand.getType(), source);
    }

    /**
     * Types are matched by reference identity against the provider's instances, so a type object
     * that did not come from the same provider falls through to handleAdditionalTypes.
     */
    private String tryNegateObject(final IType operandType, final IJavaExpression operand) {
        if (operandType == getTypeProvider().getObjectType()) {
            return handleAny(operand, operandType);
        }
        if (operandType == getTypeProvider().getByteObjType()) {
            // The cast is needed because unary minus promotes byte to int. The method call binds
            // tighter than the minus, so the cast applies to the negated value. The Short case
            // below follows the same rule.
            return "new Byte((byte) -" + operand.getSource() + ".byteValue())";
        }
        if (operandType == getTypeProvider().getDoubleObjType()) {
            return "new Double(-" + operand.getSource() + ".doubleValue())";
        }
        if (operandType == getTypeProvider().getFloatObjType()) {
            return "new Float(-" + operand.getSource() + ".floatValue())";
        }
        if (operandType == getTypeProvider().getIntegerObjType()) {
            return "new Integer(-" + operand.getSource() + ".intValue())";
        }
        if (operandType == getTypeProvider().getLongObjType()) {
            return "new Long(-" + operand.getSource() + ".longValue())";
        }
        if (operandType == getTypeProvider().getShortObjType()) {
            return "new Short((short) -" + operand.getSource() + ".shortValue())";
        }

        // The subclass hook returns null for types it does not support, and that null leads to the
        // exception below.
        String additional = handleAdditionalTypes(operandType, operand);
        if (additional != null) {
            return additional;
        }
        throw new IllegalStateException("Unable to handle negation for " + operandType);
    }

    /**
     * Check additional types.
     * 
     * @param operandType
     * @param operand
     * @return the expression or null if the type in not supported.
     */
    protected abstract String handleAdditionalTypes(IType operandType, IJavaExpression operand);

    /**
     * Handle type {@link Object}.
     * 
     * @param operand to negate
     * @param operandType to handle
     * @return expression
     */
    protected abstract String handleAny(IJavaExpression operand, IType operandType);
}
