/*
 * Addition operator with symbol "+". Definedness comes from the static isDefined check on operand
 * types, and an Any result type from the superclass is replaced with Float.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class AdditionImpl extends OperationImpl implements Addition {
    protected AdditionImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.ADDITION;
    }

    @Override
    public String getOperatorSymbol() {
        return "+";
    }

    @Override
    public boolean isDefined() {
        return isDefined(getOperands());
    }

    @Override
    public Type getType() {
        Type commonType = super.getType();
        // When the type from OperationImpl is Any, Float is reported instead; any other type
        // passes through unchanged.
        if (StandardTypes.isAny(commonType)) {
            return StandardTypes.getFloat();
        } else {
            return commonType;
        }
    }

    /**
     * An empty list is undefined. Otherwise the list is defined when all operands are iterable, or
     * when none is iterable or a map and each primitive type is Float, Integer or Any. For
     * example, Integer with Float gives true, Integer with String gives false, and a mix of
     * iterable and scalar operands gives false.
     */
    public static boolean isDefined(List<? extends AbstractTyped> operands) {
        if (operands.size() > 0) {
            // all operands are iterable
            if (TypeUtil.isAllIterable(operands)) {
                return true;
            }
            if (TypeUtil.isAllNotIterableOrMap(operands)) {
                // Numbers: Integer and Float
                return TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.FLOAT_LITERAL,
                        PrimitiveType.INTEGER_LITERAL, PrimitiveType.ANY_LITERAL));
            }
        }
        return false;
    }

}
