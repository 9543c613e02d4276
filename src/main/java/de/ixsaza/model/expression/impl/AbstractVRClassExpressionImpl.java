package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.AbstractVRClassExpression;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Expression tied to a class reference and its source position.
 */
public abstract class AbstractVRClassExpressionImpl extends PartialExpressionImpl implements AbstractVRClassExpression {
    protected AbstractVRClassExpressionImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.ABSTRACT_VR_CLASS_EXPRESSION;
    }

    @Override
    public VRClass getVrClass() {
        // The class is a plain reference, not a containment, so resolving a proxy only swaps the
        // field and sends a RESOLVE notification.
        if (vrClass != null && vrClass.eIsProxy()) {
            InternalEObject oldVrClass = (InternalEObject)vrClass;
            vrClass = (VRClass)eResolveProxy(oldVrClass);
            if (vrClass != oldVrClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS, oldVrClass, vrClass));
            }
        }
        return vrClass;
    }

    /**
     * Returns the cached class without resolving proxies.
     */
    public VRClass basicGetVrClass() {
        return vrClass;
    }

    @Override
    public void setVrClass(VRClass newVrClass) {
        VRClass oldVrClass = vrClass;
        vrClass = newVrClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS, oldVrClass, vrClass));
    }

    /**
     * This is specialised for the purpose of the <em>virtual features</em> '{@link #getVrClass() <em>Vr Class</em>}', '{@link #getVrClassPosition() <em>Vr Class Position</em>}'.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS:
                if (resolve) return getVrClass();
                return basicGetVrClass();
            // The position is an attribute and is never resolved, so the resolve flag is ignored.
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION:
                return getVrClassPosition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * This is specialised for the purpose of the <em>virtual features</em> '{@link #getVrClass() <em>Vr Class</em>}', '{@link #getVrClassPosition() <em>Vr Class Position</em>}'.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS:
                setVrClass((VRClass)newValue);
                return;
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION:
                setVrClassPosition((SourceLocation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * This is specialised for the purpose of the <em>virtual features</em> '{@link #getVrClass() <em>Vr Class</em>}', '{@link #getVrClassPosition() <em>Vr Class Position</em>}'.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS:
                setVrClass((VRClass)null);
                return;
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION:
                // With a null default, unsetting clears the position.
                setVrClassPosition(VR_CLASS_POSITION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * This is specialised for the purpose of the <em>virtual features</em> '{@link #getVrClass() <em>Vr Class</em>}', '{@link #getVrClassPosition() <em>Vr Class Position</em>}'.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS:
                return vrClass != null;
            case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION:
                // Since the default is null, this reduces to vrClassPosition != null.
                return VR_CLASS_POSITION_EDEFAULT == null ? vrClassPosition != null : !VR_CLASS_POSITION_EDEFAULT.equals(vrClassPosition);
        }
        return super.eIsSet(featureID);
    }

    /**
     * The cached value of the '{@link #getVrClass() <em>Vr Class</em>}' reference.
     * @see #getVrClass()
     */
    protected VRClass vrClass;

    /**
     * The default value of the '{@link #getVrClassPosition() <em>Vr Class Position</em>}' attribute.
     * @see #getVrClassPosition()
     */
    protected static final SourceLocation VR_CLASS_POSITION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVrClassPosition() <em>Vr Class Position</em>}' attribute.
     * @see #getVrClassPosition()
     */
    protected SourceLocation vrClassPosition = VR_CLASS_POSITION_EDEFAULT;

    @Override
    public SourceLocation getVrClassPosition() {
        return vrClassPosition;
    }

    @Override
    public void setVrClassPosition(SourceLocation newVrClassPosition) {
        SourceLocation oldVrClassPosition = vrClassPosition;
        vrClassPosition = newVrClassPosition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION, oldVrClassPosition, vrClassPosition));
    }

    @Override
    public String toString() {
        // Proxies print through the superclass only, so their unloaded fields are not read.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (vrClassPosition: ");
        result.append(vrClassPosition);
        result.append(')');
        return result.toString();
    }

    /**
     * The getter runs twice; the first call resolves any proxy, so the second reads the cached
     * class.
     */
    @Override
    public boolean isReferencingMagicElements() {
        return getVrClass() != null && getVrClass().isMagic();
    }

} //AbstractVRClassExpressionImpl
