/*
 * Base EMF object for a segment of an expression that stores a source position and builds its text
 * from a named magic element. getTyped, getNamedMagic, getTypeOfElement and getContextInhabitant
 * all throw UnsupportedOperationException here. As a result, getTextRepresentation and
 * getTypeNameOfElement work only in subclasses that override them. The position is a plain field
 * that is read and written directly or through the reflective eGet, eSet, eUnset and eIsSet
 * methods, with a SET notification on each change when adapters listen.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class SegmentImpl extends EObjectImpl implements Segment {
    /**
     * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
     * <!-- begin-user-doc --><!-- end-user-doc -->
     *
     */
    protected static final SourceLocation POSITION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
     * <!-- begin-user-doc --><!-- end-user-doc -->
     *
     */
    protected SourceLocation position = POSITION_EDEFAULT;

    protected SegmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.SEGMENT;
    }

    @Override
    public TypedInitializable getTyped() {
        throw new UnsupportedOperationException();
    }

    @Override
    public NamedMagic getNamedMagic() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTextRepresentation() {
        StringBuilder sb = new StringBuilder();
        // getNamedMagic throws here, so this only works once a subclass overrides it; a null
        // result from that override is rendered as "<unknown>".
        NamedMagic nm = getNamedMagic();
        if (nm != null) {
            sb.append(nm.getName());
        } else {
            sb.append("<unknown>");
        }
        return sb.toString();
    }

    @Override
    public Type getTypeOfElement() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ContextInhabitant getContextInhabitant() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTypeNameOfElement() {
        // Depends on getTyped, which throws unless overridden, and it dereferences the result
        // directly, so a null from an override throws NullPointerException.
        return getTyped().getTypeName();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.SEGMENT__POSITION:
                return getPosition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.SEGMENT__POSITION:
                setPosition((SourceLocation) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.SEGMENT__POSITION:
                // Unset writes null through setPosition, so listeners see an ordinary SET event.
                setPosition(POSITION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.SEGMENT__POSITION:
                // With a null default this is simply position != null.
                return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy keeps the bare superclass form. Any other segment has its position appended,
        // ending in "(position: null)" when none is set.
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (position: ");
        result.append(position);
        result.append(')');
        return result.toString();
    }

    @Override
    public SourceLocation getPosition() {
        return position;
    }

    @Override
    public void setPosition(SourceLocation newPosition) {
        SourceLocation oldPosition = position;
        position = newPosition;
        // The notification is only built when adapters are attached, and it carries the old and
        // new positions for listeners.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.SEGMENT__POSITION, oldPosition, position));
    }
}
