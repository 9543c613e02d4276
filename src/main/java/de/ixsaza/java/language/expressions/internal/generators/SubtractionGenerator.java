/*
 * Supplies the subtraction-specific method names, the "-" symbol and a BigDecimal upper bound to
 * the inherited addition/subtraction generator. It also builds array subtraction itself as nested
 * calls to ArrayUtil.subtract. Operands are folded from the left: each call takes the result for
 * all but the last operand and then the last operand converted to the array type.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.runtime.vrinternal.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates Java source code for {@link Subtraction}s.
 *
 */
public class SubtractionGenerator extends AbstractAdditionSubtractionGenerator<Subtraction> {
    @Override
    protected String getCollectionFunctionMethodName() {
        return "subtract";
    }
    @Override
    protected String getOperationMethodName() {
        return "subtract";
    }
    @Override
    protected String getOperatorSymbol() {
        return "-";
    }
    @Override
    protected IType getUpperBound() {
        return BigDecimalType.INSTANCE;
    }

    @Override
    protected IJavaExpression generateArrayOperation(List<IJavaExpression> exprs, ArrayType arrayType) {
        StringBuilder sb = new StringBuilder();
        // For arrays with a non-primitive component type, each ArrayUtil.subtract call is preceded
        // by a cast to the array's fully qualified type.
        if (!arrayType.getComponentType().isPrimitive()) {
            sb.append('(').append(arrayType.getFullyQualifiedName()).append(')');
        }

        sb.append(ArrayUtil.class.getName());
        sb.append(".subtract(");
        // Fewer than three operands must mean exactly two, which the assertion checks when
        // assertions are enabled.
        if (exprs.size() < 3) {
            assert exprs.size() == 2 : "Unexpected amount of operands: " + exprs.size();
            sb.append(exprs.get(0).getType().getTypeConversion(arrayType).applyTo(exprs.get(0).getSource()));
            sb.append(", ");
            sb.append(exprs.get(1).getType().getTypeConversion(arrayType).applyTo(exprs.get(1).getSource()));
        } else {
            // A copy without the last operand is generated recursively, so operands a, b, c give
            // "ArrayUtil.subtract(ArrayUtil.subtract(a, b), c)", with ArrayUtil fully qualified
            // and each operand passed through its conversion to the array type.
            List<IJavaExpression> newExprs = new ArrayList<>(exprs);
            int last = exprs.size() - 1;
            newExprs.remove(last);
            sb.append(generateArrayOperation(newExprs, arrayType).getSource());
            sb.append(", ");
            sb.append(exprs.get(last).getType().getTypeConversion(arrayType).applyTo(exprs.get(last).getSource()));

        }
        sb.append(')');

        return new JavaExpression(arrayType, sb.toString());
    }

}
