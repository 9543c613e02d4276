/*
 * Logical AND operator with symbol "AND". It is defined only for Boolean-like scalar operands,
 * checked by a static method that accepts any typed list.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class AndImpl extends OperationImpl implements And {
    protected AndImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.AND;
    }

    @Override
    public String getOperatorSymbol() {
        return "AND";
    }

    @Override
    public boolean isDefined() {
        return isDefined(getOperands());
    }

    /**
     * An empty list is undefined. Otherwise each operand must be neither iterable nor a map and
     * must have primitive type Boolean or Any. So Boolean with Any gives true, and Boolean with
     * Integer gives false.
     */
    public static boolean isDefined(List<? extends AbstractTyped> operands) {
        if (operands.size() > 0) {
            return TypeUtil.isAllNotIterableOrMap(operands)
                    && TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.BOOLEAN_LITERAL, PrimitiveType.ANY_LITERAL));
        }
        return false;
    }
}
