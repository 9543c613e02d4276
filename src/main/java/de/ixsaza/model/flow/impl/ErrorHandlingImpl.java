/*
 * Adds to a block an exception-variable expression that this block holds as its container. Setting
 * it attaches the expression with this block as container and detaches the previous one, and
 * eInverseRemove clears the field when the expression leaves from the other side. The expression
 * may be stored as a proxy that getExceptionVariable resolves on first read, while the basic
 * getter and eIsSet read the raw field. The reflective methods route
 * FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE to these members and all other feature IDs to
 * BlockImpl.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Error Handling</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.flow.impl.ErrorHandlingImpl#getExceptionVariable <em>Exception Variable</em>}</li>
 * </ul>
 * Feature ID 6 is the exception variable reference.
 */
public class ErrorHandlingImpl extends BlockImpl implements ErrorHandling {
   /**
    * The cached value of the '{@link #getExceptionVariable() <em>Exception Variable</em>}' reference.
    * @see #getExceptionVariable()
    */
   protected Expression exceptionVariable;

   protected ErrorHandlingImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return FlowPackage.Literals.ERROR_HANDLING;
   }

   /**
    * If the stored expression is a proxy and resolution yields a different object, the proxy is
    * detached and the resolved expression is attached only when it has no container yet. The
    * pending notifications are dispatched, and a RESOLVE notification carries the old and new
    * values. A proxy that cannot be resolved stays in the field.
    */
   public Expression getExceptionVariable() {
      if (exceptionVariable != null && exceptionVariable.eIsProxy()) {
         InternalEObject oldExceptionVariable = (InternalEObject)exceptionVariable;
         exceptionVariable = (Expression)eResolveProxy(oldExceptionVariable);
         if (exceptionVariable != oldExceptionVariable) {
            InternalEObject newExceptionVariable = (InternalEObject)exceptionVariable;
            // The negative ID, EOPPOSITE_FEATURE_BASE minus the feature ID, tells the other end
            // that this object is its container through this feature rather than through a named
            // opposite reference.
            NotificationChain msgs = oldExceptionVariable.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, null, null);
            if (newExceptionVariable.eInternalContainer() == null) {
               msgs = newExceptionVariable.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                  - FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, null, msgs);
            }
            if (msgs != null) {
               msgs.dispatch();
            }
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, oldExceptionVariable,
                  exceptionVariable));
            }
         }
      }
      return exceptionVariable;
   }

   /**
    * Returns the field as stored, possibly an unresolved proxy; eGet uses it when resolve is
    * false.
    */
   public Expression basicGetExceptionVariable() {
      return exceptionVariable;
   }

   /**
    * Writes the field without updating the expression's container link. Callers either handle that
    * link themselves, as setExceptionVariable does, or are reacting to the other end, as
    * eInverseRemove does. The SET notification starts or extends the chain and is not sent until
    * the chain is dispatched.
    */
   public NotificationChain basicSetExceptionVariable(Expression newExceptionVariable,
      NotificationChain msgs) {
      Expression oldExceptionVariable = exceptionVariable;
      exceptionVariable = newExceptionVariable;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, oldExceptionVariable,
            newExceptionVariable);
         if (msgs == null) {
            msgs = notification;
         } else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   /**
    * Order matters: the old expression is detached and the new one attached before the field
    * changes, and all notifications go out in one dispatch at the end. Passing the current value
    * only emits a SET notification whose old and new values are equal, while passing null detaches
    * the expression and clears the field.
    */
   public void setExceptionVariable(Expression newExceptionVariable) {
      if (newExceptionVariable != exceptionVariable) {
         NotificationChain msgs = null;
         if (exceptionVariable != null)
            msgs = ((InternalEObject)exceptionVariable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
               - FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, null, msgs);
         if (newExceptionVariable != null)
            msgs = ((InternalEObject)newExceptionVariable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
               - FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, null, msgs);
         msgs = basicSetExceptionVariable(newExceptionVariable, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      } else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET,
            FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE, newExceptionVariable, newExceptionVariable));
      }
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
      switch (featureID) {
         // The expression is being removed from this container by its other end, so only the field
         // is cleared.
         case FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE:
            return basicSetExceptionVariable(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE:
            if (resolve)
               return getExceptionVariable();
            return basicGetExceptionVariable();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE:
            setExceptionVariable((Expression)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE:
            // Unset goes through the setter, so the current expression is detached and
            // notifications are sent.
            setExceptionVariable((Expression)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case FlowPackage.ERROR_HANDLING__EXCEPTION_VARIABLE:
            // Reads the field directly, so a stored proxy counts as set without being resolved.
            return exceptionVariable != null;
      }
      return super.eIsSet(featureID);
   }

} //ErrorHandlingImpl
