/*
 * A partial expression that stands in for another Expression, which it holds as a reference that
 * is resolved from a proxy on read. getPrefix is the hub: it asks the referenced Expression for
 * its own partial expression through getExpression, and every type accessor forwards to that
 * result. Those accessors dereference it directly, so they need a referenced expression whose
 * getExpression is non-null. Text and position are more lenient and fall back to "<unknown>" and
 * to the locally stored position. The reflective methods expose the reference feature and honour
 * the resolve flag.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PrefixImpl extends PartialExpressionImpl implements Prefix {
    protected Expression referencedExpression;

    protected PrefixImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PREFIX;
    }

    @Override
    public Expression getReferencedExpression() {
        // A proxy is resolved on first read and the result is cached in the field, so later reads
        // skip resolution. A RESOLVE notification fires only when resolution actually produced a
        // different object.
        if (referencedExpression != null && referencedExpression.eIsProxy()) {
            InternalEObject oldReferencedExpression = (InternalEObject) referencedExpression;
            referencedExpression = (Expression) eResolveProxy(oldReferencedExpression);
            if (referencedExpression != oldReferencedExpression) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PREFIX__REFERENCED_EXPRESSION, oldReferencedExpression, referencedExpression));
            }
        }
        return referencedExpression;
    }

    /**
     * Returns the stored reference unresolved, as eGet does when resolve is false.
     */
    public Expression basicGetReferencedExpression() {
        return referencedExpression;
    }

    @Override
    public void setReferencedExpression(Expression newReferencedExpression) {
        Expression oldReferencedExpression = referencedExpression;
        referencedExpression = newReferencedExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PREFIX__REFERENCED_EXPRESSION, oldReferencedExpression, referencedExpression));
    }

    @Override
    public PartialExpression getPrefix() {
        Expression theExpression = getReferencedExpression();
        if (theExpression != null) {
            // The result is the referenced Expression's partial expression rather than the
            // Expression itself, so the delegating accessors below reach that partial's typing.
            return theExpression.getExpression();
        } else {
            return null;
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PREFIX__REFERENCED_EXPRESSION:
                if (resolve) return getReferencedExpression();
                return basicGetReferencedExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PREFIX__REFERENCED_EXPRESSION:
                setReferencedExpression((Expression) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PREFIX__REFERENCED_EXPRESSION:
                // Unset stores null with a SET notification, and eIsSet then reports the feature
                // as unset.
                setReferencedExpression((Expression) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PREFIX__REFERENCED_EXPRESSION:
                return referencedExpression != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Type getType() {
        // This and each of the type accessors below throw NullPointerException when getPrefix
        // returns null.
        return getPrefix().getType();
    }

    @Override
    public Type getKeyType() {
        return getPrefix().getKeyType();
    }

    @Override
    public String getKeyTypeName() {
        return getPrefix().getKeyTypeName();
    }

    @Override
    public TypedInfo getKeyTypeInfo() {
        return getPrefix().getKeyTypeInfo();
    }

    @Override
    public String getTextualTypeRepresentation() {
        return getPrefix().getTextualTypeRepresentation();
    }

    @Override
    public TypedInfo getTypeInfo() {
        return getPrefix().getTypeInfo();
    }

    @Override
    public String getTypeName() {
        return getPrefix().getTypeName();
    }

    @Override
    public boolean isIterable() {
        return getPrefix().isIterable();
    }

    @Override
    public boolean isMap() {
        return getPrefix().isMap();
    }

    @Override
    public boolean isOrdered() {
        return getPrefix().isOrdered();
    }

    @Override
    public boolean isUnique() {
        return getPrefix().isUnique();
    }

    @Override
    public String getTextRepresentation() {
        // Unlike the type accessors, this tolerates a missing prefix and renders it as
        // "<unknown>".
        PartialExpression myprefix = getPrefix();
        if (myprefix != null) {
            return myprefix.getTextRepresentation();
        } else {
            return "<unknown>";
        }
    }

    @Override
    public SourceLocation getPosition() {
        PartialExpression myprefix = getPrefix();
        if (myprefix != null) {
            // Calls getPrefix again, which repeats any proxy resolution. The locally stored
            // position is used only when no prefix exists.
            return getPrefix().getPosition();
        } else {
            return super.getPosition();
        }
    }

    @Override
    public boolean isReferencingMagicElements() {
        // A prefix reports no magic elements, whatever its target contains.
        return false;
    }
}
