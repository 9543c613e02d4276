package de.ixsaza.model.decisiontable.impl;

import de.ixsaza.model.context.Value;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.ThrowTableAction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Throw Table Action</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.ixsaza.model.decisiontable.impl.ThrowTableActionImpl#getError <em>Error</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ThrowTableActionImpl extends AbstractTableActionImpl implements ThrowTableAction {
   /**
    * The cached value of the '{@link #getError() <em>Error</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getError()
    * @generated
    * @ordered
    */
   protected Value error;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected ThrowTableActionImpl() {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return DecisiontablePackage.Literals.THROW_TABLE_ACTION;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Value getError() {
      if (error != null && error.eIsProxy()) {
         InternalEObject oldError = (InternalEObject)error;
         error = (Value)eResolveProxy(oldError);
         if (error != oldError) {
            InternalEObject newError = (InternalEObject)error;
            NotificationChain msgs = oldError.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.THROW_TABLE_ACTION__ERROR, null, null);
            if (newError.eInternalContainer() == null) {
               msgs = newError.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.THROW_TABLE_ACTION__ERROR, null, msgs);
            }
            if (msgs != null) msgs.dispatch();
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DecisiontablePackage.THROW_TABLE_ACTION__ERROR, oldError, error));
         }
      }
      return error;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Value basicGetError() {
      return error;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetError(Value newError, NotificationChain msgs) {
      Value oldError = error;
      error = newError;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DecisiontablePackage.THROW_TABLE_ACTION__ERROR, oldError, newError);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setError(Value newError) {
      if (newError != error) {
         NotificationChain msgs = null;
         if (error != null)
            msgs = ((InternalEObject)error).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.THROW_TABLE_ACTION__ERROR, null, msgs);
         if (newError != null)
            msgs = ((InternalEObject)newError).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DecisiontablePackage.THROW_TABLE_ACTION__ERROR, null, msgs);
         msgs = basicSetError(newError, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DecisiontablePackage.THROW_TABLE_ACTION__ERROR, newError, newError));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DecisiontablePackage.THROW_TABLE_ACTION__ERROR:
            return basicSetError(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case DecisiontablePackage.THROW_TABLE_ACTION__ERROR:
            if (resolve) return getError();
            return basicGetError();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DecisiontablePackage.THROW_TABLE_ACTION__ERROR:
            setError((Value)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DecisiontablePackage.THROW_TABLE_ACTION__ERROR:
            setError((Value)null);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case DecisiontablePackage.THROW_TABLE_ACTION__ERROR:
            return error != null;
      }
      return super.eIsSet(featureID);
   }

} //ThrowTableActionImpl
