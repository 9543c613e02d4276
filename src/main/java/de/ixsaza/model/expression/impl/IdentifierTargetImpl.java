package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class IdentifierTargetImpl extends EObjectImpl implements IdentifierTarget {
    protected static final SourceLocation POSITION_EDEFAULT = null;
    protected SourceLocation position = POSITION_EDEFAULT;

    protected IdentifierTargetImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return ExpressionPackage.Literals.IDENTIFIER_TARGET;
    }

    @Override
    public SourceLocation getPosition() {
        return position;
    }

    @Override
    public void setPosition(SourceLocation newPosition) {
        SourceLocation oldPosition = position;
        position = newPosition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.IDENTIFIER_TARGET__POSITION, oldPosition, position));
    }

    @Override
    public NamedMagic getNamedMagic() {
        throw new UnsupportedOperationException();
    }

    /**
	 * <!-- beg-metadoc override -->A default implementation to retrieve a meaningful
	 * text representation from the getNamedMagic() method.
	 * <!-- end-metdoc -->
	 * @generated NOT
	 */
    @Override
    public String getTextRepresentation() {
        StringBuilder sb = new StringBuilder();
        NamedMagic nm = getNamedMagic();
        if(nm!=null) {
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
        throw new UnsupportedOperationException();
    }

    @Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.IDENTIFIER_TARGET__POSITION:
                return getPosition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.IDENTIFIER_TARGET__POSITION:
                setPosition((SourceLocation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.IDENTIFIER_TARGET__POSITION:
                setPosition(POSITION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.IDENTIFIER_TARGET__POSITION:
                return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
        }
        return super.eIsSet(featureID);
    }

    @Override
	public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (position: ");
        result.append(position);
        result.append(')');
        return result.toString();
    }

}
