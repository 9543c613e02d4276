/*
 * An expression that carries a second Expression as its prefix and joins both texts in
 * getCompleteText. The prefix reference is resolved from a proxy on read. The reflective methods
 * expose it alongside the features inherited from ExpressionImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PrefixedExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PrefixedExpressionImpl extends ExpressionImpl implements PrefixedExpression {
    protected Expression prefix;

    protected PrefixedExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PREFIXED_EXPRESSION;
    }

    @Override
    public Expression getPrefix() {
        // A resolved proxy replaces the stored field, and listeners get a RESOLVE event only when
        // the object actually changed.
        if (prefix != null && prefix.eIsProxy()) {
            InternalEObject oldPrefix = (InternalEObject) prefix;
            prefix = (Expression) eResolveProxy(oldPrefix);
            if (prefix != oldPrefix) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.PREFIXED_EXPRESSION__PREFIX, oldPrefix, prefix));
            }
        }
        return prefix;
    }

    public Expression basicGetPrefix() {
        return prefix;
    }

    @Override
    public void setPrefix(Expression newPrefix) {
        Expression oldPrefix = prefix;
        prefix = newPrefix;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PREFIXED_EXPRESSION__PREFIX, oldPrefix, prefix));
    }

    @Override
    public String getCompleteText() {
        // Reads the raw field, so an unresolved proxy is used as is. The result is null unless
        // both a prefix and this expression's text exist. A prefix whose text is null contributes
        // nothing: prefix text "a" with text "b" gives "a b", and a null prefix text gives "b".
        if (prefix != null && text != null) {
            StringBuilder sb = new StringBuilder();
            if (prefix.getText() != null) {
                sb.append(prefix.getText());
                sb.append(' ');
            }
            sb.append(text);
            return sb.toString();
        } else {
            return null;
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PREFIXED_EXPRESSION__PREFIX:
                // Without resolve, the stored reference is returned even if it is still a proxy.
                if (resolve) return getPrefix();
                return basicGetPrefix();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PREFIXED_EXPRESSION__PREFIX:
                setPrefix((Expression) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PREFIXED_EXPRESSION__PREFIX:
                setPrefix((Expression) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PREFIXED_EXPRESSION__PREFIX:
                // The feature counts as set exactly when the field is non-null; unset assigns null
                // through setPrefix.
                return prefix != null;
        }
        return super.eIsSet(featureID);
    }
}
