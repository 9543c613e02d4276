/*
 * Path segment that points to one Constant and returns it for each role the segment interface asks
 * for: typed element, context inhabitant and named element, all through the resolving getter. The
 * reference may hold an EMF proxy, which getConstant replaces lazily with the resolved object,
 * sending a RESOLVE notification when the object changes. The reflective eGet, eSet, eUnset and
 * eIsSet methods route the CONSTANT_SEGMENT__CONSTANT feature to these accessors and pass every
 * other feature to SegmentImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A segment that refers to a {@link Constant}.
 */
public class ConstantSegmentImpl extends SegmentImpl implements ConstantSegment {
   /**
    * The cached value of the '{@link #getConstant() <em>Constant</em>}' reference.
    * 
    * @see #getConstant()
    */
   protected Constant constant;

   /**
    * Factory-relevant constructor.
    */
   protected ConstantSegmentImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.CONSTANT_SEGMENT;
   }

   /**
    * Resolves the referenced constant if it is still a proxy.
    */
   @Override
   public Constant getConstant() {
      // Resolution overwrites the cached field, so later calls return the resolved object without
      // resolving again. If the proxy cannot be resolved, it stays in the field and is returned as
      // is.
      if (constant != null && constant.eIsProxy()) {
         InternalEObject oldConstant = (InternalEObject) constant;
         constant = (Constant) eResolveProxy(oldConstant);
         if (constant != oldConstant) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.CONSTANT_SEGMENT__CONSTANT,
                  oldConstant, constant));
         }
      }
      return constant;
   }

   /**
    * Returns the field as it stands, proxy or not, so no resource is loaded; eGet uses it when
    * resolve is false.
    */
   public Constant basicGetConstant() {
      return constant;
   }

   @Override
   public void setConstant(Constant newConstant) {
      Constant oldConstant = constant;
      constant = newConstant;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.CONSTANT_SEGMENT__CONSTANT, oldConstant,
            constant));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExpressionPackage.CONSTANT_SEGMENT__CONSTANT:
            // Reflective callers choose with the resolve flag whether a proxy is resolved or
            // handed back unchanged.
            if (resolve)
               return getConstant();
            return basicGetConstant();
         default:
            return super.eGet(featureID, resolve, coreType);
      }
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case ExpressionPackage.CONSTANT_SEGMENT__CONSTANT:
            setConstant((Constant) newValue);
            return;
         default:
            super.eSet(featureID, newValue);
            return;
      }
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case ExpressionPackage.CONSTANT_SEGMENT__CONSTANT:
            setConstant((Constant) null);
            return;
         default:
            super.eUnset(featureID);
            return;
      }
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExpressionPackage.CONSTANT_SEGMENT__CONSTANT:
            // Checks the raw field, so an unresolved proxy still counts as set.
            return constant != null;
         default:
            return super.eIsSet(featureID);
      }
   }

   @Override
   public TypedInitializable getTyped() {
      return getConstant();
   }

   @Override
   public ContextInhabitant getContextInhabitant() {
      return getConstant();
   }

   @Override
   public NamedMagic getNamedMagic() {
      return getConstant();
   }

   @Override
   public Type getTypeOfElement() {
      // Held in a local so the resolving getter runs only once. A missing constant gives a null
      // type rather than an exception.
      Constant currentConstant = getConstant();
      if (currentConstant != null) {
         return currentConstant.getType();
      } else {
         return null;
      }
   }

} // ConstantSegmentImpl
