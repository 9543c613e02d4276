/*
 * Models a block that owns a single Iteration as its loop through a containment reference. setLoop
 * releases the old iteration, adopts the new one, updates the field and dispatches all
 * notifications together. getLoop swaps an unresolved proxy for its target on first read.
 * eInverseRemove clears the field when the iteration is moved elsewhere, and reflective access by
 * feature ID funnels into these methods.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Iteration;
import de.ixsaza.model.flow.IterationBlock;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class IterationBlockImpl extends BlockImpl implements IterationBlock {
    /**
     * Owned iteration or null; it may hold a proxy until getLoop resolves it.
     */
    protected Iteration loop;

    protected IterationBlockImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FlowPackage.Literals.ITERATION_BLOCK;
    }

    @Override
    public Iteration getLoop() {
        // If resolution fails, eResolveProxy hands back the proxy and nothing changes. Otherwise
        // the proxy is detached, and a RESOLVE notification follows the container updates.
        if (loop != null && loop.eIsProxy()) {
            InternalEObject oldLoop = (InternalEObject)loop;
            loop = (Iteration)eResolveProxy(oldLoop);
            if (loop != oldLoop) {
                InternalEObject newLoop = (InternalEObject)loop;
                NotificationChain msgs = oldLoop.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_BLOCK__LOOP, null, null);
                // The resolved iteration is adopted only if it has no container yet, so it is
                // never taken from another owner.
                if (newLoop.eInternalContainer() == null) {
                    msgs = newLoop.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_BLOCK__LOOP, null, msgs);
                }
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.ITERATION_BLOCK__LOOP, oldLoop, loop));
            }
        }
        return loop;
    }

    public Iteration basicGetLoop() {
        return loop;
    }

    /**
     * Changes only the field and queues a notification; the caller handles containers and
     * dispatches the returned chain.
     */
    public NotificationChain basicSetLoop(Iteration newLoop, NotificationChain msgs) {
        Iteration oldLoop = loop;
        loop = newLoop;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.ITERATION_BLOCK__LOOP, oldLoop, newLoop);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setLoop(Iteration newLoop) {
        // Identity check: reassigning the current loop skips the container updates and only fires
        // a SET whose old and new values are identical.
        if (newLoop != loop) {
            NotificationChain msgs = null;
            // The old loop is released before the new one is adopted, and adoption first removes
            // the new one from any previous container, so an iteration has only one owner.
            if (loop != null)
                msgs = ((InternalEObject)loop).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_BLOCK__LOOP, null, msgs);
            if (newLoop != null)
                msgs = ((InternalEObject)newLoop).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_BLOCK__LOOP, null, msgs);
            msgs = basicSetLoop(newLoop, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.ITERATION_BLOCK__LOOP, newLoop, newLoop));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case FlowPackage.ITERATION_BLOCK__LOOP:
                // Only the field is cleared here, since the iteration is already leaving this
                // container.
                return basicSetLoop(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case FlowPackage.ITERATION_BLOCK__LOOP:
                if (resolve) return getLoop();
                return basicGetLoop();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case FlowPackage.ITERATION_BLOCK__LOOP:
                setLoop((Iteration)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case FlowPackage.ITERATION_BLOCK__LOOP:
                // Unsetting goes through setLoop, so the iteration is released and listeners are
                // notified.
                setLoop((Iteration)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case FlowPackage.ITERATION_BLOCK__LOOP:
                return loop != null;
        }
        return super.eIsSet(featureID);
    }

} //IterationBlockImpl
