/*
 * Gives a block an ordered list of Manipulation objects that it owns as container. The list is
 * created lazily. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods route
 * FlowPackage.MANIPULATIONS__MANIPULATIONS to it and pass all other feature IDs to BlockImpl.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.Manipulations;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Manipulations</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.flow.impl.ManipulationsImpl#getManipulations <em>Manipulations</em>}</li>
 * </ul>
 * Feature ID 6 is the manipulations list.
 */
public class ManipulationsImpl extends BlockImpl implements Manipulations {
   /**
    * The cached value of the '{@link #getManipulations() <em>Manipulations</em>}' containment reference list.
    * @see #getManipulations()
    */
   protected EList<Manipulation> manipulations;

   protected ManipulationsImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return FlowPackage.Literals.MANIPULATIONS;
   }

   /**
    * First access builds a containment list bound to this object and the manipulations feature.
    * Adding an element therefore makes this block its container, and proxies in the list are
    * resolved when read.
    */
   public EList<Manipulation> getManipulations() {
      if (manipulations == null) {
         manipulations = new EObjectContainmentEList.Resolving<Manipulation>(Manipulation.class,
            this, FlowPackage.MANIPULATIONS__MANIPULATIONS);
      }
      return manipulations;
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         case FlowPackage.MANIPULATIONS__MANIPULATIONS:
            // Removes the element directly from the list without calling back to it, because the
            // element is already leaving this container from its own side.
            return ((InternalEList<?>)getManipulations()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case FlowPackage.MANIPULATIONS__MANIPULATIONS:
            return getManipulations();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         // A whole-list set clears first, detaching the old elements, and then adds the elements
         // of the new collection in its iteration order. newValue must be a collection of
         // Manipulation.
         case FlowPackage.MANIPULATIONS__MANIPULATIONS:
            getManipulations().clear();
            getManipulations().addAll((Collection< ? extends Manipulation>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case FlowPackage.MANIPULATIONS__MANIPULATIONS:
            getManipulations().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case FlowPackage.MANIPULATIONS__MANIPULATIONS:
            // An empty list counts as unset, as does a list never created, so this check does not
            // force lazy creation.
            return manipulations != null && !manipulations.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //ManipulationsImpl
