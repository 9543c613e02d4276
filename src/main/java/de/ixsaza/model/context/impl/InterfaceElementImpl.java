/*
 * Abstract base for interface elements that adds a boolean visible flag, defaulting to true, on
 * top of TypedInitializableImpl. The setter fires a SET notification when listeners need it, and
 * the reflective methods route the visible feature ID to the typed accessors. The two feature-ID
 * mapping methods tie this class's visible feature to the one declared by ContextElement, so code
 * using ContextElement's ID reaches the same field. GroupableElement contributes no features and
 * maps everything to -1.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.InterfaceElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Interface Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.InterfaceElementImpl#isVisible <em>Visible</em>}</li>
 * </ul>
 */
public abstract class InterfaceElementImpl extends TypedInitializableImpl implements InterfaceElement {
	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	protected InterfaceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.INTERFACE_ELEMENT;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		// The notification goes out even when the value did not change, carrying the old and new
		// values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.INTERFACE_ELEMENT__VISIBLE, oldVisible, visible));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.INTERFACE_ELEMENT__VISIBLE:
				return isVisible();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.INTERFACE_ELEMENT__VISIBLE:
				// A null newValue throws NullPointerException when unboxed.
				setVisible((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.INTERFACE_ELEMENT__VISIBLE:
				// Unsetting restores true, not false, so eIsSet reports false afterwards.
				setVisible(VISIBLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.INTERFACE_ELEMENT__VISIBLE:
				// Only false counts as set, because the default is true.
				return visible != VISIBLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		// Example: asked for the base ID of INTERFACE_ELEMENT__VISIBLE under ContextElement, this
		// returns CONTEXT_ELEMENT__VISIBLE, and any other ID yields -1.
		// eDerivedStructuralFeatureID performs the reverse mapping, so the two methods must stay
		// in step.
		if (baseClass == ContextElement.class) {
			switch (derivedFeatureID) {
				case ContextPackage.INTERFACE_ELEMENT__VISIBLE: return ContextPackage.CONTEXT_ELEMENT__VISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (baseFeatureID) {
				case ContextPackage.CONTEXT_ELEMENT__VISIBLE: return ContextPackage.INTERFACE_ELEMENT__VISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visible: ");
		result.append(visible);
		result.append(')');
		return result.toString();
	}

} //InterfaceElementImpl
