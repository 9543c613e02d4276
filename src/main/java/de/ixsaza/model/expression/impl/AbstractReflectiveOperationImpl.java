/*
 * Base class for operations that pair one contained operand expression with the VR class inherited
 * from AbstractVRClassExpressionImpl. The operand is a containment reference. setOperand detaches
 * the old child and attaches the new one through inverse calls before basicSetOperand stores it,
 * and every notification goes into one chain that is dispatched once. The reflective eGet, eSet,
 * eUnset and eIsSet map the OPERAND feature ID onto these accessors and pass any other ID to the
 * superclass. getTextRepresentation joins the operand text, the subclass operator name and the
 * class name.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.AbstractReflectiveOperation;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractReflectiveOperationImpl extends AbstractVRClassExpressionImpl implements AbstractReflectiveOperation {
    /**
     * The cached value of the '{@link #getOperand() <em>Operand</em>}' containment reference.
     * @see #getOperand()
     */
    protected PartialExpression operand;

    protected AbstractReflectiveOperationImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.ABSTRACT_REFLECTIVE_OPERATION;
    }

    @Override
    public PartialExpression getOperand() {
        // A proxy operand is resolved lazily when it is read; a null or non-proxy operand is
        // returned as it is.
        if (operand != null && operand.eIsProxy()) {
            InternalEObject oldOperand = (InternalEObject)operand;
            operand = (PartialExpression)eResolveProxy(oldOperand);
            // This runs only when resolution produced a different object. The old proxy's
            // containment link is released, and the resolved object is adopted only if it has no
            // container yet, so an object owned elsewhere is not taken over. A RESOLVE
            // notification then reports the old and new values.
            if (operand != oldOperand) {
                InternalEObject newOperand = (InternalEObject)operand;
                // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a
                // containment that has no declared opposite reference.
                NotificationChain msgs = oldOperand.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, null, null);
                if (newOperand.eInternalContainer() == null) {
                    msgs = newOperand.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, null, msgs);
                }
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, oldOperand, operand));
            }
        }
        return operand;
    }

    public PartialExpression basicGetOperand() {
        return operand;
    }

    /**
     * Stores the new operand without touching inverse links and appends a SET notification to
     * msgs, creating the chain when msgs is null. The caller must dispatch the returned chain.
     */
    public NotificationChain basicSetOperand(PartialExpression newOperand, NotificationChain msgs) {
        PartialExpression oldOperand = operand;
        operand = newOperand;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, oldOperand, newOperand);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setOperand(PartialExpression newOperand) {
        // For a different operand, the current child is removed first and the new child is added
        // next, which detaches it from any earlier container. Only then is the field written.
        if (newOperand != operand) {
            NotificationChain msgs = null;
            if (operand != null)
                msgs = ((InternalEObject)operand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, null, msgs);
            if (newOperand != null)
                msgs = ((InternalEObject)newOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, null, msgs);
            msgs = basicSetOperand(newOperand, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND, newOperand, newOperand));
    }

    /**
     * Called when the operand moves to another container or is removed. It only clears the field,
     * because the caller is already handling the inverse side.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND:
                return basicSetOperand(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND:
                // With resolve false, the raw operand is returned, which may be a proxy.
                if (resolve) return getOperand();
                return basicGetOperand();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND:
                setOperand((PartialExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND:
                // Unsetting goes through setOperand, so the child is detached as well.
                setOperand((PartialExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION__OPERAND:
                // A null operand counts as unset.
                return operand != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Builds "(" + operand text + " " + operator name + " " + class name + ")". For an AsAImpl
     * with operand text x and class Person, this yields "(x asA Person)". A null operand or a null
     * VR class causes a NullPointerException.
     */
    @Override
    public String getTextRepresentation() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(getOperand().getTextRepresentation());
        sb.append(' ').append(getOperatorName()).append(' ');
        sb.append(getVrClass().getName());
        sb.append(')');
        return sb.toString();
    }

} //AbstractReflectiveOperationImpl
