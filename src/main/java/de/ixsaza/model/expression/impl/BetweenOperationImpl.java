/*
 * Base class for BETWEEN expressions whose operands sit in one containment list and are read by
 * position: index 0 is rendered before BETWEEN, and indexes 1 and 2 inside the brackets.
 * Subclasses supply only the two bracket symbols used by getTextRepresentation, which toString
 * also returns. isDefined checks that all operands share one primitive family, and the result type
 * is always Boolean. The reflective e* methods map the OPERANDS feature onto the list and pass any
 * other ID to the superclass.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Between Operation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.BetweenOperationImpl#getOperands <em>Operands</em>}</li>
 * </ul>
 */
public abstract class BetweenOperationImpl extends AbstractOperationImpl implements BetweenOperation {
    /**
     * The cached value of the '{@link #getOperands() <em>Operands</em>}' containment reference list.
     * @see #getOperands()
     */
    protected EList<PartialExpression> operands;

    protected BetweenOperationImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BETWEEN_OPERATION;
    }

    @Override
    public EList<PartialExpression> getOperands() {
        if (operands == null) {
            // The list is created lazily on first access. This resolving containment list resolves
            // proxy elements on read, and adding an element sets this object as its container
            // under the OPERANDS feature.
            operands = new EObjectContainmentEList.Resolving(PartialExpression.class, this, ExpressionPackage.BETWEEN_OPERATION__OPERANDS);
        }
        return operands;
    }

    @Override
    public String getOperatorSymbol() {
        return "BETWEEN";
    }

    @Override
    public boolean isDefined() {
        EList<PartialExpression> operands = getOperands();
        // Only two things are checked here: the list is not empty, and no operand is iterable or a
        // map. The number of operands is not checked.
        if ((operands.size() > 0) && TypeUtil.isAllNotIterableOrMap(operands)) {
            // Numbers
            if (TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.FLOAT_LITERAL,
                    PrimitiveType.INTEGER_LITERAL, PrimitiveType.ANY_LITERAL))) {
                return true;
            }
            // Date
            if (TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.DATE_LITERAL, PrimitiveType.ANY_LITERAL))) {
                return true;
            }
            // Time
            if (TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.TIME_LITERAL, PrimitiveType.ANY_LITERAL))) {
                return true;
            }
            // Timestamp
            if (TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.TIMESTAMP_LITERAL, PrimitiveType.ANY_LITERAL))) {
                return true;
            }
            // String
            if (TypeUtil.isAllOfPrimitiveType(operands, Arrays.asList(PrimitiveType.STRING_LITERAL, PrimitiveType.ANY_LITERAL))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.BETWEEN_OPERATION__OPERANDS:
                // basicRemove takes the child out of the list without making another inverse call
                // back to it.
                return ((InternalEList)getOperands()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.BETWEEN_OPERATION__OPERANDS:
                return getOperands();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.BETWEEN_OPERATION__OPERANDS:
                // The list is cleared first, which detaches the current children, and then the new
                // collection is added. A value that is not a Collection throws ClassCastException.
                getOperands().clear();
                getOperands().addAll((Collection<? extends PartialExpression>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.BETWEEN_OPERATION__OPERANDS:
                getOperands().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.BETWEEN_OPERATION__OPERANDS:
                // An empty list counts as unset, the same as a list that was never created.
                return operands != null && !operands.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Missing operands appear as "<unknown>", and operands beyond the third are not shown. For a
     * BetweenIIImpl with operands x and a only, the text is "(x BETWEEN [a, <unknown>])".
     */
    @Override
    public String getTextRepresentation() throws UnsupportedOperationException {
        StringBuilder sb = new StringBuilder();
        List<PartialExpression> operands = getOperands();
        sb.append('(');
        int size = operands.size();
        if (0 == size) {
            sb.append("<unknown>");
        } else {
            sb.append(operands.get(0).getTextRepresentation());
        }
        sb.append(" " + getOperatorSymbol() + " ");
        sb.append(getSymbolLeft());
        if (size <= 1) {
            sb.append("<unknown>");
        } else {
            sb.append(operands.get(1).getTextRepresentation());
        }
        sb.append(", ");
        if (size <= 2) {
            sb.append("<unknown>");
        } else {
            sb.append(operands.get(2).getTextRepresentation());
        }
        sb.append(getSymbolRight());
        sb.append(')');
        return sb.toString();
    }

    @Override
    public String toString() {
        // Printing therefore calls getTextRepresentation on up to the first three operands.
        return getTextRepresentation();
    }

    abstract protected String getSymbolLeft();

    abstract protected String getSymbolRight();

    /**
     * The result is Boolean regardless of the operand types or of isDefined.
     */
    @Override
    public Type getType() {
        return StandardTypes.getBoolean();
    }

    /**
     * Returns true as soon as any operand references magic elements; an empty list gives false.
     */
    @Override
    public boolean isReferencingMagicElements() {
        for (PartialExpression operand : getOperands()) {
            if (operand.isReferencingMagicElements()) {
                return true;
            }
        }
        return false;
    }

} //BetweenOperationImpl
