/*
 * Models a decision that owns an optional Expression as its prefix and carries a boolean overlap
 * flag. The prefix is a containment reference. setPrefix detaches the old expression, adopts the
 * new one, updates the field and then dispatches one batch of notifications. getPrefix lazily
 * replaces a proxy with its resolved object. The eGet, eSet, eUnset and eIsSet switches route
 * EMF's reflective access by feature ID to these accessors and hand any other ID to DecisionImpl.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExpressionDecisionImpl extends DecisionImpl implements ExpressionDecision {
    /**
     * Owned expression or null; it can hold an unresolved proxy until getPrefix reads it.
     */
    protected Expression prefix;

    /**
     * eUnset restores this default and eIsSet compares against it, so overlap counts as set only
     * when it is true.
     */
    protected static final boolean OVERLAP_EDEFAULT = false;
    protected boolean overlap = OVERLAP_EDEFAULT;

    protected ExpressionDecisionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FlowPackage.Literals.EXPRESSION_DECISION;
    }

    @Override
    public Expression getPrefix() {
        // eResolveProxy returns the proxy itself when it cannot be resolved, and the identity
        // check below then skips all bookkeeping.
        if (prefix != null && prefix.eIsProxy()) {
            InternalEObject oldPrefix = (InternalEObject)prefix;
            prefix = (Expression)eResolveProxy(oldPrefix);
            if (prefix != oldPrefix) {
                InternalEObject newPrefix = (InternalEObject)prefix;
                NotificationChain msgs = oldPrefix.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_DECISION__PREFIX, null, null);
                // The resolved expression is adopted only if it has no container yet, so
                // resolution never takes it from another owner.
                if (newPrefix.eInternalContainer() == null) {
                    msgs = newPrefix.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_DECISION__PREFIX, null, msgs);
                }
                // Container updates are dispatched before the RESOLVE notification, so listeners
                // already see the resolved object in place.
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.EXPRESSION_DECISION__PREFIX, oldPrefix, prefix));
            }
        }
        return prefix;
    }

    public Expression basicGetPrefix() {
        return prefix;
    }

    /**
     * Swaps the field and queues a SET notification on the given chain but leaves containers
     * alone. Callers must handle the inverse side and dispatch the result, which is null when
     * nobody listens and no chain was passed in.
     */
    public NotificationChain basicSetPrefix(Expression newPrefix, NotificationChain msgs) {
        Expression oldPrefix = prefix;
        prefix = newPrefix;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.EXPRESSION_DECISION__PREFIX, oldPrefix, newPrefix);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPrefix(Expression newPrefix) {
        // Identity check: passing the current expression again skips the container changes and
        // only sends a SET whose old and new values are the same object.
        if (newPrefix != prefix) {
            NotificationChain msgs = null;
            // The old expression is released before the new one is adopted, and adoption first
            // removes the new one from any previous container, so an expression has only one
            // owner.
            if (prefix != null)
                msgs = ((InternalEObject)prefix).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_DECISION__PREFIX, null, msgs);
            if (newPrefix != null)
                msgs = ((InternalEObject)newPrefix).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_DECISION__PREFIX, null, msgs);
            // The field changes last, and a single dispatch then delivers every queued
            // notification once the state is consistent.
            msgs = basicSetPrefix(newPrefix, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.EXPRESSION_DECISION__PREFIX, newPrefix, newPrefix));
    }

    @Override
    public boolean isOverlap() {
        return overlap;
    }

    @Override
    public void setOverlap(boolean newOverlap) {
        boolean oldOverlap = overlap;
        overlap = newOverlap;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.EXPRESSION_DECISION__OVERLAP, oldOverlap, overlap));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FlowPackage.EXPRESSION_DECISION__PREFIX:
                // Reached when the owned expression moves to another container; only the field is
                // cleared here, because the expression side is already being updated.
                return basicSetPrefix(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FlowPackage.EXPRESSION_DECISION__PREFIX:
                if (resolve) return getPrefix();
                return basicGetPrefix();
            case FlowPackage.EXPRESSION_DECISION__OVERLAP:
                return isOverlap();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FlowPackage.EXPRESSION_DECISION__PREFIX:
                setPrefix((Expression)newValue);
                return;
            case FlowPackage.EXPRESSION_DECISION__OVERLAP:
                setOverlap((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FlowPackage.EXPRESSION_DECISION__PREFIX:
                // Unsetting goes through setPrefix, so the expression is also released from this
                // container and listeners are notified.
                setPrefix((Expression)null);
                return;
            case FlowPackage.EXPRESSION_DECISION__OVERLAP:
                setOverlap(OVERLAP_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FlowPackage.EXPRESSION_DECISION__PREFIX:
                return prefix != null;
            case FlowPackage.EXPRESSION_DECISION__OVERLAP:
                return overlap != OVERLAP_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        // Example: a decision with overlap set gets " (overlap: true)" appended after the
        // inherited text.
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (overlap: ");
        result.append(overlap);
        result.append(')');
        return result.toString();
    }

} //ExpressionDecisionImpl
