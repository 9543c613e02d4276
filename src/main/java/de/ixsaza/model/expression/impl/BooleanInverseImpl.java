/*
 * Logical NOT with symbol "NOT" over the operands from UnaryOperationImpl. It is defined only for
 * Boolean or Any scalar operands. It reports a plain Boolean result whose key type and type infos
 * are null and whose collection flags are all false.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Boolean Inverse</b></em>'.
 */
public class BooleanInverseImpl extends UnaryOperationImpl implements BooleanInverse {
    protected BooleanInverseImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BOOLEAN_INVERSE;
    }

    @Override
    public String getOperatorSymbol() {
        return "NOT";
    }

    @Override
    public boolean isDefined() {
        // This is the same rule as in AndImpl. An empty list gives false; otherwise no operand may
        // be iterable or a map, and each must be Boolean or Any, so NOT on an Integer is
        // undefined.
        List<AbstractTyped> operands = getOperands();
        if (operands.size() > 0) {
            return TypeUtil.isAllNotIterableOrMap(operands)
                    && TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.BOOLEAN_LITERAL, PrimitiveType.ANY_LITERAL));
        }
        return false;
    }

    @Override
    public Type getType() {
        return StandardTypes.getBoolean();
    }

    /**
     * The result is a single Boolean value, so there is no key type and no type info, and the
     * collection flags below all return false.
     */
    @Override
    public Type getKeyType() {
        return null;
    }

    @Override
    public TypedInfo getKeyTypeInfo() {
        return null;
    }

    @Override
    public TypedInfo getTypeInfo() {
        return null;
    }

    @Override
    public boolean isMap() {
        return false;
    }

    @Override
    public boolean isIterable() {
        return false;
    }

    @Override
    public boolean isOrdered() {
        return false;
    }

    @Override
    public boolean isUnique() {
        return false;
    }

} //BooleanInverseImpl
