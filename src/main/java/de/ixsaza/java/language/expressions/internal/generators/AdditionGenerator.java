/*
 * Specialises the operation generator for addition: "+" for primitives and wrappers, "add" as the
 * method name for big numbers and collection functions, and BigDecimal as the upper bound. Array
 * operands are concatenated through commons-lang ArrayUtils.addAll.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.model.expression.Addition;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class AdditionGenerator extends AbstractAdditionSubtractionGenerator<Addition> {

    @Override
    protected String getCollectionFunctionMethodName() {
        return "add"; //$NON-NLS-1$
    }

    @Override
    protected String getOperationMethodName() {
        return "add"; //$NON-NLS-1$
    }

    @Override
    protected String getOperatorSymbol() {
        return "+"; //$NON-NLS-1$
    }

    @Override
    protected IType getUpperBound() {
        return BigDecimalType.INSTANCE;
    }

    /**
     * Nests calls recursively, so for operands a, b, c it produces "ArrayUtils.addAll(a',
     * ArrayUtils.addAll(b', c'))", with each operand converted to the array type.
     */
    @Override
    protected IJavaExpression generateArrayOperation(List<IJavaExpression> exprs, ArrayType arrayType) {
        StringBuilder sb = new StringBuilder();

        // The object-array overload of addAll returns Object[], so a cast to the concrete array
        // type is prepended; primitive overloads already return the right type.
        if (!arrayType.getComponentType().isPrimitive()) {
            sb.append('(').append(arrayType.getFullyQualifiedName()).append(')');
        }

        sb.append(ArrayUtils.class.getName());
        sb.append(".addAll("); //$NON-NLS-1$

        if (exprs.size() < 3) {
            assert (exprs.size() == 2) : "Unexpected amount of operands: " + exprs.size(); //$NON-NLS-1$
            sb.append(exprs.get(0).getType().getTypeConversion(arrayType).applyTo(exprs.get(0).getSource()));
            sb.append(", "); //$NON-NLS-1$
            sb.append(exprs.get(1).getType().getTypeConversion(arrayType).applyTo(exprs.get(1).getSource()));
        } else {
            // Drops the head operand from a copy and recurses on the rest, so the recursion ends
            // at the two-operand branch.
            List<IJavaExpression> newExprs = new ArrayList<>(exprs);
            newExprs.remove(0);
            sb.append(exprs.get(0).getType().getTypeConversion(arrayType).applyTo(exprs.get(0).getSource()));
            sb.append(", "); //$NON-NLS-1$
            sb.append(generateArrayOperation(newExprs, arrayType).getSource());
        }

        sb.append(')');

        return new JavaExpression(arrayType, sb.toString());
    }
}
