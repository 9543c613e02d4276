/*
 * Specialises the operation generator for division so that the result keeps a fraction. Primitive
 * operands are divided as double, wrapper results are boxed as Double, and big numbers, including
 * BigInteger, are passed to ArithmeticFunctions.divide with a scale taken from the configuration.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.DoubleObjType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Division;
import de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions;

import java.util.List;

public class DivisionGenerator extends AbstractOperationGenerator<Division> {

    @Override
    protected String getOperationMethodName() {
        return "divide"; //$NON-NLS-1$
    }

    @Override
    protected String getOperatorSymbol() {
        return "/"; //$NON-NLS-1$
    }

    @Override
    protected IType getUpperBound() {
        return BigDecimalType.INSTANCE;
    }

    @Override
    protected IJavaExpression handleBigNumberCase(List<IJavaExpression> exprs, IType commonType, JavaRuleModelEnvironmentConfiguration config) {
        // BigInteger is promoted to BigDecimal so that the quotient is not truncated to an
        // integer.
        IType typeToUse = commonType;
        if (!typeToUse.equals(BigDecimalType.INSTANCE)) {
            typeToUse = BigDecimalType.INSTANCE;
        }
        // without a configuration a scale of 20 is used
        Integer scale = config != null ? Integer.valueOf(config.getBigDecimalDivisionScale()) : Integer.valueOf(20);
        // For operands a and b with no configuration the result is
        // "...ArithmeticFunctions.divide(A, B, 20)", with both operands converted to BigDecimal.
        StringBuilder sb = new StringBuilder();
        sb.append(ArithmeticFunctions.class.getName());
        sb.append(".divide("); //$NON-NLS-1$
        int size = exprs.size();
        // Only two-operand division is expected; the argument loop itself would accept any count.
        assert (size == 2) : "Expecting 2 operands for division but was " + size; //$NON-NLS-1$
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", "); //$NON-NLS-1$
            }
            sb.append(TypeUtil.convertTo(exprs.get(i), typeToUse).getSource());
        }
        if (scale != null) {
            sb.append(", ").append(scale); //$NON-NLS-1$
        }
        sb.append(")"); //$NON-NLS-1$
        return new JavaExpression(typeToUse, sb.toString());
    }

    /**
     * Any primitive common type is replaced by double, and the "(double)" cast on the first
     * operand makes the very first division a floating one; for example, int operands a and b give
     * "((double)A / B)" with both converted to double.
     */
    @Override
    protected IJavaExpression handlePrimitiveCase(List<IJavaExpression> exprs, IType commonType) {
        IType typeToUse = commonType;
        if (!typeToUse.equals(DoubleType.INSTANCE)) {
            typeToUse = DoubleType.INSTANCE;
        }
        StringBuilder sb = new StringBuilder();
        int size = exprs.size();
        sb.append('(');
        for (int i = 0; i < size; i++) {
            IJavaExpression j = exprs.get(i);
            if ((i == 0) && !j.getType().equals(DoubleType.INSTANCE)) {
                sb.append("(double)"); //$NON-NLS-1$
            }
            sb.append(TypeUtil.convertTo(j, typeToUse).getSource());
            if (i < (size - 1)) {
                // Builds the same " / " padding as the base class's private getPrimitiveOperator,
                // which is not visible from this subclass.
                sb.append(' ').append(getOperatorSymbol()).append(' ');
            }
        }
        sb.append(')');
        return new JavaExpression(typeToUse, sb.toString());
    }

    /**
     * Any wrapper common type other than Double is replaced by Double, so Integer operands still
     * produce a boxed Double holding the floating quotient.
     */
    @Override
    protected IJavaExpression handleWrapperCase(List<IJavaExpression> exprs, IType commonType) {
        if (commonType.equals(DoubleObjType.INSTANCE)) {
            return super.handleWrapperCase(exprs, commonType);
        }
        return super.handleWrapperCase(exprs, DoubleObjType.INSTANCE);
    }
}
