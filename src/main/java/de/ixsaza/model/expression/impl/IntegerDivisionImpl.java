/*
 * Integer division "DIV" over the operation's operands. It is defined only when there is at least
 * one operand and every operand is a scalar of integer or any type. The check is a public static
 * method taking any list of AbstractTyped, and the instance isDefined applies it to this
 * operation's operands. The result type is the inherited operation type, with any narrowed to
 * integer.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class IntegerDivisionImpl extends OperationImpl implements
        IntegerDivision {

    protected IntegerDivisionImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return ExpressionPackage.Literals.INTEGER_DIVISION;
    }

    @Override
	public String getOperatorSymbol() {
        return "DIV"; //$NON-NLS-1$
    }

    @Override
	public boolean isDefined() {
        return isDefined(getOperands());
    }

    public static boolean isDefined(List<? extends AbstractTyped> operands) {
        // An empty operand list is never defined.
        if(operands.size()>0) {
            return TypeUtil.isAllNotIterableOrMap(operands)
                    && TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(
                            new PrimitiveType[] { PrimitiveType.INTEGER_LITERAL,
                                    PrimitiveType.ANY_LITERAL }));
        }
        return false;
    }

    @Override
	public Type getType() {
        Type commonType = super.getType();
        // An inherited type of any becomes integer, because only integer or any operands pass
        // isDefined. Any other inherited type is returned unchanged.
        if(StandardTypes.isAny(commonType)) {
            return StandardTypes.getInteger();
        } else {
            return commonType;
        }
    }

} // IntegerDivisionImpl
