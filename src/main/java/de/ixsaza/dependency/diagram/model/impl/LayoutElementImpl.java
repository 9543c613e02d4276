package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LayoutElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.LayoutElementImpl#getX <em>x</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.LayoutElementImpl#getElement <em>element</em>}</li>
 *   <li>{@link de.ixsaza.dependency.diagram.model.impl.LayoutElementImpl#getY <em>y</em>}</li>
 * </ul>
 * @generated
 */
public class LayoutElementImpl extends EObjectImpl implements LayoutElement {
	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected EObject element;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected LayoutElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DependencyDiagramPackage.Literals.LAYOUT_ELEMENT;
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.LAYOUT_ELEMENT__X, oldX, x));
	}

	public EObject getElement() {
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	public EObject basicGetElement() {
		return element;
	}

	public void setElement(EObject newElement) {
		EObject oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT, oldElement, element));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DependencyDiagramPackage.LAYOUT_ELEMENT__Y, oldY, y));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DependencyDiagramPackage.LAYOUT_ELEMENT__X:
				return getX();
			case DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT:
				if (resolve) return getElement();
				return basicGetElement();
			case DependencyDiagramPackage.LAYOUT_ELEMENT__Y:
				return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DependencyDiagramPackage.LAYOUT_ELEMENT__X:
				setX((Integer)newValue);
				return;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT:
				setElement((EObject)newValue);
				return;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__Y:
				setY((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DependencyDiagramPackage.LAYOUT_ELEMENT__X:
				setX(X_EDEFAULT);
				return;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT:
				setElement((EObject)null);
				return;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__Y:
				setY(Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DependencyDiagramPackage.LAYOUT_ELEMENT__X:
				return x != X_EDEFAULT;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__ELEMENT:
				return element != null;
			case DependencyDiagramPackage.LAYOUT_ELEMENT__Y:
				return y != Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

} //LayoutElementImpl
