/*
 * Indexing "left[right]" into either an ordered collection by integer position or a map by key.
 * The result type and type name are taken straight from the left operand. Null operands are
 * allowed only when the left operand is a map.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class IndexOperationImpl extends DyadicOperationImpl implements IndexOperation {
    protected IndexOperationImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return ExpressionPackage.Literals.INDEX_OPERATION;
    }

    @Override
    public String getOperatorSymbol() {
        return "[]"; //$NON-NLS-1$
    }

    @Override
    public String getTextRepresentation() {
        StringBuilder sb = new StringBuilder();
        List<PartialExpression> operands = getOperands();
        sb.append('(');
        int size = operands.size();
        // Missing operands print as "<unknown>". For example, operands a and i give "(a[i])", and
        // no operands give "(<unknown>[<unknown>])".
        if(0 == size) {
            sb.append("<unknown>");
        } else {
            sb.append(operands.get(0).getTextRepresentation());
        }
        sb.append('[');
        if(size <= 1) {
            sb.append("<unknown>");
        } else  {
            sb.append(operands.get(1).getTextRepresentation());
        }
        sb.append(']');
        sb.append(')');
        return sb.toString();
    }

    @Override
	public String toString() {
        return getTextRepresentation();
    }

    @Override
	public Type getType() {
        return getLeftOperand().getType();
    }

    @Override
	public String getTypeName() {
        return getLeftOperand().getTypeName();
    }

    @Override
	public boolean allowsNullOperands() {
        return getLeftOperand().isMap();
    }

    @Override
	public boolean isDefined() {
        PartialExpression right = getRightOperand();
        Type rightOpType = right.getType();
        PartialExpression left = getLeftOperand();
        // The iterable check comes first, so a left operand that reports both iterable and map is
        // judged as a list. That requires it to be ordered and the index to be a scalar of integer
        // or any type.
        if(left.isIterable()) {
            return left.isOrdered() && !right.isIterable()
                    && !right.isMap() && (StandardTypes.isInteger(rightOpType) || StandardTypes.isAny(rightOpType));
        }
        // For a map, the key type must accept the index type. A null key type fails unless the
        // index is typed any.
        if(left.isMap()) {
            Type keyType = left.getKeyType();
            return (keyType!=null && keyType.isAssignableFrom(rightOpType)) || StandardTypes.isAny(rightOpType);
        }
        // A left operand that is neither iterable nor a map cannot be indexed.
        return false;
    }

} // IndexOperationImpl
