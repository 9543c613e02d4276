/*
 * Adds to a block a single loop reference to an Iteration, which this block also takes as
 * container. Setting it attaches the iteration with this block as container and detaches any
 * previous one, and eInverseRemove clears the field when the iteration leaves from the other side.
 * The loop may be stored as a proxy that getLoop resolves on first read, while basicGetLoop and
 * eIsSet look only at the raw field. The reflective methods route feature ID 6 to these members
 * and all other IDs to BlockImpl.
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

/**
 * An implementation of the model object '<em><b>Iteration Block</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.flow.impl.IterationBlockImpl#getLoop <em>Loop</em>}</li>
 * </ul>
 * Feature ID 6 is the loop reference.
 */
public class IterationBlockImpl extends BlockImpl implements IterationBlock {
   /**
    * The cached value of the '{@link #getLoop() <em>Loop</em>}' reference.
    * @see #getLoop()
    */
   protected Iteration loop;

   protected IterationBlockImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return FlowPackage.Literals.ITERATION_BLOCK;
   }

   /**
    * When the stored loop is a proxy that resolves to a different object, the proxy is detached,
    * and the resolved object is attached to this block only if it has no container yet. A RESOLVE
    * notification then reports the swap. A proxy that cannot be resolved is returned unchanged.
    */
   public Iteration getLoop() {
      if (loop != null && loop.eIsProxy()) {
         InternalEObject oldLoop = (InternalEObject)loop;
         loop = (Iteration)eResolveProxy(oldLoop);
         if (loop != oldLoop) {
            InternalEObject newLoop = (InternalEObject)loop;
            NotificationChain msgs = oldLoop.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - 6, null, null);
            if (newLoop.eInternalContainer() == null) {
               msgs = newLoop.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                  - 6, null, msgs);
            }
            if (msgs != null) {
               msgs.dispatch();
            }
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  6, oldLoop, loop));
            }
         }
      }
      return loop;
   }

   public Iteration basicGetLoop() {
      return loop;
   }

   /**
    * Sets the field without touching the other end. The SET notification is only appended to the
    * chain, so the caller must dispatch it.
    */
   public NotificationChain basicSetLoop(Iteration newLoop, NotificationChain msgs) {
      Iteration oldLoop = loop;
      loop = newLoop;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            6, oldLoop, newLoop);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Detaches the old loop and attaches the new one before writing the field, then dispatches all
    * notifications together. Setting the current value again still sends a SET notification whose
    * old and new values are equal.
    */
   public void setLoop(Iteration newLoop) {
      if (newLoop != loop) {
         NotificationChain msgs = null;
         if (loop != null)
            msgs = ((InternalEObject)loop).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - 6, null, msgs);
         if (newLoop != null)
            msgs = ((InternalEObject)newLoop).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - 6, null, msgs);
         msgs = basicSetLoop(newLoop, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            6, newLoop, newLoop));
      }
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         // Called when the iteration leaves this container from its own side, so only the field is
         // cleared here.
         case 6:
            return basicSetLoop(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 6:
            if (resolve)
               return getLoop();
            return basicGetLoop();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 6:
            setLoop((Iteration)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 6:
            setLoop((Iteration)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 6:
            // Checks the raw field, so an unresolved proxy still counts as set.
            return loop != null;
      }
      return super.eIsSet(featureID);
   }

} //IterationBlockImpl
